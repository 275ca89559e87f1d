/*
 * Shows a titled web page such as the user agreement or privacy policy. startAct puts the title
 * and URL into the intent; afterViews reads them back, puts the title in the title bar, makes the
 * back icon finish, and loads the URL into the web view.
 */
package com.xm.resume_writing.ui.activity.agreement;

import android.app.Activity;
import android.content.Intent;

import androidx.viewbinding.ViewBinding;

import com.hx.lib_common.base.BaseActivity;
import com.xm.resume_writing.databinding.ActivityAgreementBinding;

/**
 * 用户协议、隐私政策
 */
public class AgreementActivity extends BaseActivity {

    private ActivityAgreementBinding agreementBinding;

    public static void startAct(Activity activity, String title, String url) {
        Intent intent = new Intent(activity, AgreementActivity.class);
        // These extra keys must match the ones getIntent reads in afterViews, or the title and
        // page come back null.
        intent.putExtra("title", title);
        intent.putExtra("url", url);
        activity.startActivity(intent);
    }

    @Override
    protected ViewBinding getViewBinding() {
        agreementBinding = ActivityAgreementBinding.inflate(getLayoutInflater());
        return agreementBinding;
    }

    @Override
    protected void afterViews() {
        super.afterViews();
        agreementBinding.baseTitle.tvTitle.setText(getIntent().getStringExtra("title"));
        agreementBinding.baseTitle.imgBack.setOnClickListener(v -> finish());
        agreementBinding.mWebView.loadUrl(getIntent().getStringExtra("url"));
    }
}

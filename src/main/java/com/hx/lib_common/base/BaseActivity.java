/*
 * Base for the app's activities: onCreate runs beforeViews, installs the root of the subclass's
 * view binding, registers with EventBus, then runs afterViews, and onDestroy undoes the
 * registration. It also owns one loading dialog, shown by showPb and hidden by dismissPb.
 */
package com.hx.lib_common.base;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.viewbinding.ViewBinding;

import com.hx.lib_common.bean.MessageEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public abstract class BaseActivity extends AppCompatActivity {

    /**
     * Created on the first showPb and reused after that; it stays null if no loading dialog was
     * ever requested.
     */
    private ProgressDialog progressDialog;

    protected abstract ViewBinding getViewBinding();

    /**
     * 设置布局之前
     */
    protected void beforeViews() {
    }

    /**
     * 设置布局之后
     */
    protected void afterViews() {
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before setContentView, so no bound view exists yet at this point.
        beforeViews();
        setContentView(getViewBinding().getRoot());
        EventBus.getDefault().register(this);
        afterViews();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
    }

    public void showPb() {
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(this);
            progressDialog.setMessage("加载中...");
        }
        progressDialog.show();
    }

    public void dismissPb() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    public void openActivity(Class<?> cls) {
        startActivity(new Intent(this, cls));
    }

    @Override
    protected void onDestroy() {
        // Dismissing before destruction keeps a visible dialog from outliving its window.
        dismissPb();
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}

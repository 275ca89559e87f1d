/*
 * Shows the about screen: app name and version, links to the agreements, cache clearing and an
 * update check. afterViews fills in the labels, sends every clickable view to onClick, shows the
 * cache size and loads a banner when the stored EDITIONGG flag is 1. onClick dispatches by view
 * id. checkUpdates sends the local version code and, if the server reports a higher one,
 * showUpdateDialog offers a link that opens the download URL.
 */
package com.xm.resume_writing.ui.activity.my;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.CleanUtils;
import com.blankj.utilcode.util.FileUtils;
import com.hx.lib_common.base.BaseActivity;
import com.hx.lib_common.config.AppConstant;
import com.hx.lib_common.config.HttpApi;
import com.hx.lib_common.http.RxhttpUtil;
import com.hx.lib_common.utils.MMKVUtils;
import com.hx.lib_common.utils.ToastMaker;
import com.hx.lib_common.utils.VersionsUtils;
import com.xm.resume_writing.R;
import com.xm.resume_writing.advertising.CSJAdvHelper;
import com.xm.resume_writing.advertising.OnSuccessListener;
import com.xm.resume_writing.databinding.ActivityAboutBinding;
import com.xm.resume_writing.databinding.UpdateDialogBinding;
import com.xm.resume_writing.ui.activity.agreement.AgreementActivity;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 关于我们：版本、协议、清除缓存、检查更新
 */
public class AboutActivity extends BaseActivity implements View.OnClickListener {

    private ActivityAboutBinding aboutBinding;

    public static void startAct(Activity activity) {
        activity.startActivity(new Intent(activity, AboutActivity.class));
    }

    @Override
    protected ViewBinding getViewBinding() {
        aboutBinding = ActivityAboutBinding.inflate(getLayoutInflater());
        return aboutBinding;
    }

    @Override
    protected void afterViews() {
        super.afterViews();
        aboutBinding.title.tvTitle.setText("关于我们");
        aboutBinding.title.imgBack.setOnClickListener(this);
        aboutBinding.appName.setText(R.string.app_name);
        // The label is built from the installed version name, prefixed with V.
        aboutBinding.tvVersion.setText("版本号：V" + AppUtils.getAppVersionName());
        aboutBinding.userAgreement.setOnClickListener(this);
        aboutBinding.privacyAgreement.setOnClickListener(this);
        aboutBinding.clearCacheRl.setOnClickListener(this);
        aboutBinding.checkForUpdates.setOnClickListener(this);
        // Shows the current size of the app's internal cache directory, refreshed again after
        // clearing.
        aboutBinding.cacheTv.setText(FileUtils.getSize(getCacheDir()));
        // EDITIONGG is stored by the splash flow from the server's ad switch; the default 0 means
        // no banner.
        if (MMKVUtils.getInt(AppConstant.SPKey.EDITIONGG, 0) == 1) {
            loadAdvertisement();
        }
    }

    private void loadAdvertisement() {
        // Both callbacks are empty: whether the banner loads or fails does not change this screen.
        CSJAdvHelper.loadCSJBannerAdv(this, "YOUR_CSJ_BANNER_CODE_ID", aboutBinding.expressContainer, new OnSuccessListener() {
            @Override
            public void onComplete(int type, int requestType, boolean isDone) {

            }

            @Override
            public void onFail(int type) {

            }
        });
    }

    @Override
    public void onClick(View v) {
        // The back icon, both agreement rows, the clear-cache row and the update row all send
        // clicks here, and the view id selects the action.
        switch (v.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.user_agreement:
                AgreementActivity.startAct(this, "用户协议", HttpApi.USER_AGREEMENT);
                break;
            case R.id.privacy_agreement:
                AgreementActivity.startAct(this, "隐私协议", HttpApi.PRIVACY_AGREEMENT);
                break;
            case R.id.clear_cache_rl:
                // Clears the internal cache and then re-reads the directory size, so the label
                // shows what is left after cleaning.
                CleanUtils.cleanInternalCache();
                aboutBinding.cacheTv.setText(FileUtils.getSize(getCacheDir()));
                ToastMaker.showShortToast("清除缓存成功");
                break;
            case R.id.check_for_updates:
                checkUpdates();
                break;
        }
    }

    /**
     * 检查更新：服务器版本号大于当前版本时弹出更新
     */
    private void checkUpdates() {
        // The installed version code is sent as editionNumber and compared again with the server's
        // reply below.
        int versionCode = VersionsUtils.getVersionCode(this);
        HashMap<String, Object> params = new HashMap<>();
        params.put("editionNumber", versionCode);
        RxhttpUtil.getInstance().postFrom(HttpApi.CHECK_UPDATES, params, this, new RxhttpUtil.RxHttpCallBack() {
            @Override
            public void onStart() {
                showPb();
            }

            @Override
            public void onSuccess(String response) {
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    // Example: local code 5 with server 6 shows the dialog; server 5 or a code
                    // other than 1 shows the latest-version toast.
                    if (jsonObject.getInt("code") == 1 && jsonObject.getInt("editionNumber") > versionCode) {
                        showUpdateDialog(jsonObject.getString("editionName"), jsonObject.getString("content"), jsonObject.getString("downloadUrl"));
                    } else {
                        ToastMaker.showShortToast("已是最新版本");
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(String message) {
                // Hides the progress indicator on failure as well, then tells the user the check
                // failed.
                dismissPb();
                ToastMaker.showShortToast("检查更新失败");
            }

            @Override
            public void onFinish() {
                dismissPb();
            }
        });
    }

    private void showUpdateDialog(String editionName, String content, String downloadUrl) {
        // Uses a plain Dialog styled with SystemDialog, whose content is the inflated update
        // layout.
        Dialog dialog = new Dialog(this, R.style.SystemDialog);
        UpdateDialogBinding updateBinding = UpdateDialogBinding.inflate(getLayoutInflater());
        dialog.setContentView(updateBinding.getRoot());
        updateBinding.versionNumberTv.setText("V" + editionName);
        updateBinding.updateContent.setText(content);
        updateBinding.updateNow.setOnClickListener(v -> {
            // Opens the download URL with ACTION_VIEW, handing it to whichever app handles that
            // link, then closes the dialog.
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(downloadUrl)));
            dialog.dismiss();
        });
        dialog.show();
    }
}

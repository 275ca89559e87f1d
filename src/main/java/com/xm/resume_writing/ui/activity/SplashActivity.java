/*
 * Runs the launch sequence: privacy consent, then the remote ad settings, then an optional splash
 * ad, then either the home screen or login. afterViews skips the consent dialog when the stored
 * flag is 1; otherwise the dialog's confirm stores the flag and continues, and its cancel closes
 * the app screen. getAdvertisingSwitch posts to the server, stores every ad flag from a valid
 * response, and shows the splash ad only when both editiongg and openScreen are 1. Every branch
 * ends in goNext, which picks the next activity from the stored user id and finishes the splash.
 */
package com.xm.resume_writing.ui.activity;

import androidx.viewbinding.ViewBinding;

import com.hx.lib_common.base.BaseActivity;
import com.hx.lib_common.config.AppConstant;
import com.hx.lib_common.config.HttpApi;
import com.hx.lib_common.http.RxhttpUtil;
import com.hx.lib_common.utils.GsonUtils;
import com.hx.lib_common.utils.MMKVUtils;
import com.xm.resume_writing.MainActivity;
import com.xm.resume_writing.advertising.AdvConstant;
import com.xm.resume_writing.advertising.CSJAdvHelper;
import com.xm.resume_writing.advertising.OnSuccessListener;
import com.xm.resume_writing.bean.AdvertisingBean;
import com.xm.resume_writing.databinding.ActivitySplashBinding;
import com.xm.resume_writing.dialog.PrivacyPolicyDialog;
import com.xm.resume_writing.ui.activity.login.LoginActivity;

import java.util.HashMap;

/**
 * 启动页：隐私政策、广告开关、开屏广告，然后进入首页或登录
 */
public class SplashActivity extends BaseActivity {
    /**
     * 已同意用户协议和隐私政策
     */
    private static final String PRIVACY_AGREED = "privacy_agreed";

    /**
     * Set in getViewBinding; loadSplashAdv later reads its splash container to host the ad.
     */
    private ActivitySplashBinding splashBinding;

    @Override
    protected ViewBinding getViewBinding() {
        splashBinding = ActivitySplashBinding.inflate(getLayoutInflater());
        return splashBinding;
    }

    @Override
    protected void afterViews() {
        super.afterViews();
        // Default 0 covers a first launch; only a stored 1 counts as consent and bypasses the
        // dialog.
        if (MMKVUtils.getInt(PRIVACY_AGREED, 0) == 1) {
            getAdvertisingSwitch();
            return;
        }
        PrivacyPolicyDialog dialog = new PrivacyPolicyDialog(this);
        // Non-cancelable, so the user has to answer through the dialog's own confirm or cancel
        // actions.
        dialog.setCancelable(false);
        dialog.setOnCancelListener(new PrivacyPolicyDialog.OnCancelListener() {
            @Override
            public void cancel() {
                // Leaves without storing the flag, so the dialog appears again on the next launch.
                finish();
            }
        });
        dialog.setOnConfirmListener(new PrivacyPolicyDialog.OnConfirmListener() {
            @Override
            public void confirm() {
                // Stored before the request, so later launches skip the dialog even if this
                // request fails.
                MMKVUtils.put(PRIVACY_AGREED, 1);
                getAdvertisingSwitch();
            }
        });
        dialog.show();
    }

    /**
     * 获取广告开关并保存
     */
    private void getAdvertisingSwitch() {
        // The request carries no parameters; onStart and onFinish are empty because no progress is
        // shown here.
        RxhttpUtil.getInstance().postFrom(HttpApi.WHETHER_OPEN, new HashMap<>(), this, new RxhttpUtil.RxHttpCallBack() {
            @Override
            public void onStart() {

            }

            @Override
            public void onSuccess(String result) {
                // Stays null if parsing throws, and the null check below then routes to goNext.
                AdvertisingBean bean = null;
                try {
                    bean = GsonUtils.fromJson(result, AdvertisingBean.class);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // A parse failure or any code other than 1 skips the ad flags and moves on, so a
                // bad response never leaves the app stuck on this screen.
                if (bean == null || bean.getCode() != 1) {
                    goNext();
                    return;
                }
                // All flags are persisted before deciding, so other screens can read them, for
                // example EDITIONGG, which gates their banner ads.
                MMKVUtils.put(AppConstant.SPKey.EDITIONGG, bean.getEditiongg());
                MMKVUtils.put(AppConstant.SPKey.EDITIONFF, bean.getEditionff());
                MMKVUtils.put(AppConstant.SPKey.MOTIVATIONAL_VIDEO, bean.getMotivationalvideo());
                MMKVUtils.put(AppConstant.SPKey.OPEN_SCREEN, bean.getOpenScreen());
                MMKVUtils.put(AppConstant.SPKey.BANNER, bean.getBanner());
                MMKVUtils.put(AppConstant.SPKey.INFORMATION_FLOW, bean.getInformationFlow());
                MMKVUtils.put(AppConstant.SPKey.PLUGINSCREEN, bean.getPlugInScreen());
                MMKVUtils.put(AppConstant.SPKey.DRAW_INFORMATION_FLOW, bean.getDrawInformationFlow());
                MMKVUtils.put(AppConstant.SPKey.FULLSCREEN_VIDEO, bean.getFullScreenVideo());
                MMKVUtils.put(AppConstant.SPKey.NEW_PLUGIN_ADS, bean.getNewPlugInAds());
                // Both flags must be 1: editiongg 1 with openScreen 0 goes straight to goNext.
                if (bean.getEditiongg() == 1 && bean.getOpenScreen() == 1) {
                    loadSplashAdv();
                } else {
                    goNext();
                }
            }

            @Override
            public void onError(String message) {
                goNext();
            }

            @Override
            public void onFinish() {

            }
        });
    }

    private void loadSplashAdv() {
        // Whether the ad completes or fails, the flow continues to goNext.
        CSJAdvHelper.loadCSJSplashAdv(this, AdvConstant.CSJ_TEST_SPLASH_ID, splashBinding.splashContainer, new OnSuccessListener() {
            @Override
            public void onComplete(int type, int requestType, boolean isDone) {
                goNext();
            }

            @Override
            public void onFail(int type) {
                goNext();
            }
        });
    }

    /**
     * 已登录进入首页，否则登录
     */
    private void goNext() {
        // A stored USERID above 0 means logged in; the default 0 for a missing value sends the
        // user to LoginActivity.
        openActivity(MMKVUtils.getInt(AppConstant.SPKey.USERID, 0) > 0 ? MainActivity.class : LoginActivity.class);
        // Finishing removes the splash, so pressing back from the next screen does not return
        // here.
        finish();
    }
}

/*
 * Sets up process-wide services once at startup, in this order: MMKV storage, the utility
 * library's application holder that ToastMaker relies on, RxhttpUtil with the build's debug flag,
 * and the ad SDK with the configured app id.
 */
package com.hx.lib_common.base;

import android.app.Application;

import com.blankj.utilcode.util.Utils;
import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.hx.lib_common.BuildConfig;
import com.hx.lib_common.http.RxhttpUtil;
import com.tencent.mmkv.MMKV;

public class BaseApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        MMKV.initialize(this);
        //工具类持有 Application
        Utils.init(this);
        RxhttpUtil.init(BuildConfig.DEBUG);
        //穿山甲
        TTAdSdk.init(this, new TTAdConfig.Builder().appId(BuildConfig.CSJ_APPID).build());
    }
}

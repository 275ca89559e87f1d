/*
 * Application class that sets share-platform settings when the class loads, then in onCreate
 * creates and registers the WeChat API object and pre-initializes Umeng with the build's channel
 * id.
 */
package com.xm.resume_writing.app;

import android.content.Context;

import com.hx.lib_common.BuildConfig;
import com.hx.lib_common.base.BaseApplication;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.umeng.commonsdk.UMConfigure;
import com.umeng.socialize.PlatformConfig;

public class MyApp extends BaseApplication {

    /**
     * Set by registerWeChat during onCreate and read statically elsewhere; it stays null until
     * that has run.
     */
    public static IWXAPI api;

    static {
        // Runs once when the class loads, so these settings exist before onCreate or any share
        // call.
        PlatformConfig.setWeixin("YOUR_WECHAT_APP_ID", "YOUR_WECHAT_APP_SECRET");
        PlatformConfig.setWXFileProvider("com.umeng.soexample.fileprovider");
        PlatformConfig.setQQZone("YOUR_QQ_APP_ID", "YOUR_QQ_APP_KEY");
        PlatformConfig.setQQFileProvider("com.umeng.soexample.fileprovider");
    }

    @Override
    public void onCreate() {
        super.onCreate();
        registerWeChat(getApplicationContext());
        UMConfigure.preInit(this, "YOUR_UMENG_APP_KEY", BuildConfig.CHANNEL_ID);
        UMConfigure.setLogEnabled(true);
    }

    public void registerWeChat(Context context) {
        //通过WXAPIFactory工厂，获取IWXAPI的实例
        api = WXAPIFactory.createWXAPI(context, "YOUR_WECHAT_APP_ID", true);
        //将应用的appId注册到微信
        api.registerApp("YOUR_WECHAT_APP_ID");
    }
}

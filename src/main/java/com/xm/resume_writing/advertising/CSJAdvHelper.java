/*
 * Loads ads from the ad SDK in three forms and reports each result to an OnSuccessListener. Banner
 * and splash ads go into a FrameLayout from the caller, while the interstitial is shown on the
 * activity as soon as it loads. Each failure path calls onFail with the type constant for its
 * form, and success calls onComplete with that constant, a request type and true.
 */
package com.xm.resume_writing.advertising;

import android.app.Activity;
import android.widget.FrameLayout;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.bytedance.sdk.openadsdk.TTSplashAd;

import java.util.List;

/**
 * 穿山甲广告：横幅、插屏、开屏
 */
public class CSJAdvHelper {

    /**
     * A new loader is made for every request; it depends on TTAdSdk having been initialized in
     * BaseApplication.
     */
    private static TTAdNative createAdNative(Activity activity) {
        return TTAdSdk.getAdManager().createAdNative(activity);
    }

    /**
     * The slot carries only the placement code id.
     */
    private static AdSlot adSlot(String codeId) {
        return new AdSlot.Builder().setCodeId(codeId).build();
    }

    /**
     * 横幅广告，加载成功后放入 container
     */
    public static void loadCSJBannerAdv(Activity activity, String codeId, FrameLayout container, OnSuccessListener listener) {
        createAdNative(activity).loadBannerExpressAd(adSlot(codeId), new TTAdNative.NativeExpressAdListener() {
            @Override
            public void onError(int code, String message) {
                listener.onFail(AdvConstant.CSJ_TYPE);
            }

            @Override
            public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
                // A load callback that brings no ads is treated as a failure.
                if (ads == null || ads.isEmpty()) {
                    listener.onFail(AdvConstant.CSJ_TYPE);
                    return;
                }
                // Clearing first keeps repeated loads from stacking banners; only the first ad
                // returned is used.
                container.removeAllViews();
                container.addView(ads.get(0).getExpressAdView());
                // Banner results report request type 0.
                listener.onComplete(AdvConstant.CSJ_TYPE, 0, true);
            }
        });
    }

    /**
     * 插屏广告，加载成功后显示
     */
    public static void loadCSJCPAdv(Activity activity, String codeId, int requestType, OnSuccessListener listener) {
        createAdNative(activity).loadInteractionExpressAd(adSlot(codeId), new TTAdNative.NativeExpressAdListener() {
            @Override
            public void onError(int code, String message) {
                listener.onFail(AdvConstant.CSJ_CP_TYPE);
            }

            @Override
            public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
                if (ads == null || ads.isEmpty()) {
                    listener.onFail(AdvConstant.CSJ_CP_TYPE);
                    return;
                }
                ads.get(0).showInteractionExpressAd(activity);
                // The caller's requestType is passed back unchanged, unlike the banner and splash
                // paths, which pass 0.
                listener.onComplete(AdvConstant.CSJ_CP_TYPE, requestType, true);
            }
        });
    }

    /**
     * 开屏广告，放入 container；跳过或播完时 onComplete，加载失败或超时 onFail
     */
    public static void loadCSJSplashAdv(Activity activity, String codeId, FrameLayout container, OnSuccessListener listener) {
        // The last argument, 3000, is the load timeout in milliseconds; when it passes, onTimeout
        // fires.
        createAdNative(activity).loadSplashAd(adSlot(codeId), new TTAdNative.SplashAdListener() {
            @Override
            public void onError(int code, String message) {
                listener.onFail(AdvConstant.CSJ_KP_TYPE);
            }

            @Override
            public void onTimeout() {
                // A load that runs past the timeout counts as a failure, just as an error does.
                listener.onFail(AdvConstant.CSJ_KP_TYPE);
            }

            @Override
            public void onSplashAdLoad(TTSplashAd ad) {
                // The splash view replaces whatever the container held.
                container.removeAllViews();
                container.addView(ad.getSplashView());
                ad.setSplashInteractionListener(new TTSplashAd.AdInteractionListener() {
                    @Override
                    public void onAdSkip() {
                        // Skipping and playing to the end both finish the splash with the same
                        // onComplete call.
                        listener.onComplete(AdvConstant.CSJ_KP_TYPE, 0, true);
                    }

                    @Override
                    public void onAdTimeOver() {
                        listener.onComplete(AdvConstant.CSJ_KP_TYPE, 0, true);
                    }
                });
            }
        }, 3000);
    }
}

// Stand-in for the CSJ (Pangle) ad SDK, an ad service these machines lack: the ad loader and its callbacks.
package com.bytedance.sdk.openadsdk;

import java.util.List;

public interface TTAdNative {
    interface NativeExpressAdListener {
        void onError(int code, String message);

        void onNativeExpressAdLoad(List<TTNativeExpressAd> ads);
    }

    interface SplashAdListener {
        void onError(int code, String message);

        void onTimeout();

        void onSplashAdLoad(TTSplashAd ad);
    }

    void loadBannerExpressAd(AdSlot adSlot, NativeExpressAdListener listener);

    void loadInteractionExpressAd(AdSlot adSlot, NativeExpressAdListener listener);

    void loadSplashAd(AdSlot adSlot, SplashAdListener listener, int timeout);
}

// Stand-in for the CSJ (Pangle) ad SDK, an ad service these machines lack: makes the loader, whose every request reports no fill.
package com.bytedance.sdk.openadsdk;

import android.content.Context;

public class TTAdManager {
    private static final int NO_FILL = 20001;

    public TTAdNative createAdNative(Context context) {
        return new TTAdNative() {
            @Override
            public void loadBannerExpressAd(AdSlot adSlot, NativeExpressAdListener listener) {
                listener.onError(NO_FILL, "no fill");
            }

            @Override
            public void loadInteractionExpressAd(AdSlot adSlot, NativeExpressAdListener listener) {
                listener.onError(NO_FILL, "no fill");
            }

            @Override
            public void loadSplashAd(AdSlot adSlot, SplashAdListener listener, int timeout) {
                listener.onError(NO_FILL, "no fill");
            }
        };
    }
}

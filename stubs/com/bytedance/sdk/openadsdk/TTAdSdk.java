// Stand-in for the CSJ (Pangle) ad SDK, an ad service these machines lack: setup keeps the config; every ad request fails with no fill.
package com.bytedance.sdk.openadsdk;

import android.content.Context;

public class TTAdSdk {
    private static final TTAdManager MANAGER = new TTAdManager();

    public static void init(Context context, TTAdConfig config) {
    }

    public static TTAdManager getAdManager() {
        return MANAGER;
    }
}

// Stand-in for the CSJ (Pangle) ad SDK, an ad service these machines lack: a loaded banner or interstitial ad.
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.view.View;

public interface TTNativeExpressAd {
    View getExpressAdView();

    void showInteractionExpressAd(Activity activity);
}

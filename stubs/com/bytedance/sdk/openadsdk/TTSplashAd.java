// Stand-in for the CSJ (Pangle) ad SDK, an ad service these machines lack: a loaded splash ad.
package com.bytedance.sdk.openadsdk;

import android.view.View;

public interface TTSplashAd {
    interface AdInteractionListener {
        void onAdSkip();

        void onAdTimeOver();
    }

    View getSplashView();

    void setSplashInteractionListener(AdInteractionListener listener);
}

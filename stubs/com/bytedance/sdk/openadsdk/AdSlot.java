// Stand-in for the CSJ (Pangle) ad SDK, an ad service these machines lack: the ad placement a request names.
package com.bytedance.sdk.openadsdk;

public class AdSlot {
    private AdSlot() {
    }

    public static class Builder {
        public Builder setCodeId(String codeId) {
            return this;
        }

        public AdSlot build() {
            return new AdSlot();
        }
    }
}

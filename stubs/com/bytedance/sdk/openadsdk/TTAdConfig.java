// Stand-in for the CSJ (Pangle) ad SDK, an ad service these machines lack: the SDK's settings.
package com.bytedance.sdk.openadsdk;

public class TTAdConfig {
    private TTAdConfig() {
    }

    public static class Builder {
        public Builder appId(String appId) {
            return this;
        }

        public TTAdConfig build() {
            return new TTAdConfig();
        }
    }
}

// Stand-in for the Pangle/CSJ ad SDK (com.bykv.vk.openvk): the SDK start settings.
package com.bykv.vk.openvk;

public final class TTVfConfig {
    public static class Builder {
        public Builder appId(String appId) {
            return this;
        }

        public Builder debug(boolean debug) {
            return this;
        }

        public TTVfConfig build() {
            return new TTVfConfig();
        }
    }
}

// Stand-in for the Pangle/CSJ ad SDK (com.bykv.vk.openvk): an ad request.
package com.bykv.vk.openvk;

public final class VfSlot {
    public static class Builder {
        public Builder setCodeId(String codeId) {
            return this;
        }

        public Builder setOrientation(int orientation) {
            return this;
        }

        public VfSlot build() {
            return new VfSlot();
        }
    }
}

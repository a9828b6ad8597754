// Stand-in for the Pangle/CSJ ad SDK (com.bykv.vk.openvk): the ad loader; every request answers "no ad".
package com.bykv.vk.openvk;

import java.util.List;

/**
 * Each load answers at once, on the calling thread, and ignores the slot, whereas the SDK requests
 * an ad over the network and answers later.
 */
public final class TTVfNative {
    private static final int NO_AD = 20001;
    private static final String NO_AD_MESSAGE = "no ad";

    public interface SphVfListener {
        void onError(int code, String message);

        void onSphVsLoad(TTSphObject ad);
    }

    public interface NtExpressVfListener {
        void onError(int code, String message);

        void onNtExpressVnLoad(List<TTNtExpressObject> ads);
    }

    public interface FullScreenVideoAdListener {
        void onError(int code, String message);

        void onFullVideoVsLoad(TTFullVideoObject ad);

        void onFullVideoCached();

        void onFullVideoCached(TTFullVideoObject ad);
    }

    public void loadSphVs(VfSlot slot, SphVfListener listener) {
        listener.onError(NO_AD, NO_AD_MESSAGE);
    }

    public void loadBnExpressVb(VfSlot slot, NtExpressVfListener listener) {
        listener.onError(NO_AD, NO_AD_MESSAGE);
    }

    public void loadNtExpressVn(VfSlot slot, NtExpressVfListener listener) {
        listener.onError(NO_AD, NO_AD_MESSAGE);
    }

    public void loadFullVideoVs(VfSlot slot, FullScreenVideoAdListener listener) {
        listener.onError(NO_AD, NO_AD_MESSAGE);
    }
}

// Stand-in for the Pangle/CSJ ad SDK (com.bykv.vk.openvk): a loaded full-screen video ad (the stand-in never loads one).
package com.bykv.vk.openvk;

import android.app.Activity;

public interface TTFullVideoObject {
    interface FullVideoVsInteractionListener {
        void onShow();

        void onVideoBarClick();

        void onVideoComplete();

        void onSkippedVideo();

        void onClose();
    }

    void setFullScreenVideoAdInteractionListener(FullVideoVsInteractionListener listener);

    void showFullVideoVs(Activity activity);
}

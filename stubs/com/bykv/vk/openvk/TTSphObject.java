// Stand-in for the Pangle/CSJ ad SDK (com.bykv.vk.openvk): a loaded splash ad (the stand-in never loads one).
package com.bykv.vk.openvk;

import android.view.View;

public interface TTSphObject {
    interface SphVfInteractionListener {
        void onSkip();

        void onTimeOver();
    }

    View getSplashView();

    void setSplashInteractionListener(SphVfInteractionListener listener);
}

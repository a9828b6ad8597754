// Stand-in for the Pangle/CSJ ad SDK (com.bykv.vk.openvk): makes the ad loader.
package com.bykv.vk.openvk;

import android.content.Context;

public final class TTVfManager {
    public TTVfNative createVfNative(Context context) {
        return new TTVfNative();
    }
}

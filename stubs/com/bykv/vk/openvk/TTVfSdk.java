// Stand-in for the Pangle/CSJ ad SDK (com.bykv.vk.openvk): the SDK entry; it always starts and never has an ad.
package com.bykv.vk.openvk;

import android.content.Context;

public final class TTVfSdk {
    public interface InitCallback {
        void success();

        void fail(int code, String message);
    }

    public static void init(Context context, TTVfConfig config, InitCallback callback) {
        callback.success();
    }

    public static TTVfManager getVfManager() {
        return new TTVfManager();
    }
}

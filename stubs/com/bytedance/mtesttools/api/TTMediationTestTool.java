// Stand-in for the GroMore mediation test tool (com.bytedance.mtesttools): no tool here, so it never calls back.
package com.bytedance.mtesttools.api;

import android.content.Context;
import android.widget.ImageView;

public final class TTMediationTestTool {
    public interface ImageCallBack {
        void loadImage(ImageView view, String url);
    }

    public static void launchTestTools(Context context, ImageCallBack callBack) {
    }
}

// Stand-in for the Pangle/CSJ ad SDK (com.bykv.vk.openvk): a loaded banner or feed ad (the stand-in never loads one).
package com.bykv.vk.openvk;

import android.view.View;

public interface TTNtExpressObject {
    View getExpressNtView();

    void render();

    void destroy();
}

/*
 * Requests runtime permissions through PermissionX for an activity and hands the outcome to the
 * given callback.
 */
package com.zaltabex.libbasecoreui.utils;

import androidx.fragment.app.FragmentActivity;

import com.permissionx.guolindev.PermissionX;
import com.permissionx.guolindev.callback.RequestCallback;

public class PermissionUtil {

    /**
     * 申请权限，结果交给callback
     */
    public static void requestPermisions(FragmentActivity activity, String[] permissions, RequestCallback callback) {
        PermissionX.init(activity).permissions(permissions).request(callback);
    }
}

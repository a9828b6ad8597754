package com.zaltabex.module_host.utils;

import com.zaltabex.libbasecoreui.utils.MmkvUtils;

/**
 * 权限申请间隔: a permission is asked again only 48 hours after the last request.
 */
public class PermissionTimeUtil {
    private static final String KEY_APPLY_TIME = "permission_apply_time";
    private static final long INTERVAL = 48 * 60 * 60 * 1000L;

    public static boolean checkIsShowApplyPermission() {
        return System.currentTimeMillis() - MmkvUtils.get(KEY_APPLY_TIME, 0L) >= INTERVAL;
    }

    public static void savePermissionApplyTime() {
        MmkvUtils.save(KEY_APPLY_TIME, System.currentTimeMillis());
    }
}

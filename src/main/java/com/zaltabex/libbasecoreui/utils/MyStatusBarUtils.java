/*
 * Colors the status bar from a hex string and picks light or dark status icons by toggling one
 * system UI flag.
 */
package com.zaltabex.libbasecoreui.utils;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

/**
 * 状态栏颜色，color为"#AARRGGBB"或"#RRGGBB"
 */
public class MyStatusBarUtils {

    /**
     * 状态栏颜色，白色图标文字（深色或透明背景用）
     */
    public static void setStatusBarWhite(Activity activity, String color) {
        setStatusBar(activity, color, false);
    }

    /**
     * 状态栏颜色，深色图标文字（浅色背景用）
     */
    public static void setStatusBar(Activity activity, String color) {
        setStatusBar(activity, color, true);
    }

    private static void setStatusBar(Activity activity, String color, boolean darkFont) {
        Window window = activity.getWindow();
        // Without this flag the window ignores setStatusBarColor.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        // An unparseable string throws IllegalArgumentException before the icon flag changes.
        window.setStatusBarColor(Color.parseColor(color));
        View decorView = window.getDecorView();
        int flags = decorView.getSystemUiVisibility();
        // Only the light-status-bar bit changes; other visibility bits set earlier are kept.
        decorView.setSystemUiVisibility(darkFont ? flags | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                : flags & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }
}

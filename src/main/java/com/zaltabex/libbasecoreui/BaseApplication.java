/*
 * Abstract application base that runs shared startup in onCreate and exposes the running instance
 * statically. Subclasses supply the debug flag, night mode, host and channel through abstract
 * getters. onCreate copies the host and channel into AppConfigInfo before either init hook runs.
 */
package com.zaltabex.libbasecoreui;

import android.app.Application;

import androidx.appcompat.app.AppCompatDelegate;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.Utils;
import com.tencent.mmkv.MMKV;
import com.zaltabex.libbasecoreui.constants.AppConfigInfo;
import com.zaltabex.libbasecoreui.constants.ConfigConstants;
import com.zaltabex.libbasecoreui.utils.MmkvUtils;

/**
 * 基础Application：utilcode、MMKV、ARouter、夜间模式，再初始化sdk。
 * 三方sdk只在已同意隐私协议时初始化，否则由启动页在同意后调用initThirdSdk。
 */
public abstract class BaseApplication extends Application {
    private static BaseApplication application;

    /**
     * Returns null until onCreate has run.
     */
    public static BaseApplication getApplication() {
        return application;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        application = this;
        Utils.init(this);
        // MMKV must be initialized here, before MmkvUtils.get below reads the privacy flag.
        MMKV.initialize(this);
        if (appIsDebug()) {
            ARouter.openLog();
            ARouter.openDebug();
        }
        // ARouter's log and debug switches only take effect when set before init.
        ARouter.init(this);
        AppCompatDelegate.setDefaultNightMode(getDayNightMode());
        AppConfigInfo.HTTP_HOST = getHttpHost();
        AppConfigInfo.CHANNEL = getChannel();
        initNormalSdk();
        // The flag defaults to false, so on a first launch only initNormalSdk runs.
        if (MmkvUtils.get(ConfigConstants.MMKVKEY.privacyDialogIsShow.name(), false)) {
            initThirdSdk();
        }
    }

    public abstract boolean appIsDebug();

    public abstract int getDayNightMode();

    public abstract String getHttpHost();

    public abstract String getChannel();

    /**
     * 无需隐私同意的sdk
     */
    public void initNormalSdk() {
    }

    /**
     * 需隐私同意后才能初始化的三方sdk
     */
    public void initThirdSdk() {
    }
}

/*
 * Supplies fixed configuration to the shared base application and runs startup work through its
 * hooks. initNormalSdk first fills AppConfigInfo and the privacy constants. It then silences the
 * video player logging and starts a background request for remote app data, which updates
 * Constants when it succeeds. Last, it installs a logger that prints only while
 * AppConfigInfo.APP_DEBUG is true. initThirdSdk initializes the drawing module after the base
 * class has done its own setup.
 */
package com.zaltabex.moduledev

import android.util.Log

import androidx.appcompat.app.AppCompatDelegate

import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.GsonUtils
import com.zaltabex.libbasecoreui.BaseApplication
import com.zaltabex.libbasecoreui.constants.AppConfigInfo
import com.zaltabex.libbasecoreui.utils.MmkvUtils
import com.zaltabex.libbasecoreui.utils.PrivacyConstantsUtils
import com.zaltabex.module_home.Constants
import com.zaltabex.module_home.util.OtherUtil
import com.google.gson.JsonObject
import com.ll.module_draw.DrawModuleInitUtils
import com.orhanobut.logger.AndroidLogAdapter
import com.orhanobut.logger.Logger
import com.orhanobut.logger.PrettyFormatStrategy
import com.shuyu.gsyvideoplayer.player.IjkPlayerManager
import com.shuyu.gsyvideoplayer.utils.Debuger

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

import tv.danmaku.ijk.media.player.IjkMediaPlayer

class MyApplication : BaseApplication() {

    override fun appIsDebug(): Boolean {
        return false
    }

    override fun getDayNightMode(): Int {
        return AppCompatDelegate.MODE_NIGHT_NO
    }

    override fun getHttpHost(): String {
        return ""
    }

    /**
     * 渠道标记
     */
    override fun getChannel(): String {
        return "OPPO"
    }

    override fun initNormalSdk() {
        // The base class's initialization runs before any of the settings below are applied.
        super.initNormalSdk()
        //第一步，初始化基础信息
        initAppInfo()
        initPrivacy()
        //第二步，初始化sdk
        IjkPlayerManager.setLogLevel(IjkMediaPlayer.IJK_LOG_SILENT)
        Debuger.disable()

        // The request runs on GlobalScope and is not awaited, so startup continues at once; code
        // that reads Constants.BASE_URL or LIMIT_COUNT before the request finishes sees their
        // previous values.
        GlobalScope.launch {
            val result = OtherUtil.getAppData()
            // On success both fields are updated from the response and logged; on failure
            // exceptionOrNull is non-null, so only the error is logged and Constants stays
            // unchanged.
            if (result.isSuccess){
                result.getOrThrow().let {
                    Constants.BASE_URL = it.bizhibase
                    Constants.LIMIT_COUNT = it.limitcount
                    Log.e("AppData",it.toString())
                }
            }
            result.exceptionOrNull()?.run {
                Log.e("请求AppData错误",toString())
            }
        }
        // 初始化日志
        val formatStrategy = PrettyFormatStrategy.newBuilder()
            .tag(AppUtils.getAppName()) // 设置自定义标签
            .build()
        // APP_DEBUG is checked at the moment of each log call, and initAppInfo sets it to false,
        // so this adapter prints nothing unless something later sets the flag to true.
        Logger.addLogAdapter(object : AndroidLogAdapter(formatStrategy) {
            override fun isLoggable(priority: Int, tag: String?): Boolean {
                return AppConfigInfo.APP_DEBUG
            }
        })
    }

    /**
     * 此处为其它三方sdk的初始化
     */
    override fun initThirdSdk() {
        super.initThirdSdk()
        DrawModuleInitUtils.init(this)
    }

    //初始化基础信息
    private fun initAppInfo() {
        // These are global fields that other code reads, so the values set here must agree with
        // the overrides above, for example APP_DEBUG with appIsDebug.
        AppConfigInfo.APPLICATION_ID = "com.huoyon.yoebizhi"
        //设置公司名称
        AppConfigInfo.APP_COMPANY = "示例公司"
        //设置是否debug模式
        AppConfigInfo.APP_DEBUG = false
        //设置app名称
        AppConfigInfo.APP_NAME = "火萤壁纸"
        //设置渠道
        AppConfigInfo.CHANNEL = "OPPO"
        //设置版本号
        AppConfigInfo.VERSION_CODE = 25
        //阿里登录服务需要
        AppConfigInfo.ALI_LOGIN_KEY = ""
        //微信相关的APPID和APPSECRET
        AppConfigInfo.WECHAT_APP_ID = ""
        AppConfigInfo.WECHAT_APP_SECRET = ""
        //默认请求地址
        AppConfigInfo.BASE_DEBUG_URL = "https:///api/v1_test/"
        AppConfigInfo.BASE_RELEASE_URL = "https:///api/v1/"
        AppConfigInfo.HTTP_HOST = ""
        AppConfigInfo.isShowBuyAgreement = false
        //设置是否显示订阅协议
        AppConfigInfo.isShowSubscribeAgreement = false
        AppConfigInfo.SUBSCRIBE_AGREEMENT_URL = ""
        //设置隐私协议的url
        AppConfigInfo.PRIVACY_URL = "https://app.example/an-app/app-config/com-huoyon-yoebizhi/OPPOprivacyPolicy.html"
        //设置用户协议的url
        AppConfigInfo.USER_PROTOCOL_URL = "https://app.example/an-app/app-config/com-huoyon-yoebizhi/OPPOuserPolicy.html"
    }

    private fun initPrivacy() {
        PrivacyConstantsUtils.appName = "火萤壁纸"
        PrivacyConstantsUtils.companyName = "示例公司"
        PrivacyConstantsUtils.vipContent = ""
        PrivacyConstantsUtils.vipDesc = ""
        // Saves the JSON text of an empty object under WEB_PRIVACY_DATA on every startup.
        MmkvUtils.save("WEB_PRIVACY_DATA", GsonUtils.toJson(JsonObject()))
    }
}

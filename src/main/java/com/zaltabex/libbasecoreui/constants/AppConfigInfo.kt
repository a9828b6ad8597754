/*
 * Holds process-wide settings as mutable static fields, each starting empty, false or zero until
 * startup code assigns it.
 */
package com.zaltabex.libbasecoreui.constants

//应用的基础配置，由Application在启动时设置
object AppConfigInfo {
    @JvmField var APPLICATION_ID = ""
    @JvmField var APP_COMPANY = ""
    @JvmField var APP_DEBUG = false
    @JvmField var APP_NAME = ""
    @JvmField var CHANNEL = ""
    @JvmField var VERSION_CODE = 0
    @JvmField var ALI_LOGIN_KEY = ""
    @JvmField var WECHAT_APP_ID = ""
    @JvmField var WECHAT_APP_SECRET = ""
    @JvmField var BASE_DEBUG_URL = ""
    @JvmField var BASE_RELEASE_URL = ""

    //开关配置与意见反馈的服务器地址
    @JvmField var HTTP_HOST = ""
    @JvmField var isShowBuyAgreement = false
    @JvmField var isShowSubscribeAgreement = false
    @JvmField var SUBSCRIBE_AGREEMENT_URL = ""
    @JvmField var PRIVACY_URL = ""
    @JvmField var USER_PROTOCOL_URL = ""

    //意见反馈页样式：0~10 对应 FeedbackFragment1~11
    @JvmField var FEEDBACK_PAGE = 0
}

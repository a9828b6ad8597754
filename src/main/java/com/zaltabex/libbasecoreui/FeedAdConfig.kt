package com.zaltabex.libbasecoreui

//信息流广告配置
object FeedAdConfig {
    //列表中每隔多少项显示一条信息流广告
    const val adDisplayInterval = 5
}

package com.zaltabex.libbasecoreui.constants

//模块的公共常量
object ModuleConstants {

    //资源的前缀URL
    var baseUrl= "https://assets.wallpaper.example/resource/"
    //黑色蒙版的色值
    const val MASK_COLOR_STRING="#77000000"

    //每页默认数量
    const val PAGE_SIZE=10

}

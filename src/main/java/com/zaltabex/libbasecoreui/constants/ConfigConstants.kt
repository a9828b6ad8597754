/*
 * Each constant's name() is used as the MMKV key itself.
 */
package com.zaltabex.libbasecoreui.constants

object ConfigConstants {
    //MMKV的键
    enum class MMKVKEY {
        //是否已同意隐私协议
        privacyDialogIsShow
    }
}

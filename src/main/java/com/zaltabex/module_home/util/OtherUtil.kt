/*
 * Helpers used by the home module: loading the app configuration over the network, decrypting
 * resource paths, and replacing or popping fragments by tag.
 */
package com.zaltabex.module_home.util

import android.util.Base64
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.google.gson.Gson
import com.zaltabex.lib_net.common.RetrofitUtils
import com.zaltabex.module_home.Constants
import com.zaltabex.module_home.api.BaseUrlService
import com.zaltabex.module_home.data.AppData
import javax.crypto.Cipher
import javax.crypto.spec.SecretKeySpec

object OtherUtil {
    //资源路径密钥 (AES/ECB/PKCS5Padding, Base64)
    private const val PATH_KEY = "WallpaperPath#16"

    //获取应用配置: 资源地址下的 appdata.json
    suspend fun getAppData(): Result<AppData> = runCatching {
        // A new Retrofit instance is built on every call against the base URL.
        val body = RetrofitUtils.getRetrofitBuilder(Constants.BASE_URL).build()
            .create(BaseUrlService::class.java).getUrl("appdata.json")
        // Any failure, whether network, HTTP body or JSON parsing, is caught by runCatching and
        // returned as a failed Result rather than thrown.
        Gson().fromJson(body.string(), AppData::class.java)
    }

    //解密资源路径, 失败返回 null
    fun decrypt(data: String): String? = runCatching {
        val cipher = Cipher.getInstance("AES/ECB/PKCS5Padding")
        cipher.init(Cipher.DECRYPT_MODE, SecretKeySpec(PATH_KEY.toByteArray(), "AES"))
        // Any padding, key or Base64 error is caught, and the call returns null.
        String(cipher.doFinal(Base64.decode(data, Base64.DEFAULT)))
    }.getOrNull()

    fun replace(fm: FragmentManager, containerId: Int, fragment: Fragment, tag: String) {
        // The back-stack entry uses the same tag as the fragment, so back() can pop it by that
        // tag.
        fm.beginTransaction().replace(containerId, fragment, tag).addToBackStack(tag).commit()
    }

    fun back(fm: FragmentManager, fragment: Fragment, tag: String) {
        // The inclusive flag pops the tagged entry itself along with every entry above it.
        fm.popBackStack(tag, FragmentManager.POP_BACK_STACK_INCLUSIVE)
    }
}

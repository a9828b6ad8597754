package com.zaltabex.lib_net.common

import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.util.concurrent.TimeUnit

/**
 * Retrofit builders on one shared OkHttpClient. A baseUrl that is no http(s) URL (such as "") throws
 * IllegalArgumentException.
 */
object RetrofitUtils {

    private val client: OkHttpClient by lazy {
        OkHttpClient.Builder()
            .connectTimeout(15, TimeUnit.SECONDS)
            .readTimeout(30, TimeUnit.SECONDS)
            .build()
    }

    /**
     * 带Gson解析的构建器（suspend、ResponseBody及实体接口）
     */
    @JvmStatic
    fun getRetrofitBuilder(baseUrl: String): Retrofit.Builder =
        getRetrofitStringBuilder(baseUrl).addConverterFactory(GsonConverterFactory.create())

    /**
     * 原始返回体的构建器（Call<ResponseBody>接口）
     */
    @JvmStatic
    fun getRetrofitStringBuilder(baseUrl: String): Retrofit.Builder =
        Retrofit.Builder().baseUrl(baseUrl).client(client)
}

/*
 * Retrofit download endpoint where @Streaming lets the response body be read as a stream instead
 * of being buffered whole in memory; the returned Call still has to be executed or enqueued by the
 * caller.
 */
package com.zaltabex.module_home.api

import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Streaming
import retrofit2.http.Url

interface DownLoadService {
    /**
     * 下载文件
     * @param fileUrl 文件所在服务器地址
     * 返回请求体
     */
    @Streaming
    @GET
    fun downloadFile(@Url fileUrl: String): Call<ResponseBody?>
}

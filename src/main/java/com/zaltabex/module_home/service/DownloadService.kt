/*
 * Retrofit endpoint that streams any absolute URL's body, which the caller must read and close.
 */
package com.zaltabex.module_home.service

import okhttp3.ResponseBody

import retrofit2.http.GET
import retrofit2.http.Streaming
import retrofit2.http.Url

interface DownloadService {
    @Streaming  // 使用流式下载大文件
    @GET
    suspend fun downloadFile(@Url fileUrl: String): ResponseBody
}

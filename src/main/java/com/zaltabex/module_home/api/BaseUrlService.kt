/*
 * Retrofit endpoint that issues a suspending GET to a URL supplied at call time and returns the
 * raw response body.
 */
package com.zaltabex.module_home.api

import okhttp3.ResponseBody
import retrofit2.http.GET
import retrofit2.http.Url

interface BaseUrlService {
    @GET
    suspend fun getUrl(@Url url:String):ResponseBody
}

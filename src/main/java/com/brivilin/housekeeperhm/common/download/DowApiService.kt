/*
 * Retrofit service that fetches any absolute URL; @Streaming leaves the body unbuffered so a large
 * file is read as it arrives.
 */
package com.brivilin.housekeeperhm.common.download

import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Streaming
import retrofit2.http.Url

/**
 *  文件下载
 */
interface DowApiService {
    @Streaming
    @GET
    suspend fun downloadFile(@Url url: String): Response<ResponseBody>
}

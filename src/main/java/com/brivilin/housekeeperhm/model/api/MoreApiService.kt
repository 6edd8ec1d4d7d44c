/*
 * Declares Retrofit calls to two version-check services whose hosts differ from the client's base
 * URL. Each method carries a url_tag header. RetrofitClient's header interceptor strips that
 * header and swaps in the scheme, host, port and first path segment of the matching BASE_URL
 * constant, so the relative paths here reach those hosts.
 */
package com.brivilin.housekeeperhm.model.api

import com.brivilin.housekeeperhm.model.bean.FirimVersionBean
import com.brivilin.housekeeperhm.model.bean.PgyerVersionBean

import retrofit2.Call
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * @description: Retrofit--> Api操作接口 Firim Pgyer
 */
interface MoreApiService {

    /**
     * firim
     */
    @Headers("url_tag:" + "firim")
    @GET("latest/{id}")
    fun getFirimVersion(
        @Path("id") id: String,
        @Query("api_token") api_token: String
    ): Call<FirimVersionBean>

    /**
     * pgyer
     */
    @Headers("url_tag:" + "pgyer")
    @POST("app/check")
    @FormUrlEncoded
    fun getPgyerVersion(
        @FieldMap requestMap: MutableMap<String, String>
    ): Call<PgyerVersionBean>

    companion object {
        const val BASE_URL_FIRIM = "https://api.bq04.com/apps/"
        const val BASE_URL_PGYER = "https://www.pgyer.com/apiv2/"
    }
}

/*
 * Builds the single OkHttp client and Retrofit instance behind apiService and moreApiService.
 * Requests pass through the interceptors in the order they were added. First comes the library's
 * BASIC logger, then a timing logger that buffers the whole response body. Last is a header
 * interceptor that either reroutes url_tag requests or adds the stored AUTH_TOKEN as a token
 * header. The base URL comes from the agent.backend.url system property when it is set.
 */
package com.brivilin.housekeeperhm.model.api

import com.brivilin.housekeeperhm.common.core.Logger
import com.brivilin.housekeeperhm.ext.getMkvStrValue

import java.util.concurrent.TimeUnit

import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.ResponseBody.Companion.toResponseBody
import okhttp3.logging.HttpLoggingInterceptor

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

import timber.log.Timber

/**
 * @description: RetrofitService
 */
object RetrofitClient {

    private const val TIME_OUT = 30L
    private val logger = HttpLoggingInterceptor.Logger {
        Logger.i(RetrofitClient.javaClass.kotlin.simpleName, it)
    }
    private val mLoggingInterceptor = Interceptor { chain ->
        val request = chain.request()
        val t1 = System.nanoTime()
        // The timing spans everything downstream, including the header interceptor and the
        // network. (t2 - t1) / 1e6 turns nanoseconds into milliseconds, e.g. 25,000,000 becomes
        // 25.0.
        val response = chain.proceed(chain.request())
        val t2 = System.nanoTime()
        val replaceResponse = response.body
        val mediaType = replaceResponse?.contentType()
        // string() consumes the body, so the returned response gets a new body built from the same
        // text and media type for later readers.
        val replaceBody = response.body?.string()

        Timber.tag("applog").d("request url:" + request.url + "\n" +
                "time:" + (t2 - t1) / 1e6 + "\n" +
                "body:" + replaceBody + "\n"
        )

        return@Interceptor response.newBuilder().body(
            replaceBody?.toResponseBody(mediaType)
        ).build()
    }
    private val mRequestHeaderInterceptor =
        Interceptor { chain ->
            val originalRequest = chain.request()
            val builder = originalRequest.newBuilder()
            val headerValues = originalRequest.headers("url_tag")
            if (headerValues.isNotEmpty()) {
                builder.removeHeader("url_tag")
                when (headerValues[0]) {
                    "firim" -> {
                        MoreApiService.BASE_URL_FIRIM.toHttpUrl()
                    }
                    "pgyer" -> {
                        MoreApiService.BASE_URL_PGYER.toHttpUrl()
                    }
                    else -> null
                }?.apply {
                    // Keeps the request's remaining path and query but takes scheme, host and port
                    // from the tag's base URL, and puts its first path segment in place of the
                    // request's first one. Rerouted requests return here, so they go out without
                    // the token header.
                    val newUrl = originalRequest.url.newBuilder().scheme(scheme).host(host)
                        .port(port).setEncodedPathSegment(0, encodedPathSegments[0]).build()
                    return@Interceptor chain.proceed(builder.url(newUrl).build())
                }
            }
            //请求加入公共参数
            val newRequest =
                builder
                    .addHeader("token", "" + getMkvStrValue("AUTH_TOKEN"))
                    .build()
            chain.proceed(newRequest)
        }

    private fun getClient(): OkHttpClient {
        val builder = OkHttpClient.Builder()
        val loggingInterceptor = HttpLoggingInterceptor()
        loggingInterceptor.level = HttpLoggingInterceptor.Level.BASIC
        builder.addInterceptor(loggingInterceptor)
            .addInterceptor(mLoggingInterceptor)
            .addInterceptor(mRequestHeaderInterceptor)
            .connectTimeout(TIME_OUT, TimeUnit.SECONDS)
            .readTimeout(TIME_OUT, TimeUnit.SECONDS)
            .writeTimeout(TIME_OUT, TimeUnit.SECONDS)

        return builder.build()
    }

    /**
     * Built when the object is first used. getClient runs once, so both services share one client
     * and its 30-second connect, read and write timeouts.
     */
    private val retrofit = Retrofit.Builder()
        .client(getClient())
        .baseUrl(System.getProperty("agent.backend.url", "https://backend.example/agent_app_api/"))
        .addConverterFactory(GsonConverterFactory.create())
        .build()

    val apiService: ApiService = retrofit.create(ApiService::class.java)

    val moreApiService: MoreApiService = retrofit.create(MoreApiService::class.java)
}

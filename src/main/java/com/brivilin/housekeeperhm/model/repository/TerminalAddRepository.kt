/*
 * Submits a terminal through the map-to-body path and uploads an image as a multipart part, each
 * awaiting the shared Retrofit service and accepting only response code 10000. On success the data
 * is logged after a fastjson round trip and then parsed into the return type, while other codes
 * raise ApiException with the server's code and message.
 */
package com.brivilin.housekeeperhm.model.repository

import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.TypeReference
import com.brivilin.housekeeperhm.base.BaseRepository
import com.brivilin.housekeeperhm.model.api.ApiException
import com.brivilin.housekeeperhm.model.api.RetrofitClient
import com.brivilin.housekeeperhm.model.bean.UploadImageBean
import timber.log.Timber as Logger
import okhttp3.MultipartBody

class TerminalAddRepository : BaseRepository() {
    suspend fun postTerminalAdd(map: Map<String, Any>): String? {
        val service = RetrofitClient.apiService
        val body = mapToRequestBody(map)
        val response = service.postTerminalAdd(body)
        return if (response.code == 10000) {
            val data = response.data
            if (data != null) {
                Logger.d("data  " + com.alibaba.fastjson.JSON.parseObject(data).toJSONString())
                JSON.parseObject(data, object : TypeReference<String>() {})
            } else {
                " "
            }
        } else {
            throw ApiException(response.code, response.msg)
        }
    }

    /**
     * The text fields go to the service as a plain map alongside the file part, without passing
     * through mapToRequestBody.
     */
    suspend fun postImageUrl(
        map: Map<String, String>,
        file: MultipartBody.Part
    ): UploadImageBean? {
        val service = RetrofitClient.apiService
        val response = service.postImageUrl(map, file)
        return if (response.code == 10000) {
            val data = response.data
            // When data is null, a String is never an UploadImageBean, so the safe cast gives null
            // and ApiException is thrown carrying the success code.
            if (data != null) {
                Logger.d("data  " + com.alibaba.fastjson.JSON.parseObject(data).toJSONString())
                JSON.parseObject(data, object : TypeReference<UploadImageBean>() {})
            } else {
                // Without a payload the placeholder " " is only returned if it fits the target type
                (" " as Any) as? UploadImageBean ?: throw ApiException(response.code, response.msg)
            }
        } else {
            throw ApiException(response.code, response.msg)
        }

    }
}

/*
 * Wraps the backend calls for binding a bank card: one multipart image upload and two form posts.
 * Each suspend method awaits a RetrofitClient.apiService call and treats code 10000 as success.
 * Any other code throws ApiException with the server's code and message. On success, fastjson
 * parses data into the return type, and the form posts first pass their map through the inherited
 * mapToRequestBody.
 */
package com.brivilin.housekeeperhm.model.repository

import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.TypeReference
import com.brivilin.housekeeperhm.base.BaseRepository
import com.brivilin.housekeeperhm.model.api.ApiException
import com.brivilin.housekeeperhm.model.api.RetrofitClient
import com.brivilin.housekeeperhm.model.bean.UploadImageBean

import timber.log.Timber

import okhttp3.MultipartBody

class BindCardRepository : BaseRepository() {


    /**
     * In this multipart upload, map supplies the text parts and file supplies the image part. On
     * code 10000 with data, the result is parsed into UploadImageBean. When data is null, the
     * String fallback never casts to UploadImageBean, so the call throws ApiException even on a
     * success code.
     */
    suspend fun postImageUrl(
        map: Map<String, String>,
        file: MultipartBody.Part
    ): UploadImageBean? {
        val response = RetrofitClient.apiService.postImageUrl(map, file)
        if (response.code == 10000) {

            return if (response.data != null) {
                Timber.d("data  " + JSON.parseObject(response.data).toJSONString())
                JSON.parseObject(
                    response.data,
                    object : TypeReference<UploadImageBean?>() {})

            } else {
                " " as? UploadImageBean ?: throw ApiException(response.code, response.msg)
            }
        } else {
            throw ApiException(response.code, response.msg)
        }
    }


    /**
     * On success with null data, this returns a single-space string rather than throwing, so a
     * non-null result does not by itself mean the server sent data.
     */
    suspend fun postBankAccountEdit(map: Map<String, Any>): String? {
        val response = RetrofitClient.apiService.postBankAccountEdit(mapToRequestBody(map))
        if (response.code == 10000 ) {

            return if (response.data != null) {
                Timber.d("data  " + response.data)
                JSON.parseObject(
                    response.data,
                    object : TypeReference<String?>() {})

            } else {
                " "
            }
        } else {
            throw ApiException(response.code, response.msg)
        }
    }

    suspend fun postSaveTemp(map: Map<String, Any>): String? {
        val response = RetrofitClient.apiService.postSaveTemp(mapToRequestBody(map))
        if (response.code == 10000 ) {

            return if (response.data != null) {
                Timber.d("data  " + response.data)
                JSON.parseObject(
                    response.data,
                    object : TypeReference<String?>() {})

            } else {
                " "
            }
        } else {
            throw ApiException(response.code, response.msg)
        }
    }
}

/*
 * Sends a business-license image for recognition, uploads images and saves draft form data to the
 * backend. Every method awaits a RetrofitClient.apiService call and checks the response code. It
 * then either parses data with fastjson or throws ApiException carrying the server's code and
 * message. postImageUrl and postSaveTemp behave like the same-named calls in BindCardRepository.
 */
package com.brivilin.housekeeperhm.model.repository

import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.TypeReference
import com.brivilin.housekeeperhm.base.BaseRepository
import com.brivilin.housekeeperhm.model.api.ApiException
import com.brivilin.housekeeperhm.model.api.RetrofitClient
import com.brivilin.housekeeperhm.model.bean.BusinessLicenseBean
import com.brivilin.housekeeperhm.model.bean.UploadImageBean

import timber.log.Timber

import okhttp3.MultipartBody

class BusinessLicenseRepository : BaseRepository() {

    suspend fun postBusinessLicense(
        map: MutableMap<String, String>, file: MultipartBody.Part
    ): BusinessLicenseBean? {
        val response = RetrofitClient.apiService.postBusinessLicense(map, file)
        // 40004 is also accepted as an OCR result
        if (response.code == 10000 ||  response.code == 40004) {
            // Null data is rejected even when the code is accepted, so callers only receive a
            // value parsed from a payload that was present.
            val data = response.data
            if (null == data) {
                throw ApiException(response.code, response.msg)
            }
            // The log line first parses data as a plain JSON object, so data that is not a JSON
            // object fails here, before the typed parse into BusinessLicenseBean.
            Timber.d("data  " + JSON.parseObject(response.data).toJSONString())
            return JSON.parseObject(
                response.data,
                object : TypeReference<BusinessLicenseBean?>() {})
        } else {
            throw ApiException(response.code, response.msg)
        }
    }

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


    suspend fun postSaveTemp(map: Map<String, Any>): String? {
        val response = RetrofitClient.apiService.postSaveTemp(mapToRequestBody(map))
        if (response.code == 10000 ) {

            // A success with null data yields a single space instead of null, matching the
            // bank-card version of this call.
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

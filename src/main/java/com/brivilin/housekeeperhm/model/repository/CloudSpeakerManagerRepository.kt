/*
 * Wraps the cloud-speaker bind, info and manage calls of RetrofitClient.apiService in suspend
 * functions. Each one builds a body with mapToRequestBody, posts it, rejects any code other than
 * 10000 with ApiException and decodes data with fastjson. The parameter maps are typed Map<String,
 * Any>, so callers cannot put null values in them.
 */
package com.brivilin.housekeeperhm.model.repository

import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.TypeReference
import com.brivilin.housekeeperhm.base.BaseRepository
import com.brivilin.housekeeperhm.model.api.ApiException
import com.brivilin.housekeeperhm.model.api.RetrofitClient
import com.brivilin.housekeeperhm.model.bean.RspSpeakerInfoBean
import timber.log.Timber

class CloudSpeakerManagerRepository :BaseRepository() {
    suspend fun postSpeakerBind(map: Map<String, Any>): String {
        val apiService = RetrofitClient.apiService
        val body = mapToRequestBody(map)
        val response = apiService.postSpeakerBind(body)
        if (response.code != 10000) {
            throw ApiException(response.code, response.msg)
        }
        // When data is null, bind returns a single space instead of decoding anything.
        return if (response.data != null) {
            Timber.d("data  ${response.data}")
            JSON.parseObject(response.data, object : TypeReference<String>() {})
        } else {
            " "
        }
    }
    suspend fun postSpeakerInfo(map: Map<String, Any>): RspSpeakerInfoBean {
        val apiService = RetrofitClient.apiService
        val body = mapToRequestBody(map)
        val response = apiService.postSpeakerInfo(body)
        if (response.code != 10000) {
            throw ApiException(response.code, response.msg)
        }
        return if (response.data != null) {
            Timber.d("data  ${JSON.parseObject(response.data).toJSONString()}")
            JSON.parseObject(response.data, object : TypeReference<RspSpeakerInfoBean>() {})
        } else {
            " " as? RspSpeakerInfoBean ?: throw ApiException(response.code, response.msg)
        }
    }

    suspend fun postSpeakerManage(map: Map<String, Any>): String {
        val apiService = RetrofitClient.apiService
        val body = mapToRequestBody(map)
        val response = apiService.postSpeakerManage(body)
        if (response.code != 10000) {
            throw ApiException(response.code, response.msg)
        }
        // Manage returns the decoded string, or a single space when data is null, the same as
        // bind.
        return if (response.data != null) {
            Timber.d("data  ${response.data}")
            JSON.parseObject(response.data, object : TypeReference<String>() {})
        } else {
            " "
        }
    }

}

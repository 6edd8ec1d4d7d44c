/*
 * Wraps the union POS configuration endpoints of RetrofitClient.apiService as suspend calls that
 * return parsed beans. Map arguments go through the inherited mapToRequestBody, while images go
 * out as multipart parts. Any result code other than 10000 throws ApiException with the server's
 * code and message, and otherwise the data string is parsed with fastjson. The methods share no
 * state and need no call order.
 */
package com.brivilin.housekeeperhm.model.repository

import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.TypeReference
import com.brivilin.housekeeperhm.base.BaseRepository
import com.brivilin.housekeeperhm.model.api.ApiException
import com.brivilin.housekeeperhm.model.api.ApiResult
import com.brivilin.housekeeperhm.model.api.RetrofitClient
import com.brivilin.housekeeperhm.model.bean.MultiImageBean
import com.brivilin.housekeeperhm.model.bean.RspMccListData
import com.brivilin.housekeeperhm.model.bean.RspUnionPosInfo
import timber.log.Timber
import okhttp3.MultipartBody

class UnionPosConfigRepository : BaseRepository() {

    /**
     * Parses the payload as a JSON string value, and a non-10000 code throws before data is read.
     */
    suspend fun postModifyUnionPosInfo(
        map: Map<String, Any?>,
    ): String {
        val result = RetrofitClient.apiService.postModifyUnionPosInfo(
            mapToRequestBody(map)
        )
        if (result.code != 10000) {
            throw ApiException(result.code, result.msg)
        }
        val data = result.data
        return if (data != null) {
            Timber.d("data  " + data)
            JSON.parseObject(data, object : TypeReference<String>() {})
        } else {
            // Empty payload is reported as a single blank
            " "
        }
    }

    /**
     * A missing payload also throws, so that ApiException carries the success code 10000 with the
     * server's message.
     */
    suspend fun postQueryUnionPosInfo(
        map: Map<String, Any?>,
    ): RspUnionPosInfo {
        val result = RetrofitClient.apiService.postQueryUnionPosInfo(
            mapToRequestBody(map)
        )
        if (result.code != 10000) {
            throw ApiException(result.code, result.msg)
        }
        val data = result.data ?: throw ApiException(result.code, result.msg)
        // The debug log parses data as a generic JSON object first, so a payload that is not a
        // JSON object fails here before the typed parse.
        Timber.d("data  " + JSON.parseObject(data).toJSONString())
        return JSON.parseObject(data, object : TypeReference<RspUnionPosInfo>() {})
    }

    /**
     * Works like postModifyUnionPosInfo: a non-10000 code throws, and null data yields the blank
     * string.
     */
    suspend fun postSaveTemp(
        map: Map<String, Any?>,
    ): String {
        val result = RetrofitClient.apiService.postSaveTemp(
            mapToRequestBody(map)
        )
        if (result.code != 10000) {
            throw ApiException(result.code, result.msg)
        }
        val data = result.data
        return if (data != null) {
            Timber.d("data  " + data)
            JSON.parseObject(data, object : TypeReference<String>() {})
        } else {
            // Empty payload is reported as a single blank
            " "
        }
    }

    /**
     * Here the code and null checks are merged, so either a non-10000 code or a missing payload
     * throws with the server's code and message.
     */
    suspend fun postFindMcc(): List<RspMccListData> {
        val result = RetrofitClient.apiService.postFindMcc()
        val callback = ApiResult.TypeCallBack {
            object : TypeReference<List<RspMccListData>>() {}.type
        }
        val data = result.data
        if (result.code != 10000 || data == null) {
            throw ApiException(result.code, result.msg)
        }
        return JSON.parseObject<List<RspMccListData>>(data, callback.getType())
    }


    /**
     * Although the return type is nullable, a null payload throws rather than returning null.
     */
    suspend fun postImageUrlList(
        body: List<MultipartBody.Part>,
    ): MultiImageBean? {
        val result = RetrofitClient.apiService.postImageUrlList(
            body
        )
        if (result.code != 10000) {
            throw ApiException(result.code, result.msg)
        }
        val data = result.data ?: throw ApiException(result.code, result.msg)
        Timber.d("data  " + JSON.parseObject(data).toJSONString())
        return JSON.parseObject(data, object : TypeReference<MultiImageBean>() {})
    }
}

/*
 * Wraps the terminal-management endpoints of the shared Retrofit API service for suspend callers.
 * Each method turns a parameter map into a request body with the inherited mapToRequestBody, sends
 * it, and returns either a string or a parsed bean. The methods share no state and can be called
 * in any order. Where a method checks the response itself, 10000 is the only success code, any
 * other code becomes an ApiException with the server's code and message, and non-null data is
 * parsed with fastjson.
 */
package com.brivilin.housekeeperhm.model.repository

import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.TypeReference
import com.brivilin.housekeeperhm.base.BaseRepository
import com.brivilin.housekeeperhm.model.api.ApiException
import com.brivilin.housekeeperhm.model.api.RetrofitClient
import com.brivilin.housekeeperhm.model.bean.PosTermInfoBean
import com.brivilin.housekeeperhm.model.bean.RspPosTermListBean
import com.brivilin.housekeeperhm.model.bean.RspPosTermNoListBean

import timber.log.Timber

class PosManagerRepository : BaseRepository() {

    //生成终端绑定激活码
    suspend fun postPosActiveCode(map: Map<String, Any?>): String {
        // Unwrapping this response is left to apiStringData instead of the explicit code check
        // used by most methods below.
        val result =
            RetrofitClient.apiService.postPosActiveCode(mapToRequestBody(map)).apiStringData()
        return result
    }

    suspend fun postPosBind(map: Map<String, Any?>): String? {
        val result = RetrofitClient.apiService.postPosBind(mapToRequestBody(map))
        // A response with code 10001, for example, never reaches parsing and surfaces as
        // ApiException(10001, msg).
        if (result.code != 10000) {
            throw ApiException(result.code, result.msg)
        }
        // A success without data yields a single space rather than null, so callers get a non-null
        // string even though the return type allows null.
        val data = if (result.data == null) {
            " "
        } else {
            Timber.d("data  " + result.data)
            // The anonymous TypeReference subclass keeps the generic target type available to
            // fastjson at runtime.
            JSON.parseObject(result.data, object :
                TypeReference<String>() {})
        }
        return data;
    }

    //编辑商户信息
    suspend fun postPosEditMerchantInfo(map: Map<String, Any?>): String {
        // Like postPosActiveCode, this relies on apiStringData for the code check.
        val result =
            RetrofitClient.apiService.postPosEditMerchantInfo(mapToRequestBody(map)).apiStringData()
        return result
    }

    suspend fun postPosInfo(map: Map<String, Any?>): PosTermInfoBean {
        val result = RetrofitClient.apiService.postPosInfo(mapToRequestBody(map))
        if (result.code != 10000) {
            throw ApiException(result.code, result.msg)
        }
        // Here, unlike the string methods, missing data is an error, and the exception carries
        // code 10000 because the code check above has already passed.
        val data = if (result.data == null) {
            throw ApiException(result.code, result.msg)
        } else {
            // The log line parses data into a JSON object and serializes it back, so data is
            // parsed twice, and malformed text throws here before the typed parse runs.
            Timber.d("data  " + JSON.parseObject(result.data).toJSONString())
            JSON.parseObject(result.data, object :
                TypeReference<PosTermInfoBean>() {})
        }
        return data
    }

    //获取退款密码设置状态
    suspend fun postPosRefundSet(map: Map<String, Any?>): String?{
        // This follows postPosBind: a non-10000 code throws, and empty data becomes a space.
        val result = RetrofitClient.apiService.postPosRefundSet(mapToRequestBody(map))
        if (result.code != 10000) {
            throw ApiException(result.code, result.msg)
        }
        val data = if (result.data == null) {
            " "
        } else {
            Timber.d("data  " + result.data)
            JSON.parseObject(result.data, object :
                TypeReference<String>() {})
        }
        return data;
    }

    suspend fun postPosTermList(map: Map<String, Any?>): RspPosTermListBean {
        val result = RetrofitClient.apiService.postPosTermList(mapToRequestBody(map))
        if (result.code != 10000) {
            throw ApiException(result.code, result.msg)
        }
        // This follows postPosInfo: missing data throws even on success.
        val data = if (result.data == null) {
            throw ApiException(result.code, result.msg)
        } else {
            Timber.d("data  " + JSON.parseObject(result.data).toJSONString())
            JSON.parseObject(result.data, object :
                TypeReference<RspPosTermListBean>() {})
        }
        return data
    }

    suspend fun postPosTermNoList(map: Map<String, Any?>): RspPosTermNoListBean {
        val result = RetrofitClient.apiService.postPosTermNoList(mapToRequestBody(map))
        if (result.code != 10000) {
            throw ApiException(result.code, result.msg)
        }
        // Missing data throws here as well, with the success code attached.
        val data = if (result.data == null) {
            throw ApiException(result.code, result.msg)
        } else {
            Timber.d("data  " + JSON.parseObject(result.data).toJSONString())
            JSON.parseObject(result.data, object :
                TypeReference<RspPosTermNoListBean>() {})
        }
        return data
    }
    //编辑终端接口
    suspend fun postPosTerminalEdit(map: Map<String, Any?>): String?{
        // A successful edit without data returns a single space.
        val result = RetrofitClient.apiService.postPosTerminalEdit(mapToRequestBody(map))
        if (result.code != 10000) {
            throw ApiException(result.code, result.msg)
        }
        val data = if (result.data == null) {
            " "
        } else {
            Timber.d("data  " + result.data)
            JSON.parseObject(result.data, object :
                TypeReference<String>() {})
        }
        return data;
    }

    //解绑终端
    suspend fun postPosUnbind(map: Map<String, Any?>): String?{
        val result = RetrofitClient.apiService.postPosUnbind(mapToRequestBody(map))
        if (result.code != 10000) {
            throw ApiException(result.code, result.msg)
        }
        // Unbinding follows the same space-for-null rule as the other string results.
        val data = if (result.data == null) {
            " "
        } else {
            Timber.d("data  " + result.data)
            JSON.parseObject(result.data, object :
                TypeReference<String>() {})
        }
        return data;
    }


}

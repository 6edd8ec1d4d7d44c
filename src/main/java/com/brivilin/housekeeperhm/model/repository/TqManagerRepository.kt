/*
 * Wraps the Tq endpoints of RetrofitClient.apiService in suspend calls that each turn a parameter
 * map into a request body, send it and unwrap the response envelope. Every method treats code
 * 10000 as success and otherwise throws ApiException with the response's code and message. On
 * success the data is logged with Timber and parsed by fastjson. Bean calls throw when data is
 * null, while String calls return a single space.
 */
package com.brivilin.housekeeperhm.model.repository

import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.TypeReference
import com.brivilin.housekeeperhm.base.BaseRepository
import com.brivilin.housekeeperhm.model.api.ApiException
import com.brivilin.housekeeperhm.model.api.RetrofitClient
import com.brivilin.housekeeperhm.model.bean.RspTqBindListBean
import com.brivilin.housekeeperhm.model.bean.TqInfoBean

import timber.log.Timber

class TqManagerRepository : BaseRepository() {

    suspend fun postTqInfo(map: Map<String, Any>): TqInfoBean {
        val result = RetrofitClient.apiService.postTqInfo(mapToRequestBody(map))
        // Any other code, e.g. 10001, ends the call before data is read, so callers get
        // ApiException and never a partial result.
        if (result.code != 10000) {
            throw ApiException(result.code, result.msg)
        }
        val data = result.data
        if (data != null) {
            // The payload is parsed twice, first into a generic JSON object only for logging and
            // then into TqInfoBean, so it must parse as a JSON object for both steps.
            Timber.d("data  " + JSON.parseObject(data).toJSONString())
            return JSON.parseObject(data, object : TypeReference<TqInfoBean>() {})
        }
        // An empty payload cannot stand in for a bean
        throw ApiException(result.code, result.msg)
    }

    suspend fun postTqBind(map: Map<String, Any>): String {
        val result = RetrofitClient.apiService.postTqBind(mapToRequestBody(map))
        if (result.code != 10000) {
            throw ApiException(result.code, result.msg)
        }
        val data = result.data
        if (data != null) {
            Timber.d("data  " + data)
            return JSON.parseObject(data, object : TypeReference<String>() {})
        }
        // Null data on success yields a single space rather than an empty string, so an isEmpty()
        // check on the result is false; postTqDel and postTqUnbind do the same.
        return " "
    }

    suspend fun postTqBindList(map: Map<String, Any>): RspTqBindListBean {
        val result = RetrofitClient.apiService.postTqBindList(mapToRequestBody(map))
        if (result.code != 10000) {
            throw ApiException(result.code, result.msg)
        }
        val data = result.data
        if (data != null) {
            Timber.d("data  " + JSON.parseObject(data).toJSONString())
            return JSON.parseObject(data, object : TypeReference<RspTqBindListBean>() {})
        }
        // An empty payload cannot stand in for a bean
        throw ApiException(result.code, result.msg)
    }

    suspend fun postTqDel(map: Map<String, Any>): String {
        val result = RetrofitClient.apiService.postTqDel(mapToRequestBody(map))
        if (result.code != 10000) {
            throw ApiException(result.code, result.msg)
        }
        val data = result.data
        if (data != null) {
            Timber.d("data  " + data)
            return JSON.parseObject(data, object : TypeReference<String>() {})
        }
        return " "
    }

    suspend fun postTqUnbind(map: Map<String, Any>): String {
        val result = RetrofitClient.apiService.postTqUnbind(mapToRequestBody(map))
        if (result.code != 10000) {
            throw ApiException(result.code, result.msg)
        }
        val data = result.data
        if (data != null) {
            Timber.d("data  " + data)
            return JSON.parseObject(data, object : TypeReference<String>() {})
        }
        return " "
    }


}

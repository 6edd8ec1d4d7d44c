/*
 * Wraps the cloud-printer calls of RetrofitClient.apiService in suspend functions that callers
 * invoke from a coroutine. Each call runs the same steps: it builds a body from the parameter map
 * with mapToRequestBody, posts it, throws ApiException for any code other than 10000, and then
 * decodes the data field with fastjson. Bind and unbind return a string, while info and list must
 * return a bean.
 */
package com.brivilin.housekeeperhm.model.repository

import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.TypeReference
import com.brivilin.housekeeperhm.base.BaseRepository
import com.brivilin.housekeeperhm.model.api.ApiException
import com.brivilin.housekeeperhm.model.api.RetrofitClient
import com.brivilin.housekeeperhm.model.bean.RspPrinterInfoBean
import com.brivilin.housekeeperhm.model.bean.RspPrinterListBean
import timber.log.Timber

class CloudPrinterManagerRepository :BaseRepository() {
    /**
     * Returns data decoded as a String. A null data field returns a single space instead of
     * throwing, so success with no payload still yields a non-empty string.
     */
    suspend fun postPrinterBind(map: Map<String, Any?>): String {
        val apiService = RetrofitClient.apiService
        val body = mapToRequestBody(map)
        val response = apiService.postPrinterBind(body)
        // This check runs before data is read, so a failure code throws even when a payload is
        // present.
        if (response.code != 10000) {
            throw ApiException(response.code, response.msg)
        }
        return if (response.data != null) {
            Timber.d("data  ${response.data}")
            JSON.parseObject(response.data, object : TypeReference<String>() {})
        } else {
            " "
        }
    }
    suspend fun postPrinterInfo(map: Map<String, Any?>): RspPrinterInfoBean {
        val apiService = RetrofitClient.apiService
        val body = mapToRequestBody(map)
        val response = apiService.postPrinterInfo(body)
        if (response.code != 10000) {
            throw ApiException(response.code, response.msg)
        }
        return if (response.data != null) {
            // Parses data once only to log it in re-serialized form. The returned bean comes from
            // the second parse on the next line.
            Timber.d("data  ${JSON.parseObject(response.data).toJSONString()}")
            JSON.parseObject(response.data, object : TypeReference<RspPrinterInfoBean>() {})
        } else {
            " " as? RspPrinterInfoBean ?: throw ApiException(response.code, response.msg)
        }
    }

    suspend fun postPrinterList(map: Map<String, Any?>): RspPrinterListBean {
        val apiService = RetrofitClient.apiService
        val body = mapToRequestBody(map)
        val response = apiService.postPrinterList(body)
        if (response.code != 10000) {
            throw ApiException(response.code, response.msg)
        }
        return if (response.data != null) {
            Timber.d("data  ${JSON.parseObject(response.data).toJSONString()}")
            JSON.parseObject(response.data, object : TypeReference<RspPrinterListBean>() {})
        } else {
            " " as? RspPrinterListBean ?: throw ApiException(response.code, response.msg)
        }
    }

    suspend fun postPrinterUnBind(map: Map<String, Any?>): String {
        val apiService = RetrofitClient.apiService
        val body = mapToRequestBody(map)
        val response = apiService.postPrinterUnBind(body)
        if (response.code != 10000) {
            throw ApiException(response.code, response.msg)
        }
        // Unbind handles a null payload the same way bind does and returns a single space.
        return if (response.data != null) {
            Timber.d("data  ${response.data}")
            JSON.parseObject(response.data, object : TypeReference<String>() {})
        } else {
            " "
        }
    }
}

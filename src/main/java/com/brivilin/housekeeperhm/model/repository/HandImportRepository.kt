/*
 * Wraps three POST calls on the shared Retrofit API service, each taking a parameter map that the
 * inherited mapToRequestBody turns into the request body. Each method awaits its response and
 * checks the code. On 10000 it parses the data payload with fastjson. Any other code becomes an
 * ApiException carrying the response's code and message. postExistPayWay yields a typed list,
 * while postGetInfo and postRegister yield a string.
 */
package com.brivilin.housekeeperhm.model.repository

import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.TypeReference
import com.brivilin.housekeeperhm.base.BaseRepository
import com.brivilin.housekeeperhm.model.api.ApiException
import com.brivilin.housekeeperhm.model.api.ApiResult
import com.brivilin.housekeeperhm.model.api.RetrofitClient
import com.brivilin.housekeeperhm.model.bean.RspExistPayWayBean
import timber.log.Timber
import java.lang.reflect.Type

class HandImportRepository : BaseRepository() {

    /**
     * Returns the parsed list only when the code is 10000 and data is non-null. A success code
     * with null data also throws ApiException, so a missing payload never comes back as an empty
     * list.
     */
    suspend fun postExistPayWay(map: Map<String, Any>): List<RspExistPayWayBean> {
        val apiService = RetrofitClient.apiService
        val mapToRequestBody = mapToRequestBody(map)
        val response = apiService.postExistPayWay(mapToRequestBody)
        // Supplies the generic list type for fastjson
        val callback = object : ApiResult.TypeCallBack {
            override fun getType(): Type {
                // The anonymous TypeReference subclass keeps the full List<RspExistPayWayBean>
                // type at runtime, so fastjson builds RspExistPayWayBean elements rather than
                // generic JSON objects.
                return object : TypeReference<List<RspExistPayWayBean>>() {}.type
            }
        }

        return if (response.code == 10000 && response.data != null) {
            JSON.parseObject<List<RspExistPayWayBean>>(
                response.data,
                callback.getType()
            )
        } else {
            throw ApiException(response.code, response.msg)
        }
    }

    /**
     * Unlike postExistPayWay, code 10000 with null data does not throw; it returns a single-space
     * string, so callers get a non-empty value even without a payload.
     */
    suspend fun postGetInfo(map: Map<String, Any>): String? {
        val apiService = RetrofitClient.apiService
        val mapToRequestBody = mapToRequestBody(map)
        val response = apiService.postGetInfo(mapToRequestBody)

        if (response.code == 10000) {
            return if (response.data != null) {
                // The payload is parsed once for this debug log and again below for the returned
                // value.
                Timber.d(
                    "data  " + JSON.parseObject(response.data).toJSONString()
                )
                JSON.parseObject<String>(
                    response.data,
                    object : TypeReference<String>() {}
                )
            } else {
                " "
            }
        } else {
            throw ApiException(response.code, response.msg)
        }
    }

    /**
     * Uses the same code check, debug logging and single-space fallback as postGetInfo, against
     * the register endpoint.
     */
    suspend fun postRegister(map: Map<String, Any>): String? {
        val apiService = RetrofitClient.apiService
        val mapToRequestBody = mapToRequestBody(map)
        val response = apiService.postRegister(mapToRequestBody)

        if (response.code == 10000) {
            return if (response.data != null) {
                Timber.d(
                    "data  " + JSON.parseObject(response.data).toJSONString()
                )
                JSON.parseObject<String>(
                    response.data,
                    object : TypeReference<String>() {}
                )
            } else {
                " "
            }
        } else {
            throw ApiException(response.code, response.msg)
        }
    }

}

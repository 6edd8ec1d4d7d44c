/*
 * Wraps three payment-related POST calls: each turns a parameter map into a request body with
 * mapToRequestBody, calls the matching apiService method and unwraps the ApiResult envelope. Code
 * 10000 is treated as success, and the data string is then parsed with fastjson into the typed
 * result. Any other code becomes an ApiException carrying the server's code and message. The
 * methods share no state, so they can be called in any order.
 */
package com.brivilin.housekeeperhm.model.repository

import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.TypeReference
import com.brivilin.housekeeperhm.base.BaseRepository
import com.brivilin.housekeeperhm.model.api.ApiException
import com.brivilin.housekeeperhm.model.api.ApiResult
import com.brivilin.housekeeperhm.model.api.RetrofitClient
import com.brivilin.housekeeperhm.model.bean.ProductConfigBean
import com.brivilin.housekeeperhm.model.bean.RspPayWayBean
import timber.log.Timber
import java.lang.reflect.Type

class PaymentProductConfigRepository : BaseRepository() {
    suspend fun postGetPayWay(map: Map<String, Any>): List<RspPayWayBean> {
        val service = RetrofitClient.apiService
        val body = mapToRequestBody(map)
        val response = service.postGetPayWay(body)
        // The TypeReference subclass keeps the List element type, which erasure would otherwise
        // drop, so fastjson builds RspPayWayBean items rather than generic maps.
        val type = object : ApiResult.TypeCallBack {
            override fun getType(): Type {
                return object : TypeReference<List<RspPayWayBean>>() {}.type
            }
        }

        // A success code with null data still throws, using the server's code and message.
        return if (response.code == 10000 && response.data != null) {
            JSON.parseObject<List<RspPayWayBean>>(response.data, type.getType())
        } else {
            throw ApiException(response.code, response.msg)
        }
    }

    suspend fun postGetProductCode(map: Map<String, Any>): ProductConfigBean {
        val service = RetrofitClient.apiService
        val body = mapToRequestBody(map)
        val response = service.postGetProductCode(body)
        return if (response.code == 10000) {
            if (response.data != null) {
                // The data is parsed here only to build the debug log line; the typed parse
                // follows.
                Timber.d("data  " + JSON.parseObject(response.data).toJSONString())
                return JSON.parseObject<ProductConfigBean>(
                    response.data,
                    object : TypeReference<ProductConfigBean>() {})
            } else {
                // A blank fallback is not a ProductConfigBean, so missing data is an error
                throw ApiException(response.code, response.msg)
            }
        } else {
            throw ApiException(response.code, response.msg)
        }
    }

    suspend fun postSaveTemp(map: Map<String, Any>): String {
        val service = RetrofitClient.apiService
        val body = mapToRequestBody(map)
        val response = service.postSaveTemp(body)
        // Unlike the other two calls, success with null data returns a single-space string instead
        // of throwing.
        return if (response.code == 10000) {
            if (response.data != null) {
                Timber.d("data  " + response.data)
                return JSON.parseObject<String>(
                    response.data,
                    object : TypeReference<String>() {})
            } else {
                " "
            }
        } else {
            throw ApiException(response.code, response.msg)
        }
    }

}

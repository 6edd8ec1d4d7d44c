/*
 * Wraps three Retrofit calls to the payment-channel API. Each method turns the caller's map into a
 * request body with mapToRequestBody, posts it, and treats response code 10000 as success. Any
 * other code is thrown as an ApiException carrying the server's code and message. The register and
 * audit calls return a string. The pay-way call decodes its data into a typed list.
 */
package com.brivilin.housekeeperhm.model.repository

import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.TypeReference
import com.brivilin.housekeeperhm.base.BaseRepository
import com.brivilin.housekeeperhm.model.api.ApiException
import com.brivilin.housekeeperhm.model.api.ApiResult
import com.brivilin.housekeeperhm.model.api.RetrofitClient
import com.brivilin.housekeeperhm.model.bean.RspPayWayBean
import timber.log.Timber
import java.lang.reflect.Type

class ChannelRegisterRepository(): BaseRepository() {

    /**
     * On code 10000 with non-null data, the data is logged and parsed by fastjson as a String.
     * Null data returns a single-space string rather than null.
     */
    suspend fun postChannelRegister(map: Map<String, Any?>) :String ? {
        val result= RetrofitClient.apiService.postChannelRegister(
            mapToRequestBody(map
            )
        )
        if (result.code == 10000){
            return if (result.data!=null){
                Timber.d(  "data  " + result.data)
                JSON.parseObject(result.data, object : TypeReference<String>() {})
            }else{
              return " "
            }
        }else{
            throw ApiException(result.code,result.msg)
        }
    }
    /**
     * This follows the same success and failure rules as postChannelRegister, but posts to the
     * audit endpoint.
     */
    suspend fun postFindByAudit(map: Map<String, Any?>) :String ? {
        val result= RetrofitClient.apiService.postFindByAudit(
            mapToRequestBody(map
            )
        )
        if (result.code == 10000){
            return if (result.data!=null){
                Timber.d(  "data  " + result.data)
                JSON.parseObject(result.data, object : TypeReference<String>() {})
            }else{
              return " "
            }
        }else{
            throw ApiException(result.code,result.msg)
        }
    }
    suspend fun postPayWayList(map: Map<String, Any?>) :List<RspPayWayBean>{
        val result = RetrofitClient.apiService.postPayWayList(
            mapToRequestBody(map
            )
        )
        // The anonymous TypeReference subclass keeps the generic List<RspPayWayBean?> type at
        // runtime, so fastjson can build typed elements despite type erasure.
        val callback = object : ApiResult.TypeCallBack {
            override fun getType(): Type = object : TypeReference<List<RspPayWayBean?>>() {}.type
        }

        // Unlike the two calls above, null data here also throws, even when the code is 10000.
        return if (result.code != 10000 || result.data == null) {
            throw ApiException(result.code, result.msg)
        } else JSON.parseObject(result.data, callback.getType())
    }
}

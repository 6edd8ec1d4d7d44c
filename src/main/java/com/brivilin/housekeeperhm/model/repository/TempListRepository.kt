/*
 * Sends map-derived request bodies to the shared Retrofit service and maps the replies: only code
 * 10000 counts as success, and its data string is parsed with fastjson into the return type. Any
 * other code becomes an ApiException carrying the server's code and message.
 */
package com.brivilin.housekeeperhm.model.repository

import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.TypeReference
import com.brivilin.housekeeperhm.base.BaseRepository
import com.brivilin.housekeeperhm.model.api.ApiException
import com.brivilin.housekeeperhm.model.api.RetrofitClient
import com.brivilin.housekeeperhm.model.bean.RspTempListData
import timber.log.Timber as Logger

class TempListRepository : BaseRepository() {
    suspend fun postQueryTempList(map: Map<String, Any>): RspTempListData? {
        val service = RetrofitClient.apiService
        val body = mapToRequestBody(map)
        val response = service.postQueryTempList(body)
        return if (response.code == 10000) {
            val data = response.data
            // With null data, a String is never an RspTempListData, so the safe cast below gives
            // null and ApiException is thrown, even though the code was 10000.
            if (data != null) {
                // The message, including the parse and re-serialisation, is built before Timber is
                // called, so the work is done even when nothing logs it.
                Logger.d("data  " + com.alibaba.fastjson.JSON.parseObject(data).toJSONString())
                JSON.parseObject(data, object : TypeReference<RspTempListData>() {})
            } else {
                // Without a payload the placeholder " " is only returned if it fits the target type
                (" " as Any) as? RspTempListData ?: throw ApiException(response.code, response.msg)
            }
        } else {
            throw ApiException(response.code, response.msg)
        }
    }

    /**
     * Same flow as postQueryTempList, but data is parsed as a JSON string value, and a missing
     * payload returns a single space instead of throwing.
     */
    suspend fun postDeleteTemp(map: Map<String, Any>): String? {
        val service = RetrofitClient.apiService
        val body = mapToRequestBody(map)
        val response = service.postDeleteTemp(body)
        return if (response.code == 10000) {
            val data = response.data
            if (data != null) {
                Logger.d("data  " + com.alibaba.fastjson.JSON.parseObject(data).toJSONString())
                JSON.parseObject(data, object : TypeReference<String>() {})
            } else {
                " "
            }
        } else {
            throw ApiException(response.code, response.msg)
        }
    }
}

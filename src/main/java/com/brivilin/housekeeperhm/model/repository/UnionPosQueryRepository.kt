/*
 * Wraps the channel merchant and pay-way query endpoints as suspend calls. Each builds a request
 * body from the map with the inherited mapToRequestBody and throws ApiException unless the code is
 * 10000 and data is present. It then parses the data string with fastjson.
 */
package com.brivilin.housekeeperhm.model.repository

import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.TypeReference
import com.brivilin.housekeeperhm.base.BaseRepository
import com.brivilin.housekeeperhm.model.api.ApiException
import com.brivilin.housekeeperhm.model.api.ApiResult
import com.brivilin.housekeeperhm.model.api.RetrofitClient
import com.brivilin.housekeeperhm.model.bean.RspPayWayBean
import com.brivilin.housekeeperhm.model.bean.RspTerminalListBean
import timber.log.Timber

class UnionPosQueryRepository : BaseRepository() {

    suspend fun postQueryChannelMerchant(
        map: Map<String, Any?>,
    ): RspTerminalListBean {
        val result = RetrofitClient.apiService.postQueryChannelMerchant(
            mapToRequestBody(map)
        )
        if (result.code != 10000) {
            throw ApiException(result.code, result.msg)
        }
        // With code 10000 but no data, the thrown ApiException still carries 10000.
        val data = result.data ?: throw ApiException(result.code, result.msg)
        Timber.d("data  " + JSON.parseObject(data).toJSONString())
        return JSON.parseObject(data, object : TypeReference<RspTerminalListBean>() {})
    }

    suspend fun postPayWayList(
        map: Map<String, Any?>,
    ): List<RspPayWayBean> {
        val result = RetrofitClient.apiService.postPayWayList(
            mapToRequestBody(map)
        )
        // An anonymous TypeReference captures the list element type, and callback.getType() hands
        // it to parseObject, since a plain class literal would lose the generic argument.
        val callback = ApiResult.TypeCallBack {
            object : TypeReference<List<RspPayWayBean>>() {}.type
        }
        val data = result.data
        if (result.code != 10000 || data == null) {
            throw ApiException(result.code, result.msg)
        }
        return JSON.parseObject<List<RspPayWayBean>>(data, callback.getType())
    }
}

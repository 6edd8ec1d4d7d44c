/*
 * Fetches a merchant's trade detail through RetrofitClient.apiService and returns it as a
 * TransDetailBean. Code 10000 counts as success, and any other code, or a null data field, throws
 * ApiException with the response's code and message.
 */
package com.brivilin.housekeeperhm.model.repository

import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.TypeReference
import com.brivilin.housekeeperhm.base.BaseRepository
import com.brivilin.housekeeperhm.model.api.ApiException
import com.brivilin.housekeeperhm.model.api.RetrofitClient
import com.brivilin.housekeeperhm.model.bean.TransDetailBean

import timber.log.Timber

class TransRepository : BaseRepository() {
    suspend fun postGetMerchantTradeInfo(map: Map<String, Any>): TransDetailBean {
        val result = RetrofitClient.apiService.postGetMerchantTradeInfo(mapToRequestBody(map))
        if (result.code != 10000) {
            throw ApiException(result.code, result.msg)
        }
        val data = result.data
        if (data != null) {
            // Logging re-parses data into a generic JSON object before the typed parse below.
            Timber.d("data  " + JSON.parseObject(data).toJSONString())
            return JSON.parseObject(data, object : TypeReference<TransDetailBean>() {})
        }
        // An empty payload cannot stand in for a bean
        throw ApiException(result.code, result.msg)
    }
}

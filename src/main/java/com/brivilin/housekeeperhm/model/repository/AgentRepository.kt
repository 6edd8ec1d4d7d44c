/*
 * Wraps four agent queries. Each method builds a request body from its parameter map with
 * mapToRequestBody and sends it through the shared RetrofitClient service. Three of them check the
 * reply themselves: any code other than 10000 throws ApiException with the server's code and
 * message, and otherwise the data field is parsed with fastjson into the return type.
 * postQueryAgentRate instead passes the reply to apiStringData. No state is kept, so the calls can
 * run in any order.
 */
package com.brivilin.housekeeperhm.model.repository

import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.TypeReference
import com.brivilin.housekeeperhm.base.BaseRepository
import com.brivilin.housekeeperhm.model.api.ApiException
import com.brivilin.housekeeperhm.model.api.RetrofitClient
import com.brivilin.housekeeperhm.model.bean.NewAgentListData
import com.brivilin.housekeeperhm.model.bean.NewAgentTransactionBean
import timber.log.Timber

/**
 * 代理商
 */
class AgentRepository : BaseRepository() {
    /**
     * Unlike the list and transaction queries, a null data field is not an error here. The method
     * returns a single space instead, so callers get a non-null string whenever nothing is thrown.
     */
    suspend fun postQueryAgentInfo(map: Map<String, Any>): String?{
        val response = RetrofitClient.apiService.postQueryAgentInfo(mapToRequestBody(map))
        if (response.code != 10000) {
            throw  ApiException(response.code, response.msg)
        }
        var result: String? = null
        if (response.data != null) {
            Timber.d("data  ${response.data}")
            result = JSON.parseObject(response.data, object : TypeReference<String>() {})
        } else {
            result = " "

        }
        return result
    }

    suspend fun postQueryAgentList(map: Map<String, Any>): NewAgentListData? {
        val response = RetrofitClient.apiService.postQueryAgentList(mapToRequestBody(map))
        if (response.code != 10000) {
            throw  ApiException(response.code, response.msg)
        }
        var result: NewAgentListData? = null
        if (response.data != null) {
            // The data is parsed twice: once only to re-serialise it for the debug log, and again
            // below into the typed bean.
            Timber.d("data  ${JSON.parseObject(response.data).toJSONString()}")
            result = JSON.parseObject(response.data, object : TypeReference<NewAgentListData>() {})
        } else {
            // Reaching here means the code check passed, so the thrown exception carries code
            // 10000 and the reply's message.
            throw  ApiException(response.code, response.msg)

        }
        return result
    }

    suspend fun postQueryAgentRate(map: Map<String, Any>): String? {
        return RetrofitClient.apiService.postQueryAgentRate(mapToRequestBody(map)).apiStringData()
    }

    suspend fun postQueryAgentTransaction(map: Map<String, Any>): NewAgentTransactionBean? {
        val response = RetrofitClient.apiService.postQueryAgentTransaction(mapToRequestBody(map))
        if (response.code != 10000) {
            throw  ApiException(response.code, response.msg)
        }
        var result: NewAgentTransactionBean? = null
        if (response.data != null) {
            Timber.d("data  ${JSON.parseObject(response.data).toJSONString()}")
            result = JSON.parseObject(response.data, object : TypeReference<NewAgentTransactionBean>() {})
        } else {
            throw  ApiException(response.code, response.msg)

        }
        return result
    }
}

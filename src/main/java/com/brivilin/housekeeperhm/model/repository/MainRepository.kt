/*
 * Offers a single suspend login call that posts the parameter map to the same postLogin endpoint
 * as LoginRepository and returns the parsed agent list, throwing ApiException on failure.
 */
package com.brivilin.housekeeperhm.model.repository

import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.TypeReference
import com.brivilin.housekeeperhm.base.BaseRepository
import com.brivilin.housekeeperhm.model.api.ApiException
import com.brivilin.housekeeperhm.model.api.RetrofitClient
import com.brivilin.housekeeperhm.model.bean.AgentBean
import timber.log.Timber as Logger

class MainRepository : BaseRepository() {
    suspend fun login(map: Map<String, Any?>): List<AgentBean> {
        val result = RetrofitClient.apiService.postLogin(mapToRequestBody(map))
        // 10000 is the success code
        if (result.code != 10000) {
            throw ApiException(result.code, result.msg)
        }
        // A success code with no data still fails, reusing the server's code and message in the
        // ApiException.
        val data = result.data ?: throw ApiException(result.code, result.msg)
        Logger.d("data  $data")
        // Same postLogin call as LoginRepository.login, whose data is the agent list.
        return JSON.parseObject(data, object : TypeReference<List<AgentBean>>() {})
    }
}

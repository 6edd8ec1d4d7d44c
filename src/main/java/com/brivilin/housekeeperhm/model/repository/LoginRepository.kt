/*
 * Wraps the login-related endpoints of RetrofitClient.apiService as suspend calls. Each method
 * passes its parameter map through mapToRequestBody and sends it. It then compares the response
 * code with 10000 and throws ApiException carrying the server's code and message on any other
 * value. On success the data field is parsed with fastjson into the caller's type: a list of
 * AgentBean, a UserInfo or a String. The class keeps no state of its own, so the calls need no
 * particular order.
 */
package com.brivilin.housekeeperhm.model.repository

import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.TypeReference
import com.brivilin.housekeeperhm.base.BaseRepository
import com.brivilin.housekeeperhm.model.api.ApiException
import com.brivilin.housekeeperhm.model.api.ApiResult
import com.brivilin.housekeeperhm.model.api.RetrofitClient
import com.brivilin.housekeeperhm.model.bean.AgentBean
import com.brivilin.housekeeperhm.model.bean.UserInfo
import timber.log.Timber as Logger
import java.lang.reflect.Type

class LoginRepository : BaseRepository() {
    suspend fun login(map: Map<String, Any?>): List<AgentBean> {
        val result = RetrofitClient.apiService.postLogin(mapToRequestBody(map))
        // The anonymous TypeCallBack exists only to hand back the full List<AgentBean> type; the
        // TypeReference subclass keeps the element type, which a plain class literal would lose to
        // erasure.
        val callback = object : ApiResult.TypeCallBack {
            override fun getType(): Type {
                return object : TypeReference<List<AgentBean>>() {}.type
            }
        }
        // 10000 is the success code; a successful response must carry data
        val data = result.data
        if (result.code != 10000 || data == null) {
            throw ApiException(result.code, result.msg)
        }
        return JSON.parseObject(data, callback.getType())
    }

    /**
     * Same request, check and parsing as login, sent to the agent-list endpoint instead.
     */
    suspend fun loginAgentList(map: Map<String, Any?>): List<AgentBean> {
        val result = RetrofitClient.apiService.postLoginAgentList(mapToRequestBody(map))
        val callback = object : ApiResult.TypeCallBack {
            override fun getType(): Type {
                return object : TypeReference<List<AgentBean>>() {}.type
            }
        }
        val data = result.data
        if (result.code != 10000 || data == null) {
            throw ApiException(result.code, result.msg)
        }
        return JSON.parseObject(data, callback.getType())
    }

    suspend fun loginNext(map: Map<String, Any?>): UserInfo {
        val result = RetrofitClient.apiService.postLoginNext(mapToRequestBody(map))
        // The code check and the missing-data check are split here, but both end in the same
        // ApiException.
        if (result.code != 10000) {
            throw ApiException(result.code, result.msg)
        }
        val data = result.data ?: throw ApiException(result.code, result.msg)
        Logger.d("data  " + JSON.parseObject(data).toJSONString())
        return JSON.parseObject(data, object : TypeReference<UserInfo>() {})
    }

    //忘记密码
    suspend fun postForget(map: Map<String, Any?>): String {
        val result = RetrofitClient.apiService.postForget(mapToRequestBody(map))
        if (result.code != 10000) {
            throw ApiException(result.code, result.msg)
        }
        val data = result.data
        // Missing data is not treated as an error here: the method returns a one-space string
        // instead of throwing, so callers get a result whenever the code is 10000.
        return if (data != null) {
            Logger.d("data  " + JSON.parseObject(data).toJSONString())
            JSON.parseObject(data, object : TypeReference<String>() {})
        } else {
            " "
        }
    }

    //发送短信
    suspend fun postSendSms(map: Map<String, Any?>): String {
        val result = RetrofitClient.apiService.postSendSms(mapToRequestBody(map))
        if (result.code != 10000) {
            throw ApiException(result.code, result.msg)
        }
        val data = result.data
        // Same null handling as postForget, returning a one-space string when data is absent.
        return if (data != null) {
            Logger.d("data  " + JSON.parseObject(data).toJSONString())
            JSON.parseObject(data, object : TypeReference<String>() {})
        } else {
            " "
        }
    }
}

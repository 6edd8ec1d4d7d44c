/*
 * Handles the WeChat authorization calls: submitting an authorization application, and querying
 * the authorization state and the applyment state. Each method turns its parameter map into a
 * request body with BaseRepository.mapToRequestBody and posts it through
 * RetrofitClient.apiService. Only code 10000 is accepted, and any other code throws ApiException.
 * The data is logged and parsed with fastjson. When data is null, the apply call returns a single
 * space, while both state queries throw.
 */
package com.brivilin.housekeeperhm.model.repository

import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.TypeReference
import com.brivilin.housekeeperhm.base.BaseRepository
import com.brivilin.housekeeperhm.model.api.ApiException
import com.brivilin.housekeeperhm.model.api.RetrofitClient
import com.brivilin.housekeeperhm.model.bean.ApplymentStateBean
import com.brivilin.housekeeperhm.model.bean.AuthorizeStateBean
import timber.log.Timber as Logger

class WxAuthRepository : BaseRepository() {

    //申请微信授权
    suspend fun postWxAuthApply(map: Map<String, Any>): String {
        val body = mapToRequestBody(map)
        val response = RetrofitClient.apiService.postWxAuthApply(body)
        if (response.code != 10000) {
            throw ApiException(response.code, response.msg)
        } else {
            return if (response.data != null) {
                Logger.d("data  ${JSON.parseObject(response.data).toJSONString()}")
                // The anonymous TypeReference subclass keeps the generic target type at runtime,
                // which tells fastjson what to build; here that type is String.
                JSON.parseObject(response.data, object : TypeReference<String>() {})
            } else " "
        }
    }

    //授权状态
    suspend fun postWxAuthAuthorizeState(map: Map<String, Any>): AuthorizeStateBean {
        val body = mapToRequestBody(map)
        val response = RetrofitClient.apiService.postWxAuthAuthorizeState(body)
        if (response.code != 10000) {
            throw ApiException(response.code, response.msg)
        } else {
            return if (response.data != null) {
                Logger.d("data  ${JSON.parseObject(response.data).toJSONString()}")
                JSON.parseObject(response.data, object : TypeReference<AuthorizeStateBean>() {})
            } else {
                // Null data on a success code throws with code 10000, so the returned
                // AuthorizeStateBean is never null.
                throw ApiException(response.code, response.msg)
            }
        }
    }

    //申请进件状态
    suspend fun postWxAuthApplyState(map: Map<String, Any>): ApplymentStateBean {
        val body = mapToRequestBody(map)
        val response = RetrofitClient.apiService.postWxAuthApplyState(body)
        if (response.code != 10000) {
            throw ApiException(response.code, response.msg)
        } else {
            return if (response.data != null) {
                Logger.d("data  ${JSON.parseObject(response.data).toJSONString()}")
                JSON.parseObject(response.data, object : TypeReference<ApplymentStateBean>() {})
            } else {
                // Same rule as the authorization-state query: a successful response without data
                // throws, so a null ApplymentStateBean is never returned.
                throw ApiException(response.code, response.msg)
            }
        }
    }
}

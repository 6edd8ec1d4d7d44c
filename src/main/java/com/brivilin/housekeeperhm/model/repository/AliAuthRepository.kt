/*
 * Sends three authorisation requests (apply, apply state and authorize state) through
 * RetrofitClient, each built from a parameter map with mapToRequestBody. Each method throws
 * ApiException with the server's code and message when the reply code is not 10000. Otherwise it
 * parses the data field with fastjson into its return type. The class keeps no state, so the calls
 * can be made in any order.
 */
package com.brivilin.housekeeperhm.model.repository

import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.TypeReference
import com.brivilin.housekeeperhm.base.BaseRepository
import com.brivilin.housekeeperhm.model.api.ApiException
import com.brivilin.housekeeperhm.model.api.RetrofitClient
import com.brivilin.housekeeperhm.model.bean.ApplymentStateBean
import com.brivilin.housekeeperhm.model.bean.AuthorizeStateBean
import timber.log.Timber

class AliAuthRepository : BaseRepository() {

    /**
     * A missing data field yields a single-space string rather than an error, so a call that does
     * not throw never returns null.
     */
    suspend fun postAliAuthApply(map: Map<String, Any>): String?{
        val response = RetrofitClient.apiService.postAliAuthApply(mapToRequestBody(map))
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

    suspend fun postAliAuthApplyState(map: Map<String, Any>): ApplymentStateBean?{
        val response = RetrofitClient.apiService.postAliAuthApplyState(mapToRequestBody(map))
        if (response.code != 10000) {
            throw  ApiException(response.code, response.msg)
        }
        var result: ApplymentStateBean? = null
        if (response.data != null) {
            Timber.d("data  ${JSON.parseObject(response.data).toJSONString()}")
            result = JSON.parseObject(response.data, object : TypeReference<ApplymentStateBean>() {})
        } else {
            // Both state queries treat a null data field as a failure. Because the code check
            // above already passed, the exception carries code 10000 together with the reply's
            // message.
            throw  ApiException(response.code, response.msg)
        }
        return result
    }
    suspend fun postAliAuthAuthorizeState(map: Map<String, Any>): AuthorizeStateBean?{
        val response = RetrofitClient.apiService.postAliAuthAuthorizeState(mapToRequestBody(map))
        if (response.code != 10000) {
            throw  ApiException(response.code, response.msg)
        }
        var result: AuthorizeStateBean? = null
        if (response.data != null) {
            // The data is parsed once just to re-serialise it for the debug log, then parsed again
            // below into AuthorizeStateBean.
            Timber.d("data  ${JSON.parseObject(response.data).toJSONString()}")
            result = JSON.parseObject(response.data, object : TypeReference<AuthorizeStateBean>() {})
        } else {
            throw  ApiException(response.code, response.msg)
        }
        return result
    }
}

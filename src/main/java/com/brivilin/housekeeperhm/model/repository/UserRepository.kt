/*
 * Wraps four user API calls (logout, update check, upgrade notes and update moment) as suspend
 * functions that call RetrofitClient.apiService. Each treats response code 10000 as success and
 * throws ApiException with the server's code and msg for any other code. On success the data field
 * is logged through Timber, then parsed by fastjson into the return type. When data is null, the
 * logout and update-moment calls return a single space, while the two update calls throw, so
 * callers must handle ApiException from every method.
 */
package com.brivilin.housekeeperhm.model.repository

import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.TypeReference
import com.brivilin.housekeeperhm.base.BaseRepository
import com.brivilin.housekeeperhm.model.api.ApiException
import com.brivilin.housekeeperhm.model.api.RetrofitClient
import com.brivilin.housekeeperhm.model.bean.RspUpdateBean
import com.brivilin.housekeeperhm.model.bean.RspUpdateInfoBean
import timber.log.Timber as Logger

class UserRepository : BaseRepository() {

    //退出登录
    suspend fun loginOut(): String {
        val response = RetrofitClient.apiService.postLoginOut()
        // Any other code, for example 10001, becomes an ApiException carrying that code and msg,
        // and data is never read.
        if (response.code != 10000) {
            throw ApiException(response.code, response.msg)
        } else {
            // Null data gives back a one-space string rather than null, so callers get a non-null
            // String either way.
            return if (response.data != null) {
                // The log step parses data into a generic JSON object and writes it back out,
                // separately from the typed parse that follows.
                Logger.d("data  ${JSON.parseObject(response.data).toJSONString()}")
                JSON.parseObject<String>(
                    response.data,
                    object : TypeReference<String>() {

                    })
            } else " "
        }
    }

    //检查更新
    suspend fun updateCheck(map: Map<String, Any>): RspUpdateBean {
        // The map entries become the request body through mapToRequestBody, which is inherited
        // from BaseRepository.
        val requestBody = mapToRequestBody(map)
        val response = RetrofitClient.apiService.postUpdateCheck(requestBody)
        if (response.code != 10000) {
            throw ApiException(response.code, response.msg)
        } else {

            return if (response.data != null) {
                Logger.d("data  ${JSON.parseObject(response.data).toJSONString()}")
                JSON.parseObject<RspUpdateBean>(
                    response.data,
                    object : TypeReference<RspUpdateBean>() {

                    })
            } else {
                // This branch is reached with code 10000 but null data, so callers receive an
                // ApiException whose code is 10000.
                throw ApiException(response.code, response.msg)
            }
        }
    }

    //获取升级说明
    suspend fun updateInfo(): RspUpdateInfoBean {
        val response = RetrofitClient.apiService.postUpdateInfo()
        if (response.code != 10000) {
            throw ApiException(response.code, response.msg)
        } else {

            return if (response.data != null) {
                Logger.d("data  ${JSON.parseObject(response.data).toJSONString()}")
                JSON.parseObject<RspUpdateInfoBean>(
                    response.data,
                    object : TypeReference<RspUpdateInfoBean>() {

                    })
            } else {
                throw ApiException(response.code, response.msg)
            }
        }
    }

    /**
     * Follows the same steps as loginOut: the 10000 check, logging, a String parse and the
     * one-space fallback when data is null.
     */
    suspend fun updateMoment(): String {
        val response = RetrofitClient.apiService.postUpdateMoment()
        if (response.code != 10000) {
            throw ApiException(response.code, response.msg)
        } else {
            return if (response.data != null) {
                Logger.d("data  ${JSON.parseObject(response.data).toJSONString()}")
                JSON.parseObject<String>(
                    response.data,
                    object : TypeReference<String>() {

                    })
            } else " "
        }
    }
}

/*
 * Wraps five calls on the shared Retrofit API service. Every method awaits its response and treats
 * code 10000 as the only success. On success it logs the payload at debug level and parses it with
 * fastjson into the declared type. Any other code is thrown as ApiException with the response's
 * code and message. The bean-returning methods also throw when data is null. The string methods
 * fall back to a single-space string. Only updateCheck sends a body, built from its map by the
 * inherited mapToRequestBody.
 */
package com.brivilin.housekeeperhm.model.repository

import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.TypeReference
import com.brivilin.housekeeperhm.base.BaseRepository
import com.brivilin.housekeeperhm.model.api.ApiException
import com.brivilin.housekeeperhm.model.api.RetrofitClient
import com.brivilin.housekeeperhm.model.bean.HomeMonthData
import com.brivilin.housekeeperhm.model.bean.RspUpdateBean
import com.brivilin.housekeeperhm.model.bean.RspUpdateInfoBean
import timber.log.Timber

class HomeRepository : BaseRepository() {

    /**
     * Sends no request body. A success code with null data still throws, so the nullable return
     * type is only reached if fastjson itself yields null.
     */
    suspend fun postDataOfMonth(): HomeMonthData? {
        val apiService = RetrofitClient.apiService
        val response = apiService.postDataOfMonth()

        return if (response.code == 10000) {
            if (response.data != null) {
                Timber.d(
                    "data  " + JSON.parseObject(response.data).toJSONString()
                )
                JSON.parseObject<HomeMonthData>(
                    response.data,
                    object : TypeReference<HomeMonthData>() {}
                )
            } else {
                // This exception carries code 10000, which lets a handler tell a missing payload
                // apart from a non-success response.
                throw ApiException(response.code, response.msg)
            }
        } else {
            throw ApiException(response.code, response.msg)
        }
    }

    /**
     * Null data on success gives a single-space string rather than null, the same as postGetInfo.
     */
    suspend fun postInspectionTip(): String? {
        val apiService = RetrofitClient.apiService
        val response = apiService.postInspectionTip()

        if (response.code == 10000) {
            return if (response.data != null) {
                Timber.d(
                    "data  " + JSON.parseObject(response.data).toJSONString()
                )
                JSON.parseObject<String>(
                    response.data,
                    object : TypeReference<String>() {}
                )
            } else {
                " "
            }
        } else {
            throw ApiException(response.code, response.msg)
        }
    }

    /**
     * Calls postUpdateMoment and shares postInspectionTip's string handling, including the
     * single-space fallback.
     */
    suspend fun updateMoment(): String? {
        val apiService = RetrofitClient.apiService
        val response = apiService.postUpdateMoment()

        if (response.code == 10000) {
            return if (response.data != null) {
                Timber.d(
                    "data  " + JSON.parseObject(response.data).toJSONString()
                )
                JSON.parseObject<String>(
                    response.data,
                    object : TypeReference<String>() {}
                )
            } else {
                " "
            }
        } else {
            throw ApiException(response.code, response.msg)
        }
    }

    /**
     * The only method here that sends a request body. As with postDataOfMonth, success without
     * data throws instead of returning null.
     */
    suspend fun updateCheck(map: Map<String, Any>): RspUpdateBean? {
        val apiService = RetrofitClient.apiService
        val mapToRequestBody = mapToRequestBody(map)
        val response = apiService.postUpdateCheck(mapToRequestBody)

        return if (response.code == 10000) {
            if (response.data != null) {
                Timber.d(
                    "data  " + JSON.parseObject(response.data).toJSONString()
                )
                JSON.parseObject<RspUpdateBean>(
                    response.data,
                    object : TypeReference<RspUpdateBean>() {}
                )
            } else {
                throw ApiException(response.code, response.msg)
            }
        } else {
            throw ApiException(response.code, response.msg)
        }
    }

    /**
     * Works like updateCheck without a request body. It returns the parsed RspUpdateInfoBean, or
     * throws ApiException when the code is not 10000 or the data is null.
     */
    suspend fun updateInfo(): RspUpdateInfoBean? {
        val apiService = RetrofitClient.apiService
        val response = apiService.postUpdateInfo()

        return if (response.code == 10000) {
            return if (response.data != null) {
                Timber.d(
                    "data  " + JSON.parseObject(response.data).toJSONString()
                )
                JSON.parseObject<RspUpdateInfoBean>(
                    response.data,
                    object : TypeReference<RspUpdateInfoBean>() {}
                )
            } else {
                throw ApiException(response.code, response.msg)
            }
        } else {
            throw ApiException(response.code, response.msg)
        }
    }

}

/*
 * Fetches merchant device data through ApiService. Each method turns the caller's map into a
 * request body and posts it. It throws ApiException for any code other than 10000, then parses the
 * data string with fastjson into the target bean.
 */
package com.brivilin.housekeeperhm.model.repository

import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.TypeReference
import com.brivilin.housekeeperhm.base.BaseRepository
import com.brivilin.housekeeperhm.model.api.ApiException
import com.brivilin.housekeeperhm.model.api.ApiResult
import com.brivilin.housekeeperhm.model.api.ApiService
import com.brivilin.housekeeperhm.model.api.RetrofitClient
import com.brivilin.housekeeperhm.model.bean.DeviceInfoBean
import com.brivilin.housekeeperhm.model.bean.RspDeviceListData
import timber.log.Timber
import okhttp3.RequestBody

class DeviceQueryManagerRepository : BaseRepository() {

    suspend fun postDeviceByMerchantNo(map: Map<String, Any?>): RspDeviceListData? {
        val apiService: ApiService = RetrofitClient.apiService
        val requestBody: RequestBody = mapToRequestBody(map)
        val result: ApiResult = apiService.postDeviceByMerchantNo(requestBody)
        // A non-10000 code stops the call before data is read, so the caller gets ApiException
        // carrying the server's code and message.
        if (result.code != 10000) {
            throw ApiException(result.code, result.msg)
        }
        return if (result.data != null) {
            // The data is parsed once as a generic object only for logging, then parsed again into
            // the typed bean.
            Timber.d("data  " + JSON.parseObject(result.data).toJSONString())
            JSON.parseObject(result.data, object : TypeReference<RspDeviceListData>() {})
        } else {
            // Without data only a string result can fall back to a blank value
            val blank: Any = " "
            // A one-space string is never a RspDeviceListData, so a 10000 result with null data
            // always throws ApiException rather than returning null.
            if (blank !is RspDeviceListData) {
                throw ApiException(result.code, result.msg)
            }
            blank
        }
    }

    suspend fun postDeviceList(map: Map<String, Any?>): DeviceInfoBean? {
        val apiService: ApiService = RetrofitClient.apiService
        val requestBody: RequestBody = mapToRequestBody(map)
        val result: ApiResult = apiService.postDeviceList(requestBody)
        if (result.code != 10000) {
            throw ApiException(result.code, result.msg)
        }
        return if (result.data != null) {
            Timber.d("data  " + JSON.parseObject(result.data).toJSONString())
            JSON.parseObject(result.data, object : TypeReference<DeviceInfoBean>() {})
        } else {
            // Without data only a string result can fall back to a blank value
            val blank: Any = " "
            // As in postDeviceByMerchantNo, null data on a 10000 result ends in ApiException with
            // that code and message.
            if (blank !is DeviceInfoBean) {
                throw ApiException(result.code, result.msg)
            }
            blank
        }
    }

}

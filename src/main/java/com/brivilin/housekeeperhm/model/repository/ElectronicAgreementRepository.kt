/*
 * Handles electronic agreement calls through ApiService: contract info, a contract URL and an SMS
 * resend. Each method builds a request body from the caller's map, posts it and throws
 * ApiException for any code other than 10000. It then parses the data string with fastjson. The
 * two bean methods throw when data is null, while the SMS method returns a one-space string.
 */
package com.brivilin.housekeeperhm.model.repository

import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.TypeReference
import com.brivilin.housekeeperhm.base.BaseRepository
import com.brivilin.housekeeperhm.model.api.ApiException
import com.brivilin.housekeeperhm.model.api.ApiResult
import com.brivilin.housekeeperhm.model.api.ApiService
import com.brivilin.housekeeperhm.model.api.RetrofitClient
import com.brivilin.housekeeperhm.model.bean.ContractUrlBean
import com.brivilin.housekeeperhm.model.bean.RspElectronicAgreementListData
import timber.log.Timber
import okhttp3.RequestBody

class ElectronicAgreementRepository : BaseRepository() {

    suspend fun postContractInfo(map: Map<String, Any?>): RspElectronicAgreementListData? {
        val apiService: ApiService = RetrofitClient.apiService
        val requestBody: RequestBody = mapToRequestBody(map)
        val result: ApiResult = apiService.postContractInfo(requestBody)
        if (result.code != 10000) {
            throw ApiException(result.code, result.msg)
        }
        return if (result.data != null) {
            // Logging parses the data as a generic object first, so every successful call parses
            // the payload twice.
            Timber.d("data  " + JSON.parseObject(result.data).toJSONString())
            JSON.parseObject(result.data, object : TypeReference<RspElectronicAgreementListData>() {})
        } else {
            // Without data only a string result can fall back to a blank value
            val blank: Any = " "
            // A string can never pass this type check, so null data with a 10000 code always
            // throws ApiException with the server's code and message.
            if (blank !is RspElectronicAgreementListData) {
                throw ApiException(result.code, result.msg)
            }
            blank
        }
    }

    suspend fun postContractUrl(map: Map<String, Any?>): ContractUrlBean? {
        val apiService: ApiService = RetrofitClient.apiService
        val requestBody: RequestBody = mapToRequestBody(map)
        val result: ApiResult = apiService.postContractUrl(requestBody)
        if (result.code != 10000) {
            throw ApiException(result.code, result.msg)
        }
        return if (result.data != null) {
            Timber.d("data  " + JSON.parseObject(result.data).toJSONString())
            JSON.parseObject(result.data, object : TypeReference<ContractUrlBean>() {})
        } else {
            // Without data only a string result can fall back to a blank value
            val blank: Any = " "
            // As in postContractInfo, null data on a 10000 result throws instead of returning
            // null.
            if (blank !is ContractUrlBean) {
                throw ApiException(result.code, result.msg)
            }
            blank
        }
    }

    suspend fun postResendSMS(map: Map<String, Any?>): String? {
        val apiService: ApiService = RetrofitClient.apiService
        val requestBody: RequestBody = mapToRequestBody(map)
        val result: ApiResult = apiService.postResendSMS(requestBody)
        if (result.code != 10000) {
            throw ApiException(result.code, result.msg)
        }
        // Unlike the bean methods, null data is not an error here: every 10000 response gives the
        // caller a non-null string.
        return if (result.data != null) {
            // The raw data is logged without the extra generic parse, since it is read as a
            // String.
            Timber.d("data  " + result.data)
            JSON.parseObject(result.data, object : TypeReference<String>() {})
        } else {
            " "
        }

    }


}

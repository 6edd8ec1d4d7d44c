/*
 * Sends four POST requests through RetrofitClient.apiService, each built from the argument map by
 * mapToRequestBody, and turns the response's data string into the declared return type with
 * fastjson. Response code 10000 counts as success, and any other code throws ApiException carrying
 * the response's code and msg. The methods share no state and can be called in any order.
 */
package com.brivilin.housekeeperhm.model.repository

import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.TypeReference
import com.brivilin.housekeeperhm.base.BaseRepository
import com.brivilin.housekeeperhm.model.api.ApiException
import com.brivilin.housekeeperhm.model.api.ApiResult
import com.brivilin.housekeeperhm.model.api.RetrofitClient
import com.brivilin.housekeeperhm.model.bean.DefaultRateBean
import com.brivilin.housekeeperhm.model.bean.ImportBusinessResultBean
import com.brivilin.housekeeperhm.model.bean.RateInfo
import timber.log.Timber

/**
 * S0费率
 */
class RateTemplateS0Repository : BaseRepository() {

    suspend fun postCreatePlatformMerchant(map: Map<String, Any?>): ImportBusinessResultBean? {
        val response =
            RetrofitClient.apiService.postCreatePlatformMerchant(mapToRequestBody(map))
        val result: ImportBusinessResultBean?
        if (response.code == 10000) {
            result = if (response.data != null) {
                Timber.d("data  " + JSON.parseObject(response.data).toJSONString())
                JSON.parseObject<ImportBusinessResultBean?>(
                    response.data,
                    object : TypeReference<ImportBusinessResultBean?>() {}
                )
            } else {
                throw ApiException(response.code, response.msg)
            }
        } else {
            throw ApiException(response.code, response.msg)
        }
        return result
    }

    //s0设置费率
    suspend fun postSetS0Rate(map: Map<String, Any>): String {
        val response =
            RetrofitClient.apiService.postSetS0Rate(mapToRequestBody(map))
        val result: String
        if (response.code == 10000) {
            // Unlike postCreatePlatformMerchant, a success with null data returns a single space "
            // " instead of throwing, so callers can't detect an empty answer by checking for null
            // or blank.
            result = if (response.data != null) {
                Timber.d("data  " + response.data)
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
        return result
    }

    //获取默认费率列表
    suspend fun postGetDefaultRate(map: Map<String, Any?>): List<DefaultRateBean> {
        val response =
            RetrofitClient.apiService.postGetDefaultRate(mapToRequestBody(map))
        val result: List<DefaultRateBean>
        // The TypeCallBack wraps a lambda that builds the Type from an anonymous TypeReference
        // subclass, which keeps the List<DefaultRateBean> element type that erasure would drop, so
        // fastjson creates DefaultRateBean items.
        val back = ApiResult.TypeCallBack {
            object : TypeReference<List<DefaultRateBean>>() {}.type
        }
        // Both conditions are required, so code 10000 with null data still throws ApiException
        // with the server's code and msg.
        if (response.code == 10000 && response.data != null) {
            result = JSON.parseObject<List<DefaultRateBean>>(response.data, back.getType())
        } else {
            throw ApiException(response.code, response.msg)
        }
        return result
    }

    //获取费率列表
    suspend fun postQueryRate(map: Map<String, Any>): List<RateInfo> {
        val response =
            RetrofitClient.apiService.postQueryRate(mapToRequestBody(map))
        val result: List<RateInfo>
        // Same pattern as postGetDefaultRate, with RateInfo as the element type.
        val back = ApiResult.TypeCallBack {
            object : TypeReference<List<RateInfo>>() {}.type
        }
        if (response.code == 10000 && response.data != null) {
            result = JSON.parseObject<List<RateInfo>>(response.data, back.getType())
        } else {
            throw ApiException(response.code, response.msg)
        }
        return result
    }
}

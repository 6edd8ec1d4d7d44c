/*
 * Fetches merchant trade sums, merchant rankings and overall stat info, each as its own bean. All
 * three methods follow the same flow: the caller's map goes through mapToRequestBody, and the
 * suspending call on RetrofitClient.apiService returns a result. Only code 10000 with non-null
 * data reaches fastjson parsing into the requested type. Any other outcome, including null data
 * under 10000, throws ApiException with the response code and msg, while a malformed data string
 * makes fastjson throw instead.
 */
package com.brivilin.housekeeperhm.model.repository

import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.TypeReference
import com.brivilin.housekeeperhm.base.BaseRepository
import com.brivilin.housekeeperhm.model.api.ApiException
import com.brivilin.housekeeperhm.model.api.RetrofitClient
import com.brivilin.housekeeperhm.model.bean.RspMerchantRankingListData
import com.brivilin.housekeeperhm.model.bean.RspStatInfoData
import com.brivilin.housekeeperhm.model.bean.TradeSumBean

import timber.log.Timber

class StatisRepository : BaseRepository(){

    suspend fun postGetMerchantTrade(map: Map<String, Any?>): TradeSumBean {
        val result =
            RetrofitClient.apiService.postGetMerchantTrade(mapToRequestBody(map))
        return when (result.code) {
            10000 -> if (result.data != null) {
                // The extra parse and re-serialize only feed the debug log; the typed result comes
                // from the parse below.
                Timber.d("data  " + JSON.parseObject(result.data).toJSONString())
                JSON.parseObject<TradeSumBean>(
                    result.data,
                    object : TypeReference<TradeSumBean>() {})
            } else {
                throw ApiException(result.code, result.msg)
            }
            else -> throw ApiException(result.code, result.msg)
        }
    }

    suspend fun postMerchantRankingQuery(map: Map<String, Any?>): RspMerchantRankingListData {
        val result =
            RetrofitClient.apiService.postMerchantRankingQuery(mapToRequestBody(map))
        return when (result.code) {
            10000 -> if (result.data != null) {
                Timber.d("data  " + JSON.parseObject(result.data).toJSONString())
                // The anonymous TypeReference passes the target type to fastjson so the bean is
                // built with its declared field types.
                JSON.parseObject<RspMerchantRankingListData>(
                    result.data,
                    object : TypeReference<RspMerchantRankingListData>() {})
            } else {
                throw ApiException(result.code, result.msg)
            }
            else -> throw ApiException(result.code, result.msg)
        }
    }

    suspend fun postStatInfoQuery(map: Map<String, Any?>): RspStatInfoData {
        val result =
            RetrofitClient.apiService.postStatInfoQuery(mapToRequestBody(map))
        return when (result.code) {
            10000 -> if (result.data != null) {
                Timber.d("data  " + JSON.parseObject(result.data).toJSONString())
                JSON.parseObject<RspStatInfoData>(
                    result.data,
                    object : TypeReference<RspStatInfoData>() {})
            } else {
                throw ApiException(result.code, result.msg)
            }
            else -> throw ApiException(result.code, result.msg)
        }
    }
}

/*
 * Posts sales-team requests through the shared Retrofit service and turns each response into
 * beans. Each method converts the caller's map with mapToRequestBody and awaits the suspending
 * call. Only code 10000 with non-null data is parsed with fastjson; every other outcome throws
 * ApiException carrying the response code and msg.
 */
package com.brivilin.housekeeperhm.model.repository

import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.TypeReference
import com.brivilin.housekeeperhm.base.BaseRepository
import com.brivilin.housekeeperhm.model.api.ApiException
import com.brivilin.housekeeperhm.model.api.ApiResult
import com.brivilin.housekeeperhm.model.api.RetrofitClient
import com.brivilin.housekeeperhm.model.bean.SalesMerAddBean
import com.brivilin.housekeeperhm.model.bean.SalesTeamItemBean

import timber.log.Timber

import java.lang.reflect.Type

class SalesTeamRepository : BaseRepository() {
    //销售团队列表查询
    suspend fun postSalesListQuery(map: Map<String, Any?>): List<SalesTeamItemBean> {
        val result =
            RetrofitClient.apiService.postSalesListQuery(mapToRequestBody(map))
        // The anonymous TypeReference subclass keeps the full List<SalesTeamItemBean> type past
        // erasure, so fastjson builds typed elements rather than generic JSON objects.
        val back = object : ApiResult.TypeCallBack {

            override fun getType(): Type {
                return object : TypeReference<List<SalesTeamItemBean>>() {}.type
            }
        }
        return when (result.code) {
            10000 -> if (result.data != null) {
                JSON.parseObject<List<SalesTeamItemBean>>(result.data, back.getType())
            } else {
                // Code 10000 with null data still fails here, so the thrown ApiException carries
                // 10000 as its code.
                throw ApiException(result.code, result.msg)
            }
            else -> throw ApiException(result.code, result.msg)
        }
    }

    suspend fun postSalesMerAddQuery(map: Map<String, Any?>): SalesMerAddBean {
        val result =
            RetrofitClient.apiService.postSalesMerAddQuery(mapToRequestBody(map))
        return when (result.code) {
            10000 -> if (result.data != null) {
                // Parses data an extra time only to log it before the typed parse below.
                Timber.d("data  " + JSON.parseObject(result.data).toJSONString())
                JSON.parseObject(
                    result.data,
                    object : TypeReference<SalesMerAddBean>() {})
            } else {
                throw ApiException(result.code, result.msg)
            }
            else -> throw ApiException(result.code, result.msg)
        }
    }
}

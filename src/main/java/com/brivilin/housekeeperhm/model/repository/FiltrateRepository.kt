/*
 * Fetches the salesman list from the remote API and parses the JSON in result.data into
 * SalesmanBean objects. A non-success code, or a success with null data, raises an ApiException
 * carrying the server's code and msg.
 */
package com.brivilin.housekeeperhm.model.repository

import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.TypeReference
import com.brivilin.housekeeperhm.base.BaseRepository
import com.brivilin.housekeeperhm.model.api.ApiException
import com.brivilin.housekeeperhm.model.api.ApiResult
import com.brivilin.housekeeperhm.model.api.RetrofitClient
import com.brivilin.housekeeperhm.model.bean.SalesmanBean
import java.lang.reflect.Type

class FiltrateRepository : BaseRepository() {
    suspend fun postQuerySalesList(): List<SalesmanBean> {
        val result = RetrofitClient.apiService.postQuerySalesList()
        // An anonymous TypeReference subclass keeps the full List<SalesmanBean> type, so fastjson
        // builds SalesmanBean elements instead of generic maps.
        val back = object : ApiResult.TypeCallBack {
            override fun getType(): Type =
                object : TypeReference<List<SalesmanBean>>() {}.type
        }
        // 10000 is the API's success code
        return when (result.code) {
            10000 -> {
                if (result.data != null) {
                    JSON.parseObject(result.data, back.getType())
                } else {
                    throw ApiException(result.code, result.msg)
                }
            }
            else -> throw ApiException(result.code, result.msg)
        }
    }
}

/*
 * Binds stores and queries the store list, and both return RspStoreListData parsed from the
 * response data. The two methods share one pattern: mapToRequestBody on the caller's map, then a
 * suspending call on RetrofitClient.apiService. Parsing with fastjson happens only when the code
 * is 10000 and data is non-null; otherwise ApiException is thrown with the code and msg.
 */
package com.brivilin.housekeeperhm.model.repository

import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.TypeReference
import com.brivilin.housekeeperhm.base.BaseRepository
import com.brivilin.housekeeperhm.model.api.ApiException
import com.brivilin.housekeeperhm.model.api.RetrofitClient
import com.brivilin.housekeeperhm.model.bean.RspStoreListData

import timber.log.Timber

class SelectStoreRepository : BaseRepository() {

    //绑定门店
    suspend fun postBindStores(map: Map<String, Any?>): RspStoreListData {
        val result =
            RetrofitClient.apiService.postBindStores(mapToRequestBody(map))
        // Any code other than 10000 skips parsing and throws at once, so data is never read in
        // that case.
        return when (result.code) {
            10000 -> if (result.data != null) {
                Timber.d("data  " + JSON.parseObject(result.data).toJSONString())
                JSON.parseObject<RspStoreListData>(
                    result.data,
                    object : TypeReference<RspStoreListData>() {})
            } else {
                throw ApiException(result.code, result.msg)
            }
            else -> throw ApiException(result.code, result.msg)
        }
    }

    //门店列表查询
    suspend fun postQueryStoreList(map: Map<String, Any?>): RspStoreListData {
        val result =
            RetrofitClient.apiService.postQueryStoreList(mapToRequestBody(map))
        return when (result.code) {
            10000 -> if (result.data != null) {
                Timber.d("data  " + JSON.parseObject(result.data).toJSONString())
                JSON.parseObject<RspStoreListData>(
                    result.data,
                    object : TypeReference<RspStoreListData>() {})
            } else {
                // Null data under code 10000 is also thrown as ApiException, so callers catching
                // it see 10000 as the code.
                throw ApiException(result.code, result.msg)
            }
            else -> throw ApiException(result.code, result.msg)
        }
    }
}

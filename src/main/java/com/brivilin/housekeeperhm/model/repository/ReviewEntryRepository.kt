/*
 * Fetches the recent three-day review list: the map, whose values may be null, becomes a request
 * body. A reply with code 10000 and non-null data is logged and parsed into
 * RspMerchantAuditListData.
 */
package com.brivilin.housekeeperhm.model.repository

import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.TypeReference
import com.brivilin.housekeeperhm.base.BaseRepository
import com.brivilin.housekeeperhm.model.api.ApiException
import com.brivilin.housekeeperhm.model.api.RetrofitClient
import com.brivilin.housekeeperhm.model.bean.RspMerchantAuditListData
import timber.log.Timber

class ReviewEntryRepository : BaseRepository() {

    suspend fun postRecentThreeDayReview(
        map: Map<String, Any?>
    ) = run {
        val result =
            RetrofitClient.apiService.postRecentThreeDayReview(mapToRequestBody(map))

        when (result.code) {
            // Null data under code 10000 also throws, because the space string never casts to the
            // list bean.
            10000 -> if (result.data != null) {
                Timber.d("data  " + JSON.parseObject(result.data).toJSONString())
                JSON.parseObject(result.data, object : TypeReference<RspMerchantAuditListData>() {})
            }
            else " " as? RspMerchantAuditListData ?: throw ApiException(
                result.code,
                result.msg
            )
            else -> throw ApiException(result.code, result.msg)
        }
    }

}

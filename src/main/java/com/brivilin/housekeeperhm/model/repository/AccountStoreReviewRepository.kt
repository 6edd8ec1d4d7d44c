/*
 * Fetches the merchant review list: the map becomes a request body, is posted to
 * postMerchantReview, and the payload is decoded into RspMerchantAuditListData.
 */
package com.brivilin.housekeeperhm.model.repository

import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.TypeReference
import com.brivilin.housekeeperhm.base.BaseRepository
import com.brivilin.housekeeperhm.model.api.ApiException
import com.brivilin.housekeeperhm.model.api.RetrofitClient
import com.brivilin.housekeeperhm.model.bean.RspMerchantAuditListData
import timber.log.Timber

class AccountStoreReviewRepository :BaseRepository() {
    suspend fun postAccountStoreReview(map: Map<String, Any>):RspMerchantAuditListData {
        val allData = RetrofitClient.apiService.postMerchantReview(mapToRequestBody(map))
        // Only 10000 succeeds, and a success with null data also throws below, so callers get
        // either a parsed list object or an ApiException.
        if (allData.code != 10000) {
            throw ApiException(allData.code, allData.msg)
        }
        return if (allData.data!=null){
            Timber.d("data  ${JSON.parseObject(allData.data).toJSONString()}")
            JSON.parseObject<RspMerchantAuditListData>(
                allData.data,
                object : TypeReference<RspMerchantAuditListData>() {})
        }else{
            throw ApiException(allData.code, allData.msg)
        }
    }
}

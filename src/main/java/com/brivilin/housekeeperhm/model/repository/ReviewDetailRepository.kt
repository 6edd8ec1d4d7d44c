/*
 * Posts a request map to the audit endpoints and returns the reply as a typed bean. Each method
 * builds a request body through the base class and treats only code 10000 with non-null data as
 * success, which it logs and parses with fastjson. Any other outcome throws ApiException with the
 * server's code and message.
 */
package com.brivilin.housekeeperhm.model.repository

import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.TypeReference
import com.brivilin.housekeeperhm.base.BaseRepository
import com.brivilin.housekeeperhm.model.api.ApiException
import com.brivilin.housekeeperhm.model.api.RetrofitClient
import com.brivilin.housekeeperhm.model.bean.MerchantDetailBean
import com.brivilin.housekeeperhm.model.bean.ReviewDetailBean
import com.brivilin.housekeeperhm.model.bean.ReviewDetailsAccInfoBean
import timber.log.Timber

class ReviewDetailRepository : BaseRepository() {

    suspend fun postAuditInfo(
        map: Map<String, Any>
    ) = run {
        // The inferred return type of run is ReviewDetailBean, because every branch that does not
        // parse throws.
        val result = RetrofitClient.apiService.postAuditInfo(mapToRequestBody(map))
        when (result.code) {
            // With code 10000 but null data, the as? cast of the space string gives null, so the
            // elvis throws ApiException instead of returning.
            10000 -> if (result.data != null) {
                // The log line parses the data into a generic JSON object and serializes it again,
                // so each success parses the data twice.
                Timber.d("data  " + JSON.parseObject(result.data).toJSONString())
                JSON.parseObject(result.data, object : TypeReference<ReviewDetailBean>() {})
            }
            else " " as? ReviewDetailBean ?: throw ApiException(
                result.code,
                result.msg
            )
            else -> throw ApiException(result.code, result.msg)
        }
    }

    suspend fun postAccStoreReviewDetailsInfo(
        map: Map<String, Any>
    ) = run {
        // This calls the same postAuditMerchantInfo endpoint as the method below but reads the
        // reply as ReviewDetailsAccInfoBean.
        val result =
            RetrofitClient.apiService.postAuditMerchantInfo(mapToRequestBody(map))
        when (result.code) {
            10000 -> if (result.data != null) {
                Timber.d("data  " + JSON.parseObject(result.data).toJSONString())
                JSON.parseObject(result.data, object : TypeReference<ReviewDetailsAccInfoBean>() {})
            }
            else " " as? ReviewDetailsAccInfoBean ?: throw ApiException(
                result.code,
                result.msg
            )
            else -> throw ApiException(result.code, result.msg)
        }
    }

    suspend fun postAuditMerchantInfo(
        map: Map<String, Any>
    ) = run {
        val result =
            RetrofitClient.apiService.postAuditMerchantInfo(mapToRequestBody(map))
        when (result.code) {
            10000 -> if (result.data != null) {
                Timber.d("data  " + JSON.parseObject(result.data).toJSONString())
                JSON.parseObject(result.data, object : TypeReference<MerchantDetailBean>() {})
            }
            else " " as? MerchantDetailBean ?: throw ApiException(
                result.code,
                result.msg
            )
            else -> throw ApiException(result.code, result.msg)
        }
    }

}

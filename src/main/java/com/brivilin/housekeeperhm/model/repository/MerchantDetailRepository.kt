/*
 * Loads a merchant's full details and the latest audit record of changes to its merchant
 * information from the RetrofitClient API service. Both methods post a body built by the inherited
 * mapToRequestBody. They decode data with fastjson into the target bean only when the code is
 * 10000 and data is present, and raise ApiException with the response code and msg in each other
 * case shown.
 */
package com.brivilin.housekeeperhm.model.repository

import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.TypeReference
import com.brivilin.housekeeperhm.base.BaseRepository
import com.brivilin.housekeeperhm.model.api.ApiException
import com.brivilin.housekeeperhm.model.api.RetrofitClient
import com.brivilin.housekeeperhm.model.bean.MerchantDetailBean
import com.brivilin.housekeeperhm.model.bean.NewestMerchantChangeBean
import timber.log.Timber

class MerchantDetailRepository : BaseRepository() {
    /**
     * 获取门店所有信息
     */
    suspend fun postGetMerchantDetail(map: Map<String, Any>): MerchantDetailBean? {
        val result = RetrofitClient.apiService.postGetMerchantDetail(mapToRequestBody(map))
        if (result.code == 10000) {
            return if(result.data != null) {
                Timber.d("data  " + JSON.parseObject(result.data).toJSONString())
                // An anonymous TypeReference subclass passes the target type to fastjson for
                // decoding.
                JSON.parseObject(
                    result.data,
                    object : TypeReference<MerchantDetailBean>() {})
            } else if ((" " as Any) is MerchantDetailBean) {
                " " as MerchantDetailBean
            } else {
                throw ApiException(result.code, result.msg)
            }
        } else {
            throw ApiException(result.code, result.msg)
        }

    }



    /**
     * 获取商户信息修改审核记录
     */
    suspend fun postNewestMerchantAudit(map: Map<String, Any>): NewestMerchantChangeBean? {
        // This follows the same flow as postGetMerchantDetail, differing only in the endpoint
        // called and the bean type decoded.
        val result = RetrofitClient.apiService.postNewestMerchantAudit(mapToRequestBody(map))
        if (result.code == 10000) {
            return if(result.data != null) {
                Timber.d("data  " + JSON.parseObject(result.data).toJSONString())
                JSON.parseObject(
                    result.data,
                    object : TypeReference<NewestMerchantChangeBean>() {})
            } else if ((" " as Any) is NewestMerchantChangeBean) {
                " " as NewestMerchantChangeBean
            } else {
                // With code 10000 but no data, the thrown ApiException still reports 10000.
                throw ApiException(result.code, result.msg)
            }
        } else {
            throw ApiException(result.code, result.msg)
        }

    }
}

/*
 * Fetches the merchant list for copying and a merchant's full details through the shared
 * RetrofitClient API service, building each request body from the map with the inherited
 * mapToRequestBody. Each method accepts only response code 10000 and decodes the data field with
 * fastjson into the requested bean through a TypeReference. In the other cases it shown here, it
 * throws ApiException carrying the response code and msg, so callers must be ready to catch it.
 */
package com.brivilin.housekeeperhm.model.repository

import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.TypeReference
import com.brivilin.housekeeperhm.base.BaseRepository
import com.brivilin.housekeeperhm.model.api.ApiException
import com.brivilin.housekeeperhm.model.api.RetrofitClient
import com.brivilin.housekeeperhm.model.bean.MerchantDetailBean
import com.brivilin.housekeeperhm.model.bean.RspMerchantQueryListData
import timber.log.Timber

class MerchantCopyRepository : BaseRepository() {
        /**
         * 获取复制门店
         */
        suspend fun postCopyMerchantList(map: Map<String, Any>): RspMerchantQueryListData? {
            val result = RetrofitClient.apiService.postCopyMerchantList(mapToRequestBody(map))
            // Any code other than 10000 skips decoding and goes straight to the ApiException in
            // the outer else.
            if (result.code == 10000) {
                return if(result.data != null) {
                    // The data is decoded once here only to log it, then decoded again below into
                    // the typed bean.
                    Timber.d("data  " + JSON.parseObject(result.data).toJSONString())
                    JSON.parseObject(
                        result.data,
                        object : TypeReference<RspMerchantQueryListData>() {})
                } else if ((" " as Any) is RspMerchantQueryListData) {
                    " " as RspMerchantQueryListData
                } else {
                    // Reached when the code is 10000 but data is null, so the exception carries
                    // 10000 along with the response msg.
                    throw ApiException(result.code, result.msg)
                }
            } else {
                throw ApiException(result.code, result.msg)
            }

        }
    /**
     * 获取门店所有信息
     */
    suspend fun postGetMerchantDetail(map: Map<String, Any>): MerchantDetailBean? {
        val result = RetrofitClient.apiService.postGetMerchantDetail(mapToRequestBody(map))
        if (result.code == 10000) {
            return if(result.data != null) {
                Timber.d("data  " + JSON.parseObject(result.data).toJSONString())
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
}

/*
 * Fetches the merchant's detailed basic info by sending the map to postMerchantDetailed and
 * parsing the reply's data string into a BasicInfoBean.
 */
package com.brivilin.housekeeperhm.model.repository

import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.TypeReference
import com.brivilin.housekeeperhm.base.BaseRepository
import com.brivilin.housekeeperhm.model.api.ApiException
import com.brivilin.housekeeperhm.model.api.RetrofitClient
import com.brivilin.housekeeperhm.model.bean.BasicInfoBean
import timber.log.Timber

class BasicInfoRepository : BaseRepository() {


    suspend fun postMerchantDetailed(map: Map<String, Any?>):BasicInfoBean {
        val data = RetrofitClient.apiService.postMerchantDetailed(mapToRequestBody(map))
        // A 10000 reply with null data does not return. It falls through to the same ApiException
        // as a failing code.
        if (data.code == 10000) {
            data.data?.run {
                // The log line parses the payload as a generic JSON object first, before the typed
                // parse below runs on the same string.
                Timber.d("data  ${JSON.parseObject(this).toJSONString()}")
                return JSON.parseObject(data.data, object : TypeReference<BasicInfoBean>() {})

            }

        }

        throw ApiException(
            data.code,
            data.msg
        )
    }

}

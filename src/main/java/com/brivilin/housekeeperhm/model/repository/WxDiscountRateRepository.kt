/*
 * Loads the WeChat activity list in one suspend call, with the same check as the complaint
 * repository: code 10000 with non-null data is parsed by fastjson into RspWxActivityListData, and
 * anything else throws ApiException carrying the server's code and message.
 */
package com.brivilin.housekeeperhm.model.repository

import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.TypeReference
import com.brivilin.housekeeperhm.base.BaseRepository
import com.brivilin.housekeeperhm.model.api.ApiException
import com.brivilin.housekeeperhm.model.api.RetrofitClient
import com.brivilin.housekeeperhm.model.bean.RspWxActivityListData

import timber.log.Timber

/**
 * 微信优惠数据仓库
 */
class WxDiscountRateRepository : BaseRepository() {
    // 微信活动列表
    suspend fun postWxActivityList(map: Map<String, Any?>): RspWxActivityListData {
        val result = RetrofitClient.apiService.postWechatActivityList(mapToRequestBody(map))
        if (result.code == 10000) {
            if (result.data != null) {
                val jsonDataStr = result.data
                // Logging parses the string a second time, so malformed data fails here first.
                Timber.d("data  " + JSON.parseObject(jsonDataStr).toJSONString())
                return JSON.parseObject(jsonDataStr, object : TypeReference<RspWxActivityListData>() {})
            } else {
                throw ApiException(result.code, result.msg)
            }
        } else {
            throw ApiException(result.code, result.msg)
        }
    }
}

/*
 * Fetches WeChat complaint details and complaint lists through RetrofitClient.apiService, turning
 * the request map into a body with mapToRequestBody. Both methods take the same path: code 10000
 * with non-null data is parsed by fastjson into the target bean, and any other code or null data
 * throws ApiException with the server's code and message.
 */
package com.brivilin.housekeeperhm.model.repository

import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.TypeReference
import com.brivilin.housekeeperhm.base.BaseRepository
import com.brivilin.housekeeperhm.model.api.ApiException
import com.brivilin.housekeeperhm.model.api.RetrofitClient
import com.brivilin.housekeeperhm.model.bean.RspWxComplaintListData
import com.brivilin.housekeeperhm.model.bean.WxComplaintInfoBean

import timber.log.Timber

/**
 * 微信投诉数据仓库
 */
class WxComplaintRepository : BaseRepository() {
    // 微信投诉详情
    suspend fun postWxComplaintInfo(map: Map<String, Any?>): WxComplaintInfoBean {
        val result = RetrofitClient.apiService.postWxComplaintInfo(mapToRequestBody(map))
        // Only 10000 counts as success; code 10000 with null data still throws, so the
        // ApiException then carries 10000.
        if (result.code == 10000) {
            if (result.data != null) {
                val jsonDataStr = result.data
                // The data string is parsed once just to log it re-serialized, then parsed again
                // below into the bean type.
                Timber.d("data  " + JSON.parseObject(jsonDataStr).toJSONString())
                return JSON.parseObject(jsonDataStr, object : TypeReference<WxComplaintInfoBean>() {})
            } else {
                throw ApiException(result.code, result.msg)
            }
        } else {
            throw ApiException(result.code, result.msg)
        }
    }

    // 微信投诉列表
    suspend fun postWxComplaintList(map: Map<String, Any?>): RspWxComplaintListData {
        val result = RetrofitClient.apiService.postWxComplaintList(mapToRequestBody(map))
        if (result.code == 10000) {
            if (result.data != null) {
                val jsonDataStr = result.data
                // A malformed data string makes fastjson throw here, before any bean is returned.
                Timber.d("data  " + JSON.parseObject(jsonDataStr).toJSONString())
                return JSON.parseObject(jsonDataStr, object : TypeReference<RspWxComplaintListData>() {})
            } else {
                throw ApiException(result.code, result.msg)
            }
        } else {
            throw ApiException(result.code, result.msg)
        }
    }

}

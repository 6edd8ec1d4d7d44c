/*
 * Fetches the version notice list and returns it parsed by fastjson into RspVersionNoticeListData
 * after logging the raw data. A code other than 10000 throws ApiException with the server's code
 * and msg.
 */
package com.brivilin.housekeeperhm.model.repository

import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.TypeReference
import com.brivilin.housekeeperhm.base.BaseRepository
import com.brivilin.housekeeperhm.model.api.ApiException
import com.brivilin.housekeeperhm.model.api.RetrofitClient
import com.brivilin.housekeeperhm.model.bean.RspVersionNoticeListData
import timber.log.Timber as Logger

class VersionNoticeListRepository : BaseRepository() {
    suspend fun postVersionNoticeList(): RspVersionNoticeListData {
        val response = RetrofitClient.apiService.postVersionNoticeList()
        if (response.code != 10000) {
            throw ApiException(response.code, response.msg)
        } else {

            // A success code with null data still throws, carrying code 10000 and the server msg,
            // so the returned value is never null.
            return if (response.data != null) {
                Logger.d("data  ${JSON.parseObject(response.data).toJSONString()}")
                JSON.parseObject<RspVersionNoticeListData>(
                    response.data,
                    object : TypeReference<RspVersionNoticeListData>() {

                    })
            } else {
                throw ApiException(response.code, response.msg)
            }
        }
    }


}

/*
 * Posts merchant warning query parameters and returns the warning list parsed from the reply. A
 * non-10000 code throws ApiException at once, and a 10000 reply with null data throws ApiException
 * carrying 10000.
 */
package com.brivilin.housekeeperhm.model.repository

import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.TypeReference
import com.brivilin.housekeeperhm.base.BaseRepository
import com.brivilin.housekeeperhm.model.api.ApiException
import com.brivilin.housekeeperhm.model.api.RetrofitClient
import com.brivilin.housekeeperhm.model.bean.WarnListDataBean

import timber.log.Timber as DataLog

/**
 * 商户预警信息查询
 */
class MerchantWarningRepository :BaseRepository() {
    /**
     * 商户预警信息查询
     * @param params 查询条件参数
     * @return 获取商户预警信息数据
     */
    suspend fun postMerchantWarning(params: Map<String, Any>): WarnListDataBean {
        val body= RetrofitClient.apiService.postMerchantWarning(mapToRequestBody(params))
        if (body.code!=10000)
            throw ApiException(body.code,body.msg)
        if (body.data!=null){
            // The debug log parses data separately into a JSON object and re-serializes it; the
            // returned bean comes from the parse below.
            DataLog.d("data  "+JSON.parseObject(body.data!!).toJSONString())
            return JSON.parseObject(
                body.data,
                object : TypeReference<WarnListDataBean>() {})
        }else{
            throw ApiException(body.code,body.msg)
        }
    }
}

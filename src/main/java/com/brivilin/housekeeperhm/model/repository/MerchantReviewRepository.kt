/*
 * Posts a merchant review query built from a parameter map and returns the parsed audit list. A
 * reply code other than 10000, or a successful reply without data, raises ApiException. Otherwise
 * the data string is logged at debug level and parsed by fastjson into RspMerchantAuditListData.
 */
package com.brivilin.housekeeperhm.model.repository

import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.TypeReference
import com.brivilin.housekeeperhm.base.BaseRepository
import com.brivilin.housekeeperhm.model.api.ApiException
import com.brivilin.housekeeperhm.model.api.RetrofitClient
import com.brivilin.housekeeperhm.model.bean.RspMerchantAuditListData

import timber.log.Timber as DataLog

/**
 * 特约商户信息审核
 */
class MerchantReviewRepository :BaseRepository() {
    /**
     * 特约商户信息审核
     * @param params 查询条件参数
     * @return 特约商户信息审核结果
     */
    suspend fun postMerchantReview(params: Map<String, Any>): RspMerchantAuditListData {
        val body= RetrofitClient.apiService.postMerchantReview(mapToRequestBody(params))
        if (body.code!=10000)
            throw ApiException(body.code,body.msg)
        if (body.data!=null){
            DataLog.d("data  "+JSON.parseObject(body.data!!).toJSONString())
            return JSON.parseObject(
                body.data,
                object : TypeReference<RspMerchantAuditListData>() {})
        }else{
            // Here code is always 10000, so the exception carries the success code with msg.
            throw ApiException(body.code,body.msg)
        }
    }
}

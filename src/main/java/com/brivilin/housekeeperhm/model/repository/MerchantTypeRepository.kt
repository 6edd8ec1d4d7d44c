/*
 * Fetches the product type configuration for the given parameters by posting them as a request
 * body and parsing the reply data into ProductConfigBean with fastjson.
 */
package com.brivilin.housekeeperhm.model.repository

import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.TypeReference
import com.brivilin.housekeeperhm.base.BaseRepository
import com.brivilin.housekeeperhm.model.api.ApiException
import com.brivilin.housekeeperhm.model.api.RetrofitClient
import com.brivilin.housekeeperhm.model.bean.ProductConfigBean

import timber.log.Timber as DataLog

/**
 * 获取产品类型配置
 */

class MerchantTypeRepository :BaseRepository() {
    suspend fun postGetProductCode(params: Map<String, Any>): ProductConfigBean {
        val body= RetrofitClient.apiService.postGetProductCode(mapToRequestBody(params))
        // Any code other than 10000 stops here with ApiException(code, msg), so the null check on
        // data runs only for successful replies.
        if (body.code!=10000)
            throw ApiException(body.code,body.msg)
        if (body.data!=null){
            DataLog.d("data  "+JSON.parseObject(body.data!!).toJSONString())
            return JSON.parseObject(
                body.data,
                object : TypeReference<ProductConfigBean>() {})
        }else{
            throw ApiException(body.code,body.msg)
        }
    }
}

/*
 * Fetches profit detail and profit statistics from the API service and turns each response payload
 * into a bean. Both methods post their map through mapToRequestBody and accept only response code
 * 10000. They log the payload and then parse it with fastjson. Any other code, or a missing
 * payload, is thrown as an ApiException that carries the response code and message.
 */
package com.brivilin.housekeeperhm.model.repository

import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.TypeReference
import com.brivilin.housekeeperhm.base.BaseRepository
import com.brivilin.housekeeperhm.model.api.ApiException
import com.brivilin.housekeeperhm.model.api.RetrofitClient
import com.brivilin.housekeeperhm.model.bean.AgentListBean
import com.brivilin.housekeeperhm.model.bean.ProfitDetailListBean

import timber.log.Timber

class ProfitRepository: BaseRepository() {

    suspend fun postProfitDetail(map: Map<String, Any?>): ProfitDetailListBean?{
        val data = RetrofitClient.apiService.postProfitDetail(
            mapToRequestBody(map)
        )
        if (data.code != 10000) {
            throw ApiException(data.code, data.msg)
        }else{
            if(data.data != null){
                // The payload is parsed once here only to re-serialize it for the debug log; the
                // returned value comes from the separate typed parse below.
                Timber.d("data  " + JSON.parseObject(data.data).toJSONString())
                return JSON.parseObject<ProfitDetailListBean>(data.data, object : TypeReference<ProfitDetailListBean>() {})
            }else{
                throw ApiException(data.code, data.msg)
            }
        }
    }

    suspend fun postProfitStatis(map: Map<String, Any?>): AgentListBean?{
        val data = RetrofitClient.apiService.postProfitStatis(
            mapToRequestBody(map)
        )
        if (data.code != 10000) {
            throw ApiException(data.code, data.msg)
        }else{
            if(data.data != null){
                Timber.d("data  " + JSON.parseObject(data.data).toJSONString())
                return JSON.parseObject<AgentListBean>(data.data, object : TypeReference<AgentListBean>() {})
            }else{
                throw ApiException(data.code, data.msg)
            }
        }
    }


}

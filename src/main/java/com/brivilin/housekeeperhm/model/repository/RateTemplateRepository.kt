/*
 * Posts rate-template and merchant requests to the API service and converts each response into a
 * typed result. Every method builds a body from its argument with the base repository helpers,
 * treats any code other than 10000 as an ApiException, and then parses the payload with fastjson.
 * The calls that return an object or a list also throw when the payload is null, while the two
 * String-returning calls fall back to a single space instead. List results take their generic type
 * from the TypeCallBack classes.
 */
package com.brivilin.housekeeperhm.model.repository

import android.util.ArrayMap

import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.TypeReference
import com.brivilin.housekeeperhm.base.BaseRepository
import com.brivilin.housekeeperhm.model.api.ApiException
import com.brivilin.housekeeperhm.model.api.RetrofitClient
import com.brivilin.housekeeperhm.model.bean.DefaultRateBean
import com.brivilin.housekeeperhm.model.bean.ImportBusinessResultBean
import com.brivilin.housekeeperhm.model.bean.RateInfo

import timber.log.Timber

import java.util.ArrayList

class RateTemplateRepository: BaseRepository() {

    suspend fun postCreatePlatformMerchant(map: Map<String, Any>): ImportBusinessResultBean?{
        val data = RetrofitClient.apiService.postCreatePlatformMerchant(
            mapToRequestBody(map)
        )
        if (data.code != 10000) {
            throw ApiException(data.code, data.msg)
        }else{
            if(data.data != null){
                Timber.d("data  " + JSON.parseObject(data.data).toJSONString())
                return JSON.parseObject<ImportBusinessResultBean>(data.data, object : TypeReference<ImportBusinessResultBean>() {})
            }else{
                throw ApiException(data.code, data.msg)
            }
        }
    }

    suspend fun postGetDefaultRate(map: Map<String, Any>): List<DefaultRateBean>?{
        val data = RetrofitClient.apiService.postGetDefaultRate(
            mapToRequestBody(map)
        )
        if(data.code != 10000){
            throw ApiException(data.code,data.msg)
        }else{
            if (data.data != null){
                // DefaultRateTypeCallBack carries List<DefaultRateBean> to fastjson, because a
                // plain class literal would lose the element type.
                return JSON.parseObject(data.data, DefaultRateTypeCallBack().getType())
            }else{
                throw ApiException(data.code, data.msg)
            }
        }
    }

    suspend fun postQueryRate(map: Map<String, Any>): List<RateInfo>?{
        val data = RetrofitClient.apiService.postQueryRate(
            mapToRequestBody(map)
        )
        if(data.code != 10000){
            throw ApiException(data.code,data.msg)
        }else{
            if (data.data != null){
                // This uses the same pattern, with QueryRateTypeCallBack supplying List<RateInfo>.
                return JSON.parseObject(data.data, QueryRateTypeCallBack().getType())
            }else{
                throw ApiException(data.code, data.msg)
            }
        }
    }

    suspend fun postSaveTemp(map: Map<String, Any>): String?{
        val data = RetrofitClient.apiService.postSaveTemp(
            mapToRequestBody(map)
        )
        if (data.code != 10000) {
            throw ApiException(data.code, data.msg)
        }else{
            if(data.data != null){
                Timber.d("data  " + data.data)
                return JSON.parseObject<String>(data.data, object : TypeReference<String>() {})
            }else{
                // A null payload is not an error here: the caller gets a single-space string, so a
                // null check cannot tell it apart from a real result.
                return " "
            }
        }
    }

    /**
     * Unlike the map-based calls, this body is built by arrayToRequestBody from a list of string
     * maps.
     */
    suspend fun postSetRate(arrayList: ArrayList<ArrayMap<String, String>>): String?{
        val data = RetrofitClient.apiService.postSetRate(
            arrayToRequestBody(arrayList)
        )
        if (data.code != 10000) {
            throw ApiException(data.code, data.msg)
        }else{
            if(data.data != null){
                Timber.d("data  " + data.data)
                return JSON.parseObject<String>(data.data, object : TypeReference<String>() {})
            }else{
                return " "
            }
        }
    }

}

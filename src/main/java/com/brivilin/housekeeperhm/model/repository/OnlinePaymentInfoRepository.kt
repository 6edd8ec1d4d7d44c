/*
 * Sends online payment lookups, payment saves and image uploads through RetrofitClient.apiService,
 * then turns each reply's data string into a typed result with fastjson. Every method is a suspend
 * call that throws ApiException when the reply code is not 10000. The two payment calls first wrap
 * their map with mapToRequestBody. The methods share no state and need no call order.
 */
package com.brivilin.housekeeperhm.model.repository

import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.TypeReference
import com.brivilin.housekeeperhm.base.BaseRepository
import com.brivilin.housekeeperhm.model.api.ApiException
import com.brivilin.housekeeperhm.model.api.RetrofitClient
import com.brivilin.housekeeperhm.model.bean.MultiImageBean
import com.brivilin.housekeeperhm.model.bean.RspOnlinePaymentInfoBean
import com.brivilin.housekeeperhm.model.bean.UploadImageBean

import timber.log.Timber

import okhttp3.MultipartBody

/*****
 * 用途： 在线付款信息查询
 * 功能：   返回在线付款信息
 */

class OnlinePaymentInfoRepository() :BaseRepository(){
    /**
     * A reply with code 10000 but no data still throws, with that reply's code and message.
     */
    suspend fun postOnlinePaymentInfo(map: Map<String, Any>):RspOnlinePaymentInfoBean?{
        val response = RetrofitClient.apiService.postOnlinePaymentInfo(mapToRequestBody(map))
        if (response.code != 10000) {
            throw ApiException(response.code, response.msg)
        }
        return if (response.data != null ) {
            // The data is parsed once here for the log and again below, so malformed JSON fails at
            // this line first.
            Timber.d("data  ${JSON.parseObject(response.data).toJSONString()}")
            // The anonymous TypeReference subclass carries the full target type to fastjson.
            JSON.parseObject(response.data, object : TypeReference<RspOnlinePaymentInfoBean>() {})
        } else {
            throw ApiException(response.code, response.msg)
        }

    }

    /**
     * Unlike the other methods, missing data does not throw here; it returns a single space
     * instead.
     */
    suspend fun postOnlinePaymentSave(map: Map<String, Any>):String?{
        val response = RetrofitClient.apiService.postOnlinePaymentSave(mapToRequestBody(map))
        if (response.code != 10000) {
            throw ApiException(response.code, response.msg)
        }
        return if (response.data != null ) {
            Timber.d("data  ${response.data}")
            JSON.parseObject(response.data, object : TypeReference<String>() {})
        } else {
            " "
        }

    }

    suspend fun postImageUrl(map: Map<String, @JvmSuppressWildcards String>,file:MultipartBody.Part):UploadImageBean?{
        val response = RetrofitClient.apiService.postImageUrl(map,file)
        if (response.code != 10000) {
            throw ApiException(response.code, response.msg)
        }
        return if (response.data != null ) {
            Timber.d("data  ${JSON.parseObject(response.data).toJSONString()}")
            JSON.parseObject(response.data, object : TypeReference<UploadImageBean>() {})
        } else {
            throw ApiException(response.code, response.msg)
        }

    }

    /**
     * All parts go to the server in one request, and the single reply is parsed as MultiImageBean.
     */
    suspend fun postImageUrlList(body:List<MultipartBody.Part>):MultiImageBean?{
        val response = RetrofitClient.apiService.postImageUrlList(body)
        if (response.code != 10000) {
            throw ApiException(response.code, response.msg)
        }
        return if (response.data != null ) {
            Timber.d("data  ${JSON.parseObject(response.data).toJSONString()}")
            JSON.parseObject(response.data, object : TypeReference<MultiImageBean>() {})
        } else {
            throw ApiException(response.code, response.msg)
        }

    }


}

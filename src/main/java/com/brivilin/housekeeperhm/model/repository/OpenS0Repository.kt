/*
 * Wraps the remote calls for S0 account opening, image upload and rate queries as suspend
 * functions that each send one request through RetrofitClient.apiService and decode result.data
 * with fastjson. Map parameters go through the inherited mapToRequestBody first, while the image
 * upload passes its multipart parts straight through. Every method accepts only result code 10000
 * and otherwise throws ApiException with the server's code and msg. No state is shared, so calls
 * can run in any order.
 */
package com.brivilin.housekeeperhm.model.repository

import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.TypeReference
import com.brivilin.housekeeperhm.base.BaseRepository
import com.brivilin.housekeeperhm.model.api.ApiException
import com.brivilin.housekeeperhm.model.api.ApiResult
import com.brivilin.housekeeperhm.model.api.RetrofitClient
import com.brivilin.housekeeperhm.model.bean.DefaultRateBean
import com.brivilin.housekeeperhm.model.bean.MultiImageBean
import com.brivilin.housekeeperhm.model.bean.RateInfo
import timber.log.Timber
import java.lang.reflect.Type
import okhttp3.MultipartBody

 class OpenS0Repository : BaseRepository() {



    //保存上传图片
    suspend fun postImageUrlList(body: List<MultipartBody.Part>): MultiImageBean {

        val result =  RetrofitClient.apiService.postImageUrlList(body)

        // Only code 10000 counts as success; null data is also treated as failure, so the thrown
        // ApiException can carry code 10000 with the server message.
        if (result.code == 10000) {

            return if (result.data != null) {
                // The log line parses data once just to re-serialise it, so malformed JSON fails
                // here before the typed parse below.
                Timber.d("data  " + JSON.parseObject(result.data).toJSONString())
                // The anonymous TypeReference subclass tells fastjson to bind the payload to
                // MultiImageBean.
                JSON.parseObject<MultiImageBean>(result.data, object : TypeReference<MultiImageBean>() {

                })
            } else {
                throw ApiException(code = result.code, message = result.msg)
            }
        }else{
            throw ApiException(code = result.code, message = result.msg)
        }

    }






    /**
     * s0开户
     */
    suspend fun postSetS0Rate(params: Map<String, Any>): String {

        val body = mapToRequestBody(params)
        val result =  RetrofitClient.apiService.postSetS0Rate(body)

        if (result.code == 10000) {

            // A successful reply with no data yields a one-space string instead of throwing, so
            // callers always get a non-null String.
            return if (result.data != null) {
                Timber.d("data  " + result.data)
                JSON.parseObject<String>(result.data, object : TypeReference<String>() {

                })
            } else {
                " "
            }
        }else{
            throw ApiException(code = result.code, message = result.msg)
        }
    }

    /**
     * 查询默认费率
     */
     suspend fun postGetDefaultRate(params: Map<String, Any>): List<DefaultRateBean> {
        val body = mapToRequestBody(params)
        val result = RetrofitClient.apiService.postGetDefaultRate(body)
        // The callback only supplies a Type; the TypeReference subclass keeps the List element
        // type at runtime, so fastjson builds DefaultRateBean items rather than plain maps.
        val callback = object : ApiResult.TypeCallBack {
            override fun getType(): Type =
                object : TypeReference<List<DefaultRateBean>>() {}.type
        }
        // Failure and missing data are checked in one condition, so a 10000 reply with null data
        // still throws.
        if (result.code != 10000 || result.data == null) {
            throw ApiException(code = result.code, message = result.msg)
        }
        return JSON.parseObject(result.data, callback.getType())
    }

    /**
     * 查询费率
     */
     suspend fun postQueryRate(params: Map<String, Any>): List<RateInfo> {
        val body = mapToRequestBody(params)
        val result = RetrofitClient.apiService.postQueryRate(body)
        // Same runtime type capture as postGetDefaultRate, here for RateInfo items.
        val callback = object : ApiResult.TypeCallBack {
            override fun getType(): Type =
                object : TypeReference<List<RateInfo>>() {}.type
        }
        if (result.code != 10000 || result.data == null) {
            throw ApiException(code = result.code, message = result.msg)
        }
        return JSON.parseObject(result.data, callback.getType())
    }



}

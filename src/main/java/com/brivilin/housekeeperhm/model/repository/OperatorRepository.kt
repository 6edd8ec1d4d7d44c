/*
 * Sends operator list, edit and create requests as suspend functions, each converting its
 * parameter map with the inherited mapToRequestBody before the RetrofitClient call. A reply is
 * accepted only when its code is 10000; any other code raises ApiException with the server's code
 * and msg. The list call decodes data into RspOperatorListData and throws when data is null, while
 * edit and create decode data as a String and fall back to a single space when it is absent.
 */
package com.brivilin.housekeeperhm.model.repository

import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.TypeReference
import com.brivilin.housekeeperhm.base.BaseRepository
import com.brivilin.housekeeperhm.model.api.ApiException
import com.brivilin.housekeeperhm.model.api.RetrofitClient
import com.brivilin.housekeeperhm.model.bean.RspOperatorListData
import timber.log.Timber

 class OperatorRepository : BaseRepository() {



    /**
     * 操作员列表
     */
     suspend fun postOperatorList(params: Map<String, Any>): RspOperatorListData? {
        val body = mapToRequestBody(params)

        val result =  RetrofitClient.apiService.postOperatorList(body)

        if (result.code == 10000) {

            // Despite the nullable return type, this path never returns null: null data throws
            // with code 10000.
            return if (result.data != null) {
                // Parsing here only for logging means malformed JSON throws before the typed
                // parse.
                Timber.d("data  " + JSON.parseObject(result.data).toJSONString())
                JSON.parseObject<RspOperatorListData>(result.data, object : TypeReference<RspOperatorListData>() {

                })
            } else {
                throw ApiException(code = result.code, message = result.msg)
            }
        }else{
            throw ApiException(code = result.code, message = result.msg)
        }
    }



    /**
     * 编辑操作员
     */
     suspend fun postOperatorEdit(params: Map<String, Any>): String {
        val body = mapToRequestBody(params)


        val result =  RetrofitClient.apiService.postOperatorEdit(body)

        if (result.code == 10000) {

            // A blank success reply returns " ", so callers never receive null.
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
     * 新增操作员
     */
     suspend fun postOperatorCreate(params: Map<String, Any>): String {
        val body = mapToRequestBody(params)

        val result =  RetrofitClient.apiService.postOperatorCreate(body)

        if (result.code == 10000) {

            // Same one-space fallback as postOperatorEdit when a successful reply has no data.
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




}

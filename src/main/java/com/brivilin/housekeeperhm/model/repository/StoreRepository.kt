/*
 * Wraps the store endpoints of RetrofitClient.apiService as suspend calls. Each method turns its
 * parameter map into a request body with mapToRequestBody, awaits the response, and returns the
 * data field decoded by fastjson into that method's type. A code of 10000 is the only success
 * value; any other code becomes an ApiException carrying the server's code and msg. The queries
 * also treat a null data field as an error, while create and edit return a single space instead.
 * The methods keep no state, so they can be called in any order.
 */
package com.brivilin.housekeeperhm.model.repository

import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.TypeReference
import com.brivilin.housekeeperhm.base.BaseRepository
import com.brivilin.housekeeperhm.model.api.ApiException
import com.brivilin.housekeeperhm.model.api.RetrofitClient
import com.brivilin.housekeeperhm.model.bean.OpinionBean
import com.brivilin.housekeeperhm.model.bean.RspStoreListData
import com.brivilin.housekeeperhm.model.bean.RspTqBindListBean
import com.brivilin.housekeeperhm.model.bean.StoreDetailBean
import com.brivilin.housekeeperhm.model.bean.UploadImageBean

import timber.log.Timber

import okhttp3.MultipartBody

/**
 *@describe 门店数据存储库
 */
class StoreRepository : BaseRepository() {

    // 门店列表查询
    suspend fun postQueryStoreList(map: Map<String, Any>): RspStoreListData {
        // mapToRequestBody comes from BaseRepository; nothing here catches failures of the call
        // itself, so they reach the caller as thrown.
        val response =
            RetrofitClient.apiService.postQueryStoreList(mapToRequestBody(map))
        return if (response.code == 10000) {
            // On success with null data the thrown ApiException carries 10000 as its code, so
            // callers see a failure whose code looks like success.
            if (response.data != null) {
                // The log line parses data into a JSON object on its own, so data that is not a
                // JSON object throws here before the typed parse below runs.
                Timber.d("data  " + JSON.parseObject(response.data).toJSONString())
                // The anonymous TypeReference subclass lets fastjson see the full target type when
                // decoding.
                JSON.parseObject(response.data, object :
                    TypeReference<RspStoreListData>() {})
            } else throw ApiException(response.code, response.msg)
        } else throw ApiException(response.code, response.msg)
    }

    // 门店新增
    suspend fun postStoreCreate(map: Map<String, Any>): String {
        val response =
            RetrofitClient.apiService.postStoreCreate(mapToRequestBody(map))
        return if (response.code == 10000) {
            // Null data on success is not an error here: the caller receives a single space
            // string, not null or an empty string.
            if (response.data != null) {
                Timber.d("data  " + response.data)
                // data is decoded as a JSON value into a String, so it is read as JSON text rather
                // than returned raw.
                JSON.parseObject(response.data, object :
                    TypeReference<String>() {})
            } else " "
        } else throw ApiException(response.code, response.msg)
    }


    // 门店修改
    suspend fun postStoreEdit(map: Map<String, Any>): String {
        val response =
            RetrofitClient.apiService.postStoreEdit(mapToRequestBody(map))
        return if (response.code == 10000) {
            // Same null-data rule as create: a single space is returned instead of throwing.
            if (response.data != null) {
                Timber.d("data  " + response.data)
                JSON.parseObject(response.data, object :
                    TypeReference<String>() {})
            } else " "
        } else throw ApiException(response.code, response.msg)
    }

    // 门店详情查询
    suspend fun postQueryStoreInfo(map: Map<String, Any>): StoreDetailBean {
        val response =
            RetrofitClient.apiService.postQueryStoreInfo(mapToRequestBody(map))
        return if (response.code == 10000) {
            // Detail queries need a body, so null data throws like a server error.
            if (response.data != null) {
                Timber.d("data  " + JSON.parseObject(response.data).toJSONString())
                JSON.parseObject(response.data, object :
                    TypeReference<StoreDetailBean>() {})
            } else throw ApiException(response.code, response.msg)
        } else throw ApiException(response.code, response.msg)
    }

    // 门店图片上传
    suspend fun postImageUrl(map: Map<String, String>,body: MultipartBody.Part): UploadImageBean {
        // The image upload skips mapToRequestBody: the string map and the multipart file part go
        // to the service exactly as passed in.
        val response =
            RetrofitClient.apiService.postImageUrl(map,body)
        return if (response.code == 10000) {
            if (response.data != null) {
                Timber.d("data  " + JSON.parseObject(response.data).toJSONString())
                JSON.parseObject(response.data, object :
                    TypeReference<UploadImageBean>() {})
            } else throw ApiException(response.code, response.msg)
        } else throw ApiException(response.code, response.msg)
    }

    // 门店审核意见查询
    suspend fun postQueryStoreAuditOpinion(map: Map<String, Any>): OpinionBean {
        val response =
            RetrofitClient.apiService.postQueryStoreAuditOpinion(mapToRequestBody(map))
        return if (response.code == 10000) {
            // Null data throws here too, so an audit opinion with no body is an error.
            if (response.data != null) {
                Timber.d("data  " + JSON.parseObject(response.data).toJSONString())
                JSON.parseObject(response.data, object :
                    TypeReference<OpinionBean>() {})
            } else throw ApiException(response.code, response.msg)
        } else throw ApiException(response.code, response.msg)
    }
    // 门店绑定Tq - 门店查询
    suspend fun postTqBindList(map: Map<String, Any>): RspTqBindListBean {
        val response =
            RetrofitClient.apiService.postTqBindList(mapToRequestBody(map))
        return if (response.code == 10000) {
            // The bind list follows the same rules as the store list query.
            if (response.data != null) {
                Timber.d("data  " + JSON.parseObject(response.data).toJSONString())
                JSON.parseObject(response.data, object :
                    TypeReference<RspTqBindListBean>() {})
            } else throw ApiException(response.code, response.msg)
        } else throw ApiException(response.code, response.msg)
    }
}

/*
 * Sends enrollment uploads and activity requests to the remote API and turns each JSON reply into
 * a typed value. Every method calls RetrofitClient.apiService, checks result.code, and parses the
 * string in result.data with fastjson. The three map-based methods first convert their map with
 * mapToRequestBody. Any code other than 10000 becomes an ApiException carrying the server's code
 * and msg. The image and activity-info calls also throw when data is null, while save and update
 * return a single space instead.
 */
package com.brivilin.housekeeperhm.model.repository

import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.TypeReference
import com.brivilin.housekeeperhm.base.BaseRepository
import com.brivilin.housekeeperhm.model.api.ApiException
import com.brivilin.housekeeperhm.model.api.RetrofitClient
import com.brivilin.housekeeperhm.model.bean.MultiImageBean
import com.brivilin.housekeeperhm.model.bean.RspWxActivityInfoBean
import timber.log.Timber
import okhttp3.MultipartBody

class EnrollRepository : BaseRepository() {
    /**
     * Uploads the multipart parts in one request and returns the reply parsed as a MultiImageBean.
     */
    suspend fun postImageUrlList(body: List<MultipartBody.Part>): MultiImageBean? {
        val result = RetrofitClient.apiService.postImageUrlList(body)
        // 10000 is the API's success code
        when (result.code) {
            10000 -> {
                return if (result.data != null) {
                    // The debug log parses data a second time as a generic JSON object, separate
                    // from the typed parse below.
                    Timber.d("data  ${JSON.parseObject(result.data).toJSONString()}")
                    JSON.parseObject(
                        result.data,
                        object : TypeReference<MultiImageBean>() {}
                    )
                } else {
                    // A success code with null data is still raised as an ApiException, so its
                    // code is 10000.
                    throw ApiException(result.code, result.msg)
                }
            }
            else -> throw ApiException(result.code, result.msg)
        }
    }

    /**
     * Returns the activity info parsed as an RspWxActivityInfoBean, with the same null and error
     * handling as the image upload.
     */
    suspend fun postWxActivityInfo(map: Map<String, Any?>): RspWxActivityInfoBean? {
        val result = RetrofitClient.apiService.postWechatActivityInfo(mapToRequestBody(map))
        when (result.code) {
            10000 -> {
                return if (result.data != null) {
                    Timber.d("data  ${JSON.parseObject(result.data).toJSONString()}")
                    JSON.parseObject(
                        result.data,
                        object : TypeReference<RspWxActivityInfoBean>() {}
                    )
                } else {
                    throw ApiException(result.code, result.msg)
                }
            }
            else -> throw ApiException(result.code, result.msg)
        }
    }

    /**
     * On success with null data this returns a single space, not null or empty, so an
     * isNullOrEmpty check on the result is false.
     */
    suspend fun postWxActivitySave(map: Map<String, Any?>): String? {
        val result = RetrofitClient.apiService.postWechatActivitySave(mapToRequestBody(map))
        when (result.code) {
            10000 -> {
                return if (result.data != null) {
                    Timber.d("data  ${result.data}")
                    JSON.parseObject(
                        result.data,
                        object : TypeReference<String>() {}
                    )
                } else {
                    " "
                }
            }
            else -> throw ApiException(result.code, result.msg)
        }
    }

    /**
     * Follows the same contract as the save call and differs only in the endpoint it calls.
     */
    suspend fun postWxActivityUpdate(map: Map<String, Any?>): String? {
        val result = RetrofitClient.apiService.postWechatActivityUpdate(mapToRequestBody(map))
        when (result.code) {
            10000 -> {
                return if (result.data != null) {
                    Timber.d("data  ${result.data}")
                    JSON.parseObject(
                        result.data,
                        object : TypeReference<String>() {}
                    )
                } else {
                    " "
                }
            }
            else -> throw ApiException(result.code, result.msg)
        }
    }
}

/*
 * Fetches the merchant category menu, edits store info, uploads one or several images and saves a
 * temporary draft through RetrofitClient.apiService, turning each response envelope into a typed
 * value. Each method compares the envelope code with 10000, parses the data string with fastjson
 * into the target type, and otherwise throws ApiException with the server's code and message. JSON
 * payloads are first wrapped by jsonStringToRequestBody or mapToRequestBody. No state is kept
 * between calls.
 */
package com.brivilin.housekeeperhm.model.repository

import com.alibaba.fastjson.JSON
import com.brivilin.housekeeperhm.base.BaseRepository
import com.brivilin.housekeeperhm.model.api.ApiException
import com.brivilin.housekeeperhm.model.api.RetrofitClient
import com.brivilin.housekeeperhm.model.bean.MerchantCategoryDataBean
import com.brivilin.housekeeperhm.model.bean.MultiImageBean
import com.brivilin.housekeeperhm.model.bean.UploadImageBean

import timber.log.Timber

import okhttp3.MultipartBody

import com.alibaba.fastjson.TypeReference

class MerchantInfoRepository : BaseRepository() {
    /**
     * 类目菜单
     *
     **/
    suspend fun postCategoryMenu(): MerchantCategoryDataBean {
        val apiService = RetrofitClient.apiService
        val apiResult = apiService.postCategoryMenu()
        // Only code 10000 counts as success; any other code goes straight to ApiException.
        if (apiResult.code == 10000) {
            return if (apiResult.data != null) {
                // The data string is parsed twice: once here, to reformat it for the debug log,
                // and again below into the bean.
                Timber.d("data  ${JSON.parseObject(apiResult.data).toJSONString()}")
                JSON.parseObject(
                    apiResult.data,
                    object : TypeReference<MerchantCategoryDataBean>() {})
            } else {
                // A success code with null data is still treated as an error, so the thrown code
                // is 10000 with whatever message the server sent.
                throw ApiException(apiResult.code, apiResult.msg)
            }
        } else {
            throw ApiException(apiResult.code, apiResult.msg)
        }
    }

    /**
     * 更换门店信息
     *
     */
    suspend fun postEditMerchantInfo(json: String): String {
        val apiService = RetrofitClient.apiService
        val jsonBody = jsonStringToRequestBody(json)
        val apiResult = apiService.postEditMerchantInfo(jsonBody)
        if (apiResult.code == 10000) {

            // Unlike the menu and upload calls, null data on success is not an error here, and the
            // caller gets a single space string.
            return if (apiResult.data != null) {
                Timber.d("data  ${apiResult.data}")
                JSON.parseObject(
                    apiResult.data,
                    object : TypeReference<String>() {})
            } else {
                " "
            }
        } else {
            throw ApiException(apiResult.code, apiResult.msg)
        }

    }


    /**
     * 上传单张文件
     *
     */
    suspend fun postImageUrl(map: Map<String, String>, body: MultipartBody.Part):UploadImageBean{
        val apiService = RetrofitClient.apiService

        val apiResult = apiService.postImageUrl(map,body)
        if (apiResult.code == 10000) {
            return if (apiResult.data != null) {
                Timber.d("data  ${JSON.parseObject(apiResult.data).toJSONString()}")
                JSON.parseObject(
                    apiResult.data,
                    object : TypeReference<UploadImageBean>() {}
                )
            } else {
                // As with the category menu, code 10000 with null data raises ApiException instead
                // of returning an empty bean.
                throw ApiException(apiResult.code, apiResult.msg)
            }
        } else {
            throw ApiException(apiResult.code, apiResult.msg)
        }

    }

    /**
     *  上传多张文件
     *
     */
    suspend fun postImageUrlList(body: List<MultipartBody.Part>): MultiImageBean {
        val apiService = RetrofitClient.apiService

        // All parts go in one request and come back as one envelope, so a single non-10000 code
        // fails the whole batch.
        val apiResult = apiService.postImageUrlList(body)
        if (apiResult.code == 10000) {
            return if (apiResult.data != null) {
                Timber.d("data  ${JSON.parseObject(apiResult.data).toJSONString()}")
                JSON.parseObject(
                    apiResult.data,
                    object : TypeReference<MultiImageBean>() {}
                )
            } else {

                // A success code with null data is still treated as an error here.
                throw ApiException(apiResult.code, apiResult.msg)
            }
        } else {
            throw ApiException(apiResult.code, apiResult.msg)
        }

    }

    /**
     *  临时保存
     *
     */
    suspend fun postSaveTemp(map: Map<String, Any?>): String {
        val apiService = RetrofitClient.apiService

        // The map may hold null values; how they are serialized depends on mapToRequestBody.
        val jsonBody = mapToRequestBody(map)


        val apiResult = apiService.postSaveTemp(jsonBody)
        if (apiResult.code == 10000) {
            // As in postEditMerchantInfo, null data on success yields " " rather than an
            // exception.
            return if (apiResult.data != null) {
                Timber.d("data  ${apiResult.data}")
                JSON.parseObject(
                    apiResult.data,
                    object : TypeReference<String>() {}
                )
            } else {

                " "

            }
        } else {
            throw ApiException(apiResult.code, apiResult.msg)
        }

    }
}

/*
 * Uploads an image and saves temporary data through the shared API service, turning each response
 * into a result or an ApiException for the caller.
 */
package com.brivilin.housekeeperhm.model.repository

import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.TypeReference
import com.brivilin.housekeeperhm.base.BaseRepository
import com.brivilin.housekeeperhm.model.api.ApiException
import com.brivilin.housekeeperhm.model.api.RetrofitClient
import com.brivilin.housekeeperhm.model.bean.UploadImageBean
import timber.log.Timber
import okhttp3.MultipartBody

class IdentityInfoRepository : BaseRepository() {

    suspend fun postImageUrl(map: Map<String, String>, body: MultipartBody.Part):
            UploadImageBean? {
        val result = RetrofitClient.apiService.postImageUrl(map, body)
        if (result.code != 10000) { // code不为10000，表接口调用失败，异常交给调用处处理
            throw ApiException(result.code, result.msg)
        }
        // Reaching here means code was 10000, so the ApiException thrown for null data carries
        // code 10000 with the server's msg.
        return result.data?.let {
            Timber.d("data  " + JSON.parseObject(it).toJSONString())
            JSON.parseObject(it, object : TypeReference<UploadImageBean>() {}) // 字符串转对象
        } ?: throw ApiException(result.code, result.msg) // data中实现有数据换句话说是个字符串，先转成对应的json对象，再转成想要的数据
    }

    suspend fun postSaveTemp(map: Map<String, Any>): String? {
        val params = mapToRequestBody(map) // Map转换成RequestBody
        val result = RetrofitClient.apiService.postSaveTemp(params)
        if (result.code != 10000) { // code不为10000，表接口调用失败，异常交给调用处处理
            throw ApiException(result.code, result.msg)
        }
        // Unlike postImageUrl, null data is not an error here: the caller gets a single-space
        // string instead of an exception.
        val data = result.data
        if (data != null) {
            Timber.d("data  " + data)
            // The data text is parsed as JSON, so a quoted string value comes back without its
            // quotes.
            return JSON.parseObject(data, object : TypeReference<String>() {})
        }else{
            return " "
        }

    }
}

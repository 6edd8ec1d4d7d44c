/*
 * Wraps the account-opening network calls. Each suspend method sends its input through
 * RetrofitClient.apiService, checks the response's code, and decodes the data payload with
 * fastjson into a String or a bean. Code 10000 counts as success everywhere, and the three OCR
 * methods also accept 40004. Any other code is thrown as ApiException with the server's code and
 * msg, so coroutine callers must catch it. The form posts first turn their map into a request body
 * with mapToRequestBody, while the upload and OCR calls pass the map and multipart part as given.
 */
package com.brivilin.housekeeperhm.model.repository

import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.TypeReference
import com.brivilin.housekeeperhm.base.BaseRepository
import com.brivilin.housekeeperhm.model.api.ApiException
import com.brivilin.housekeeperhm.model.api.RetrofitClient
import com.brivilin.housekeeperhm.model.bean.BankCardOcrBean
import com.brivilin.housekeeperhm.model.bean.IdCardBackBean
import com.brivilin.housekeeperhm.model.bean.IdCardFaceBean
import com.brivilin.housekeeperhm.model.bean.UploadImageBean
import timber.log.Timber
import okhttp3.MultipartBody

class AccountInfoRepository : BaseRepository() {

    /**
     * 临时保存信息
     */
    suspend fun postSaveTemp(map: Map<String, Any>): String {
        val response = RetrofitClient.apiService.postSaveTemp(mapToRequestBody(map))
        // Any code other than 10000 is a failure, and the server's msg goes into the exception for
        // the caller.
        if (response.code != 10000) {
            throw ApiException(response.code, response.msg)
        }
        // A missing payload is not an error here: the method returns a single space instead, so
        // callers always get a non-empty string.
        return if (response.data != null) {
            Timber.d("data  ${response.data}")
            // The payload is decoded by fastjson as a String value rather than returned raw.
            JSON.parseObject<String>(
                response.data,
                object : TypeReference<String>() {}
            )
        } else " "
    }

    /**
     * 保存开户行信息
     */
    suspend fun postBankAccountEdit(map: Map<String, Any>): String {
        val response = RetrofitClient.apiService.postBankAccountEdit(mapToRequestBody(map))
        if (response.code != 10000) {
            throw ApiException(response.code, response.msg)
        }
        // This follows the same contract as postSaveTemp: 10000 is required, and null data yields
        // a single space.
        return if (response.data != null) {
            Timber.d("data  ${response.data}")
            JSON.parseObject<String>(
                response.data,
                object : TypeReference<String>() {}
            )
        } else " "
    }


    /**
     * This uses the same success check and empty-data fallback as the two saves above.
     */
    suspend fun postBankVerificationThree(map: Map<String, Any>):String {
        val response = RetrofitClient.apiService.postBankVerificationThree(mapToRequestBody(map))
        if (response.code != 10000) {
            throw ApiException(response.code, response.msg)
        }
        return if (response.data != null) {
            Timber.d("data  ${response.data}")
            JSON.parseObject<String>(
                response.data,
                object : TypeReference<String>() {}
            )
        } else " "
    }

    /**
     * 图片转URL
     */
    suspend fun postImageUrl(
        map: Map<String, String>,
        body: MultipartBody.Part
    ): UploadImageBean {
        val response = RetrofitClient.apiService.postImageUrl(map, body)
        if (response.code != 10000) {
            throw ApiException(response.code, response.msg)
        }
        // Unlike the form posts, a null payload here is a failure, thrown with the response's own
        // code and msg.
        return if (response.data != null) {
            Timber.d("data  ${JSON.parseObject(response.data).toJSONString()}")
            JSON.parseObject<UploadImageBean>(
                response.data,
                object : TypeReference<UploadImageBean>() {}
            )
        } else throw ApiException(response.code, response.msg)
    }

    /**
     * 反面身份证识别
     */
    suspend fun postIdCardBackInfo(
        map: Map<String, String>,
        body: MultipartBody.Part
    ): IdCardBackBean {
        val response = RetrofitClient.apiService.orcIdCard(map, body)
        // 40004 passes alongside 10000, so a 40004 response with data still returns a parsed bean.
        // A 40004 response with null data throws ApiException(40004, msg) below.
        if (response.code != 10000 && response.code != 40004) {
            throw ApiException(response.code, response.msg)
        }
        if (response.data == null) {
            throw ApiException(response.code, response.msg)
        }
        Timber.d("data  ${JSON.parseObject(response.data).toJSONString()}")
        return JSON.parseObject(response.data, object : TypeReference<IdCardBackBean>() {})
    }

    /**
     * 正面身份证识别
     */
    suspend fun postIdCardInfo(
        map: Map<String, String>,
        body: MultipartBody.Part
    ): IdCardFaceBean {
        // This hits the same orcIdCard endpoint as postIdCardBackInfo and differs only in parsing
        // the payload as IdCardFaceBean.
        val response = RetrofitClient.apiService.orcIdCard(map, body)
        if (response.code != 10000 && response.code != 40004) {
            throw ApiException(response.code, response.msg)
        }
        if (response.data == null) {
            throw ApiException(response.code, response.msg)
        }
        Timber.d("data  ${JSON.parseObject(response.data).toJSONString()}")
        return JSON.parseObject(response.data, object : TypeReference<IdCardFaceBean>() {})
    }

    /**
     * OCR识别银行卡信息
     */
    suspend fun postOcrBankCardInfo(
        map: Map<String, String>,
        body: MultipartBody.Part
    ): BankCardOcrBean {
        // The 10000/40004 acceptance and the null-data rule match the ID-card OCR calls, but the
        // request goes to the bank-card endpoint.
        val response = RetrofitClient.apiService.ocrBankCard(map, body)
        if (response.code != 10000 && response.code != 40004) {
            throw ApiException(response.code, response.msg)
        }
        if (response.data == null) {
            throw ApiException(response.code, response.msg)
        }
        Timber.d("data  ${JSON.parseObject(response.data).toJSONString()}")
        return JSON.parseObject(response.data, object : TypeReference<BankCardOcrBean>() {})
    }
}

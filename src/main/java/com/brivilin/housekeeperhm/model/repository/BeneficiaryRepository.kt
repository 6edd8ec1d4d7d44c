/*
 * Wraps the beneficiary and ID-card endpoints of RetrofitClient.apiService. Each method sends its
 * input and checks the reply's code. On success it parses the data string with fastjson into the
 * caller's type; otherwise it throws ApiException with the reply's code and message. Save and
 * submit also treat a success reply without payload as success. The two ID-card reads share one
 * upload endpoint and also accept code 40004.
 */
package com.brivilin.housekeeperhm.model.repository

import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.TypeReference
import com.brivilin.housekeeperhm.base.BaseRepository
import com.brivilin.housekeeperhm.model.api.ApiException
import com.brivilin.housekeeperhm.model.api.RetrofitClient
import com.brivilin.housekeeperhm.model.bean.BeneficiaryBean
import com.brivilin.housekeeperhm.model.bean.IdCardBackBean
import com.brivilin.housekeeperhm.model.bean.IdCardFaceBean
import timber.log.Timber
import okhttp3.MultipartBody

class BeneficiaryRepository : BaseRepository() {

    /**
     * Parses with the type captured in BeneficiaryListTypeCallBack. Unlike save and submit, a
     * 10000 reply with null data still throws.
     */
    suspend fun postBeneficiaryList(map: Map<String, Any>): List<BeneficiaryBean> {
        val data = RetrofitClient.apiService.postBeneficiaryList(mapToRequestBody(map))
        if (data.code == 10000) {
            data.data?.run {
                return JSON.parseObject(data.data, BeneficiaryListTypeCallBack.getType())
            }
        }
        throw ApiException(
            data.code,
            data.msg
        )
    }

    /**
     * On 10000 the data string is parsed as a JSON string value, not returned raw. Any other code
     * throws.
     */
    suspend fun postBeneficiarySave(map: Map<String, Any>): String {
        val data = RetrofitClient.apiService.postBeneficiarySave(mapToRequestBody(map))
        if (data.code == 10000) {
            data.data?.run {
                Timber.d("data  $this")
                return JSON.parseObject(data.data, object : TypeReference<String>() {})

            }
            // no payload: a blank string stands for success
            return " "

        }

        throw ApiException(
            data.code,
            data.msg
        )
    }

    /**
     * Same contract as postBeneficiarySave, against the submit endpoint.
     */
    suspend fun postBeneficiarySubmit(map: Map<String, Any>): String {
        val data = RetrofitClient.apiService.postBeneficiarySubmit(mapToRequestBody(map))
        if (data.code == 10000) {
            data.data?.run {
                Timber.d("data  $this")
                return JSON.parseObject(data.data, object : TypeReference<String>() {})

            }
            // no payload: a blank string stands for success
            return " "

        }

        throw ApiException(
            data.code,
            data.msg
        )
    }

    suspend fun postIdCardBackInfo(
        map: Map<String, String>,
        body: MultipartBody.Part
    ): IdCardBackBean? {
        val data = RetrofitClient.apiService.orcIdCard(map, body)

        // Code 40004 is accepted alongside 10000 and, with a data string, also yields a parsed
        // bean. A null payload under either code throws.
        if (data.code == 10000  || data.code == 40004) {
            data.data?.run {
                Timber.d("data  ${JSON.parseObject(this).toJSONString()}")
                return JSON.parseObject(data.data, object : TypeReference<IdCardBackBean>() {})

            }

        }

        throw ApiException(
            data.code,
            data.msg
        )
    }

    suspend fun postIdCardInfo(
        map: Map<String, String>,
        body: MultipartBody.Part
    ): IdCardFaceBean? {
        // Uses the same orcIdCard endpoint and code rules as postIdCardBackInfo; only the bean
        // type the data is parsed into differs.
        val data = RetrofitClient.apiService.orcIdCard(map, body)
        if (data.code == 10000  || data.code == 40004) {
            data.data?.run {
                Timber.d("data  ${JSON.parseObject(this).toJSONString()}")
                return JSON.parseObject(data.data, object : TypeReference<IdCardFaceBean>() {})

            }

        }

        throw ApiException(
            data.code,
            data.msg
        )
    }
}

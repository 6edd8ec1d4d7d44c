/*
 * Sends the password-setting request through RetrofitClient.apiService and returns the response
 * data parsed as a String, throwing ApiException with the response's code and msg for any code
 * other than 10000.
 */
package com.brivilin.housekeeperhm.model.repository

import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.TypeReference
import com.brivilin.housekeeperhm.base.BaseRepository
import com.brivilin.housekeeperhm.model.api.ApiException
import com.brivilin.housekeeperhm.model.api.RetrofitClient
import timber.log.Timber

class ResetPwdRepository : BaseRepository() {

    /**
     * 设置登录密码接口
     */
    suspend fun postResetPwd(map: Map<String, Any>): String? {
        val response =
            RetrofitClient.apiService.postResetPwd(mapToRequestBody(map))
        val result: String?
        if (response.code == 10000) {
            // A success with null data returns a single space " " rather than null, so the
            // nullable result is null only if the parse of data itself yields null.
            result = if (response.data != null) {
                Timber.d("data  " + response.data)
                JSON.parseObject<String>(
                    response.data,
                    object : TypeReference<String>() {}
                )
            } else {
                " "
            }
        } else {
            throw ApiException(response.code, response.msg)
        }
        return result
    }
}

/*
 * Fetches the open-account bank details: the request map goes through mapToRequestBody to
 * postGetOpenAccountBank, and the reply's data string is parsed into an OpenAccountBankBean.
 */
package com.brivilin.housekeeperhm.model.repository

import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.TypeReference
import com.brivilin.housekeeperhm.base.BaseRepository
import com.brivilin.housekeeperhm.model.api.ApiException
import com.brivilin.housekeeperhm.model.api.RetrofitClient
import com.brivilin.housekeeperhm.model.bean.OpenAccountBankBean
import timber.log.Timber

class BankOfDepositRepository : BaseRepository() {


    suspend fun postGetOpenAccountBank(map: Map<String, Any>):OpenAccountBankBean {
        val data = RetrofitClient.apiService.postGetOpenAccountBank(mapToRequestBody(map))
        // A bean comes back only for code 10000 with a non-null data string. Any other code, or a
        // null payload, reaches the ApiException carrying the reply's code and message.
        if (data.code == 10000) {
            data.data?.run {
                Timber.d("data  ${JSON.parseObject(this).toJSONString()}")
                return JSON.parseObject(data.data, object : TypeReference<OpenAccountBankBean>() {})

            }

        }

        throw ApiException(
            data.code,
            data.msg
        )
    }

}

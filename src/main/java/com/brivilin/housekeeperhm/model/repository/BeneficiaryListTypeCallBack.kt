/*
 * Gives fastjson the full generic type List<BeneficiaryBean>, so that postBeneficiaryList gets
 * BeneficiaryBean elements rather than untyped objects.
 */
package com.brivilin.housekeeperhm.model.repository

import com.alibaba.fastjson.TypeReference
import com.brivilin.housekeeperhm.model.api.ApiResult
import com.brivilin.housekeeperhm.model.bean.BeneficiaryBean
import java.lang.reflect.Type

internal object BeneficiaryListTypeCallBack : ApiResult.TypeCallBack {
    override fun getType(): Type {
        return object : TypeReference<List<BeneficiaryBean>>() {}.type
    }
}

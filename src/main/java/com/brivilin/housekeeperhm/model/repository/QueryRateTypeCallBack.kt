/*
 * Gives fastjson the full List<RateInfo> type, captured by an anonymous TypeReference subclass so
 * the element type survives generic erasure.
 */
package com.brivilin.housekeeperhm.model.repository

import com.alibaba.fastjson.TypeReference
import com.brivilin.housekeeperhm.model.api.ApiResult
import com.brivilin.housekeeperhm.model.bean.RateInfo

import java.lang.reflect.Type

internal class QueryRateTypeCallBack : ApiResult.TypeCallBack {
    override fun getType(): Type {
        return object : TypeReference<List<RateInfo>>() {

        }.type
    }
}

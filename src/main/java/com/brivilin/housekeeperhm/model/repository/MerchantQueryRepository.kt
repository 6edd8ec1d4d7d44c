/*
 * Calls three merchant query endpoints and turns each reply into a bean. Each method sends its
 * request and throws ApiException unless the reply code is 10000, then parses the data string with
 * fastjson into the typed result, and a null data also throws. The list and settlement calls build
 * their body from a map through the inherited mapToRequestBody, while the sales call sends none.
 * The methods share no state and need no call order.
 */
package com.brivilin.housekeeperhm.model.repository

import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.TypeReference
import com.brivilin.housekeeperhm.base.BaseRepository
import com.brivilin.housekeeperhm.model.api.ApiException
import com.brivilin.housekeeperhm.model.api.ApiResult
import com.brivilin.housekeeperhm.model.api.RetrofitClient
import com.brivilin.housekeeperhm.model.bean.RspMerchantQueryListData
import com.brivilin.housekeeperhm.model.bean.SalesmanBean
import com.brivilin.housekeeperhm.model.bean.SettlementListBean

import timber.log.Timber as DataLog

import java.lang.reflect.Type

/**
 * 商户查询相关仓库
 * 处理特约商户查询相关的API调用
 */
class MerchantQueryRepository :BaseRepository() {
    /**
     * 获取商户查询列表
     * @param params 查询条件参数
     * @return 商户查询结果集合
     */
    suspend fun postQueryMerchantList(params: Map<String, Any>): RspMerchantQueryListData {
        val body= RetrofitClient.apiService.postQueryMerchantList(mapToRequestBody(params))
        // Only code 10000 counts as success; for example, code 500 throws ApiException(500, msg)
        // before data is read.
        if (body.code!=10000)
            throw ApiException(body.code,body.msg)
        if (body.data!=null){
            // Parses data an extra time only to log it re-serialized at debug level; the returned
            // bean comes from the separate parse below.
            DataLog.d("data  "+JSON.parseObject(body.data!!).toJSONString())
           return JSON.parseObject(
                body.data,
                object : TypeReference<RspMerchantQueryListData>() {})
        }else{
            // Reached only when code is 10000, so the exception carries the success code together
            // with the server's msg.
            throw ApiException(body.code,body.msg)
        }
    }

    /**
     * 获取销售人员列表
     * @return 销售人员列表
     */
    suspend fun postQuerySalesList(): List<SalesmanBean> {
        val body= RetrofitClient.apiService.postQuerySalesList()
        // The anonymous TypeReference subclass keeps the List<SalesmanBean> type argument at
        // runtime, so fastjson builds SalesmanBean elements rather than untyped maps.
        val back = object : ApiResult.TypeCallBack {
            override fun getType(): Type =
                object : TypeReference<List<SalesmanBean>>() {}.type
        }
        if (body.code!=10000)
            throw ApiException(body.code,body.msg)
        if (body.data!=null){
            return JSON.parseObject(
                body.data!!,
                back.getType()
            )
        }else{
            throw ApiException(body.code,body.msg)
        }
    }

    /**
     * 获取结算列表
     * @param params 查询条件参数
     * @return 结算列表
     */
    suspend fun postQuerySettlementList(params: Map<String, Any>): SettlementListBean {
        val body= RetrofitClient.apiService.postQuerySettlementList(mapToRequestBody(params))
        if (body.code!=10000)
            throw ApiException(body.code,body.msg)
        if (body.data!=null){
            DataLog.d("data  "+JSON.parseObject(body.data!!).toJSONString())
            return JSON.parseObject(
                body.data!!,
                object : TypeReference<SettlementListBean>() {})
        }else{
            throw ApiException(body.code,body.msg)
        }
    }

}

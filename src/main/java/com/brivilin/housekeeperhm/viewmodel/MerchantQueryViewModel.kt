/*
 * Backs a merchant search screen: each post method sets the shared submitting flag, runs one
 * MerchantQueryRepository call inside launch, publishes the result to its LiveData and clears the
 * flag. The flag is cleared in both the success lambda and the error lambda, so observers see it
 * drop however the call ends. Only the merchant-list query exposes its error; the salesman and
 * settlement queries just clear the flag.
 */
package com.brivilin.housekeeperhm.viewmodel

import androidx.lifecycle.MutableLiveData
import com.brivilin.housekeeperhm.base.BaseViewModel
import com.brivilin.housekeeperhm.model.bean.RspMerchantQueryListData
import com.brivilin.housekeeperhm.model.bean.SalesmanBean
import com.brivilin.housekeeperhm.model.bean.SettlementListBean
import com.brivilin.housekeeperhm.model.repository.MerchantQueryRepository

/**
 * @description: 商户查询
 */
class MerchantQueryViewModel : BaseViewModel() {

    /**
     * Built on first use, so no repository exists until a query is posted.
     */
    private val merchantQueryRepository by lazy { MerchantQueryRepository() }

    //提交数据
    val submitting = MutableLiveData<Boolean>()

    //查询条件查询结果
    val queryConditionResult = MutableLiveData<RspMerchantQueryListData>()
    /**
     * Set only by the error lambda of postQueryMerchantList, with the exception that lambda
     * receives.
     */
    val queryConditionError = MutableLiveData<Exception>()

    //业务员信息
    val querySalesmanResult = MutableLiveData<List<SalesmanBean>>()

    //结算方式
    val querySettlementResult = MutableLiveData<SettlementListBean>()

    fun postQueryMerchantList(map: Map<String, Any>) {
        launch({
            submitting.value = true
            val result = merchantQueryRepository.postQueryMerchantList(map)
            queryConditionResult.value = result
            submitting.value = false
        }) {
            submitting.value = false
            queryConditionError.value = it
        }
    }

    fun postQuerySalesList() {
        launch({
            submitting.value = true
            val result = merchantQueryRepository.postQuerySalesList()
            querySalesmanResult.value = result
            submitting.value = false
        }) {
            submitting.value = false
        }
    }

    fun postQuerySettlementList(map: Map<String, Any>) {
        launch({
            submitting.value = true
            val result = merchantQueryRepository.postQuerySettlementList(map)
            querySettlementResult.value = result
            submitting.value = false
        }) {
            submitting.value = false
        }
    }
}

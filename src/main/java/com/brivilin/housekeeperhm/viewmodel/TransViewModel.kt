/*
 * Fetches one merchant trade's details through TransRepository inside BaseViewModel's launch. It
 * publishes the result and a submitting flag as LiveData for the screen to observe.
 */
package com.brivilin.housekeeperhm.viewmodel

import androidx.lifecycle.MutableLiveData
import com.brivilin.housekeeperhm.base.BaseViewModel
import com.brivilin.housekeeperhm.model.bean.TransDetailBean
import com.brivilin.housekeeperhm.model.repository.TransRepository

/**
 * 交易查询
 */
class TransViewModel : BaseViewModel() {

    private val transRepository by lazy { TransRepository() }

    val submitting = MutableLiveData<Boolean>()

    //订单详情
    val getMerchantTradeInfoResult = MutableLiveData<TransDetailBean>()

    fun postGetMerchantTradeInfo(map: Map<String, Any>) {
        launch({
            submitting.value = true
            getMerchantTradeInfoResult.value = transRepository.postGetMerchantTradeInfo(map)
            // The error block below also sets submitting back to false, so a failed request does
            // not leave the flag true.
            submitting.value = false
        }, {
            submitting.value = false
        })
    }
}

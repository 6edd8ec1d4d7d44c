/*
 * Sends two query requests through a repository and publishes each outcome on LiveData, with a
 * separate result holder and error holder per request and one submitting flag shared by both.
 */
package com.brivilin.housekeeperhm.viewmodel

import androidx.lifecycle.MutableLiveData

import com.brivilin.housekeeperhm.base.BaseViewModel
import com.brivilin.housekeeperhm.model.bean.RspPayWayBean
import com.brivilin.housekeeperhm.model.bean.RspTerminalListBean
import com.brivilin.housekeeperhm.model.repository.UnionPosQueryRepository

class UnionPosQueryViewModel :BaseViewModel(){

    /**
     * Each request sets it true at the start and false when it ends, whether it succeeded or
     * failed.
     */
    val submitting = MutableLiveData<Boolean>()
    /**
     * Built on the first request, not when the view model is created.
     */
    private val unionPosQueryRepository by lazy { UnionPosQueryRepository() }
    val payWayListResult = MutableLiveData<List<RspPayWayBean>>()
    val payWayListError = MutableLiveData<Exception>()

    fun postPayWayList(map: Map<String,Any>) {
        launch({
            submitting.value = true
            // This local val shadows the property, so the next line needs this to reach the
            // LiveData.
            val payWayListResult = unionPosQueryRepository.postPayWayList(map)
            this.payWayListResult.value = payWayListResult
            submitting.value = false
        },{
            submitting.value = false
            // On failure only the error holder changes, and the last result value stays as it was.
            payWayListError.value = it
        })
    }

    val channelMerchantResult = MutableLiveData<RspTerminalListBean>()
    val channelMerchantError = MutableLiveData<Exception>()

    fun postQueryChannelMerchant(map: Map<String,Any>) {
        launch({
            submitting.value = true
            val channelMerchantResult = unionPosQueryRepository.postQueryChannelMerchant(map)
            this.channelMerchantResult.value = channelMerchantResult
            submitting.value = false
        },{
            submitting.value = false
            channelMerchantError.value = it
        })
    }
}

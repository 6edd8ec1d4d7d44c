/*
 * Wraps four ChargeRateRepository calls for observers: each post method hands its map to the
 * repository inside launch, publishes the returned string in its own LiveData and raises
 * submitting around the call. Failures from all four land in one shared error LiveData.
 */
package com.brivilin.housekeeperhm.viewmodel

import androidx.lifecycle.MutableLiveData

import com.brivilin.housekeeperhm.base.BaseViewModel
import com.brivilin.housekeeperhm.model.repository.ChargeRateRepository

class ChargeRateViewModel:BaseViewModel() {

    /**
     * Built on first use, so no repository exists until a request runs.
     */
    private val chargeRateRepository by lazy { ChargeRateRepository() }

    /**
     * Shared by all requests; whichever finishes first sets it false even while another is still
     * running.
     */
    val submitting = MutableLiveData<Boolean>()

    val activityRecordResult=MutableLiveData<String>()//获取营销活动列表(门店)

    val applyRecordResult=MutableLiveData<String>()//获取营销活动列表(银行)

    val activityEnumResult=MutableLiveData<String>()//获取营销活动模板类型(银行)

    val applyResult=MutableLiveData<String>()//提交银行营销活动申请

    val error = MutableLiveData<Exception>()

    fun postActivityEnum(map: Map<String , Any>){
        launch({
            submitting.setValue(true)
            val data=chargeRateRepository.postActivityEnum(map)
            // Set before submitting turns false, so the result is already there when a loading
            // indicator hides.
            activityEnumResult.setValue(data)
            submitting.setValue(false)
        },{
            submitting.setValue(false)
            // Carries no marker of which request failed.
            error.setValue(it)
        })
    }

    fun postActivityRecord(map: Map<String , Any>){
        launch({
            submitting.setValue(true)
            val data=chargeRateRepository.postActivityRecord(map)
            activityRecordResult.setValue(data)
            submitting.setValue(false)
        },{
            submitting.setValue(false)
            error.setValue(it)
        })
    }

    fun postApplyBankActivity(map: Map<String,Any>){
        launch({
            submitting.setValue(true)
            val data=chargeRateRepository.postApplyBankActivity(map)
            applyResult.setValue(data)
            submitting.setValue(false)
        },{
            submitting.setValue(false)
            error.setValue(it)
        })
    }

    fun postApplyRecords(map: Map<String , Any>){
        launch({
            submitting.setValue(true)
            val data=chargeRateRepository.postApplyRecord(map)
            applyRecordResult.setValue(data)
            submitting.setValue(false)
        },{
            submitting.setValue(false)
            error.setValue(it)
        })
    }
}

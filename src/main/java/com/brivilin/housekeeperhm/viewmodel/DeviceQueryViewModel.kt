/*
 * Runs device queries through a lazily created repository inside the base class's launch helper
 * and publishes the results as LiveData. Each request sets submitting to true before the
 * repository call and back to false once it returns or throws, so a waiting indicator can follow
 * it. Only ApiException failures reach deviceQueryBindError.
 */
package com.brivilin.housekeeperhm.viewmodel

import androidx.lifecycle.MutableLiveData
import com.brivilin.housekeeperhm.base.BaseViewModel
import com.brivilin.housekeeperhm.model.api.ApiException
import com.brivilin.housekeeperhm.model.bean.DeviceInfoBean
import com.brivilin.housekeeperhm.model.bean.RspDeviceListData
import com.brivilin.housekeeperhm.model.repository.DeviceQueryManagerRepository

/**
 * 设备查询VM
 */
class DeviceQueryViewModel:BaseViewModel(){
    private val deviceQueryManagerRepository by lazy {
        DeviceQueryManagerRepository()
    }
    //拉起等待
    val submitting = MutableLiveData<Boolean>()
    //设备详情
    val deviceQueryResult = MutableLiveData<RspDeviceListData>()
    //设备列表
    val deviceListResult = MutableLiveData<DeviceInfoBean>()
    //错误信息
    val deviceQueryBindError = MutableLiveData<ApiException>()

    /**
     * Submitting is cleared before deviceQueryResult is set, so observers see the wait end just
     * before the response arrives.
     */
    fun postDeviceByMerchantNo(map:Map<String,Any>) =
        launch(tryBlock = {
            submitting.value = true
            val response = deviceQueryManagerRepository.postDeviceByMerchantNo(map)
            submitting.value = false
            deviceQueryResult.value=response
        },catchBlock = {
            submitting.value = false
            if (it is ApiException){
                deviceQueryBindError.value = it
            }
        })

    /**
     * Follows the same flow as postDeviceByMerchantNo, but the response goes to deviceListResult.
     * Both methods share submitting and deviceQueryBindError, so an observer cannot tell which
     * request a change belongs to.
     */
    fun postDeviceList(map:Map<String,Any>) = launch(tryBlock = {
        submitting.value = true
        val response = deviceQueryManagerRepository.postDeviceList(map)
        submitting.value = false
        deviceListResult.value = response
    },catchBlock = {
        submitting.value = false
        if (it is ApiException){
            // Other exception types post nothing; they only clear submitting.
            deviceQueryBindError.value = it
        }
    })


}

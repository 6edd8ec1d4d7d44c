/*
 * Wraps three repository requests (channel registration, audit detail lookup and pay-way list) for
 * observers through LiveData. Each request runs through BaseViewModel's launch with a success
 * block and an error block. Each request sets submitting to true before calling the repository and
 * back to false on success or failure. Each result goes to its own LiveData.
 */
package com.brivilin.housekeeperhm.viewmodel

import androidx.lifecycle.MutableLiveData
import com.brivilin.housekeeperhm.base.BaseViewModel
import com.brivilin.housekeeperhm.model.bean.RspPayWayBean
import com.brivilin.housekeeperhm.model.repository.ChannelRegisterRepository

/**
 * 渠道注册
 */
class ChannelRegisterViewModel : BaseViewModel() {
    /**
     * Created on the first request, not when the ViewModel is built.
     */
    private val channelRegisterRepository by lazy { ChannelRegisterRepository() }
    /**
     * One flag is shared by all three requests.
     */
    val submitting = MutableLiveData<Boolean>()
    val payWayListResult = MutableLiveData<List<RspPayWayBean>>()
    val channelRegisterResult = MutableLiveData<String>()
    val channelRegisterError = MutableLiveData<Exception>()
    val findByAuditResult = MutableLiveData<String>()
    val findByAuditError = MutableLiveData<Exception>()

    /**
     * 提交渠道注册的请求
     */
    fun postChannelRegister(map: Map<String, Any>) {
        // LiveData.value may only be set on the main thread, so these assignments rely on launch
        // running both blocks there.
        launch(block = {
            submitting.value = true
            val result = channelRegisterRepository.postChannelRegister(map)
            channelRegisterResult.value = result
            submitting.value = false
            return@launch
        }, error = {
            submitting.value = false
            channelRegisterError.value = it
            return@launch
        })
    }

    /**
     * 查询审核详情
     */
    fun postFindByAudit(map: Map<String, Any>) {
        launch(block = {
            submitting.value = true
            val result = channelRegisterRepository.postFindByAudit(map)
            findByAuditResult.value = result
            submitting.value = false
            return@launch
        }, error = {
            submitting.value = false
            findByAuditError.value = it
            return@launch
        })
    }

    /**
     * 获取支付方式列表
     */
    fun postPayWayList(map: Map<String, Any>) {
        // A failure here is not published; observers only see submitting turn false.
        launch(block = {
            submitting.value = true
            val result = channelRegisterRepository.postPayWayList(map)
            payWayListResult.value = result
            submitting.value = false
            return@launch
        }, error = {
            submitting.value = false
            return@launch
        })
    }

}

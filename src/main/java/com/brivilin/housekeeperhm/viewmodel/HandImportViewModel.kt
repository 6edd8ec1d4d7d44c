/*
 * Runs three customer requests for manual entry, a signed-pay-way check, an info lookup and a
 * registration, each through HandImportRepository inside launch. All three share one submitting
 * flag, set true before the call and false after success or failure, while each has its own result
 * LiveData and, for two of them, an error LiveData.
 */
package com.brivilin.housekeeperhm.viewmodel

import androidx.lifecycle.MutableLiveData
import com.brivilin.housekeeperhm.base.BaseViewModel
import com.brivilin.housekeeperhm.model.api.ApiException
import com.brivilin.housekeeperhm.model.bean.RspExistPayWayBean
import com.brivilin.housekeeperhm.model.repository.HandImportRepository

/**
 * 手工录入 ViewModel
 */
class HandImportViewModel : BaseViewModel() {



    //Repository
    private val handImportRepository: HandImportRepository by lazy { HandImportRepository() }

    //开始转圈
    val submitting: MutableLiveData<Boolean> = MutableLiveData()

    //请求成功
    val getInfoResult: MutableLiveData<String> = MutableLiveData()

    //请求成功
    val existPayWayResult: MutableLiveData<List<RspExistPayWayBean>> = MutableLiveData()
    /**
     * Set only from postExistPayWay's error branch, and only when the failure is an ApiException.
     */
    val existPayWayError: MutableLiveData<ApiException> = MutableLiveData()


    //请求成功
    val registerResult: MutableLiveData<String> = MutableLiveData()
    /**
     * Same rule as existPayWayError, fed only by postRegister.
     */
    val registerError: MutableLiveData<ApiException> = MutableLiveData()

    /**
     * 检查客户是否已经签约
     */
    fun postExistPayWay(map: Map<String, Any>) {
        // submitting turns false only after the result is posted, so observers see the list before
        // the spinner stops.
        launch(
            block = {
                submitting.value = true
                val result = handImportRepository.postExistPayWay(map)
                existPayWayResult.value = result
                submitting.value = false
            },
            error = {
                submitting.value = false
                if (it is ApiException) {
                    // Failures of any other type only clear submitting and produce no error event.
                    existPayWayError.value = it
                }
            }
        )
    }

    /**
     * 客户信息查询
     */
    fun postGetInfo(map: Map<String, Any>) {
        // This error branch posts no error at all; getInfoResult keeps its last value, so
        // observers only see the spinner stop.
        launch(
            block = {
                submitting.value = true
                val result = handImportRepository.postGetInfo(map)
                getInfoResult.value = result
                submitting.value = false
            },
            error = {
                submitting.value = false
            }
        )
    }


    /**
     * 客户签约
     */
    fun postRegister(map: Map<String, Any>) {
        // Same sequence as postExistPayWay; registerResult receives the repository's String reply.
        launch(
            block = {
                submitting.value = true

                val result = handImportRepository.postRegister(map)
                registerResult.value = result

                submitting.value = false
            },
            error = {
                submitting.value = false
                if (it is ApiException) {
                    // Non-ApiException failures leave registerError untouched.
                    registerError.value = it
                }
            }
        )
    }
}

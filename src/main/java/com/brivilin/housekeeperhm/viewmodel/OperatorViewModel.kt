/*
 * Sends operator create, edit and list requests through OperatorRepository and publishes the
 * results as LiveData for observers. Each request runs inside BaseViewModel's launch, with a
 * second block that receives the Exception when the request fails. All three requests share one
 * submitting flag, set true before the request and false afterwards on either path.
 */
package com.brivilin.housekeeperhm.viewmodel

import androidx.lifecycle.MutableLiveData
import com.brivilin.housekeeperhm.base.BaseViewModel
import com.brivilin.housekeeperhm.model.bean.RspOperatorListData
import com.brivilin.housekeeperhm.model.repository.OperatorRepository

/**
 * 操作人
 */
class OperatorViewModel : BaseViewModel() {

    /**
     * Built lazily, so the repository is only created when the first request is made.
     */
    private val operatorRepository by lazy { OperatorRepository() }

    // 提交状态
    val submitting = MutableLiveData<Boolean>()

    val operatorListResult = MutableLiveData<RspOperatorListData>()
    /**
     * Only postOperatorList writes this, so create and edit failures reach observers solely
     * through submitting turning false.
     */
    val operatorListError = MutableLiveData<Exception>()

    /**
     * 创建
     */
    val operatorCreateResult = MutableLiveData<String>()

    fun postOperatorCreate(map: Map<String, Any>) {
        launch({
            submitting.value = true
            val result = operatorRepository.postOperatorCreate(map)
            operatorCreateResult.value = result
            submitting.value = false
        }, {
            // Without this reset, a failed create would leave submitting true and observers would
            // treat the request as still in progress.
            submitting.value = false
        })
    }

    /**
     * 编辑
     */
    val operatorEditResult = MutableLiveData<String>()

    fun postOperatorEdit(map: Map<String, Any>) {
        launch({
            submitting.value = true
            val result = operatorRepository.postOperatorEdit(map)
            operatorEditResult.value = result
            submitting.value = false
        }, {
            submitting.value = false
        })
    }

    /**
     * 获取列表
     */
    fun postOperatorList(map: Map<String, Any>) {
        launch({
            submitting.value = true
            val result = operatorRepository.postOperatorList(map)
            operatorListResult.value = result
            submitting.value = false
        }, {
            submitting.value = false
            // The flag is cleared before the error is posted, so an error observer already sees
            // submitting as false.
            operatorListError.value = it
        })
    }

}

/*
 * Exposes POS terminal requests (lists, terminal info, binding, unbinding, merchant and terminal
 * edits, activation codes and refund settings) to observers through LiveData. Each public method
 * passes its parameter map unchanged to the repository inside the base class's launch and writes
 * the response to its own result LiveData. All requests share one submitting flag, set true before
 * the repository call and false after success or failure. Only some requests publish failures to
 * an error LiveData; the rest just clear the flag.
 */
package com.brivilin.housekeeperhm.viewmodel

import androidx.lifecycle.MutableLiveData
import com.brivilin.housekeeperhm.base.BaseViewModel
import com.brivilin.housekeeperhm.model.bean.PosTermInfoBean
import com.brivilin.housekeeperhm.model.bean.RspPosTermListBean
import com.brivilin.housekeeperhm.model.bean.RspPosTermNoListBean
import com.brivilin.housekeeperhm.model.repository.PosManagerRepository
import kotlinx.coroutines.delay

class PosManagerViewModel : BaseViewModel() {
    /**
     * Built on the first request and then reused by every later call from this instance.
     */
    private val posManagerRepository: PosManagerRepository by lazy {
        PosManagerRepository()
    }
    // POS列表
    val posTermListResult = MutableLiveData<RspPosTermListBean>()
    /**
     * Receives the exception from a failed list request; a successful call leaves it unchanged, so
     * observers may still hold an older error.
     */
    val posTermListError = MutableLiveData<Exception>()
    // POS列表-2
    val posTermNoListResult = MutableLiveData<RspPosTermNoListBean>()
    /**
     * Set only when postPosTermNoList fails.
     */
    val posTermNoListError = MutableLiveData<Exception>()
    // POS信息
    val posInfoResult = MutableLiveData<PosTermInfoBean>()
    /**
     * Set only when postPosInfo fails.
     */
    val posInfoError = MutableLiveData<Exception>()
    // POS绑定
    val posBindResult = MutableLiveData<String>()
    // POS解绑
    val posUnbindResult = MutableLiveData<String>()
    // 编辑商户信息
    val posEditMerchantInfoResult = MutableLiveData<String>()
    /**
     * Set only when postPosEditMerchantInfo fails.
     */
    val posEditMerchantInfoError = MutableLiveData<Exception>()
    // 编辑终端
    val posTerminalEditResult = MutableLiveData<String>()
    // 激活码
    val posActiveCodeResult = MutableLiveData<String>()
    /**
     * Set only when postPosActiveCode fails.
     */
    val posActiveCodeError = MutableLiveData<Exception>()
    // 提交中状态
    val submitting = MutableLiveData<Boolean>()

    /**
     * The result is assigned only after the repository call returns. If it throws, the error
     * lambda clears submitting and stores the exception instead, so the previous list value stays
     * in posTermListResult.
     */
    fun postPosTermList(map: Map<String, Any>) {
        launch(
            block = {
                submitting.value = true
                posTermListResult.value = posManagerRepository.postPosTermList(map)
                submitting.value = false
            },
            error = {
                submitting.value = false
                posTermListError.value = it
            })
    }

    fun postPosTermNoList(map: Map<String, Any>) {
        launch(
            block = {
                submitting.value = true
                posTermNoListResult.value = posManagerRepository.postPosTermNoList(map)
                submitting.value = false
            },
            error = {
                submitting.value = false
                posTermNoListError.value = it
            })
    }

    fun postPosInfo(map: Map<String, Any>) {
        launch(
            block = {
                submitting.value = true
                posInfoResult.value = posManagerRepository.postPosInfo(map)
                submitting.value = false
            },
            error = { 
                submitting.value = false
                posInfoError.value = it
            })
    }

    /**
     * Has no error LiveData. On failure, observers see submitting become false while posBindResult
     * keeps its old value.
     */
    fun postPosBind(map: Map<String, Any>) {
        launch(
            block = {
                submitting.value = true
                posBindResult.value = posManagerRepository.postPosBind(map)
                submitting.value = false
            },
            error = { 
                submitting.value = false
            })
    }

    /**
     * Like postPosBind, a failure is visible only as submitting turning false.
     */
    fun postPosUnbind(map: Map<String, Any>) {
        launch(
            block = {
                submitting.value = true
                posUnbindResult.value = posManagerRepository.postPosUnbind(map)
                submitting.value = false
            },
            error = {
                submitting.value = false              
            })
    }

    fun postPosEditMerchantInfo(map: Map<String, Any>) {
        launch(
            block = {
                submitting.value = true
                posEditMerchantInfoResult.value = posManagerRepository.postPosEditMerchantInfo(map)
                submitting.value = false
            },
            error = { 
                submitting.value = false
                posEditMerchantInfoError.value = it
            })
    }

    /**
     * A failure publishes nothing beyond submitting becoming false.
     */
    fun postPosTerminalEdit(map: Map<String, Any>) {
        launch(
            block = {
                submitting.value = true
                posTerminalEditResult.value = posManagerRepository.postPosTerminalEdit(map)
                submitting.value = false
            },
            error = { 
                submitting.value = false
            })
    }

    fun postPosActiveCode(map: Map<String, Any>) {
        launch(
            block = {
                submitting.value = true
                posActiveCodeResult.value = posManagerRepository.postPosActiveCode(map)
                submitting.value = false
            },
            error = {
                submitting.value = false
                posActiveCodeError.value = it
            })
    }

    /**
     * The repository's return value is discarded, so completion is observable only through
     * submitting. After a successful call the flag stays true for a further 300 ms before it
     * clears. If the repository throws, the delay is skipped and the flag clears at once.
     */
    fun postPosRefundSet(map: Map<String, Any>) {
        launch(
            block = {
                submitting.value = true
                posManagerRepository.postPosRefundSet(map)
                delay(300)
                submitting.value = false
            },
            error = {
                submitting.value = false
            })
    }
}

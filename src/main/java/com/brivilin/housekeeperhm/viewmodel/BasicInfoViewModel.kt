/*
 * Sends a merchant detail map through a lazily created repository inside BaseViewModel's launch,
 * and publishes a busy flag, the returned bean or the caught exception as LiveData.
 */
package com.brivilin.housekeeperhm.viewmodel

import androidx.lifecycle.MutableLiveData
import com.brivilin.housekeeperhm.base.BaseViewModel
import com.brivilin.housekeeperhm.model.bean.BasicInfoBean
import com.brivilin.housekeeperhm.model.repository.BasicInfoRepository

/** 基本信息 VM：提交商户详细信息。 */
class BasicInfoViewModel : BaseViewModel() {

    private val basicInfoRepository: BasicInfoRepository by lazy { BasicInfoRepository() }

    val submitting = MutableLiveData<Boolean>()
    val merchantDetailedResult = MutableLiveData<BasicInfoBean>()
    val merchantDetailedError = MutableLiveData<Exception?>()

    /** 提交商户详细信息，结果与错误分别写入对应的 LiveData。 */
    fun postMerchantDetailed(map: Map<String, Any?>) {
        launch({
            // This is set before the request so observers see the busy state, and both paths reset
            // it to false.
            submitting.value = true
            val result = basicInfoRepository.postMerchantDetailed(map)
            merchantDetailedResult.value = result
            submitting.value = false
        }, { e ->
            submitting.value = false
            // On failure, the stale result value stays in place.
            merchantDetailedError.value = e
        })
    }
}

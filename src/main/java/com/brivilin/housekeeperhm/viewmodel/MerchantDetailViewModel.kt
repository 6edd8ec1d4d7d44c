/*
 * Fetches a merchant's details and its newest change audit. Each method passes its request map to
 * the repository inside launch and sets submitting around the call. It then publishes either the
 * result or the caught exception to that request's own pair of LiveData, so observers can tell the
 * two failures apart.
 */
package com.brivilin.housekeeperhm.viewmodel

import androidx.lifecycle.MutableLiveData
import com.brivilin.housekeeperhm.base.BaseViewModel
import com.brivilin.housekeeperhm.model.bean.MerchantDetailBean
import com.brivilin.housekeeperhm.model.bean.NewestMerchantChangeBean
import com.brivilin.housekeeperhm.model.repository.MerchantDetailRepository

/**
 *description:商户详情函数集
 */
class MerchantDetailViewModel : BaseViewModel() {

    private val merchantDetailRepository: MerchantDetailRepository by lazy { MerchantDetailRepository() }

    val submitting: MutableLiveData<Boolean> = MutableLiveData() //提交
    val merchantDetailResult: MutableLiveData<MerchantDetailBean> = MutableLiveData()
    /**
     * A failed request leaves the last successful value in merchantDetailResult.
     */
    val merchantDetailError: MutableLiveData<Exception> = MutableLiveData()

    val newestMerchantAuditResult: MutableLiveData<NewestMerchantChangeBean> = MutableLiveData()
    val newestMerchantAuditError: MutableLiveData<Exception> = MutableLiveData()


    fun postGetMerchantDetail(map: Map<String, Any>) = launch({
        submitting.value = true
        val result = merchantDetailRepository.postGetMerchantDetail(map)
        merchantDetailResult.value = result
        submitting.value = false
    }, {
        // The flag is cleared before the error is set, so error observers already see submitting
        // as false.
        submitting.value = false
        merchantDetailError.value = it
    })


    fun postNewestMerchantAudit(map: Map<String, Any>) = launch({
        submitting.value = true
        val result = merchantDetailRepository.postNewestMerchantAudit(map)
        newestMerchantAuditResult.value = result
        submitting.value = false
    }, {
        submitting.value = false
        newestMerchantAuditError.value = it
    })
}

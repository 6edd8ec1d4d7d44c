/*
 * Sends a map of parameters through the repository and publishes the response and a submitting
 * flag as LiveData for observers.
 */
package com.brivilin.housekeeperhm.viewmodel

import androidx.lifecycle.MutableLiveData
import com.brivilin.housekeeperhm.base.BaseViewModel
import com.brivilin.housekeeperhm.model.bean.RspMerchantAuditListData
import com.brivilin.housekeeperhm.model.repository.AccountStoreReviewRepository

class AccountReviewViewModel: BaseViewModel() {
    private val accountStoreReviewRepository by lazy { AccountStoreReviewRepository() }
    /**
     * Set true before the repository call and false afterwards in both blocks passed to launch.
     */
    val submitting = MutableLiveData<Boolean>()
    val accountStoreReviewResult = MutableLiveData<RspMerchantAuditListData>()

    fun postAccountStoreRevicw(map: Map<String, Any>) {
        launch({
            submitting.value = true
            val result = accountStoreReviewRepository.postAccountStoreReview(map)
            // Posted only when the repository call returns.
            accountStoreReviewResult.value = result
            submitting.value = false
        }, {
            // The second block clears submitting without touching the result.
            submitting.value = false
        })
    }
}

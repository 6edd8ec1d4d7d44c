/*
 * Loads audit-review data for the UI through one lazily created ReviewDetailRepository. Each of
 * the three post methods sends its map to the matching repository call inside launch, stores the
 * result in its own LiveData, and sets the shared submitting flag around the call. Because all
 * three write one flag, overlapping calls report false as soon as the first one finishes.
 */
package com.brivilin.housekeeperhm.viewmodel

import androidx.lifecycle.MutableLiveData
import com.brivilin.housekeeperhm.base.BaseViewModel
import com.brivilin.housekeeperhm.model.bean.MerchantDetailBean
import com.brivilin.housekeeperhm.model.bean.ReviewDetailBean
import com.brivilin.housekeeperhm.model.bean.ReviewDetailsAccInfoBean
import com.brivilin.housekeeperhm.model.repository.ReviewDetailRepository

class ReviewDetailViewModel : BaseViewModel() {

    private val merchantReviewDetailRepository by lazy {
        ReviewDetailRepository()
    }

    /**
     * Written through value rather than postValue, so every write must happen on the main thread,
     * as LiveData requires.
     */
    val submitting = MutableLiveData<Boolean>()
    val auditInfoResult = MutableLiveData<ReviewDetailBean>()
    val auditMerchantInfoResult = MutableLiveData<MerchantDetailBean>()
    val accStoreAccInfoResult = MutableLiveData<ReviewDetailsAccInfoBean>()

    fun postAccStoreReviewDetailsInfo(map: Map<String, Any>) {
        launch(
            {
                submitting.value = true
                val result = merchantReviewDetailRepository.postAccStoreReviewDetailsInfo(map)
                accStoreAccInfoResult.value = result
                submitting.value = false
            },
            {
                submitting.value = false
            }
        )
    }

    fun postAuditInfo(map: Map<String, Any>) {
        launch(
            {
                submitting.value = true
                val result = merchantReviewDetailRepository.postAuditInfo(map)
                auditInfoResult.value = result
                submitting.value = false
            },
            {
                submitting.value = false
            }
        )
    }

    fun postAuditMerchantInfo(map: Map<String, Any>) {
        launch(
            {
                submitting.value = true
                val result = merchantReviewDetailRepository.postAuditMerchantInfo(map)
                auditMerchantInfoResult.value = result
                submitting.value = false
            },
            {
                // In each method the failure lambda resets submitting, which would otherwise stay
                // true, and the result LiveData keeps its earlier value.
                submitting.value = false
            }
        )
    }
}

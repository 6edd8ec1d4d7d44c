/*
 * Sends a recent-three-day review request and exposes its outcome as LiveData for observers. The
 * call runs through BaseViewModel's launch with a work block and an error handler. The submitting
 * flag is set true before the request and false on either outcome. Data goes to the result field
 * and failures go to the error field.
 */
package com.brivilin.housekeeperhm.viewmodel

import androidx.lifecycle.MutableLiveData
import com.brivilin.housekeeperhm.base.BaseViewModel
import com.brivilin.housekeeperhm.model.bean.RspMerchantAuditListData
import com.brivilin.housekeeperhm.model.repository.ReviewEntryRepository

class ReviewEntryViewModel : BaseViewModel() {

    /**
     * The repository is created on first use and kept for the view model's lifetime.
     */
    private val reviewEntryRepository by lazy {
        ReviewEntryRepository()
    }

    /**
     * 提交中状态
     */
    val submitting = MutableLiveData<Boolean>()

    val recentThreeDayReviewResult = MutableLiveData<RspMerchantAuditListData>()
    val recentThreeDayReviewError = MutableLiveData<Exception>()
    fun postRecentThreeDayReview(map: Map<String, Any?>) {
        launch(
            {
                submitting.value = true
                val data = reviewEntryRepository.postRecentThreeDayReview(map)
                // The result is set while submitting is still true, so observers that react to the
                // result see the flag cleared only afterwards.
                recentThreeDayReviewResult.value = data
                submitting.value = false
            },
            { error ->
                submitting.value = false
                // Failures use their own LiveData, so recentThreeDayReviewResult keeps whatever
                // value it last held.
                recentThreeDayReviewError.value = error
            })
    }
}

/*
 * Loads a merchant audit list: postMerchantReview sets submitting, passes the filter map to
 * MerchantReviewRepository, publishes the returned RspMerchantAuditListData to
 * merchantReviewResult, then clears the flag.
 */
package com.brivilin.housekeeperhm.viewmodel

import androidx.lifecycle.MutableLiveData
import com.brivilin.housekeeperhm.base.BaseViewModel
import com.brivilin.housekeeperhm.model.bean.RspMerchantAuditListData
import com.brivilin.housekeeperhm.model.repository.MerchantReviewRepository

/**
 * @description: 商户审核
 */
class MerchantReviewViewModel : BaseViewModel() {

    private val merchantReviewRepository by lazy { MerchantReviewRepository() }

    //提交数据
    val submitting = MutableLiveData<Boolean>()

    //商户审核列表结果
    val merchantReviewResult = MutableLiveData<RspMerchantAuditListData>()

    fun postMerchantReview(map: Map<String, Any>) {
        launch({
            submitting.value = true
            val userInfoBean = merchantReviewRepository.postMerchantReview(map)
            merchantReviewResult.value = userInfoBean
            submitting.value = false
        }) {
            // A failure only clears the flag, and no LiveData carries the error, so
            // merchantReviewResult keeps its previous value.
            submitting.value = false
        }
    }
}

/*
 * Exposes three Ali auth repository requests (apply, apply state and authorize state) to observers
 * through LiveData. Each method sets the shared submitting flag, calls the repository inside
 * launch, posts the bean and then clears the flag. The failure lambda also clears the flag, and it
 * publishes the error to the matching error LiveData only when the error is an ApiException.
 */
package com.brivilin.housekeeperhm.viewmodel

import androidx.lifecycle.MutableLiveData
import com.brivilin.housekeeperhm.base.BaseViewModel
import com.brivilin.housekeeperhm.model.api.ApiException
import com.brivilin.housekeeperhm.model.bean.ApplymentStateBean
import com.brivilin.housekeeperhm.model.bean.AuthorizeStateBean
import com.brivilin.housekeeperhm.model.repository.AliAuthRepository

/**
 * @name：AliAuthViewModel
 * @packageName：com.brivilin.housekeeperhm.viewmodel
 */
class AliAuthViewModel : BaseViewModel() {
    private val aliAuthRepository by lazy { AliAuthRepository() }

    /**
     * All three requests share this flag, so when calls overlap, the first one to finish sets it
     * false while another is still running.
     */
    val submitting = MutableLiveData<Boolean>()

    val aliAuthAuthorizeStateResult = MutableLiveData<AuthorizeStateBean>()
    val aliAuthAuthorizeStateError = MutableLiveData<ApiException>()

    val aliAuthApplyResult = MutableLiveData<String>()
    val aliAuthApplyError = MutableLiveData<ApiException>()

    val aliAuthApplyStateResult = MutableLiveData<ApplymentStateBean>()
    val aliAuthApplyStateError = MutableLiveData<ApiException>()

    fun postAliAuthApply(map: Map<String, Any>) {
        launch({
            submitting.value = true
            val bean = aliAuthRepository.postAliAuthApply(map)
            // The result is assigned before submitting goes false, so an observer reacting to
            // submitting becoming false already finds the result set.
            aliAuthApplyResult.value = bean
            submitting.value = false
        }, { error ->
            submitting.value = false
            // Errors of any other type only reset submitting, and observers of the error LiveData
            // never see them.
            if (error is ApiException) {
                aliAuthApplyError.value = error
            }
        })
    }

    fun postAliAuthApplyState(map: Map<String, Any>) {
        launch({
            submitting.value = true
            val bean = aliAuthRepository.postAliAuthApplyState(map)
            aliAuthApplyStateResult.value = bean
            submitting.value = false
        }, { error ->
            submitting.value = false
            if (error is ApiException) {
                aliAuthApplyStateError.value = error
            }
        })
    }

    fun postAliAuthAuthorizeState(map: Map<String, Any>) {
        launch({
            submitting.value = true
            val bean = aliAuthRepository.postAliAuthAuthorizeState(map)
            aliAuthAuthorizeStateResult.value = bean
            submitting.value = false
        }, { error ->
            submitting.value = false
            if (error is ApiException) {
                aliAuthAuthorizeStateError.value = error
            }
        })
    }
}

/*
 * Sends three kinds of WeChat authorization requests and exposes their outcomes to observers as
 * LiveData. Each method runs its repository call inside the base class's launch and posts the
 * returned value to its own result LiveData. An ApiException goes to that request's error
 * LiveData. All three share the one submitting flag, which is set before each call and cleared on
 * success or failure.
 */
package com.brivilin.housekeeperhm.viewmodel

import androidx.lifecycle.MutableLiveData
import com.brivilin.housekeeperhm.base.BaseViewModel
import com.brivilin.housekeeperhm.model.api.ApiException
import com.brivilin.housekeeperhm.model.bean.ApplymentStateBean
import com.brivilin.housekeeperhm.model.bean.AuthorizeStateBean
import com.brivilin.housekeeperhm.model.repository.WxAuthRepository

class WxAuthViewModel : BaseViewModel() {

    /**
     * Created only on first use, when one of the request methods first runs.
     */
    private val wxAuthRepository: WxAuthRepository by lazy { WxAuthRepository() }

    /**
     * 提交loading
     */
    val submitting = MutableLiveData<Boolean>()

    /**
     * 微信授权状态
     */
    val wxAuthAuthorizeStateResult = MutableLiveData<AuthorizeStateBean>()
    val wxAuthAuthorizeStateError = MutableLiveData<ApiException>()
    fun postWxAuthAuthorizeState(map: Map<String, Any>) {
        launch({
            submitting.value = true
            val result = wxAuthRepository.postWxAuthAuthorizeState(map)
            wxAuthAuthorizeStateResult.value = result
            // Cleared only after the result is posted, so observers see the data before loading
            // ends.
            submitting.value = false
        }, { error ->
            submitting.value = false
            (error as? ApiException)?.let {
                // Only an ApiException reaches observers, and any other failure just clears
                // submitting.
                wxAuthAuthorizeStateError.value = it
            }
        })
    }

    /**
     * 微信申请
     */
    val wxAuthApplyResult = MutableLiveData<String>()
    val wxAuthApplyError = MutableLiveData<ApiException>()
    /**
     * Same flow as the authorization-state request, except the result is a plain String.
     */
    fun postWxAuthApply(map: Map<String, Any>) {
        launch({
            submitting.value = true
            val result = wxAuthRepository.postWxAuthApply(map)
            wxAuthApplyResult.value = result
            submitting.value = false
        }, { error ->
            submitting.value = false
            (error as? ApiException)?.let {
                wxAuthApplyError.value = it
            }
        })
    }

    /**
     * 微信申请状态
     */
    val wxAuthApplyStateResult = MutableLiveData<ApplymentStateBean>()
    val wxAuthApplyStateError = MutableLiveData<ApiException>()
    /**
     * Shares submitting with the two requests above, so observers cannot tell which request is
     * loading.
     */
    fun postWxAuthApplyState(map: Map<String, Any>) {
        launch({
            submitting.value = true
            val result = wxAuthRepository.postWxAuthApplyState(map)
            wxAuthApplyStateResult.value = result
            submitting.value = false
        }, { error ->
            submitting.value = false
            (error as? ApiException)?.let {
                wxAuthApplyStateError.value = it
            }
        })
    }
}

/*
 * Runs a password-reset request for the UI: postResetPwd passes the map to ResetPwdRepository
 * inside launch, and reports progress on submitting and the returned string on resetPwdResult.
 */
package com.brivilin.housekeeperhm.viewmodel

import androidx.lifecycle.MutableLiveData
import com.brivilin.housekeeperhm.base.BaseViewModel
import com.brivilin.housekeeperhm.model.repository.ResetPwdRepository

class ResetPwdViewModel : BaseViewModel() {

    private val resetPwdRepository by lazy {
        ResetPwdRepository()
    }

    val submitting = MutableLiveData<Boolean>()
    val resetPwdResult = MutableLiveData<String>()

    fun postResetPwd(map: Map<String, Any>) {
        launch(
            {
                submitting.value = true
                val result = resetPwdRepository.postResetPwd(map)
                resetPwdResult.value = result
                submitting.value = false
            },
            {
                // Failure lambda: it clears the flag that the skipped success path would have
                // reset.
                submitting.value = false
            }
        )
    }
}

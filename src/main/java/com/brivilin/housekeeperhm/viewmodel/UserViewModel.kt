/*
 * Exposes user-account requests to the UI: each public method runs one UserRepository call inside
 * BaseViewModel's launch and publishes any result through its own LiveData. All four methods share
 * one submitting flag, so an earlier call finishing can clear it while another is still running.
 */
package com.brivilin.housekeeperhm.viewmodel

import androidx.lifecycle.MutableLiveData
import com.brivilin.housekeeperhm.base.BaseViewModel
import com.brivilin.housekeeperhm.ext.putMkvStrValue
import com.brivilin.housekeeperhm.model.bean.RspUpdateBean
import com.brivilin.housekeeperhm.model.bean.RspUpdateInfoBean
import com.brivilin.housekeeperhm.model.repository.UserRepository

/** 用户信息 */
class UserViewModel : BaseViewModel() {
    private val userRepository by lazy { UserRepository() }

    /** 提交 */
    val submitting: MutableLiveData<Boolean> = MutableLiveData()

    val loginOutResult: MutableLiveData<Boolean> = MutableLiveData()

    /** 退出登录 */
    fun loginOut() {
        // Submitting goes true before the call and false after it; the second lambda only resets
        // submitting.
        launch({
            submitting.value = true
            // Observers get false here, then true only if the repository call returns.
            loginOutResult.value = false
            val reason = userRepository.loginOut()
            loginOutResult.value = true
            loginStatusInvalid.value = true
            // Runs only after loginOut returns, so a thrown call leaves the stored AUTH_TOKEN as
            // it was.
            putMkvStrValue("AUTH_TOKEN", "")
            submitting.value = false
        }, {
            submitting.value = false
        })
    }
    /** 检查更新 */
    val updateCheckResult: MutableLiveData<RspUpdateBean> = MutableLiveData()
    fun updateCheck(map: Map<String,Any>){
        launch({
            submitting.value = true
            val rspUpdateBean = userRepository.updateCheck(map)
            updateCheckResult.value = rspUpdateBean
            submitting.value = false
        },{ submitting.value = false })
    }

    val updateInfoResult: MutableLiveData<RspUpdateInfoBean> = MutableLiveData()
    fun updateInfo(){
        launch({
            submitting.value = true
            val rspUpdateInfoBean = userRepository.updateInfo()
            updateInfoResult.value = rspUpdateInfoBean
            submitting.value = false
        },{ submitting.value = false })
    }

    /**
     * Publishes no result; observers can only watch submitting.
     */
    fun updateMoment(){
        launch({
            submitting.value = true
            userRepository.updateMoment()
            submitting.value = false
        },{ submitting.value = false })
    }
}

/*
 * Wraps the login, agent list, password reset and SMS code requests for the UI, each run through
 * the inherited launch with a main block and a second block. Every call sets submitting to true
 * before calling the repository and back to false in both blocks, so anything observing it sees
 * the busy state end either way. Each result goes into its own LiveData. loginNext also caches the
 * returned user fields and posts them on a bus channel before publishing.
 */
package com.brivilin.housekeeperhm.viewmodel

import androidx.lifecycle.MutableLiveData

import com.brivilin.housekeeperhm.base.BaseViewModel
import com.brivilin.housekeeperhm.ext.putMkvStrValue
import com.brivilin.housekeeperhm.model.bean.AgentBean
import com.brivilin.housekeeperhm.model.bean.UserInfo
import com.brivilin.housekeeperhm.model.repository.LoginRepository

import unnamed.Bus

class LoginViewModel : BaseViewModel() {
    /**
     * Created on first use, so the repository is not built until a request is made.
     */
    private val loginRepository by lazy { LoginRepository() }

    // 正在提交
    val submitting = MutableLiveData<Boolean>()

    val loginResult = MutableLiveData<List<AgentBean>>()
    val loginNextResult = MutableLiveData<UserInfo>()
    val loginAgentListResult = MutableLiveData<List<AgentBean>>()
    val sendSmsResult = MutableLiveData<Boolean>()
    val forgetResult = MutableLiveData<Boolean>()

    fun login(map: Map<String, Any>) {
        launch({
            //显示进度条
            submitting.value = true
            val result = loginRepository.login(map)
            loginResult.value = result
            // 关闭进度条
            submitting.value = false
        }, {
            // 关闭进度条
            submitting.value = false
        })
    }

    fun loginAgentList(map: Map<String, Any>) {
        launch({
            //显示进度条
            submitting.value = true
            val result = loginRepository.loginAgentList(map)
            loginAgentListResult.value = result
            // 关闭进度条
            submitting.value = false
        }, {
            // 关闭进度条
            submitting.value = false
        })
    }

    fun loginNext(map: Map<String, Any>) {
        launch({
            //显示进度条
            submitting.value = true
            val result = loginRepository.loginNext(map)
            // 保存到数据缓存
            with(result) {
                putMkvStrValue("AUTH_TOKEN", token)
                putMkvStrValue("SALS_NO", salesNo)
                putMkvStrValue("AGENT_NO", agentNo)
                putMkvStrValue("SALES_LEVEL", salesLevel)
                putMkvStrValue("SALES_NAME", salesName)
                putMkvStrValue("AGENT_NAME", agentName)
                putMkvStrValue("FIRST_LOGIN", firstLogin)
            }

            // Posted on the bus before loginNextResult is set, so bus listeners get the user info
            // in addition to this ViewModel's observers.
            Bus.with<UserInfo>("user_login_info").post(result)
            loginNextResult.value = result
            // 关闭进度条
            submitting.value = false
        }, {
            // 关闭进度条
            submitting.value = false
        })
    }

    // 重置密码
    fun postForget(map: Map<String, Any>) {
        launch({
            //显示进度条
            submitting.value = true
            loginRepository.postForget(map)
            // 关闭进度条
            submitting.value = false
            // Set only after the repository call returns. The second block reports false instead.
            forgetResult.value = true
        },
                {
                    // 关闭进度条
                    submitting.value = false
                    forgetResult.value = false
                })
    }

    // 验证码
    fun postSendSms(map: Map<String, Any>) {
        launch({
            //显示进度条
            submitting.value = true
            loginRepository.postSendSms(map)
            // 关闭进度条
            submitting.value = false
            // Same pattern as postForget: true after the repository call returns, false from the
            // second block.
            sendSmsResult.value = true
        },
                {
                    // 关闭进度条
                    submitting.value = false
                    sendSmsResult.value = false
                })
    }

}

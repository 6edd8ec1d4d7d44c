/*
 * Runs the login screen: it pre-fills the saved account, switches between password and SMS-code
 * login, requests codes with a countdown, and opens agent selection after a successful login.
 * Clicks wired in setClick call sendSms or login, which build ArrayMap parameters for the view
 * model. The results come back through the submitting, loginResult and sendSmsResult observers set
 * up in observe. The showLoading flag is shared between these paths and decides whether the
 * submitting observer shows a progress dialog.
 */
package com.brivilin.housekeeperhm.ui.user

import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.util.ArrayMap
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.alibaba.fastjson.JSON
import com.gyf.immersionbar.ImmersionBar
import com.gyf.immersionbar.ktx.showStatusBar
import com.brivilin.housekeeperhm.R
import com.brivilin.housekeeperhm.base.BaseVmActivity
import com.brivilin.housekeeperhm.databinding.ActivityLoginBinding
import com.brivilin.housekeeperhm.ext.getMkvStrValue
import com.brivilin.housekeeperhm.ext.putMkvStrValue
import com.brivilin.housekeeperhm.ext.showToast
import com.brivilin.housekeeperhm.viewmodel.LoginViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import unnamed.ActivityHelper

class LoginActivity : BaseVmActivity<LoginViewModel, ActivityLoginBinding>() {
    /**
     * sendSms sets this to false so the SMS request shows no progress dialog, and login sets it
     * back to true.
     */
    private var showLoading: Boolean = true
    var isOpenEye = false
    /**
     * False means password mode; the loginTypeTv handler flips it, and login reads it to pick the
     * input field and the "type" value.
     */
    var smsLogin = false

    override fun viewModelClass() = LoginViewModel::class.java

    override fun initImmersionBar() {
        ImmersionBar.with(this).apply {
            transparentStatusBar()
            showStatusBar()
        }.init()
    }

    override fun initView() {
        binding.loginMobileEt.setText(getMkvStrValue("USER_ACCOUNT"))
        // The selected state marks the SMS button as ready; the click handler clears it while a
        // request runs and resetSmsButton restores it.
        binding.sendSmsTv.isSelected = true
        setClick()
    }

    fun countDownCoroutines(
        onTick: (second: Int) -> Unit, onFinish: () -> Unit
    ): Job {
        // Emits 59 down to 1 with a one-second delay after each value, so onTick sees 59, 58, … 1
        // and onFinish runs about 59 seconds later. Because the job runs in lifecycleScope, it is
        // cancelled when the activity's lifecycle ends.
        return flow {
            for (second in 59 downTo 1) {
                emit(second)
                delay(1000)
            }
        }
            .flowOn(Dispatchers.Default)  //指定上游flow执行时使用的协程上下文
            .onEach { onTick(it) }
            .onCompletion { onFinish() }
            .flowOn(Dispatchers.Main)
            .launchIn(lifecycleScope)
    }

    override fun observe() {
        super.observe()
        mViewModel.submitting.observe(this) {
            // The else belongs to the inner if, so when showLoading is false neither show nor
            // dismiss runs.
            if (showLoading) if (it) showProgressDialog(R.string.login_sign_ing)
            else dismissProgressDialog()
        }
        mViewModel.loginResult.observe(this) {
            val userAccount = binding.loginMobileEt.text.toString()
            if (userAccount != getMkvStrValue("USER_ACCOUNT")) {
                putMkvStrValue("LESHUA_SELECT", "0")
            }
            putMkvStrValue("USER_ACCOUNT", userAccount)
            //传用户入驻的所有商户
            ActivityHelper.startActivity(
                SelectAgentActivity::class.java,
                mapOf("agentBeanList" to JSON.toJSONString(it))
            )
        }
        mViewModel.sendSmsResult.observe(this) {
            if (it) {
                showMessageWindow("短信已发送")
                // The button stays disabled while the countdown replaces its text with the
                // remaining seconds each tick.
                countDownCoroutines(onTick = {
                    binding.sendSmsTv.text = getString(R.string.resend_sms_get_mobile_code, it)
                }, onFinish = {
                    resetSmsButton()
                })
            } else {
                // A failed send unlocks the button right away instead of waiting for a countdown.
                resetSmsButton()
            }
        }
    }

    fun resetSmsButton() {
        binding.sendSmsTv.text = "获取验证码"
        binding.sendSmsTv.isSelected = true
        binding.sendSmsTv.isEnabled = true
    }

    fun sendSms() {
        val mobile = binding.loginMobileEt.text.toString()
        // The click handler has already locked the button, so this early return has to unlock it.
        if (mobile.isBlank()) {
            showToast("请输入手机号")
            resetSmsButton()
            return
        }
        showLoading = false
        val params = ArrayMap<String, String>()
        params["mobile"] = mobile
        params["type"] = "login"
        mViewModel.postSendSms(params)
    }

    private fun setClick() = binding.run {
        loginPwdEyeImg.setOnClickListener {
            // After the toggle, isOpenEye is true when the password is shown as plain text.
            if (isOpenEye) {
                isOpenEye = false
                //看不见
                loginPwdEt.transformationMethod = PasswordTransformationMethod.getInstance()
                loginPwdEyeImg.setImageResource(R.drawable.img_eye_shut)
            } else {
                isOpenEye = true
                loginPwdEyeImg.setImageResource(R.drawable.img_eye_open)
                //看的见
                loginPwdEt.transformationMethod = HideReturnsTransformationMethod.getInstance()
            }
            //切换后将EditText光标置于末尾
            loginPwdEt.setSelection(loginPwdEt.text.length)
        }
        // The button is locked before any request; resetSmsButton unlocks it when nothing was sent,
        // on failure or when the countdown finishes.
        sendSmsTv.setOnClickListener {
            sendSmsTv.text = "请求中.."
            sendSmsTv.isSelected = false
            sendSmsTv.isEnabled = false
            sendSms()
        }
        loginTypeTv.setOnClickListener {
            if (smsLogin) {//短信登录
                loginTypeTv.text = "短信登录"
                loginPwdTitleTv.text = "密码："
                inputSmsRl.visibility = View.GONE
                inputPwdRl.visibility = View.VISIBLE
            } else {//密码登录
                loginTypeTv.text = "密码登录"
                loginPwdTitleTv.text = "验证码："
                inputPwdRl.visibility = View.GONE
                inputSmsRl.visibility = View.VISIBLE
            }
            // The flag flips after the views change, so each branch tests the old mode and the
            // label names the mode the next click switches to.
            smsLogin = !smsLogin
        }
        forgetPwdTv.setOnClickListener {
            ActivityHelper.startActivity(
                ForgetPwdActivity::class.java,
                mapOf("mobile" to loginMobileEt.text.toString())
            )
        }
        loginLoginTv.setOnClickListener {
            login()
        }
    }

    private fun login() {
        var mobile = binding.loginMobileEt.text.toString()
        if (mobile.isNullOrBlank()) {
            showToast("请输入手机号")
            return
        }
        var pwd: String
        if (smsLogin) {//短信登录
            pwd = binding.loginSmsEt.text.toString()
            if (pwd.isBlank()) {
                showToast("请输入验证码")
                return
            }
        } else {//密码登录
            pwd = binding.loginPwdEt.text.toString()
            if (pwd.isBlank()) {
                showToast("请输入密码")
                return
            }
        }
        showLoading = true
        val params = ArrayMap<String, String>()
        params["mobile"] = mobile
        params["password"] = pwd
        // In SMS mode the code is sent under "password", and only "type" tells the two login modes
        // apart.
        params["type"] = if (smsLogin) "AUTH_CODE" else "PASSWORD"
        mViewModel.login(params)
    }
}

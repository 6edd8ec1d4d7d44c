/*
 * Runs a password-reset screen: the user enters a mobile number, requests an SMS code, and then
 * submits that code with a new password typed twice. A tap on the send button disables it and
 * calls sendSms, which posts the request through LoginViewModel. observe then handles
 * sendSmsResult: success starts a 59-second countdown, and failure re-enables the button. On a
 * true forgetResult, observe closes the screen. Two flags record whether each password field
 * currently shows plain text.
 */
package com.brivilin.housekeeperhm.ui.user

import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.util.ArrayMap
import androidx.lifecycle.lifecycleScope
import com.brivilin.housekeeperhm.R
import com.brivilin.housekeeperhm.base.BaseVmActivity
import com.brivilin.housekeeperhm.databinding.ActivityForgetPwdBinding
import com.brivilin.housekeeperhm.ext.showToast
import com.brivilin.housekeeperhm.util.RegexUtil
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

/**
 * description ：忘记密码
 */
class ForgetPwdActivity : BaseVmActivity<LoginViewModel, ActivityForgetPwdBinding>() {

    /**
     * 眼睛是否打开
     */
    private var isOpenEye1 = false
    /**
     * Same role as isOpenEye1, but for the repeat-password field; false means the next tap on its
     * eye icon reveals the text.
     */
    private var isOpenEye2 = false

    /**
     * 59秒倒计时，每秒回调一次，结束后回调 onFinish
     */
    private fun countDownCoroutines(
        onTick: (Int) -> Unit, onFinish: () -> Unit
    ): Job {
        // Emits 59, 58 … 1, pausing a second after each, so the last tick shows 1 and onFinish
        // runs about a second later. Collection lives in lifecycleScope, so destroying the
        // activity cancels it, and onCompletion still runs on cancellation.
        return flow {
            for (i in 59 downTo 1) {
                emit(i)
                delay(1000)
            }
        }.flowOn(Dispatchers.Default)
            .onEach { onTick(it) }
            .onCompletion { onFinish() }
            .flowOn(Dispatchers.Main) // 更改为主线程
            .launchIn(lifecycleScope)
    }

    /**
     * Restores the idle look and the enabled state after an empty number, a failed send, or the
     * end of the countdown.
     */
    private fun resetSmsButton(){
        binding.sendSmsTv.text = "获取验证码"
        binding.sendSmsTv.isSelected = true
        binding.sendSmsTv.isEnabled = true
    }

    /**
     * 发送短信
     */
    private fun sendSms() {
        val mobile = binding.mobileEt.text.toString()
        // The click handler has already disabled the button, so this early exit must re-enable it
        // or the button would stay stuck.
        if (mobile.isEmpty()) {
            showToast("请输入手机号")
            resetSmsButton()
            return
        }
        val map = ArrayMap<String, String>()
        map["mobile"] = mobile
        map["type"] = "forget"
        // The outcome arrives later through sendSmsResult in observe, not as a return value.
        mViewModel.postSendSms(map)
    }

    override fun viewModelClass() = LoginViewModel::class.java

    /**
     * 初始化UI
     */
    override fun initView() {
        showTitle("设置新密码", binding.titleActivity)
        // Prefills the number passed by the caller; if the extra is missing, the field is left
        // empty.
        binding.mobileEt.setText(intent.getStringExtra("mobile"))
        // Selected and enabled together form the idle state that resetSmsButton also restores.
        binding.sendSmsTv.isSelected=true
        setClick()
    }


    /**
     * 设置点击
     */
    private fun setClick() {
        // The button stays disabled until it is reset: at once when no mobile was given, on failure,
        // or after the countdown, which blocks repeat taps while a request or countdown is
        // running.
        binding.sendSmsTv.setOnClickListener {
            binding.sendSmsTv.text = "请求中.."
            binding.sendSmsTv.isSelected = false
            binding.sendSmsTv.isEnabled = false
            sendSms()
        }
        binding.pwdEyeImg.setOnClickListener {
            if (isOpenEye1) {
                isOpenEye1 = false
                binding.inputPwdEt.transformationMethod = PasswordTransformationMethod.getInstance()
                binding.pwdEyeImg.setImageResource(R.drawable.icon_login_password_close)
            } else {
                isOpenEye1 = true
                binding.pwdEyeImg.setImageResource(R.drawable.icon_login_password_open)
                binding.inputPwdEt.transformationMethod = HideReturnsTransformationMethod.getInstance()
            }
            // Moves the cursor back to the end of the text after the display mode changes.
            binding.inputPwdEt.setSelection(binding.inputPwdEt.text.length)
        }
        binding.pwdAgainEyeImg.setOnClickListener {
            if (isOpenEye2) {
                isOpenEye2 = false
                binding.inputPwdAgainEt.transformationMethod = PasswordTransformationMethod.getInstance()
                binding.pwdAgainEyeImg.setImageResource(R.drawable.icon_login_password_close)
            } else {
                isOpenEye2 = true
                binding.pwdAgainEyeImg.setImageResource(R.drawable.icon_login_password_open)
                binding.inputPwdAgainEt.transformationMethod = HideReturnsTransformationMethod.getInstance()
            }
            binding.inputPwdAgainEt.setSelection(binding.inputPwdAgainEt.text.length)
        }
        binding.forgetPwdConfirmTv.setOnClickListener {
            val mobile = binding.mobileEt.text.toString()
            val inputSms = binding.inputSmsEt.text.toString()
            val inputPwd = binding.inputPwdEt.text.toString()
            val inputPwdAgain = binding.inputPwdAgainEt.text.toString()
            // The checks run in a fixed order, and only the first failure shows a toast. For
            // example, a filled mobile and code with an empty password shows only the new-password
            // message.
            if (mobile.isEmpty()) {
                showToast("请输入手机号")
                return@setOnClickListener
            }
            if (inputSms.isEmpty()) {
                showToast("请输入验证码")
                return@setOnClickListener
            }
            if (inputPwd.isEmpty()) {
                showToast("请填写新密码")
                return@setOnClickListener
            }
            if (inputPwdAgain.isEmpty()) {
                showToast("请填写确认密码")
                return@setOnClickListener
            }
            // Only the first entry is checked against the format rule; the repeat field just has
            // to match it exactly.
            if (!RegexUtil.isPassword(inputPwd)) {
                showToast("新密码长度为8-20位大小写字母/数字")
                return@setOnClickListener
            }
            if (inputPwd != inputPwdAgain) {
                showToast("两次密码不一致")
                return@setOnClickListener
            }
            val params = ArrayMap<String, String>()
            params["authCode"] = inputSms
            params["mobile"] = mobile
            params["password"] = inputPwd
            mViewModel.postForget(params)
        }
    }

    override fun observe() {
        super.observe()
        mViewModel.sendSmsResult.observe(this) {
            // On success, the countdown rewrites the button label with the remaining seconds, and
            // the button stays disabled until onFinish resets it.
            if (it) {//验证码发送成功
                showMessageWindow("短信已发送")
                //倒计时开始
                countDownCoroutines(
                    onTick = { second ->
                        // 更新 UI 中的倒计时显示
                        binding.sendSmsTv.text = getString(R.string.get_sms_again, second)
                    },
                    onFinish = {
                        // 倒计时结束的处理
                        resetSmsButton()
                    }
                )
            } else {
                // A failed send re-enables the button at once so the user can retry.
                resetSmsButton()
            }
        }
        mViewModel.forgetResult.observe(this) {
            // A false result is ignored here; the confirm button is never disabled, so the user
            // can simply submit again.
            if (it) {
                showToast("密码设置成功")
                // Closes this screen through ActivityHelper, looked up by its class.
                ActivityHelper.finish(ForgetPwdActivity::class.java)
            }
        }
    }
}

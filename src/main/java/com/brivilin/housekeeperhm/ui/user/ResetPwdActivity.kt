/*
 * Lets the user change the login password and then sends them back to login. Each of the three
 * password fields has an eye icon that switches it between masked and plain text. The submit
 * button checks the input locally, then passes the old password, the new password and the stored
 * account mobile to ResetPwdViewModel.postResetPwd. The view model's submitting flag drives a
 * progress dialog. Its resetPwdResult shows a success toast, blanks the stored AUTH_TOKEN, opens
 * LoginActivity and closes this screen.
 */
package com.brivilin.housekeeperhm.ui.user

import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.util.ArrayMap
import androidx.lifecycle.Observer
import com.brivilin.housekeeperhm.App
import com.brivilin.housekeeperhm.R
import com.brivilin.housekeeperhm.base.BaseVmActivity
import com.brivilin.housekeeperhm.databinding.ActivityResetPwdBinding
import com.brivilin.housekeeperhm.ext.getMkvStrValue
import com.brivilin.housekeeperhm.ext.putMkvStrValue
import com.brivilin.housekeeperhm.ext.showToast
import com.brivilin.housekeeperhm.util.RegexUtil
import com.brivilin.housekeeperhm.viewmodel.ResetPwdViewModel
import unnamed.ActivityHelper

/**
 * 重置登录密码
 */
class ResetPwdActivity : BaseVmActivity<ResetPwdViewModel, ActivityResetPwdBinding>() {
    /**
     * Visibility flags, one per field, where false means masked with the closed-eye icon. Each
     * click flips its flag and swaps the transformation method and the icon together, so the three
     * stay in step.
     */
    private var isOpenEyeOldPwd = false
    private var isOpenEyeNewPwd = false
    private var isOpenEyeConfirmNewPwd = false

    /**
     * Taken from the launching intent and false when the extra is absent.
     */
    private var isFirstLogin = false

    override fun initData() {
        isFirstLogin = intent.getBooleanExtra("isFirstLogin", false)
    }

    override fun initView() {
        showTitle("修改密码", binding.titleActivity)
        // This reads isFirstLogin, so it depends on initData having run first. Clearing the
        // navigation icon leaves the toolbar with no back button during a first-login password
        // change.
        if (isFirstLogin) {
            binding.titleActivity.toolBar.navigationIcon = null
        }
        binding.pwdRuleTv.text = getString(R.string.pwd_rule_tip)

        setClick()
    }

    /**
     * 点击事件
     */
    private fun setClick() {
        binding.oldPwdEyeImg.setOnClickListener {
            if (isOpenEyeOldPwd) {
                isOpenEyeOldPwd = false
                binding.oldPwdEt.transformationMethod = PasswordTransformationMethod.getInstance()
                binding.oldPwdEyeImg.setImageResource(R.mipmap.ic_close_eye)

            } else {
                isOpenEyeOldPwd = true
                binding.oldPwdEyeImg.setImageResource(R.mipmap.ic_open_eye)
                binding.oldPwdEt.transformationMethod = HideReturnsTransformationMethod.getInstance()

            }
            // Puts the cursor back at the end of the text after the transformation method changes.
            binding.oldPwdEt.setSelection(binding.oldPwdEt.text.length)
        }

        binding.newPwdEyeImg.setOnClickListener {
            if (isOpenEyeNewPwd) {
                isOpenEyeNewPwd = false
                binding.newPwdEt.transformationMethod = PasswordTransformationMethod.getInstance()
                binding.newPwdEyeImg.setImageResource(R.mipmap.ic_close_eye)

            } else {
                isOpenEyeNewPwd = true
                binding.newPwdEyeImg.setImageResource(R.mipmap.ic_open_eye)
                binding.newPwdEt.transformationMethod = HideReturnsTransformationMethod.getInstance()

            }
            binding.newPwdEt.setSelection(binding.newPwdEt.text.length)
        }

        binding.confirmNewPwdEyeImg.setOnClickListener {
            if (isOpenEyeConfirmNewPwd) {
                isOpenEyeConfirmNewPwd = false
                binding.confirmNewPwdEt.transformationMethod = PasswordTransformationMethod.getInstance()
                binding.confirmNewPwdEyeImg.setImageResource(R.mipmap.ic_close_eye)

            } else {
                isOpenEyeConfirmNewPwd = true
                binding.confirmNewPwdEyeImg.setImageResource(R.mipmap.ic_open_eye)
                binding.confirmNewPwdEt.transformationMethod = HideReturnsTransformationMethod.getInstance()

            }
            binding.confirmNewPwdEt.setSelection(binding.confirmNewPwdEt.text.length)
        }

        binding.resetPwdNextTv.setOnClickListener {
            val oldPwd = binding.oldPwdEt.text.toString()
            val newPwd = binding.newPwdEt.text.toString()
            val confirmNewPwd = binding.confirmNewPwdEt.text.toString()
            // The checks run in a fixed order and stop at the first failure, so only one toast
            // appears. For example, an empty new password together with a mismatched confirmation
            // reports only the missing new password.
            if (oldPwd.isEmpty()) {
                App.instance.showToast("请填写原密码")
                return@setOnClickListener
            }

            if (newPwd.isEmpty()) {
                App.instance.showToast("请填写新密码")
                return@setOnClickListener
            }

            if (confirmNewPwd.isEmpty()) {
                App.instance.showToast("请填写确认密码")
                return@setOnClickListener
            }

            // Sameness is checked before the format rule. A new password equal to the old one is
            // reported as such even if it would also fail RegexUtil.isPassword.
            if (newPwd == oldPwd) {
                App.instance.showToast("新密码不能和原密码相同，请重新输入")
                return@setOnClickListener
            }

            if (!RegexUtil.isPassword(newPwd)) {
                App.instance.showToast("新密码长度为8-20位大小写字母/数字")
                return@setOnClickListener
            }

            // The confirmation is compared only after the new password has passed the format
            // check.
            if (confirmNewPwd != newPwd) {
                App.instance.showToast("两次密码不一致")
                return@setOnClickListener
            }
            // Keys newPwd, orgPwd and mobile go to the view model as-is. The mobile value is the
            // USER_ACCOUNT entry read from the key-value store.
            val params = ArrayMap<String, String>()
            params["newPwd"] = newPwd
            params["orgPwd"] = oldPwd
            params["mobile"] = getMkvStrValue("USER_ACCOUNT")
            mViewModel.postResetPwd(params)
        }

    }

    override fun viewModelClass(): Class<ResetPwdViewModel> =
            ResetPwdViewModel::class.java

    override fun observe() {
        super.observe()
        mViewModel.apply {
            // Shows the submitting dialog while the request is in flight and dismisses it when the
            // flag turns false.
            submitting.observe(this@ResetPwdActivity, Observer {
                if (it) {
                    showProgressDialog(R.string.submitting)
                } else {
                    dismissProgressDialog()
                }
            })

            // Any emitted value is treated as success. The token is overwritten with an empty
            // string, not removed, before LoginActivity opens and this activity is finished.
            resetPwdResult.observe(this@ResetPwdActivity, Observer {
                showToast("密码修改成功，请重新登录")
                //清除登录凭证
                putMkvStrValue("AUTH_TOKEN", "")
                ActivityHelper.startActivity(LoginActivity::class.java)
                ActivityHelper.finish(ResetPwdActivity::class.java)
            })

        }

    }

}

/*
 * Edits an existing operator account. initData reads a merchant number and a JSON-encoded
 * OperatorItemBean from the intent, and fillInData uses that bean to prefill the form, so it only
 * fills anything if initData has already run. The role and store pickers are separate activities
 * started through result launchers; their results overwrite roleId, storeNo and the shown labels.
 * The confirm button validates the form and then posts every field as a string map through
 * OperatorViewModel. The view model's submitting and operatorEditResult LiveData drive a progress
 * dialog and a success dialog.
 */
package com.brivilin.housekeeperhm.ui.operator

import android.app.Activity
import android.content.Intent
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.util.ArrayMap
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import com.alibaba.fastjson.JSON
import com.brivilin.housekeeperhm.App
import com.brivilin.housekeeperhm.R
import com.brivilin.housekeeperhm.base.BaseVmActivity
import com.brivilin.housekeeperhm.databinding.ActivityOperatorEditBinding
import com.brivilin.housekeeperhm.ext.putExtras
import com.brivilin.housekeeperhm.ext.showToast
import com.brivilin.housekeeperhm.model.bean.OperatorItemBean
import com.brivilin.housekeeperhm.ui.store.StoreSelectActivity
import com.brivilin.housekeeperhm.util.RegexUtil
import com.brivilin.housekeeperhm.util.SoftKeyboardFixer
import com.brivilin.housekeeperhm.viewmodel.OperatorViewModel
import unnamed.ActivityHelper

/**
 * 账号编辑
 */
class OperatorEditActivity : BaseVmActivity<OperatorViewModel, ActivityOperatorEditBinding>() {

    // 登录密码是否可见状态，ture可见，false不可见，默认为不可见
    var isLoginPwdOpenEye = false

    // 管理密码是否可见状态，ture可见，false不可见，默认为不可见
    var isManagePwdOpenEye = false

    /**
     * Parsed from the "itemData" extra. When it is null, fillInData fills nothing and the form
     * starts empty.
     */
    private var operatorItemBean: OperatorItemBean? = null

    private var merchantNo = ""

    /**
     * roleId and storeNo are sent unchanged in the edit request. They come from the bean first and
     * are replaced by picker results, and are kept as empty strings rather than null.
     */
    private var roleId = ""
    private var storeNo = ""

    override fun viewModelClass() = OperatorViewModel::class.java

    override fun initData() {
        // A missing extra becomes "", so the request and the picker intents carry an empty
        // merchantNo instead of null.
        merchantNo = intent.getStringExtra("merchantNo") ?: ""
        operatorItemBean =
            JSON.parseObject(intent.getStringExtra("itemData"), OperatorItemBean::class.java)
    }

    override fun initView() {
        showTitle("编辑账号", binding.titleActivity)
        //软键盘隐藏时的监听
        SoftKeyboardFixer.attach(this, object : SoftKeyboardFixer.SoftKeyboardListener {
            // Clearing focus takes the cursor out of whichever field was being edited once the
            // keyboard closes.
            override fun onSoftKeyboardHidden() {
                //清除ET焦点
                currentFocus?.clearFocus()
            }

        })
        setClick()
        fillInData()
    }

    override fun observe() {
        super.observe()
        mViewModel.apply {
            // A true value shows the submitting progress dialog and a false value dismisses it.
            submitting.observe(this@OperatorEditActivity) {
                if (it) {
                    showProgressDialog(R.string.submitting)
                } else {
                    dismissProgressDialog()
                }
            }
            // 账号编辑
            operatorEditResult.observe(this@OperatorEditActivity) {
                // Any emission counts as success, whatever its value. Confirming the dialog passes
                // this class to ActivityHelper.finish.
                showConfirmDialog("账号修改成功") {
                    ActivityHelper.finish(OperatorEditActivity::class.java)
                }
            }
        }
    }

    /**
     * The result is inverted: true means a check failed and a toast was shown, and false means
     * every check passed. Checks run in order and stop at the first failure. For example, an empty
     * login password gives a toast and returns true, and the manage password is never read. The
     * role and store checks look at the shown labels, not at roleId or storeNo.
     */
    private fun dealJudge(): Boolean {
        with(binding) {
            val loginPwd = loginPwdEt.text.toString()
            if (loginPwd.isEmpty()) {
                App.instance.showToast("请填写登录密码")
                return true
            }
            if (!RegexUtil.isPassword(loginPwd)) {
                showToast("登录密码需8-20位数字+字母")
                return true
            }
            val managePwd = managePwdEt.text.toString()
            if (managePwd.isEmpty()) {
                App.instance.showToast("请填写管理密码")
                return true
            }
            if (!RegexUtil.isPassword(managePwd)) {
                showToast("管理密码需8-20位数字+字母")
                return true
            }
            val roleName = roleSelectTv.text
            if (roleName.isEmpty()) {
                App.instance.showToast("请选择角色")
                return true
            }
            val storeName = storeSelectTv.text
            if (storeName.isEmpty()) {
                App.instance.showToast("请选择门店")
                return true
            }
        }
        return false
    }

    private fun fillInData() {
        operatorItemBean?.apply {
            // The operator number is only shown here, but postOperatorEdit later reads it back
            // from this field.
            binding.operatorNoEt.setTextCanNotEdit(operatorNo)
            binding.roleSelectTv.text = roleName
            binding.storeSelectTv.text = getString(R.string.store_num_name, storeNo, storeName)
            // The this@ qualifier is needed because inside apply the bean's own roleId and storeNo
            // shadow the activity fields. Null bean values become "".
            this@OperatorEditActivity.roleId = this.roleId ?: ""
            this@OperatorEditActivity.storeNo = this.storeNo ?: ""
        }
    }

    // 账号编辑
    private fun postOperatorEdit() {
        hideSoftKeyboard()
        // The keys are the request field names, and all values are strings. The passwords are sent
        // exactly as typed and validated.
        val map: MutableMap<String, String> = ArrayMap()
        map["operatorNo"] = binding.operatorNoEt.text.toString()
        map["loginPwd"] = binding.loginPwdEt.text.toString()
        map["managePwd"] = binding.managePwdEt.text.toString()
        map["roleId"] = roleId
        map["storeNo"] = storeNo
        map["merchantNo"] = merchantNo
        mViewModel.postOperatorEdit(map)
    }

    /**
     * 设置点击监听
     */
    private fun setClick() {
        with(binding) {
            roleSelectTv.setOnClickListener {
                val intent = Intent(this@OperatorEditActivity, RoleSelectActivity::class.java)
                intent.putExtras("merchantNo" to merchantNo)
                startRoleActivity.launch(intent)
            }
            storeSelectTv.setOnClickListener {
                val intent = Intent(this@OperatorEditActivity, StoreSelectActivity::class.java)
                // The store picker also gets "from" = "2" next to the merchant number.
                intent.putExtras("merchantNo" to merchantNo, "from" to "2")
                startStoreActivity.launch(intent)
            }

            // 登录密码显示与隐藏
            loginPwdEyeImg.setOnClickListener {
                // The flag and the transformation method change together, so the eye icon always
                // matches how the text is shown.
                if (isLoginPwdOpenEye) {//密码可见 点击 不可见
                    isLoginPwdOpenEye = false
                    loginPwdEt.transformationMethod =
                        PasswordTransformationMethod.getInstance() // 显示为密文
                    loginPwdEyeImg.setImageResource(R.drawable.icon_eye_off)
                } else {//不可见 点击 可见
                    isLoginPwdOpenEye = true
                    loginPwdEyeImg.setImageResource(R.drawable.icon_eye_on)
                    loginPwdEt.transformationMethod =
                        HideReturnsTransformationMethod.getInstance()
                }
                // This puts the cursor back at the end of the text after the transformation method
                // is swapped.
                loginPwdEt.setSelection(loginPwdEt.text.length)
            }

            managePwdEyeImg.setOnClickListener {
                if (isManagePwdOpenEye) {                                       //密码可见 点击 不可见
                    isManagePwdOpenEye = false
                    managePwdEt.transformationMethod = //显示为密文
                        PasswordTransformationMethod.getInstance()
                    managePwdEyeImg.setImageResource(R.drawable.icon_eye_off)
                } else {
                    isManagePwdOpenEye = true
                    managePwdEyeImg.setImageResource(R.drawable.icon_eye_on)
                    managePwdEt.transformationMethod =
                        HideReturnsTransformationMethod.getInstance()
                }
                managePwdEt.setSelection(managePwdEt.text.length)
            }

            // 完成
            confirmTv.setOnClickListener {
                // The canClickable guard runs before validation, so a rejected click never reaches
                // dealJudge or the request.
                if (!canClickable()) return@setOnClickListener
                if (dealJudge()) return@setOnClickListener
                postOperatorEdit()
            }
        }
    }

    /**
     * Registering as a property initializer means the launcher exists before the activity starts,
     * which registerForActivityResult requires.
     */
    private val startRoleActivity =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
            if (result.resultCode == Activity.RESULT_OK) {
                val data = result.data
                // Results are only applied on RESULT_OK. If the roleName extra is missing, the
                // label becomes empty, and dealJudge then asks the user to choose a role.
                roleId = data?.getStringExtra("roleId") ?: ""
                binding.roleSelectTv.text = data?.getStringExtra("roleName") ?: ""
            }
        }

    private val startStoreActivity =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
            if (result.resultCode == Activity.RESULT_OK) {
                val data = result.data
                storeNo = data?.getStringExtra("storeNo") ?: ""
                val storeName = data?.getStringExtra("storeName") ?: ""
                // The label is rebuilt with the same store_num_name format as fillInData, so
                // prefilled and picked stores look the same.
                binding.storeSelectTv.text = getString(R.string.store_num_name, storeNo, storeName)
            }
        }
}

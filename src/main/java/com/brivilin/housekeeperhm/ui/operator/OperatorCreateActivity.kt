/*
 * Collects the details for a new operator account, checks them, and sends them through
 * OperatorViewModel. Role and store are chosen in separate screens, and their result callbacks
 * fill roleId, storeNo and the matching labels. The confirm button runs canClickable, then
 * dealJudge, then postOperatorCreate. observe() shows a progress dialog while the view model
 * reports it is submitting, and closes the screen once creation succeeds and the user confirms.
 */
package com.brivilin.housekeeperhm.ui.operator

import android.app.Activity
import android.content.Intent
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.util.ArrayMap
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import com.brivilin.housekeeperhm.App
import com.brivilin.housekeeperhm.R
import com.brivilin.housekeeperhm.base.BaseVmActivity
import com.brivilin.housekeeperhm.databinding.ActivityOperatorEditBinding
import com.brivilin.housekeeperhm.ext.putExtras
import com.brivilin.housekeeperhm.ext.showToast
import com.brivilin.housekeeperhm.ui.store.StoreSelectActivity
import com.brivilin.housekeeperhm.util.RegexUtil
import com.brivilin.housekeeperhm.util.SoftKeyboardFixer
import com.brivilin.housekeeperhm.viewmodel.OperatorViewModel
import unnamed.ActivityHelper

/**
 * 新增账号
 */
class OperatorCreateActivity : BaseVmActivity<OperatorViewModel, ActivityOperatorEditBinding>() {

    /**
     * Read from the launching intent in initData. It is passed to both selection screens and sent
     * with the request, so an empty value goes everywhere unchanged.
     */
    private var merchantNo = ""
    /**
     * Set only by the store result callback, and only on RESULT_OK. It stays empty until a store
     * is picked.
     */
    private var storeNo = ""
    /**
     * Set only by the role result callback, and only on RESULT_OK. It stays empty until a role is
     * picked.
     */
    private var roleId = ""
    /**
     * True means the login password is shown as plain text. Each tap on its eye icon flips it.
     */
    private var isLoginPwdOpenEye = false
    private var isManagePwdOpenEye = false

    /**
     * 判断提交条件
     * @return 是否存在未满足的提交条件
     */
    private fun dealJudge(): Boolean {
        //操作员编号
        if (binding.operatorNoEt.text.isEmpty()) {
            App.instance.showToast("请填写登录账号")
            // Returning true means submission is blocked. Checks stop at the first failure, so
            // only one toast appears per tap.
            return true
        }
        //登录密码
        val loginPwdStr = binding.loginPwdEt.text.toString()
        if (loginPwdStr.isEmpty()) {
            App.instance.showToast("请填写登录密码")
            return true
        } else {
            // The format check runs only on a non-empty value. The toast text states the expected
            // format, but the actual rule is whatever RegexUtil.isPassword accepts.
            if (!RegexUtil.isPassword(loginPwdStr)) {
                showToast("登录密码需8-20位数字+字母")
                return true
            }
        }
        //管理密码
        val managePwdStr = binding.managePwdEt.text.toString()
        if (managePwdStr.isEmpty()) {
            App.instance.showToast("请填写管理密码")
            return true
        } else {
            if (!RegexUtil.isPassword(managePwdStr)) {
                showToast("管理密码需8-20位数字+字母")
                return true
            }
        }
        //角色
        if (binding.roleSelectTv.text.isEmpty()) {
            // Role and store are judged by their visible label text, not by roleId or storeNo.
            // Each callback sets both values together.
            App.instance.showToast("请选择角色")
            return true
        }
        //门店
        if (binding.storeSelectTv.text.isEmpty()) {
            App.instance.showToast("请选择门店")
            return true
        }
        return false
    }

    /**
     * 提交数据
     */
    private fun postOperatorCreate() {
        hideSoftKeyboard()
        // The map keys are sent as written. The result arrives through operatorCreateResult, not
        // as a return value.
        val map = ArrayMap<String, String>()
        map["operatorNo"] = binding.operatorNoEt.text.toString()
        map["loginPwd"] = binding.loginPwdEt.text.toString()
        map["managePwd"] = binding.managePwdEt.text.toString()
        map["roleId"] = roleId
        map["storeNo"] = storeNo
        map["merchantNo"] = merchantNo
        mViewModel.postOperatorCreate(map)
    }

    override fun observe() {
        super.observe()
        // true shows the progress dialog and false dismisses it, so the dialog follows the
        // request's lifetime.
        mViewModel.submitting.observe(this) {
            if (it) {
                showProgressDialog(R.string.toast_operating)
            } else {
                dismissProgressDialog()
            }
        }
        //操作员创建结果
        mViewModel.operatorCreateResult.observe(this) {
            // Every emission opens the dialog, whatever its value. Only tapping confirm closes
            // this screen.
            showConfirmDialog(title = "账号创建完成", confirmFn = {
                ActivityHelper.finish(OperatorCreateActivity::class.java)
            })
        }
    }

    override fun initData() {
        // A missing extra becomes "" instead of null.
        merchantNo = intent.getStringExtra("merchantNo") ?: ""
    }

    override fun initView() {
        showTitle("新增账号",binding.titleActivity)
        //软键盘收起时清除焦点
        SoftKeyboardFixer.attach(this, object : SoftKeyboardFixer.SoftKeyboardListener{
            override fun onSoftKeyboardHidden() {
                // Clears focus when the keyboard hides, so no edit field stays focused after the
                // keyboard closes.
                currentFocus?.clearFocus()
            }
        })
        setClick()
    }

    private fun setClick() {
        binding.titleActivity.toolBar.setNavigationOnClickListener {
            hideSoftKeyboard()
            ActivityHelper.finish(OperatorCreateActivity::class.java)
        }
        //选择角色
        binding.roleSelectTv.setOnClickListener {
            val intent = Intent(this,RoleSelectActivity::class.java)
            intent.putExtras("merchantNo" to merchantNo)
            startRoleActivity.launch(intent)
        }
        //选择门店
        binding.storeSelectTv.setOnClickListener {
            val intent = Intent(this,StoreSelectActivity::class.java)
            // "from" is passed to StoreSelectActivity unchanged, as "2".
            intent.putExtras("merchantNo" to merchantNo,"from" to "2")
            startStoreActivity.launch(intent)
        }
        //登录密码显示、隐藏
        binding.loginPwdEyeImg.setOnClickListener {
            val loginPwdEt = binding.loginPwdEt
            // Each tap flips both the transformation and the icon. An open eye means readable
            // text.
            if (isLoginPwdOpenEye) {
                isLoginPwdOpenEye = false
                loginPwdEt.transformationMethod = PasswordTransformationMethod.getInstance()
                binding.loginPwdEyeImg.setImageResource(R.mipmap.eye_close)
            } else {
                isLoginPwdOpenEye = true
                binding.loginPwdEyeImg.setImageResource(R.mipmap.eye_open)
                loginPwdEt.transformationMethod = HideReturnsTransformationMethod.getInstance()
            }
            loginPwdEt.setSelection(loginPwdEt.text.length) //设置光标位置到末尾
        }
        //管理密码显示、隐藏
        binding.managePwdEyeImg.setOnClickListener {
            val managePwdEt = binding.managePwdEt
            if (isManagePwdOpenEye) {
                isManagePwdOpenEye = false
                managePwdEt.transformationMethod = PasswordTransformationMethod.getInstance()
                binding.managePwdEyeImg.setImageResource(R.mipmap.eye_close)
            } else {
                isManagePwdOpenEye = true
                binding.managePwdEyeImg.setImageResource(R.mipmap.eye_open)
                managePwdEt.transformationMethod = HideReturnsTransformationMethod.getInstance()
            }
            // Moves the cursor to the end after toggling, the same as the login password field.
            managePwdEt.setSelection(managePwdEt.text.length)
        }
        //确定
        binding.confirmTv.setOnClickListener {
            // If canClickable() returns false, the tap is dropped before any validation or toast.
            if (!canClickable()) return@setOnClickListener
            if (dealJudge()) return@setOnClickListener
            postOperatorCreate()
        }
    }

    /**
     * 选择角色页面回调
     */
    private val startRoleActivity: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it.resultCode == Activity.RESULT_OK) {
                // A cancelled pick leaves the previous role in place. If the role screen returns
                // OK without "roleName", the label becomes "" and dealJudge then asks for a role
                // again.
                roleId = it.data?.getStringExtra("roleId") ?: ""
                binding.roleSelectTv.text = it.data?.getStringExtra("roleName") ?: ""
            }
        }

    /**
     * 选择门店页面回调
     */
    private val startStoreActivity: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it.resultCode == Activity.RESULT_OK) {
                storeNo = it.data?.getStringExtra("storeNo") ?: ""
                val storeName = it.data?.getStringExtra("storeName") ?: ""
                // The label is formatted from the storeSelectTv string resource with storeNo and
                // storeName. A missing storeName is filled with "".
                binding.storeSelectTv.text =  getString(R.string.storeSelectTv, storeNo, storeName)
            }
        }
}

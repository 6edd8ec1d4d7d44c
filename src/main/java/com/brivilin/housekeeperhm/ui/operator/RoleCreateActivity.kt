/*
 * Builds a new role for the merchant passed in by the caller. Loading the permission list via
 * RoleViewModel fills the permissions list with every entry pre-checked, and the adapter shows it
 * as toggleable rows. Taps flip the checked flag in that same list. Confirm runs dealJudge and
 * then postAddRole, which sends only the checked permission codes. The roleAddResult observer
 * shows a dialog that closes the screen, and a failed permission load closes it at once.
 */
package com.brivilin.housekeeperhm.ui.operator

import android.util.ArrayMap
import androidx.recyclerview.widget.LinearLayoutManager
import com.brivilin.housekeeperhm.App
import com.brivilin.housekeeperhm.adpater.RolePermissionAdapter
import com.brivilin.housekeeperhm.base.BaseVmActivity
import com.brivilin.housekeeperhm.databinding.ActivityRoleCreateBinding
import com.brivilin.housekeeperhm.ext.showToast
import com.brivilin.housekeeperhm.model.bean.RolePermissionBean
import com.brivilin.housekeeperhm.util.SoftKeyboardFixer
import com.brivilin.housekeeperhm.viewmodel.RoleViewModel
import unnamed.ActivityHelper

class RoleCreateActivity : BaseVmActivity<RoleViewModel, ActivityRoleCreateBinding>() {

    private var merchantNo = ""
    /**
     * Single source for both the rows' checked state and the submitted payload; rebuilt on each
     * permission result.
     */
    private var permissions = ArrayList<RolePermissionBean>()
    private val rolePermissionAdapter: RolePermissionAdapter = RolePermissionAdapter()

    /**
     * Returns true when submission must stop, after toasting the first failed check in the order
     * name, description, permissions; false means the input may be posted.
     */
    private fun dealJudge(): Boolean {
        if (binding.roleNameEt.text.isEmpty()) {
            App.instance.showToast("请填写角色名称")
            return true
        }
        if (binding.roleDescEt.text.isEmpty()) {
            App.instance.showToast("请填写角色描述")
            return true
        }
        // Also fails when the list is empty, since contains(true) on an empty list is false.
        if (!permissions.map { it.checked }.contains(true)) {
            App.instance.showToast("请至少选择一个权限")
            return true
        }
        return false
    }

    private fun postAddRole() {
        hideSoftKeyboard()
        val params = ArrayMap<String, Any>().apply {
            put("roleName", binding.roleNameEt.text.toString())
            put("roleDesc", binding.roleDescEt.text.toString())
            put("merchantNo", merchantNo)
            // Only checked entries are sent, e.g. three loaded permissions with the second
            // unchecked yields a two-element list of codes.
            put("permissions", permissions.filter { it.checked }.map { it.permission })
        }
        mViewModel.postAddRole(params)
    }

    private fun setClick() {
        binding.titleActivity.toolBar.setNavigationOnClickListener {
            hideSoftKeyboard()
            ActivityHelper.finish(RoleCreateActivity::class.java)
        }
        binding.confirmTv.setOnClickListener {
            if (!canClickable()) return@setOnClickListener
            if (dealJudge()) return@setOnClickListener
            postAddRole()
        }
    }

    override fun initData() {
        // A missing extra leaves merchantNo empty, and that empty value is still posted with the
        // role.
        merchantNo = intent.getStringExtra("merchantNo") ?: ""
    }

    override fun initView() {
        showTitle("新增角色", binding.titleActivity)
        SoftKeyboardFixer.attach(this, object : SoftKeyboardFixer.SoftKeyboardListener {
            override fun onSoftKeyboardHidden() {
                // With no focused view this call is skipped by the safe call.
                currentFocus?.clearFocus()
            }
        })
        setClick()

        binding.rolePermissionRv.apply {
            layoutManager = LinearLayoutManager(this@RoleCreateActivity, LinearLayoutManager.VERTICAL, false)
            adapter = rolePermissionAdapter
        }
        // Position indexes permissions directly, which matches the rows because the adapter is
        // filled from this list in the rolePermissionsResult observer.
        rolePermissionAdapter.setOnItemClickListener { _, _, position ->
            val permission = permissions[position]
            permission.checked = !permission.checked
            permissions[position] = permission
            // Redraws only the toggled row instead of the whole list.
            rolePermissionAdapter.notifyItemChanged(position)
        }

        // The reply arrives through rolePermissionsResult or rolePermissionsError in observe.
        mViewModel.postRolePermissions()
    }

    override fun observe() {
        super.observe()
        mViewModel.submitting.observe(this) { submitting ->
            if (submitting) showProgressDialog(2131820799) else dismissProgressDialog()
        }
        mViewModel.roleAddResult.observe(this) {
            showConfirmDialog("角色创建完成") {  // 角色创建成功后，页面关闭
                ActivityHelper.finish(RoleCreateActivity::class.java)
            }
        }
        mViewModel.rolePermissionsResult.observe(this) {
            // Clearing first keeps a repeated emission from duplicating rows.
            permissions.clear()
            it.forEach { bean ->
                permissions.add(bean.apply { checked = true })
            }
            rolePermissionAdapter.setList(permissions)
        }
        mViewModel.rolePermissionsError.observe(this) {
            showToast("角色权限获取失败")
            // The screen is closed because a role cannot be built without the permission list.
            ActivityHelper.finish(RoleCreateActivity::class.java)
        }
    }

    override fun viewModelClass(): Class<RoleViewModel> = RoleViewModel::class.java

}

/*
 * Builds the user tab, which shows the current agent and salesman names, the app version, and rows
 * that open other screens or dialogs. The names are read with getMkvStrValue under AGENT_NAME and
 * SALES_NAME when the view is built and again through setAgentChanged. They are also replaced live
 * when a UserInfo is posted on the user_login_info bus key. The version row asks UserViewModel for
 * the newest version, and observe compares it with the installed one, then shows either an update
 * dialog or a toast. Logout only reaches the view model after the confirm dialog is accepted.
 */
package com.brivilin.housekeeperhm.ui.fragment

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.lifecycle.Observer
import com.brivilin.housekeeperhm.App
import com.brivilin.housekeeperhm.R
import com.brivilin.housekeeperhm.base.BaseFragment
import com.brivilin.housekeeperhm.base.BaseVmFragment
import com.brivilin.housekeeperhm.databinding.FragmentUserBinding
import com.brivilin.housekeeperhm.ext.getMkvStrValue
import com.brivilin.housekeeperhm.ext.showToast
import com.brivilin.housekeeperhm.ext.versionName
import com.brivilin.housekeeperhm.model.bean.UserInfo
import com.brivilin.housekeeperhm.ui.VersionNoticeActivity
import com.brivilin.housekeeperhm.ui.user.CommonWebActivity
import com.brivilin.housekeeperhm.ui.user.ResetPwdActivity
import com.brivilin.housekeeperhm.ui.user.SelectAgentActivity
import com.brivilin.housekeeperhm.util.VersionUtil
import com.brivilin.housekeeperhm.view.dialog.BaseDialogFragment
import com.brivilin.housekeeperhm.view.dialog.ConfirmDialog
import com.brivilin.housekeeperhm.view.dialog.LoginOutConfirmDialog
import com.brivilin.housekeeperhm.view.dialog.PopularizeShareDialog
import com.brivilin.housekeeperhm.viewmodel.UserViewModel
import unnamed.ActivityHelper
import unnamed.Bus

/**
 *  我的
 */
class UserFragment : BaseVmFragment<UserViewModel, FragmentUserBinding>() {

    private fun showUserInfo() {
        // The salesman name is inserted into the R.string.salesman format, both here and in the
        // bus observer.
        binding.merchantNameTv.text = getMkvStrValue("AGENT_NAME")
        binding.salesManTv.text = getString(R.string.salesman, getMkvStrValue("SALES_NAME"))
    }

    private fun setClick() {
        binding.switchAccountRl.setOnClickListener {
            ActivityHelper.startActivity(SelectAgentActivity::class.java)
            // Replaces the default transition so the agent picker uses the top animations; it has
            // to follow the start call.
            activity?.overridePendingTransition(R.anim.top_in, R.anim.top_out)
        }

        binding.settingPwdRl.setOnClickListener {
            ActivityHelper.startActivity(ResetPwdActivity::class.java)
        }

        binding.versionCheckRl.setOnClickListener {
            mViewModel.updateInfo()
        }

        binding.versionNoticeRl.setOnClickListener {
            ActivityHelper.startActivity(VersionNoticeActivity::class.java)
        }

        binding.privacyRl.setOnClickListener {
            ActivityHelper.startActivity(
                CommonWebActivity::class.java,
                mapOf("title" to "隐私政策", "url" to "https://docs.example/privacy.html")
            )
        }

        binding.popularizeShareRl.setOnClickListener {
            // The cast result may be null, so every later step on the dialog is a safe call.
            val dialog = BaseDialogFragment.newInstance(PopularizeShareDialog::class.java, null) as PopularizeShareDialog?
            // 代码中只有安卓下载地址
            dialog?.setText("", "", "Android下载", "https://app-download.example/housekeeper", "取消", "确定")
            dialog?.show(parentFragmentManager, BaseFragment::class.simpleName)
        }

        binding.loginOutRl.setOnClickListener {
            val dialog = BaseDialogFragment.newInstance(LoginOutConfirmDialog::class.java, null) as LoginOutConfirmDialog?
            dialog?.setOnConfirmClcik(object : LoginOutConfirmDialog.IonConfirmClick {
                override fun onClcik() {
                    // 成功后 loginStatusInvalid 由基类跳转登录页
                    mViewModel.loginOut()
                }
            })
            dialog?.show(parentFragmentManager, BaseFragment::class.simpleName)
        }
    }

    override fun initView() {
        super.initView()
        showUserInfo()
        // Gets the same V prefix as the version named in the update dialog title.
        binding.currentVersionTv.text = "V${App.instance.versionName()}"
        setClick()
    }

    override fun observe() {
        super.observe()
        Bus.observe<UserInfo>("user_login_info", this) {
            binding.merchantNameTv.text = it.agentName
            binding.salesManTv.text = getString(R.string.salesman, it.salesName)
        }

        mViewModel.submitting.observe(this, Observer {
            if (it)
                showProgressDialog(R.string.loading)
            else
                dismissProgressDialog()
        })

        mViewModel.updateInfoResult.observe(this, Observer {
            // An update is offered only when compareVersionNameByTop2 returns true for the
            // installed name against the server name; otherwise a toast says the app is current.
            if (VersionUtil.compareVersionNameByTop2(App.instance.versionName(), it.androidAppVersion)) { //有更新
                showUpdateNotice(it.androidAppVersion)
            } else {
                App.instance.showToast("当前已是最新版本")
            }
        })
    }

    /** 切换代理商后刷新显示 */
    fun setAgentChanged() {
        // view is null before the view is created or after it is destroyed, and the binding cannot
        // be touched then, so the refresh is skipped.
        if (view != null) showUserInfo()
    }

    override fun viewModelClass() = UserViewModel::class.java

    private fun showUpdateNotice(version: String) {
        val bundle = Bundle()
        bundle.putBoolean("dialog_back", true)
        // Touching outside does not close the update dialog; both flags travel in the bundle to
        // BaseDialogFragment.newInstance.
        bundle.putBoolean("dialog_cancelable_touch_out_side", false)
        val dialog = BaseDialogFragment.newInstance(ConfirmDialog::class.java, bundle) as ConfirmDialog?
        dialog?.setText("最新版本V${version}已发布", "是否更新?", "查看更新", "立即更新", "text_style_same")
        dialog?.show(parentFragmentManager, BaseFragment::class.simpleName)
        // Here the cancel button opens the version notice screen rather than only closing the
        // dialog.
        dialog?.setOnCancelClick(object : ConfirmDialog.OnIconClick {
            override fun onClick() {
                ActivityHelper.startActivity(VersionNoticeActivity::class.java)
            }
        })
        dialog?.setOnConfirmClick(object : ConfirmDialog.OnIconClick {
            override fun onClick() {
                // The confirm button hands the download address to whatever app handles
                // ACTION_VIEW, typically a browser.
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://app-download.example/housekeeper")))
            }
        })
    }
}

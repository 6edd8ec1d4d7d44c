/*
 * Shows the screen reached after a merchant file is created or an account is opened, reading three
 * intent extras in initData and adjusting labels and buttons in initView from them. The confirm
 * button either returns to MainActivity or continues the flow. "小微" merchants continue to
 * AccountInfoActivity and all other types to SelectAccountTypeActivity, each carrying the merchant
 * type along. The other button closes the earlier merchant screens and this one through
 * ActivityHelper. Both handlers read fields set in initData.
 */
package com.brivilin.housekeeperhm.ui.importmerchant

import android.view.View
import com.gyf.immersionbar.ktx.immersionBar
import com.gyf.immersionbar.ktx.showStatusBar
import com.brivilin.housekeeperhm.base.BaseVmActivity
import com.brivilin.housekeeperhm.databinding.ActivityCreateOpenSuccessBinding
import com.brivilin.housekeeperhm.ui.MainActivity
import com.brivilin.housekeeperhm.viewmodel.CreateOpenSuccViewModel
import unnamed.ActivityHelper

/**
 * 建档或者开户成功时的界面
 */
class CreateAndOpenSuccessActivity :
    BaseVmActivity<CreateOpenSuccViewModel, ActivityCreateOpenSuccessBinding>() {
    //开户成功时候需要跳转首页  建档成功时，需要跳转到开户界面
    private var isOpenSuccess = false

    //建档类型
    private var merchantType = ""

    private var leshua = false

    override fun viewModelClass(): Class<CreateOpenSuccViewModel> =
        CreateOpenSuccViewModel::class.java

    override fun initImmersionBar() {
        //设置共同沉浸式样式
        immersionBar {
            transparentBar()
            showStatusBar()
        }
    }

    override fun initData() {
        super.initData()
        // A missing extra becomes the text "null" here, not an empty string, so it never equals
        // "小微" and takes the non-小微 branches below.
        merchantType = (intent.getStringExtra("MERCHANT_IMPORT_TYPE") as String?).toString()
        // Defaults to false, so a missing flag is treated as a creation success.
        isOpenSuccess = intent.getBooleanExtra("is_open_success", false)
        leshua = intent.getBooleanExtra("leshua", false)
    }

    override fun initView() {
        //开户成功时，点击在进行开户，跳转到首页
        if (isOpenSuccess) {
            // After an account opening only the home button stays visible, so the close-the-flow
            // path below is unreachable.
            binding.successNoCd.visibility = View.GONE
            binding.successYesTv.text = "跳转至首页"
            binding.successTextTv.text = "恭喜开户成功"
        }
        binding.successYesCd.setOnClickListener(object : android.view.View.OnClickListener {
            override fun onClick(v: View) {
                //建档成功时，需要跳转到账户的信息界面
                if (isOpenSuccess) {
                    ActivityHelper.startActivity(MainActivity::class.java)
                } else {
                    // A "小微" merchant skips the account type selection step.
                    if (merchantType == "小微") {
                        ActivityHelper.startActivity(
                            AccountInfoActivity::class.java, mapOf("MERCHANT_IMPORT_TYPE" to merchantType))
                    } else {
                        ActivityHelper.startActivity(
                            SelectAccountTypeActivity::class.java,
                            mapOf("MERCHANT_IMPORT_TYPE" to merchantType)
                        )
                    }
                }
                // Runs after either branch, so this screen closes once the next one has been
                // started.
                ActivityHelper.finish(
                    CreateAndOpenSuccessActivity::class.java
                )
            }

        })
        binding.successNoCd.setOnClickListener(object :
            android.view.View.OnClickListener {
            override fun onClick(v: android.view.View) {
                // Only non-小微 flows pass through the business license and business nature screens,
                // so only they close those two.
                if (merchantType != "小微") {
                    ActivityHelper.finish(BusinessLicenseActivity::class.java)
                    ActivityHelper.finish(SelectNatureBusinessActivity::class.java)
                }
                ActivityHelper.finish(MerchantTypeActivity::class.java)
                ActivityHelper.finish(MerchantInfoActivity::class.java)
                ActivityHelper.finish(IdentityInfoActivity::class.java)
                //完成当前界面
                ActivityHelper.finish(
                    CreateAndOpenSuccessActivity::class.java
                )
            }

        })
    }
}

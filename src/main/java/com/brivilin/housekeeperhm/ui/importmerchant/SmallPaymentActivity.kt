/*
 * Shows the small-payment card-binding step and moves on to RateTemplateActivity when the next
 * button is tapped. During initData it stores the account_type extra in account_type_str.
 */
package com.brivilin.housekeeperhm.ui.importmerchant

import com.brivilin.housekeeperhm.base.BaseVmActivity
import com.brivilin.housekeeperhm.databinding.ActivitySmallPaymentBinding
import com.brivilin.housekeeperhm.viewmodel.SmallPaymentViewModel
import unnamed.ActivityHelper

class SmallPaymentActivity : BaseVmActivity<SmallPaymentViewModel, ActivitySmallPaymentBinding>() {

    /**
     * 开户类型
     */
    private lateinit var account_type_str: String

    companion object {
        /**
         * 开户类型
         */
        const val ACCOUNT_TYPE = "account_type"
    }

    /**
     * 绑定事件
     */
    private fun setClick() {
        binding.smallPaymentNextTv.setOnClickListener {
            // Launched with no extras, so neither the account type nor any other value from this
            // screen is passed on.
            ActivityHelper.startActivity(
                RateTemplateActivity::class.java
            )
        }
    }

    override fun initData() {
        super.initData()
        // Falls back to "0" when either the intent or the extra is missing.
        account_type_str = intent?.getStringExtra(ACCOUNT_TYPE) ?: "0"
    }

    override fun initView() {
        showTitle("绑卡操作", binding.titleActivity)
        setClick()
    }

    override fun viewModelClass(): Class<SmallPaymentViewModel> =
        SmallPaymentViewModel::class.java
}

/*
 * Lets the user choose how a merchant's settlement account is held, and passes on the merchant
 * import type this screen received. Tapping the public-account row opens BindCardCorporateActivity
 * straight away. The private branch first swaps two rows in place, then opens AccountInfoActivity
 * with an account_type tag that names the chosen case.
 */
package com.brivilin.housekeeperhm.ui.importmerchant

import android.view.View
import com.brivilin.housekeeperhm.base.BaseVmActivity
import com.brivilin.housekeeperhm.databinding.ActivitySelecetAccountTypeBinding
import com.brivilin.housekeeperhm.viewmodel.SelectNatureBusinessViewModel
import unnamed.ActivityHelper

class SelectAccountTypeActivity :
    BaseVmActivity<SelectNatureBusinessViewModel, ActivitySelecetAccountTypeBinding>() {
    /**
     * Stays empty until initData copies the incoming extra into it. The listeners read it when a
     * row is tapped, not when they are set up, so each launch carries the value it holds at that
     * moment.
     */
    private var merchantType: String = ""

    /**
     * 点击事件
     */
    private fun setClick() {
        binding.publicAccountRl.setOnClickListener {
            ActivityHelper.startActivity(
                BindCardCorporateActivity::class.java, mapOf(
                    Pair("MERCHANT_IMPORT_TYPE", merchantType)
                )
            )
        }
        // The two private rows toggle each other: this one hides itself and shows privateSelectRl,
        // and limitedAccountRl undoes that, so only one of them is visible after either tap.
        binding.privateAccountNoRl.setOnClickListener {
            binding.privateAccountNoRl.visibility = View.GONE
            binding.privateSelectRl.visibility = View.VISIBLE
        }

        binding.limitedAccountRl.setOnClickListener {
            binding.privateAccountNoRl.visibility = View.VISIBLE
            binding.privateSelectRl.visibility = View.GONE
        }

        // The account_type value tells the two private cases apart in the extras sent to
        // AccountInfoActivity: private_lp here and private_nolp below.
        binding.legalPersonRl.setOnClickListener {
            ActivityHelper.startActivity(
                AccountInfoActivity::class.java, mapOf(
                    Pair("MERCHANT_IMPORT_TYPE", merchantType),
                    Pair("account_type", "private_lp")
                )
            )
        }
        binding.noLegalPersonRl.setOnClickListener {
            ActivityHelper.startActivity(
                AccountInfoActivity::class.java,
                mapOf(Pair("MERCHANT_IMPORT_TYPE", merchantType), Pair("account_type", "private_nolp"))
            )
        }
    }

    override fun initData() {
        super.initData()
        // A missing extra becomes an empty string, so merchantType is never null.
        merchantType = intent.getStringExtra("MERCHANT_IMPORT_TYPE") ?: ""
    }

    override fun initView() {
        showTitle("选择账户类型", binding.titleActivity)
        setClick()
    }

    override fun viewModelClass(): Class<SelectNatureBusinessViewModel> =
        SelectNatureBusinessViewModel::class.java
}

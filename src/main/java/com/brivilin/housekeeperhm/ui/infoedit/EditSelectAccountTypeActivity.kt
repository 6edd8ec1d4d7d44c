/*
 * Screen where a merchant's account type is chosen before editing account details. initData reads
 * the import type, merchant detail and user number from the launching intent. initView sets the
 * title and wires the click listeners. The listeners read those fields only when tapped, so they
 * depend on initData having run. The corporate row opens its own screen; the private row expands a
 * group whose two entries open EditAccountInfoActivity with different account_type values.
 */
package com.brivilin.housekeeperhm.ui.infoedit

import android.view.View

import com.brivilin.housekeeperhm.base.BaseVmActivity
import com.brivilin.housekeeperhm.databinding.ActivitySelecetAccountTypeBinding
import com.brivilin.housekeeperhm.model.bean.MerchantDetailBean
import com.brivilin.housekeeperhm.viewmodel.SelectNatureBusinessViewModel

import kotlin.collections.mapOf

import unnamed.ActivityHelper

class EditSelectAccountTypeActivity :
    BaseVmActivity<SelectNatureBusinessViewModel, ActivitySelecetAccountTypeBinding>() {

    //商户导入类型
    private var merchantType: String = ""

    //商户资料
    private lateinit var merchantDetailBean: MerchantDetailBean

    /**
     * Defaults to empty and stays empty if the intent carries no USER_NO.
     */
    private var userNo: String = ""
    private fun setClick() {
        //公户
        binding.publicAccountRl.setOnClickListener {
            // Unlike the private branches, the corporate branch passes no MERCHANT_IMPORT_TYPE,
            // only the detail bean and user number.
            ActivityHelper.startActivity(
                EditBindCardCorporateActivity::class.java,
                mapOf(
                    Pair("MERCHANT_DETAIL", merchantDetailBean),
                    Pair("USER_NO", userNo)
                )
            )
        }
        // Hides the collapsed private row and shows the legal-person and non-legal-person choices
        // in its place.
        binding.privateAccountNoRl.setOnClickListener {//展开私户选项
            binding.privateAccountNoRl.visibility = View.GONE
            binding.privateSelectRl.visibility = View.VISIBLE

        }
        // Reverses the expansion, restoring the collapsed private row.
        binding.limitedAccountRl.setOnClickListener {//收起私户选项
            binding.privateAccountNoRl.visibility = View.VISIBLE
            binding.privateSelectRl.visibility = View.GONE
        }
        //私户-法人
        binding.legalPersonRl.setOnClickListener {
            ActivityHelper.startActivity(
                EditAccountInfoActivity::class.java,
                mapOf(
                    Pair("MERCHANT_IMPORT_TYPE", merchantType),
                    Pair("MERCHANT_DETAIL", merchantDetailBean),
                    Pair("USER_NO", userNo),
                    Pair(
                        "account_type",
                        "private_lp"
                    )
                )
            )
        }//私户-非法人
        // Same extras as the legal-person branch except account_type is "private_nolp".
        binding.noLegalPersonRl.setOnClickListener {
            ActivityHelper.startActivity(
                EditAccountInfoActivity::class.java,
                mapOf(
                    Pair("MERCHANT_IMPORT_TYPE", merchantType),
                    Pair("MERCHANT_DETAIL", merchantDetailBean),
                    Pair("USER_NO", userNo),
                    Pair(
                        "account_type",
                        "private_nolp"
                    )
                )
            )
        }
    }

    override fun initData() {
        super.initData()
        // orEmpty turns a missing extra into an empty string instead of null.
        merchantType =
            intent.getStringExtra("MERCHANT_IMPORT_TYPE").orEmpty()
        // The !! throws if the launching intent lacks MERCHANT_DETAIL, so every caller must supply
        // it.
        merchantDetailBean = intent.getParcelableExtra(
            "MERCHANT_DETAIL"
        )!!
        userNo = intent.getStringExtra("USER_NO").orEmpty()

    }

    override fun initView() {
        showTitle("选择账户类型", binding.titleActivity)
        setClick()
    }

    override fun viewModelClass(): Class<SelectNatureBusinessViewModel> {
        return SelectNatureBusinessViewModel::class.java
    }

}

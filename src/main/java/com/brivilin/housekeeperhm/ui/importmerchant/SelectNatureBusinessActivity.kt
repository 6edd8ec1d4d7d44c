/*
 * Offers six kinds of enterprise nature, and each row opens BusinessLicenseActivity with two
 * extras that describe the choice. Every listener passes MERCHANT_IMPORT_TYPE and
 * enterprise_nature. Only the individual-business row sends 个体. The other five send 非个体 along with
 * their own enterprise_nature code. The screen keeps no state of its own, and it reads nothing
 * from its incoming intent.
 */
package com.brivilin.housekeeperhm.ui.importmerchant

import com.brivilin.housekeeperhm.base.BaseVmActivity
import com.brivilin.housekeeperhm.databinding.ActivitySelecetNatureBusinessBinding
import com.brivilin.housekeeperhm.viewmodel.SelectNatureBusinessViewModel
import unnamed.ActivityHelper

class SelectNatureBusinessActivity :
    BaseVmActivity<SelectNatureBusinessViewModel, ActivitySelecetNatureBusinessBinding>() {

    /**
     * 点击事件
     * INDIVIDUAL_BUSINESS 个体工商户
     * STOCK_COMPANY 个人股权需要的入参
     * LIMITED_COMPANY 有限公司
     * GOVERNMENT_INSTITUTION 事业单位
     * GOVERNMENT_AGENCY 机关单位
     * OTHER 其他
     */
    private fun setClick() {
        // This is the only option that sends 个体. MERCHANT_IMPORT_TYPE alone therefore separates it
        // from the other five, which all share 非个体 and differ only in enterprise_nature.
        binding.individualBusinessesRl.setOnClickListener {
            ActivityHelper.startActivity(
                BusinessLicenseActivity::class.java, mapOf(Pair("MERCHANT_IMPORT_TYPE", "个体"), Pair("enterprise_nature", "INDIVIDUAL_BUSINESS"))
            )
        }
        binding.stockCompanyRl.setOnClickListener {
            ActivityHelper.startActivity(
                BusinessLicenseActivity::class.java, mapOf(Pair("MERCHANT_IMPORT_TYPE", "非个体"), Pair("enterprise_nature", "STOCK_COMPANY"))
            )
        }

        binding.limitedCompanyRl.setOnClickListener {
            ActivityHelper.startActivity(
                BusinessLicenseActivity::class.java, mapOf(Pair("MERCHANT_IMPORT_TYPE", "非个体"),Pair("enterprise_nature", "LIMITED_COMPANY"))
            )
        }
        // The public-institution row sends GOVERNMENT_INSTITUTION, the code the header comment
        // pairs with 事业单位.
        binding.publicInstitutionRl.setOnClickListener {
            ActivityHelper.startActivity(
                BusinessLicenseActivity::class.java, mapOf(Pair("MERCHANT_IMPORT_TYPE", "非个体"),Pair("enterprise_nature", "GOVERNMENT_INSTITUTION"))
            )
        }
        // The social-organization row has no code of its own and sends OTHER.
        binding.socialOrganizationRl.setOnClickListener {
            ActivityHelper.startActivity(
                BusinessLicenseActivity::class.java, mapOf(Pair("MERCHANT_IMPORT_TYPE", "非个体"), Pair("enterprise_nature", "OTHER"))
            )
        }
        binding.governmentalAgencyRl.setOnClickListener {
            ActivityHelper.startActivity(
                BusinessLicenseActivity::class.java, mapOf(Pair("MERCHANT_IMPORT_TYPE", "非个体"),Pair("enterprise_nature", "GOVERNMENT_AGENCY"))
            )
        }
    }

    /**
     * Only the title and the listeners are set up here. With no initData override, every extra
     * passed onward is a fixed literal.
     */
    override fun initView() {
        showTitle("选择企业性质", binding.titleActivity)
        setClick()
    }

    override fun viewModelClass(): Class<SelectNatureBusinessViewModel> =
        SelectNatureBusinessViewModel::class.java
}

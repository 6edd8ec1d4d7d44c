/*
 * Shows an industry activities menu that passes on the merchant data it received to two
 * sub-screens. onCreate copies five string extras into fields before setClick, so the click
 * handlers read the loaded values. One entry opens WxDiscountRateActivity with the merchant
 * number, name and weixinMerchantNo. The other opens ChargeRateActivity with the merchant number
 * and contact details, under the same keys that screen reads.
 */
package com.brivilin.housekeeperhm.ui.industryact

import android.os.Bundle
import com.brivilin.housekeeperhm.base.BaseActivity
import com.brivilin.housekeeperhm.databinding.ActivityIndustryActBinding
import unnamed.ActivityHelper

class IndustryActActivity : BaseActivity<ActivityIndustryActBinding>() {
    private var merchantNo: String = ""
    private var merchantName: String = ""

    private var contactPersonName: String = ""
    private var contactPersonPhone: String = ""
    private var weixinMerchantNo: String = ""


    private fun setClick() {
        binding.wxDiscountRateRl.setOnClickListener {
            ActivityHelper.startActivity(WxDiscountRateActivity::class.java, mapOf(
                "merchantNo" to merchantNo,
                "merchantName" to merchantName,
                "weixinMerchantNo" to weixinMerchantNo
            ))
        }
        binding.chargeRateRl.setOnClickListener {
            ActivityHelper.startActivity(ChargeRateActivity::class.java, mapOf(
                "merchantNo" to merchantNo,
                "contactPersonName" to contactPersonName,
                "contactPersonPhone" to contactPersonPhone
            ))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing extra becomes an empty string, and that value is passed on to whichever screen
        // is opened.
        merchantNo = intent.getStringExtra("merchantNo") ?: ""
        merchantName = intent.getStringExtra("merchantName") ?: ""
        contactPersonName = intent.getStringExtra("contactPersonName") ?: ""
        contactPersonPhone = intent.getStringExtra("contactPersonPhone") ?: ""
        weixinMerchantNo = intent.getStringExtra("weixinMerchantNo") ?: ""
        showTitle("行业活动",binding.titleActivity)
        setClick()
    }
}

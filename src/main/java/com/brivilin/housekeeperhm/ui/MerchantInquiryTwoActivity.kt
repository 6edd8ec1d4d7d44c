/*
 * Shows the merchant fragment as a screen of its own: after the base onCreate, initView replaces
 * whatever is in fragment_container with a new MerchantFragment.
 */
package com.brivilin.housekeeperhm.ui

import android.os.Bundle
import com.brivilin.housekeeperhm.R
import com.brivilin.housekeeperhm.base.BaseActivity
import com.brivilin.housekeeperhm.databinding.ActivityMerchantInquiryTwoBinding
import com.brivilin.housekeeperhm.ext.replaceFragment
import com.brivilin.housekeeperhm.ui.fragment.MerchantFragment

class MerchantInquiryTwoActivity :
    BaseActivity<ActivityMerchantInquiryTwoBinding>() {

    private fun initView() {
        replaceFragment(MerchantFragment(), R.id.fragment_container)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initView()
    }
}

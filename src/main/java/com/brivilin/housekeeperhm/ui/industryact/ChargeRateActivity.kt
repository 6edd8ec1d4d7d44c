/*
 * Shows a fee-reduction activity screen with two tabs, each backed by a fragment that receives the
 * merchant number as an argument. onCreate reads the merchant number and contact details from the
 * intent, then initView sets the title and toolbar action, builds both fragments and clicks the
 * first tab so its fragment appears. Each tab handler swaps colours and backgrounds between the
 * two labels and runs a transaction that hides the other fragment and shows the chosen one. The
 * toolbar action opens ApplyActivity with the three intent values.
 */
package com.brivilin.housekeeperhm.ui.industryact

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentTransaction
import com.brivilin.housekeeperhm.R
import com.brivilin.housekeeperhm.base.BaseActivity
import com.brivilin.housekeeperhm.databinding.ActivityChargeRateBinding
import com.brivilin.housekeeperhm.ext.setOnSingleClickListener
import com.brivilin.housekeeperhm.ui.industryact.charge.ActivityRecordFragment
import com.brivilin.housekeeperhm.ui.industryact.charge.ApplyRecordFragment
import unnamed.ActivityHelper

class ChargeRateActivity : BaseActivity<ActivityChargeRateBinding>() {
    /**
     * Filled in onCreate before initView runs, because both fragments copy this value into their
     * arguments when they are built.
     */
    private var merchantNo: String = ""
    private var contactPersonName: String = ""
    private var contactPersonPhone: String = ""

    /**
     * Both fragments are assigned in initView, and both tab handlers use them, so no tab click may
     * run before they are assigned.
     */
    private lateinit var activityRecordFragment: ActivityRecordFragment
    private lateinit var applyRecordFragment: ApplyRecordFragment

    private fun initView() {
        showTitle("手续费减免活动",binding.titleActivity)
        binding.titleActivity.toolBarRightTv.visibility = View.VISIBLE
        binding.titleActivity.toolBarRightTv.text = "活动报名"

        setClick()

        activityRecordFragment = ActivityRecordFragment().apply {
            arguments = Bundle().apply {
                putString("merchantNo",merchantNo)
            }
        }
        applyRecordFragment = ApplyRecordFragment().apply {
            arguments = Bundle().apply {
                putString("merchantNo",merchantNo)
            }
        }
        // The click runs the tab handler at once, so this must stay after both fragments are
        // assigned. Otherwise the lateinit properties are read before they hold a value and the
        // app crashes.
        binding.activityRecordTv.performClick()
    }

    private fun setClick() {
        binding.titleActivity.toolBarRightTv.setOnSingleClickListener {
            ActivityHelper.startActivity(ApplyActivity::class.java,
                mapOf("merchantNo" to merchantNo,
                    "contactPersonName" to contactPersonName,
                    "contactPersonPhone" to contactPersonPhone))
        }
        // Tab switch: highlight the chosen tab and show its fragment, adding it on first use
        binding.activityRecordTv.setOnClickListener {
            binding.activityRecordTv.setTextColor(resources.getColor(R.color.white))
            binding.activityRecordTv.background = resources.getDrawable(R.drawable.charge_table_selected_bg)
            binding.enrollRecordTv.setTextColor(resources.getColor(R.color.tab_item_title_color_selector))
            binding.enrollRecordTv.background = resources.getDrawable(R.drawable.charge_table_normal_bg)
            val beginTransaction: FragmentTransaction = supportFragmentManager.beginTransaction()
            // The fragment is added only on its first selection, because adding a fragment that is
            // already added throws. For example, activity tab, then enroll tab, then activity tab
            // again takes the else branch the third time.
            if (!activityRecordFragment.isAdded) {
                beginTransaction.hide(applyRecordFragment)
                    .add(com.just.agentweb.R.id.content,activityRecordFragment)
                    .show(activityRecordFragment)
            } else {
                beginTransaction.hide(applyRecordFragment)
                    .show(activityRecordFragment)
            }
            // The commit runs at once rather than being queued, so isAdded is already true when
            // the next tab click checks it.
            beginTransaction.commitNowAllowingStateLoss()
        }
        binding.enrollRecordTv.setOnClickListener {
            binding.enrollRecordTv.setTextColor(resources.getColor(R.color.white))
            binding.enrollRecordTv.background = resources.getDrawable(R.drawable.charge_table_selected_bg)
            binding.activityRecordTv.setTextColor(resources.getColor(R.color.tab_item_title_color_selector))
            binding.activityRecordTv.background = resources.getDrawable(R.drawable.charge_table_normal_bg)
            val beginTransaction: FragmentTransaction = supportFragmentManager.beginTransaction()
            if (!applyRecordFragment.isAdded) {
                beginTransaction.hide(activityRecordFragment)
                    .add(com.just.agentweb.R.id.content,applyRecordFragment)
                    .show(applyRecordFragment)
            } else {
                beginTransaction.hide(activityRecordFragment)
                    .show(applyRecordFragment)
            }
            beginTransaction.commitNowAllowingStateLoss()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // getStringExtra returns null for a missing key, so an absent extra becomes an empty
        // string and is passed on to the fragments and ApplyActivity in that form.
        merchantNo = intent.getStringExtra("merchantNo") ?: ""
        contactPersonName = intent.getStringExtra("contactPersonName") ?: ""
        contactPersonPhone = intent.getStringExtra("contactPersonPhone") ?: ""
        initView()
    }
}

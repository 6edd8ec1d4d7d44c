/*
 * Shows one salesperson's detail screen. It reads the salesperson number and name from the
 * launching intent, and offers a one-entry grid menu that opens SalesTeamStatActivity for that
 * number. It also asks SalesTeamViewModel for merchant onboarding counts keyed by "sales_no". The
 * result LiveData fills the count views and an activation percentage, and the submitting LiveData
 * shows or hides a progress dialog. initView uses salesName and salesNo, so it relies on initData
 * having filled them first.
 */
package com.brivilin.housekeeperhm.ui.salesteam

import android.annotation.SuppressLint
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import com.brivilin.housekeeperhm.R
import com.brivilin.housekeeperhm.adpater.GridMenuAdapter
import com.brivilin.housekeeperhm.base.BaseVmActivity
import com.brivilin.housekeeperhm.databinding.ActivitySalesTeamDetailBinding
import com.brivilin.housekeeperhm.util.DateUtils
import com.brivilin.housekeeperhm.util.StringUtil
import com.brivilin.housekeeperhm.viewmodel.SalesTeamViewModel
import unnamed.ActivityHelper
import java.math.BigDecimal

class SalesTeamDetailActivity : BaseVmActivity<SalesTeamViewModel,ActivitySalesTeamDetailBinding>() {

    //业务员编号
    private var salesNo = ""
    private var salesName = ""

    override fun viewModelClass(): Class<SalesTeamViewModel> = SalesTeamViewModel::class.java

    override fun initData() {
        // The `!!` throws if the extra is absent. SalesTeamListActivity skips items with a null or
        // empty number before launching this screen.
        salesNo = intent.getStringExtra("salesNo")!!
        salesName = intent.getStringExtra("salesName") ?: ""
    }

    private fun initGridView() {
        // The icon and label lists must stay in the same order and length. There is one entry, so
        // position 0 in setGridItemClick is the stats entry.
        binding.salesTeamDetailGv.adapter = GridMenuAdapter(this, listOf(R.drawable.ic_stat), listOf("业绩统计"))
        // A transparent selector removes the default press highlight on grid cells.
        binding.salesTeamDetailGv.selector = ColorDrawable(Color.TRANSPARENT)
    }

    private fun postSalesMerAddQuery() {
        mViewModel.postSalesMerAddQuery(mapOf("sales_no" to salesNo))
    }

    private fun setGridItemClick() {
        binding.salesTeamDetailGv.setOnItemClickListener { _, _, i, _ ->
            if (i == 0) {
                ActivityHelper.startActivity(
                    SalesTeamStatActivity::class.java, mapOf("salesNo" to salesNo)
                )
            }
        }
    }

    override fun initView() {
        showTitle(salesName, binding.titleActivity)
        initGridView()
        setGridItemClick()
        postSalesMerAddQuery()
    }

    @SuppressLint("SetTextI18n")
    override fun observe() {
        super.observe()
        mViewModel.submitting.observe(this) {
            if (it) {
                showProgressDialog(R.string.please_wait)
            } else {
                dismissProgressDialog()
            }
        }

        mViewModel.salesMerAddQueryResult.observe(this) {
            val today = DateUtils.getTodayCompact()
            // Characters 4 and 5 of the compact date are the month digits. toInt drops a leading
            // zero, so "03" yields 3 and the title reads "3月商户进件".
            val month = today.substring(4/* 包括 */, 6/* 不包括 */).toInt() // 当前月份

            // A null monthly count shows "-" instead of "null家".
            binding.monthMerAddTv.text = it.monthMerAddCount?.let { s -> "${s}家" } ?: "-"
            binding.monthMerAddTitleTv.text = "${month}月商户进件"
            binding.merAddCountTv.text = StringUtil.checkValue(it.totalMerAddCount)
            // The branch order matters. The empty checks come before any toInt so a null or empty
            // string never reaches parsing, and a zero total returns "0%" before the division.
            when {
                it.totalActiveMerAddCount.isNullOrEmpty() -> {
                    binding.activeCountTv.text = "-"
                }

                it.totalMerAddCount.isNullOrEmpty() -> {
                    binding.activeCountTv.text = "-"
                }

                it.totalMerAddCount.toInt() == 0 -> {
                    binding.activeCountTv.text = "0%"
                }

                else -> {
                    // 计算开通率
                    val activeMer: BigDecimal = BigDecimal(it.totalActiveMerAddCount.toInt() * 100.00)
                    // Example: active "37" and total "120" give 3700.0 / 120 = 30.8333. At scale 2
                    // with HALF_UP this prints "30.83%".
                    val total: BigDecimal = BigDecimal(it.totalMerAddCount)
                    binding.activeCountTv.text = "${activeMer.divide(total, 2, BigDecimal.ROUND_HALF_UP).toString()}%"
                }
            }
            binding.agentCountTv.text = StringUtil.checkValue(it.agentBelongCount)
        }

    }
}

/*
 * Shows a merchant's WeChat discount-rate activities as a paged list with pull-to-refresh and
 * load-more, and opens enrolment and per-item edit screens. initData reads the merchant
 * identifiers from the launching intent, and both the list query and the enrolment screen use
 * them. Each query records its mode in isRefresh, isLoadMore and showLoading. The view-model
 * observers read those flags later to decide whether to replace or append rows, which
 * refresh-layout state to close, and how to show errors. onResume reloads the first page, so
 * returning from either child screen refreshes the list.
 */
package com.brivilin.housekeeperhm.ui.industryact

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.brivilin.housekeeperhm.R
import com.brivilin.housekeeperhm.adpater.WxDiscountRateAdapter
import com.brivilin.housekeeperhm.base.BaseVmActivity
import com.brivilin.housekeeperhm.databinding.ActivityWxDiscountRateBinding
import com.brivilin.housekeeperhm.ext.setOnSingleClickListener
import com.brivilin.housekeeperhm.ext.showToast
import com.brivilin.housekeeperhm.model.bean.WxActivityItemBean
import com.brivilin.housekeeperhm.viewmodel.WxDiscountRateViewModel
import unnamed.ActivityHelper
import android.util.ArrayMap

/**
 * 微信优惠费率活动
 */
class WxDiscountRateActivity : BaseVmActivity<WxDiscountRateViewModel, ActivityWxDiscountRateBinding>() {

    private val wxDiscountRateAdapter = WxDiscountRateAdapter()

    /**
     * Mode flags set by queryWxActivityList and read later by the asynchronous observers; each
     * keeps the value from the last query until the next one starts.
     */
    private var isLoadMore = false
    private var merchantNo = ""
    private var merchantName = ""
    private var weixinMerchantNo = ""
    /**
     * Next page to request on load-more; setData increments it after every non-empty page, so
     * after a first page of 10 rows it is 2.
     */
    private var pageNum = 1
    private var isRefresh = false
    private var showLoading = true


    private fun queryWxActivityList(isShowLoading: Boolean = true, refresh: Boolean = false, loadMore: Boolean = false) {
        showLoading = isShowLoading
        isRefresh = refresh
        isLoadMore = loadMore
        // Any call that is not a load-more asks for page 1; setData moves pageNum back to 1 when it
        // arrives, so it replaces the list instead of appending.
        val params = ArrayMap<String, Any?>()
        params["page_num"] = if (loadMore) pageNum else 1
        params["page_size"] = 10
        params["merchant_no"] = merchantNo
        mViewModel.postWxActivityList(params as Map<String, Any>)
    }

    override fun viewModelClass() = WxDiscountRateViewModel::class.java

    override fun initData() {
        merchantNo = intent.getStringExtra("merchantNo").orEmpty()
        merchantName = intent.getStringExtra("merchantName").orEmpty()
        weixinMerchantNo = intent.getStringExtra("weixinMerchantNo").orEmpty()
    }

    override fun initView() {
        showTitle("微信优惠费率活动", binding.titleActivity)
        with(binding.titleActivity.toolBarRightTv) {
            visibility = View.VISIBLE
            text = "活动报名"
        }
        val linearLayoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        binding.wxDiscountRateRv.layoutManager = linearLayoutManager
        binding.wxDiscountRateRv.adapter = wxDiscountRateAdapter
        // Rows without an id ignore taps; a null activityStatus is passed to the edit screen as an
        // empty string.
        wxDiscountRateAdapter.setOnItemClickListener { adapter, _, position ->
            val item = adapter.getItem(position) as WxActivityItemBean
            if (!item.id.isNullOrEmpty()) {
                val status = item.activityStatus.orEmpty()
                val map = mapOf(
                    "id" to item.id,
                    "activityStatus" to status
                )
                ActivityHelper.startActivity(EditEnrollActivity::class.java, map)
            }
        }

        binding.wxDiscountRateRefresh.run {
            // Gesture-driven queries pass false for loading, so the refresh header or footer is
            // the only progress indicator.
            setOnRefreshListener {
                queryWxActivityList(false, true, false)
            }
            setOnLoadMoreListener {
                queryWxActivityList(false, false, true)
            }
        }
        setClick()
    }

    private fun setClick() {
        binding.titleActivity.toolBarRightTv.setOnSingleClickListener {
            val map = mapOf(
                "merchantNo" to merchantNo,
                "merchantName" to merchantName,
                "weixinMerchantNo" to weixinMerchantNo
            )
            ActivityHelper.startActivity(EnrollActivity::class.java, map)
        }
    }

    override fun onResume() {
        super.onResume()
        queryWxActivityList()
    }

    override fun observe() {
        super.observe()
        with(mViewModel) {
            submitting.observe(this@WxDiscountRateActivity) {
                // The dialog is only shown for loads that asked for it, but it is dismissed
                // whenever submitting turns false.
                if (it) { if (showLoading) showProgressDialog(R.string.str_loading) } else dismissProgressDialog()
            }
            wxActivityListResult.observe(this@WxDiscountRateActivity) {
                setData(it.list)
            }
            wxActivityListError.observe(this@WxDiscountRateActivity) {
                // On a refresh or load-more this is only a toast and the current rows stay; on the
                // onResume load it replaces the list with the message and disables load-more.
                showError("数据获取失败", false)
                when {
                    isRefresh -> {
                        binding.wxDiscountRateRefresh.finishRefresh(false)
                    }
                    isLoadMore -> {
                        binding.wxDiscountRateRefresh.finishLoadMore(false)
                    }
                }
            }
        }
    }

    private fun setData(list: List<WxActivityItemBean>) {
        // Example: with 10 rows per page, a first page of 10 shows the list, keeps load-more on
        // and sets pageNum to 2. A following page of 4 is appended, then load-more is closed and
        // disabled.
        if (!isLoadMore) pageNum = 1
        if (list.isNotEmpty()) {
            if (pageNum == 1) {
                showList(list)
                binding.wxDiscountRateRefresh.setEnableLoadMore(true)
            } else {
                wxDiscountRateAdapter.addData(list)
            }
            // A short page means there is nothing more to load
            if (list.size < 10) {
                binding.wxDiscountRateRefresh.finishLoadMore()
                binding.wxDiscountRateRefresh.setEnableLoadMore(false)
            } else if (pageNum > 1) {
                binding.wxDiscountRateRefresh.finishLoadMore()
            }
            if (isRefresh) binding.wxDiscountRateRefresh.finishRefresh()
            pageNum++
        } else {
            // An empty first page clears the list to the nothing-found text. An empty later page
            // just closes the footer and keeps the rows already shown.
            if (pageNum == 1) {
                showError("未查询到数据", true)
            } else {
                binding.wxDiscountRateRefresh.finishLoadMore()
            }
            if (isRefresh) binding.wxDiscountRateRefresh.finishRefresh(true)
        }
    }

    private fun showError(text: String, clearShow: Boolean = false) {
        // clearShow decides between a toast and the empty view only for gesture-driven loads. Any
        // other load always swaps the list for the message text.
        if (isRefresh || isLoadMore) {
            if (clearShow) {
                binding.wxDiscountRateRv.visibility = View.GONE
                binding.wxDiscountRateNothingTv.visibility = View.VISIBLE
                binding.wxDiscountRateNothingTv.text = text
                binding.wxDiscountRateRefresh.setEnableLoadMore(false)
            } else {
                showToast(text)
            }
        } else {
            binding.wxDiscountRateRv.visibility = View.GONE
            binding.wxDiscountRateNothingTv.visibility = View.VISIBLE
            binding.wxDiscountRateNothingTv.text = text
            binding.wxDiscountRateRefresh.setEnableLoadMore(false)
        }
    }

    private fun showList(list: List<WxActivityItemBean>) {
        // setList replaces the adapter's rows, unlike addData, which setData uses to append later
        // pages.
        wxDiscountRateAdapter.setList(list)
        binding.wxDiscountRateRv.visibility = View.VISIBLE
        binding.wxDiscountRateNothingTv.visibility = View.GONE
    }
}

/*
 * Lists merchant audit records filtered by the review_type extra, ten per page, with
 * pull-to-refresh, load-more and keyword search. Every request goes through postMerchantReview,
 * which resets pageNum to 1 unless loading more and posts the page request to the view model.
 * Results arrive through merchantReviewResult into setData, which replaces or appends rows and
 * then advances pageNum. The submitting flag drives the progress dialog, shown only when the last
 * request asked for it, and also ends the refresh and load-more animations. Tapping a row opens
 * ReviewDetailActivity with that record.
 */
package com.brivilin.housekeeperhm.ui.merchantreview

import android.util.ArrayMap
import android.view.inputmethod.EditorInfo

import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.brivilin.housekeeperhm.R
import com.brivilin.housekeeperhm.adpater.MerchantReviewAdapter
import com.brivilin.housekeeperhm.base.BaseVmActivity
import com.brivilin.housekeeperhm.databinding.ActivityMerchantReviewBinding
import com.brivilin.housekeeperhm.model.bean.MerchantAuditBean
import com.brivilin.housekeeperhm.viewmodel.MerchantReviewViewModel

import unnamed.ActivityHelper

/**
 * 商户审核列表，review_type: BUSINESS_AUDIT / MERCHANT_CHANGE_AUDIT / RISK_AUDIT，空为全部
 */
class MerchantReviewActivity : BaseVmActivity<MerchantReviewViewModel, ActivityMerchantReviewBinding>() {
    /**
     * Empty when the extra is missing; it is sent as audit_type unchanged, and the title falls
     * back to the generic one.
     */
    private var reviewType: String = ""
    private val mReviewAdapter = MerchantReviewAdapter()
    /**
     * Set by each request; the submitting observer reads it so that pull-to-refresh and load-more
     * run without the progress dialog.
     */
    private var showLoading = true
    /**
     * Page to request next; setData increments it after each non-empty result, so a load-more asks
     * for the page after the last one loaded.
     */
    private var pageNum = 1

    override fun initData() {
        reviewType = intent.getStringExtra("review_type") ?: ""
    }

    override fun initView() {
        super.initView()
        when (reviewType) {
            "BUSINESS_AUDIT" -> showTitle("商家入驻审核", binding.titleActivity)
            "MERCHANT_CHANGE_AUDIT" -> showTitle("商家信息变更审核", binding.titleActivity)
            "RISK_AUDIT" -> showTitle("风险状态变更审核", binding.titleActivity)
            else -> showTitle("商户审核", binding.titleActivity)
        }

        binding.merchantReviewListRv.apply {
            layoutManager = LinearLayoutManager(this@MerchantReviewActivity, RecyclerView.VERTICAL, false)
            adapter = mReviewAdapter
        }
        mReviewAdapter.setOnItemClickListener { adapter, _, position ->
            val bean: MerchantAuditBean = adapter.getItem(position) as MerchantAuditBean
            ActivityHelper.startActivity(ReviewDetailActivity::class.java, mapOf("merchantAuditBean" to bean))
        }
        //刷新和加载更多
        binding.merchantReviewRefresh.setOnRefreshListener {
            // Refresh keeps the current search text, skips the dialog and restarts from page 1.
            postMerchantReview(binding.searchEt.text.toString(), false, true, false)
        }
        binding.merchantReviewRefresh.setOnLoadMoreListener {
            // Load-more passes isLoadMore so pageNum is kept rather than reset.
            postMerchantReview(binding.searchEt.text.toString(), false, false, true)
        }
        binding.searchTv.setOnClickListener {
            hideSoftKeyboard()
            // An explicit search shows the dialog and restarts from page 1.
            postMerchantReview(binding.searchEt.text.toString(), true, true, false)
        }
        binding.searchEt.setOnEditorActionListener { _, actionId, _ ->
            when (actionId) {
                EditorInfo.IME_ACTION_GO,
                EditorInfo.IME_ACTION_DONE,
                EditorInfo.IME_ACTION_NEXT,
                EditorInfo.IME_ACTION_SEARCH,
                EditorInfo.IME_ACTION_SEND -> {
                    hideSoftKeyboard()
                    postMerchantReview(binding.searchEt.text.toString(), true, true, false)
                    true
                }
                else -> false
            }
        }
        // First load: no search text, dialog shown, page 1.
        postMerchantReview()
    }

    override fun observe() {
        super.observe()
        mViewModel.submitting.observe(this) {
            if (showLoading) {
                if (it) showProgressDialog(R.string.loading) else dismissProgressDialog()
            }
            // 失败时也结束刷新
            if (!it) {
                binding.merchantReviewRefresh.finishRefresh()
                binding.merchantReviewRefresh.finishLoadMore()
            }
        }
        mViewModel.merchantReviewResult.observe(this) {
            setData(it.list)
        }
    }

    private fun postMerchantReview(
        searchMsg: String = "",
        isShowLoading: Boolean = true,
        isRefresh: Boolean = false,
        isLoadMore: Boolean = false
    ) {
        this.showLoading = isShowLoading
        // Anything but load-more starts over; e.g. after pages 1 and 2 have loaded pageNum is 3,
        // and a refresh sets it back to 1.
        if (!isLoadMore) {
            pageNum = 1
        }
        val dataMap = ArrayMap<String, Any>()
        dataMap["page_num"] = pageNum
        dataMap["page_size"] = 10
        dataMap["audit_type"] = reviewType
        // An empty search box sends no search_msg key at all rather than an empty value.
        if (searchMsg.isNotEmpty()) {
            dataMap["search_msg"] = searchMsg
        }
        mViewModel.postMerchantReview(dataMap)
    }

    private fun setData(dataList: List<MerchantAuditBean>) {
        if (dataList.isNotEmpty()) {
            // pageNum is still the page just requested, because it is only incremented below; page
            // 1 replaces the list and scrolls to the top, later pages append.
            if (pageNum == 1) {
                mReviewAdapter.setList(dataList)
                binding.merchantReviewListRv.isVisible = true
                binding.merchantReviewNothingTv.isVisible = false
                binding.merchantReviewListRv.scrollToPosition(0)
                // Turns load-more back on, since an earlier empty first page turns it off.
                binding.merchantReviewRefresh.setEnableLoadMore(true)
            } else {
                mReviewAdapter.addData(dataList)
            }
            // A page shorter than the page size of 10 is taken as the last; e.g. 7 rows ends
            // load-more.
            if (dataList.size < 10) {
                binding.merchantReviewRefresh.finishLoadMoreWithNoMoreData()
            }
            pageNum++
        } else {
            // An empty first page shows the no-data text and turns off load-more; an empty later
            // page only marks that no more data exists.
            if (pageNum == 1) {
                binding.merchantReviewListRv.isVisible = false
                binding.merchantReviewNothingTv.isVisible = true
                binding.merchantReviewNothingTv.text = "未查询到数据"
                binding.merchantReviewRefresh.setEnableLoadMore(false)
            } else {
                binding.merchantReviewRefresh.finishLoadMoreWithNoMoreData()
            }
        }
    }

    override fun viewModelClass(): Class<MerchantReviewViewModel> = MerchantReviewViewModel::class.java
}

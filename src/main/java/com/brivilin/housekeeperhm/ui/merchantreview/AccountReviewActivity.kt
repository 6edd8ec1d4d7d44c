/*
 * Lists merchant audit records of one review type, 10 per page, with pull-to-refresh, load-more
 * and a search box. The type comes from the intent's "review_type" extra in initData, and initView
 * and the item click both read it, so it must be set before them. Every request goes through
 * postMerchantReview, which stores the loading, refresh and load-more flags and resets the page
 * unless loading more. The view model's result feeds setData, which reads those flags and pageNum
 * to replace or append rows and then advances the page.
 */
package com.brivilin.housekeeperhm.ui.merchantreview

import android.util.ArrayMap
import android.view.inputmethod.EditorInfo

import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.brivilin.housekeeperhm.App
import com.brivilin.housekeeperhm.adpater.AccountStoreReviewAdapter
import com.brivilin.housekeeperhm.base.BaseVmActivity
import com.brivilin.housekeeperhm.databinding.ActivityAccountReviewBinding
import com.brivilin.housekeeperhm.ext.showToast
import com.brivilin.housekeeperhm.model.bean.MerchantAuditBean
import com.brivilin.housekeeperhm.viewmodel.AccountReviewViewModel

import unnamed.ActivityHelper

class AccountReviewActivity : BaseVmActivity<AccountReviewViewModel, ActivityAccountReviewBinding>() {
    /**
     * Empty when the extra is missing; then no title is set and clicked items open details without
     * a detailsShowType.
     */
    private var reviewType: String = ""
    private val mReviewAdapter = AccountStoreReviewAdapter()
    /**
     * These three flags describe the most recent request and are read later by setData, showError
     * and the submitting observer.
     */
    private var isRefresh = false
    private var isLoadMore = false
    private var showLoading = true
    /**
     * Next page to request: reset to 1 by any request that is not load-more, and incremented by
     * setData after each non-empty page.
     */
    private var pageNum = 1

    override fun initData() {
        reviewType = intent.getStringExtra("review_type") ?: ""
    }

    override fun initView() {
        super.initView()
        when (reviewType) {
            "ACCOUNT_AUDIT" -> {
                showTitle("账户审核", binding.titleActivity)
            }
            "STORE_AUDIT" -> {
                showTitle("门店审核", binding.titleActivity)
            }
            "STORE_CHANGE_AUDIT" -> {
                showTitle("门店变更审核", binding.titleActivity)
            }
        }

        //recycler
        val linearLayoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        binding.accountReviewListRv.apply {
            layoutManager = linearLayoutManager
            adapter = mReviewAdapter
        }
        // Opening a row passes the bean and a detailsShowType of 0, 1 or 2 for account, store and
        // store-change audits.
        mReviewAdapter.setOnItemClickListener { adapter, _, position ->
            val bean: MerchantAuditBean = adapter.getItem(position) as MerchantAuditBean
            val map = ArrayMap<String, Any>()
            when (reviewType) {
                "ACCOUNT_AUDIT" -> {
                    map["detailsShowType"] = 0
                }
                "STORE_AUDIT" -> {
                    map["detailsShowType"] = 1
                }
                "STORE_CHANGE_AUDIT" -> {
                    map["detailsShowType"] = 2
                }
            }
            map["merchantAuditBean"] = bean
            ActivityHelper.startActivity(AccReviewDetailsActivity::class.java, map)
        }
        //刷新和加载更多
        binding.accountReviewRefresh.setOnRefreshListener {
            // Refresh skips the progress dialog and restarts at page 1, keeping the current search
            // text.
            postMerchantReview(binding.searchEt.text.toString(), false, true, false)
        }
        binding.accountReviewRefresh.setOnLoadMoreListener {
            // Load-more keeps pageNum, which setData already advanced past the last loaded page.
            postMerchantReview(binding.searchEt.text.toString(), false, false, true)
        }
        //view
        binding.searchTv.setOnClickListener {
            hideSoftKeyboard()
            // A search shows the dialog and restarts at page 1.
            postMerchantReview(binding.searchEt.text.toString(), true, true, false)
        }

        // Any of these IME actions counts as a search; returning true consumes the action.
        binding.searchEt.setOnEditorActionListener { _, actionId, _ -> // 判断actionId，根据情况来进行判断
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
                else -> {
                    false
                }
            }
        }
        // First load with no search text, with the dialog shown, page 1.
        postMerchantReview()
    }


    override fun observe() {
        super.observe()
        mViewModel.submitting.observe(this) {
            // The dialog follows the request's flag, so refresh and load-more rely on the refresh
            // layout's own indicator.
            if (showLoading) {
                if (it) {
                    showProgressDialog(2131820756)
                } else {
                    dismissProgressDialog()
                }
            }
        }
        mViewModel.accountStoreReviewResult.observe(this) {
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
        this.isRefresh = isRefresh
        this.isLoadMore = isLoadMore
        // Example: after two full pages pageNum is 3; a refresh or search sends page_num 1 again.
        if (!isLoadMore) {
            pageNum = 1
        }

        val dataMap = ArrayMap<String, Any>()
        dataMap["page_num"] = pageNum
        dataMap["page_size"] = 10

        dataMap["audit_type"] = reviewType
        // A blank search leaves search_msg out of the request entirely.
        if (searchMsg.isNotEmpty()) {
            dataMap["search_msg"] = searchMsg
        }

        mViewModel.postAccountStoreRevicw(dataMap)
    }

    private fun setData(dataList: List<MerchantAuditBean>) {
        binding.accountReviewRefresh.finishRefresh()
        // Clears the no-more-data state so a fresh first page can load more again.
        if (pageNum == 1) binding.accountReviewRefresh.resetNoMoreData()
        if (dataList.isNotEmpty()) {
            if (pageNum == 1) {
                showList(dataList)
                binding.accountReviewListRv.scrollToPosition(0)
                binding.accountReviewRefresh.setEnableLoadMore(true)
            } else {
                mReviewAdapter.addData(dataList)
            }

            // Fewer rows than the page size of 10 marks the last page: 7 rows on page 1 end
            // loading at once, while 10 rows on page 2 just finish load-more and pageNum becomes
            // 3.
            if (dataList.size < 10) {
                binding.accountReviewRefresh.finishLoadMoreWithNoMoreData()
            } else if (pageNum > 1) {
                binding.accountReviewRefresh.finishLoadMore()
            }

            if (isRefresh) {
                binding.accountReviewRefresh.finishRefresh()
            }
            pageNum++
        } else {
            // An empty first page shows the empty-state text; an empty later page only ends
            // load-more.
            if (pageNum == 1) {
                showError("未查询到数据", true)
            } else {
                binding.accountReviewRefresh.finishLoadMoreWithNoMoreData()
            }
            if (isRefresh) {
                binding.accountReviewRefresh.finishRefresh(true)
            }
        }
    }

    private fun showError(msg: String, isShowError: Boolean = false) {
        // setData always passes true here, so an empty first page always shows the empty view
        // instead of a toast.
        if ((isRefresh || isLoadMore) && (!isShowError)) {
            App.instance.showToast(msg)
        } else {
            binding.accountReviewListRv.isVisible = false
            binding.accountReviewNothingTv.isVisible = true
            binding.accountReviewNothingTv.text = msg
            // Load-more stays off until a non-empty first page turns it back on in setData.
            binding.accountReviewRefresh.setEnableLoadMore(false)
        }
    }

    private fun showList(dataList: List<MerchantAuditBean>) {
        mReviewAdapter.setList(dataList)
        binding.accountReviewListRv.isVisible = true
        binding.accountReviewNothingTv.isVisible = false
    }


    override fun viewModelClass(): Class<AccountReviewViewModel> = AccountReviewViewModel::class.java
}

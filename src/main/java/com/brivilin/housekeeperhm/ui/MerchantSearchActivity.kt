/*
 * Merchant search screen: it takes an optional starting query from the launching intent, posts
 * paged queries of ten items to the view model, and shows the results in a list with
 * pull-to-refresh and load-more. searchByInput stores which kind of request is running (first
 * search, refresh or load-more) in shared flags. The observers read those flags later, so they
 * must be set before the request is posted. setData and showError use pageNum and those flags to
 * decide whether to replace the list, append to it or show a message. Tapping an item opens the
 * detail screen only for three statuses.
 */
package com.brivilin.housekeeperhm.ui

import android.util.ArrayMap
import android.view.View
import android.view.inputmethod.EditorInfo

import androidx.recyclerview.widget.LinearLayoutManager

import com.chad.library.adapter.base.BaseQuickAdapter
import com.brivilin.housekeeperhm.R
import com.brivilin.housekeeperhm.adpater.MerchantHomeSearchDataAdapter
import com.brivilin.housekeeperhm.base.BaseVmActivity
import com.brivilin.housekeeperhm.databinding.ActivityMerchantSearchBinding
import com.brivilin.housekeeperhm.ext.showToast
import com.brivilin.housekeeperhm.model.bean.MerchantDataBean
import com.brivilin.housekeeperhm.viewmodel.MerchantQueryViewModel

import unnamed.ActivityHelper

/**
 * 商户查询页
 * */
class MerchantSearchActivity : BaseVmActivity<MerchantQueryViewModel, ActivityMerchantSearchBinding>() {

    private var searchContent = ""
    private val merchantDataAdapter = MerchantHomeSearchDataAdapter()
    /**
     * Read by the submitting observer and set for each request, so refresh and load-more run
     * without the progress dialog.
     */
    private var showLoading = true
    private var isRefresh = false
    private var isLoadMore = false
    /**
     * This is the next page to request. It is reset to 1 for any search that is not a load-more
     * and incremented in setData after each non-empty page. For example, after pages 1 and 2
     * arrive, a load-more asks for page 3.
     */
    private var pageNum = 1

    override fun initData() {
        searchContent = intent.getStringExtra("searchContent") ?: ""
    }

    override fun initView() {
        val searchEt = binding.titleActivitySearch.searchEt
        //初始化提示语
        searchEt.hint = "搜索商户名称或商户号"
        //初始化
        val manager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        binding.searchListRv.layoutManager = manager
        binding.searchListRv.adapter = merchantDataAdapter
        merchantDataAdapter.setOnItemClickListener { adapter: BaseQuickAdapter<*, *>, _: View, position: Int ->
            val item = adapter.getItem(position) as MerchantDataBean
            // Items with any other status ignore the tap.
            when (item.status) {
                "ACTIVE", "FIRSTPASS", "CREATED" -> {
                    val map = ArrayMap<String, Any?>()
                    map["MERCHANT_QUERY_TYPE"] = item.merchantType
                    // The same status label is passed for all three statuses.
                    map["MERCHANT_STATUS"] = "已审核"
                    map["USER_NO"] = item.userNo
                    map["MERCHANT_NAME"] = item.merchantName
                    ActivityHelper.startActivity(MerchantDetailNewActivity::class.java, map)
                }
            }
        }
        // Both listeners use whatever text is in the box at that moment, not searchContent.
        binding.merchantSearchRefresh.setOnRefreshListener {
            searchByInput(searchEt.text.toString(), false, true)
        }
        binding.merchantSearchRefresh.setOnLoadMoreListener {
            searchByInput(searchEt.text.toString(), false, false, true)
        }
        setClick()
        if (searchContent.isNotEmpty()) {
            searchEt.setText(searchContent)
            searchByInput(searchContent)
        }else{
            showSoftKeyboard(searchEt)
            // With no initial query there is nothing to page yet, so load-more stays off until
            // setData receives a first page.
            binding.merchantSearchRefresh.setEnableLoadMore(false);
        }
    }

    /**
     * The defaults describe a first search: the dialog is shown, and it is neither a refresh nor a
     * load-more.
     */
    private fun searchByInput(input: String, isShowLoading: Boolean = true, refresh: Boolean = false,
                              loadMore: Boolean = false) {
        showLoading = isShowLoading
        isRefresh = refresh
        isLoadMore = loadMore
        // Refresh and new searches start over at page 1; only load-more keeps the counter.
        if (!loadMore) {
            pageNum = 1
        }
        val req = ArrayMap<String, Any?>()
        req["page_num"] = pageNum
        req["page_size"] = 10
        // Empty input leaves out search_msg, so a refresh on an empty box sends only the paging
        // fields.
        if (input.isNotEmpty()) {
            req["search_msg"] = input
        }
        mViewModel.postQueryMerchantList(req as Map<String, Any>)
    }

    private fun setClick() {
        binding.titleActivitySearch.searchCancel.setOnClickListener {
            hideSoftKeyboard()
            ActivityHelper.finish(MerchantSearchActivity::class.java)
        }
        binding.titleActivitySearch.searchEt.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_DONE || actionId == EditorInfo.IME_ACTION_GO
                || actionId == EditorInfo.IME_ACTION_NEXT || actionId == EditorInfo.IME_ACTION_SEARCH
                || actionId == EditorInfo.IME_ACTION_SEND
            ) {
                // An empty box only shows a toast and sends nothing, yet the action is still
                // reported as handled.
                if (binding.titleActivitySearch.searchEt.text.isEmpty()) {
                    showToast("请输入商户名称")
                } else {
                    hideSoftKeyboard()
                    searchByInput(binding.titleActivitySearch.searchEt.text.toString())
                }
                return@setOnEditorActionListener true
            }
            // Returning false for other actions leaves them to the default editor handling.
            return@setOnEditorActionListener false
        }
    }

    private fun showList(list: List<MerchantDataBean>) {
        merchantDataAdapter.setList(list)
        binding.searchListRv.visibility = View.VISIBLE
        binding.searchNothingTv.visibility = View.GONE
    }


    private fun showError(text: String, clearShow: Boolean = false) {
        // During refresh or load-more a failure only shows a toast, so rows already shown stay
        // visible. clearShow forces the empty-state view, which setData uses for an empty first
        // page.
        if ((isRefresh || isLoadMore) && !clearShow) {
            showToast(text)
        } else {
            binding.searchListRv.visibility = View.GONE
            binding.searchNothingTv.visibility = View.VISIBLE
            binding.searchNothingTv.text = text
            binding.merchantSearchRefresh.setEnableLoadMore(false)
        }
    }

    private fun setData(list: List<MerchantDataBean>) {
        // This clears an earlier end-of-list state so a new search can load more again.
        binding.merchantSearchRefresh.resetNoMoreData()
        if (list.isNotEmpty()) {
            if (pageNum == 1) {
                showList(list)
                binding.searchListRv.scrollToPosition(0)
                binding.merchantSearchRefresh.setEnableLoadMore(true)
            } else {
                merchantDataAdapter.addData(list)
            }
            // A page shorter than the page_size of 10 counts as the last one; for example, 7 items
            // marks no more data.
            if (list.size < 10) {
                binding.merchantSearchRefresh.finishLoadMoreWithNoMoreData()
            } else {
                // On page 1 no load-more is in progress, so there is nothing to finish.
                if (pageNum > 1) {
                    binding.merchantSearchRefresh.finishLoadMore()
                }
            }
            if (isRefresh) {
                binding.merchantSearchRefresh.finishRefresh()
            }
            pageNum++
        } else {
            // An empty page 1 shows the empty view and turns load-more off through showError. An
            // empty later page only ends loading.
            if (pageNum == 1) {
                showError("未查询到数据", true)
            } else {
                binding.merchantSearchRefresh.finishLoadMoreWithNoMoreData()
            }
            if (isRefresh) {
                binding.merchantSearchRefresh.finishRefresh(true)
            }
        }
    }

    override fun observe() {
        super.observe()
        mViewModel.submitting.observe(this, {
            // When showLoading is false, the dialog is neither shown nor dismissed.
            if (showLoading) {
                if (it) {
                    showProgressDialog(R.string.loading)
                } else {
                    dismissProgressDialog()
                }
            }
        })
        mViewModel.queryConditionResult.observe(this, {
            setData(it.list)
        })
        mViewModel.queryConditionError.observe(this, {
            // showError shows a toast during refresh or load-more, otherwise it replaces the list
            // with the message. The matching indicator is then closed as failed; when neither flag
            // is set, no indicator is finished.
            showError("数据获取失败")
            when {
                isRefresh -> {
                    binding.merchantSearchRefresh.finishRefresh(false)
                }
                isLoadMore -> {
                    binding.merchantSearchRefresh.finishLoadMore(false)
                }
            }
        })
    }

    override fun viewModelClass() = MerchantQueryViewModel::class.java

}

/*
 * Shows a merchant's operators in a paged list with pull-to-refresh, load-more and a search by
 * operator number, and opens the screens that add or edit an operator. Every request goes through
 * queryOperatorList, which stores whether it is a refresh or a load-more. The view model's result
 * and error feeds then call setData or showError, which read those flags and pageNum to choose
 * between replacing and appending rows and to pick which refresh-layout state to finish. Because
 * each request overwrites the flags, any answer is read against the latest request made.
 */
package com.brivilin.housekeeperhm.ui.operator

import android.util.ArrayMap
import android.view.View
import android.view.inputmethod.EditorInfo

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.alibaba.fastjson.JSON
import com.brivilin.housekeeperhm.App
import com.brivilin.housekeeperhm.R
import com.brivilin.housekeeperhm.adpater.OperatorListAdapter
import com.brivilin.housekeeperhm.base.BaseVmActivity
import com.brivilin.housekeeperhm.databinding.ActivityOperatorListBinding
import com.brivilin.housekeeperhm.ext.showToast
import com.brivilin.housekeeperhm.model.bean.OperatorItemBean
import com.brivilin.housekeeperhm.viewmodel.OperatorViewModel

import unnamed.ActivityHelper

/**
 * 操作员列表
 */
class OperatorListActivity : BaseVmActivity<OperatorViewModel,ActivityOperatorListBinding>() {
    private val operatorListAdapter = OperatorListAdapter()
    /**
     * Next page to request. It is reset to 1 when the answer to anything but load-more arrives and
     * advanced only after a non-empty page, so an empty or failed page is asked for again.
     */
    private var pageNum = 1
    /**是否为刷新操作*/
    private var isRefresh = false
    /**是否为加载更多操作*/
    private var isLoadMore = false
    /**是否显示加载弹窗*/
    private var showLoading = true
    /**
     * Stays empty when the starting intent has no merchantNo extra; it is sent with every list
     * request and passed on to the create and edit screens.
     */
    private var merchantNo = ""

    override fun viewModelClass(): Class<OperatorViewModel> = OperatorViewModel::class.java

    override fun initData() {
        merchantNo = intent.getStringExtra("merchantNo") ?: ""
    }

    override fun initView() {
        showTitle("操作员",binding.titleActivity)
        binding.titleActivity.toolBarRightTv.visibility = View.VISIBLE
        binding.titleActivity.toolBarRightTv.text = "新增"
        setClick()

        val linearLayoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        binding.operatorListRv.layoutManager = linearLayoutManager
        binding.operatorListRv.adapter = operatorListAdapter
        operatorListAdapter.setOnItemClickListener { adapter, _, position ->
            val item = adapter.getItem(position) as OperatorItemBean
            // The tapped row goes to the edit screen as a fastjson string, together with the
            // merchant number.
            ActivityHelper.startActivity(OperatorEditActivity::class.java, mapOf("merchantNo" to merchantNo, "itemData" to JSON.toJSONString(item)))
        }

        // Pull actions pass false for isShowLoading, so the submitting observer skips the progress
        // dialog and only the refresh layout shows progress; both keep the current search text as
        // the filter.
        binding.operatorListRefresh.setOnRefreshListener {
            queryOperatorList(false, isRefresh = true, searchInput = binding.searchEt.text.toString())
        }
        binding.operatorListRefresh.setOnLoadMoreListener {
            queryOperatorList(false, isLoadMore = true, searchInput = binding.searchEt.text.toString())
        }
    }

    override fun observe() {
        super.observe()
        // The dialog follows submitting only when the latest request asked for it.
        mViewModel.submitting.observe(this) {
            if (showLoading) {
                if (it) {
                    showProgressDialog(R.string.app_submitting)
                } else {
                    dismissProgressDialog()
                }
            }
        }
        mViewModel.operatorListResult.observe(this) {
            setData(it.list)
        }
        // Passing false to the matching finish call makes the refresh layout end in its failed
        // state; showError chooses between a toast and the empty message.
        mViewModel.operatorListError.observe(this) {
            showError("数据获取失败")
            if (isRefresh) {
                binding.operatorListRefresh.finishRefresh(false)
            } else if (isLoadMore) {
                binding.operatorListRefresh.finishLoadMore(false)
            }
        }
    }

    /**
     * Reloads page 1 each time the screen comes back, such as after the create or edit screens;
     * this call sends no search text, so an entered filter is not applied.
     */
    override fun onResume() {
        super.onResume()
        queryOperatorList()
    }

    private fun queryOperatorList(isShowLoading: Boolean = true,isRefresh:Boolean = false, isLoadMore: Boolean = false, searchInput: String = "") {
        showLoading = isShowLoading
        this.isRefresh = isRefresh
        this.isLoadMore = isLoadMore
        val params = ArrayMap<String, Any>()
        // Only load-more asks for the stored page; every other request starts at page 1, and
        // setData then resets pageNum to match.
        params["pageNum"] = if (isLoadMore) pageNum else 1
        params["pageSize"] = 10
        params["merchantNo"] = merchantNo
        // An empty search leaves operatorNo out of the request.
        if (searchInput.isNotEmpty()) {
            params["operatorNo"] = searchInput
        }
        mViewModel.postOperatorList(params)
    }

    private fun setClick() {
        binding.titleActivity.toolBarRightTv.setOnClickListener {
            ActivityHelper.startActivity(OperatorCreateActivity::class.java, mapOf("merchantNo" to merchantNo))
        }
        binding.searchTv.setOnClickListener {
            hideSoftKeyboard()
            queryOperatorList(searchInput = binding.searchEt.text.toString())
        }
        // These IME actions run the search and return true, which consumes the keyboard action;
        // any other action returns false.
        binding.searchEt.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE
                    || (actionId == EditorInfo.IME_ACTION_NEXT)
                    || (actionId == EditorInfo.IME_ACTION_GO)
                    || (actionId == EditorInfo.IME_ACTION_SEARCH)
                    || (actionId == EditorInfo.IME_ACTION_SEND)) {
                hideSoftKeyboard()
                queryOperatorList(searchInput = binding.searchEt.text.toString())
                true
            } else false
        }
    }

    /**
     * Example with page size 10: a first load of 10 rows replaces the list, enables load-more and
     * moves pageNum to 2; a load-more of 4 rows is then appended, marked as the last page because
     * 4 is under 10, and pageNum becomes 3.
     */
    private fun setData(list: List<OperatorItemBean>) {
        if (!isLoadMore) pageNum = 1
        // Clears any earlier no-more-data state so that a reload can page again.
        binding.operatorListRefresh.setNoMoreData(false)
        if (list.isNotEmpty()) {
            if (pageNum == 1) {
                showList(list)
                binding.operatorListRv.scrollToPosition(0)
                binding.operatorListRefresh.setEnableLoadMore(true)
            } else {
                operatorListAdapter.addData(list)
            }
            if (list.size < 10) {
                binding.operatorListRefresh.finishLoadMoreWithNoMoreData()
            } else {
                if (pageNum > 1) {
                    binding.operatorListRefresh.finishLoadMore()
                }
            }

            if (isRefresh) {
                binding.operatorListRefresh.finishRefresh()
            }

            pageNum++
        } else {
            // An empty first page swaps the list for the no-data message and turns load-more off;
            // an empty later page only marks the end of the data.
            if (pageNum == 1) {
                showError("未查询到数据", true)
            } else {
                binding.operatorListRefresh.finishLoadMoreWithNoMoreData()
            }
            if (isRefresh) {
                binding.operatorListRefresh.finishRefresh(true)
            }
        }

    }

    private fun showError(text: String, clearShow: Boolean = false) {
        // Pull actions only get a toast and keep the rows shown; the initial load, a search, or
        // clearShow instead hide the list, show the text and turn load-more off until a non-empty
        // first page turns it back on.
        if ((isRefresh || isLoadMore) && !clearShow) {
            App.instance.showToast(text)
        } else {
            binding.operatorListRv.visibility = View.GONE
            binding.operatorNothingTv.visibility = View.VISIBLE
            binding.operatorNothingTv.text = text
            binding.operatorListRefresh.setEnableLoadMore(false)
        }
    }

    private fun showList(list: List<OperatorItemBean>) {
        operatorListAdapter.setList(list)
        binding.operatorListRv.visibility = View.VISIBLE
        binding.operatorNothingTv.visibility = View.GONE
    }

}

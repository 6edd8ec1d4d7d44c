/*
 * Shows a paged list of one merchant's terminals and lets the user search by terminal number, pull
 * to refresh, load more, or tap a row to open a form page. The first page comes in the intent as
 * JSON. Every later query goes through postQueryTask, and the view model's queryTaskResult sends
 * each reply to setData. Because replies arrive later, the fields showLoading, isRefresh,
 * isLoadMore and pageNum are set when a query is posted and read again when its result is handled.
 */
package com.brivilin.housekeeperhm.ui.inspection

import android.util.ArrayMap
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.TypeReference
import com.brivilin.housekeeperhm.App
import com.brivilin.housekeeperhm.R
import com.brivilin.housekeeperhm.adpater.SelectTerminalAdapter
import com.brivilin.housekeeperhm.base.BaseVmActivity
import com.brivilin.housekeeperhm.databinding.ActivitySelectTerminalBinding
import com.brivilin.housekeeperhm.ext.getMkvStrValue
import com.brivilin.housekeeperhm.ext.showToast
import com.brivilin.housekeeperhm.model.bean.OnSiteItemBean
import com.brivilin.housekeeperhm.viewmodel.InspectionTaskViewModel

import unnamed.ActivityHelper

class SelectTerminalActivity :
    BaseVmActivity<InspectionTaskViewModel, ActivitySelectTerminalBinding>() {
    override fun viewModelClass(): Class<InspectionTaskViewModel> = InspectionTaskViewModel::class.java

    private val selectTerminalAdapter: SelectTerminalAdapter = SelectTerminalAdapter()

    //标记网络请求loading框是否显示
    private var showLoading = true

    //标记下拉刷新
    private var isRefresh: Boolean = false

    //标记上拉加载更多
    private var isLoadMore: Boolean = false

    //商户编号
    private var merchantNo = ""

    //传入的第一页数据集合
    private lateinit var firstPageList: ArrayList<OnSiteItemBean>

    //记录请求的页面
    private var pageNum: Int = 1

    /**
     * The flags are stored in fields because setData and showError read them once the reply
     * arrives. Any query that is not load-more resets pageNum to 1, so its result replaces the
     * list. Load-more keeps pageNum, which setData has already moved past the last loaded page:
     * after page 1 is shown, pageNum is 2, so load-more requests page 2.
     */
    private fun postQueryTask(isShowLoading: Boolean = true, isRefresh: Boolean = false, isLoadMore: Boolean = false, searchInput: String = "") {
        this.showLoading = isShowLoading
        this.isRefresh = isRefresh
        this.isLoadMore = isLoadMore
        if (!isLoadMore) {
            pageNum = 1
        }
        val params = ArrayMap<String, Any>()
        params["merchantNo"] = merchantNo
        params["pageNum"] = pageNum
        // Must match the `< 10` test in setData, which treats a short page as the last one.
        params["pageSize"] = 10
        // With an empty search, terminalNo is left out and the query covers all of the merchant's
        // terminals.
        if (searchInput.isNotEmpty()) {
            params["terminalNo"] = searchInput
        }
        mViewModel.postQueryTask(params)
    }

    /**
     * The search button and the keyboard action both run the same search with the current text,
     * starting again from page 1.
     */
    private fun setClick() {
        binding.searchTv.setOnClickListener {
            hideSoftKeyboard()
            postQueryTask(searchInput = binding.searchEt.text.toString())
        }

        binding.searchEt.setOnEditorActionListener(object : TextView.OnEditorActionListener {
            override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
                // Returning true consumes only these five IME actions; any other action is passed
                // on to the default handling.
                if (actionId == EditorInfo.IME_ACTION_DONE || actionId == EditorInfo.IME_ACTION_SEARCH
                    || actionId == EditorInfo.IME_ACTION_SEND || actionId == EditorInfo.IME_ACTION_GO
                    || actionId == EditorInfo.IME_ACTION_NEXT
                ) {
                    hideSoftKeyboard()
                    postQueryTask(searchInput = binding.searchEt.text.toString())
                    return true
                }
                return false
            }

        })
    }

    /**
     * 处理列表数据
     * @param dataList List<记录实体>
     */
    private fun setData(dataList: List<OnSiteItemBean>) {
        // Clears any earlier no-more-data state so that a new search or refresh can load more
        // again.
        binding.terminalRefresh.setNoMoreData(false)
        if (dataList.isNotEmpty()) {
            // pageNum 1 marks a fresh result from the initial data, a search or a refresh. The
            // list is replaced, scrolled to the top, and load-more is turned back on, since
            // showError may have turned it off.
            if (pageNum == 1) {
                showList(dataList)
                binding.terminalListRv.scrollToPosition(0)
                binding.terminalRefresh.setEnableLoadMore(true)
            } else {
                selectTerminalAdapter.addData(dataList)
            }

            // For example, 7 items on page 1 end paging at once, while 10 items on page 1 keep the
            // state reset above.
            if (dataList.size < 10) {
                binding.terminalRefresh.finishLoadMoreWithNoMoreData() // 设置没有更多数据
            } else if (pageNum > 1) {
                binding.terminalRefresh.finishLoadMore() // 重置没有更多数据（消除没有更多数据的状态）
            }
            if (isRefresh) {
                binding.terminalRefresh.finishRefresh()
            }
            // pageNum advances only after a non-empty page, so the next load-more asks for the
            // page that follows.
            pageNum++
        } else {
            // An empty first page forces the message view, even during a refresh. An empty later
            // page only marks the end of the list.
            if (pageNum == 1) {
                showError("未查询到数据", true)
            } else {
                binding.terminalRefresh.finishLoadMoreWithNoMoreData() // 设置没有更多数据
            }
            if (isRefresh) {
                binding.terminalRefresh.finishRefresh(true)
            }
        }
    }

    /**
     * 错误列表处理
     * @param text String
     * @param forceShowErrorPage Boolean
     */
    private fun showError(text: String, forceShowErrorPage: Boolean = false) {
        // During a refresh or load-more, an error that is not forced only shows a toast, so the
        // current list stays visible.
        if ((isRefresh || isLoadMore) && !forceShowErrorPage) {
            App.instance.showToast(text)
        } else {
            binding.terminalListRv.visibility = View.GONE
            binding.terminalNothingTv.visibility = View.VISIBLE
            binding.terminalNothingTv.text = text
            binding.terminalRefresh.setEnableLoadMore(false)
        }
    }

    /**
     * 显示列表
     * @param dataList List<记录实体>
     */
    private fun showList(dataList: List<OnSiteItemBean>) {
        selectTerminalAdapter.setList(dataList)
        binding.terminalListRv.visibility = View.VISIBLE
        binding.terminalNothingTv.visibility = View.GONE
    }

    override fun initData() {
        // If an extra is missing, merchantNo becomes empty and the list becomes empty, which
        // setData shows as the no-data message.
        merchantNo = intent.getStringExtra("merchantNo") ?: ""
        firstPageList =
            JSON.parseObject(
                intent.getStringExtra("firstPageList") ?: "[]",
                object : TypeReference<ArrayList<OnSiteItemBean>>() {})
    }

    override fun initView() {
        showTitle("选择终端", binding.titleActivity)
        setClick()

        //列表
        val dataAdapterLayoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        binding.terminalListRv.layoutManager = dataAdapterLayoutManager
        binding.terminalListRv.adapter = selectTerminalAdapter
        // The form URL carries the stored auth token and the tapped item's merchant and terminal
        // numbers.
        selectTerminalAdapter.setOnItemClickListener { adapter, view, position ->
            val dataItem = adapter.getItem(position) as OnSiteItemBean
            ActivityHelper.startActivity(
                InspectionFormFillInActivity::class.java,
                mapOf(
                    "url" to "https://app.example/e-inspection/index?token=${getMkvStrValue(
                        "AUTH_TOKEN")}&merchantNo=${dataItem.merchantNo}&terminalNo=${dataItem.terminalNo}${if ("https://app.example/agent_app_api/".contains("agent_app_api_test")) "&mode=test" else ""}"
                )
            )
        }
        //下拉刷新
        binding.terminalRefresh.setOnRefreshListener { refreshLayout ->
            postQueryTask(false, true, searchInput = binding.searchEt.text.toString())
        }
        //上拉加载更多
        binding.terminalRefresh.setOnLoadMoreListener { refreshLayout ->
            postQueryTask(false, isLoadMore = true, searchInput = binding.searchEt.text.toString())
        }

        // The first page is handled as a page-1 result, so pageNum becomes 2 if the list is not
        // empty.
        setData(firstPageList)
    }

    override fun observe() {
        super.observe()
        mViewModel.apply {
            submitting.observe(this@SelectTerminalActivity) {
                // The dialog is shown only for queries posted with isShowLoading true. Refresh and
                // load-more pass false and rely on the refresh layout's own indicator.
                if (showLoading) {
                    if (it) {
                        showProgressDialog(R.string.loading)
                    } else {
                        dismissProgressDialog()
                    }
                }
            }
            queryTaskResult.observe(this@SelectTerminalActivity) {
                setData(it.list)
            }
        }
    }
}

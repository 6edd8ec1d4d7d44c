/*
 * Shows a paged list of agent profit records for one month, optionally filtered by a search text,
 * and opens a detail screen when a row is tapped. All user actions go through postQueryData: the
 * month arrows, search submit and cancel, pull-to-refresh and load-more. It stores the request
 * kind in isRefresh, isLoadMore and showLoading before calling the view model. The observers set
 * in observe() read those same flags when a result or error arrives. setData and showError use
 * them to replace or append rows and to close the refresh layout, and setData alone advances
 * pageNum.
 */
package com.brivilin.housekeeperhm.ui

import android.util.ArrayMap
import android.view.View
import android.view.inputmethod.EditorInfo

import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager

import com.brivilin.housekeeperhm.R
import com.brivilin.housekeeperhm.adpater.ProfitStatisAdapter
import com.brivilin.housekeeperhm.base.BaseVmActivity
import com.brivilin.housekeeperhm.databinding.ActivityProfitStatisBinding
import com.brivilin.housekeeperhm.ext.showToast
import com.brivilin.housekeeperhm.model.bean.AgentItemBean
import com.brivilin.housekeeperhm.util.DateUtils
import com.brivilin.housekeeperhm.viewmodel.ProfitViewModel

import unnamed.ActivityHelper

class ProfitStatisActivity : BaseVmActivity<ProfitViewModel, ActivityProfitStatisBinding>() {
    private val profitStatisAdapter = ProfitStatisAdapter()

    //当前月数据的日期偏移量
    var monthCalculation = 0

    //用于标记当前刷新类型:查询==QUERY(正常查询); 搜索==SEARCH(根据搜索条件请求);
    var searchType = "QUERY"

    //是否是刷新
    private var isRefresh = true
    /**
     * Set on every request and read when the response arrives, so each response is handled by the
     * flags of the latest request.
     */
    private var isLoadMore = false

    //默认页码
    private var pageNum = 1

    //用于判断是否需要进度框
    private var showLoading = true
    override fun viewModelClass(): Class<ProfitViewModel> = ProfitViewModel::class.java

    override fun initView() {
        showTitle("分润统计", binding.titleActivity)
        binding.titleActivitySearch.searchEt.hint = "搜索代理商名称或代理商编号"
        binding.titleActivity.toolBarRightImg.visibility = View.VISIBLE
        binding.titleActivity.toolBarRightImg.setImageResource(R.drawable.ic_search_black)
        // This text is also the month source for every query and for the detail screen. It is
        // parsed with the pattern yyyy年MM月, so it must keep that format.
        binding.profitStatisMonthTv.text = DateUtils.getMonthByOffset(monthCalculation)
        val layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        binding.profitStatisRv.layoutManager = layoutManager
        binding.profitStatisRv.adapter = profitStatisAdapter
        setClick()
        postQueryData()
    }

    private fun setClick() {
        // Swaps the title bar for the search bar and focuses its input.
        binding.titleActivity.toolBarRightImg.setOnClickListener {
            binding.titleActivitySearch.root.visibility = View.VISIBLE
            binding.titleActivity.root.visibility = View.GONE
            showSoftKeyboard(binding.titleActivitySearch.searchEt)
        }
        binding.titleActivitySearch.searchCancel.setOnClickListener {
            hideSoftKeyboard()
            binding.titleActivitySearch.searchEt.setText("")
            binding.titleActivitySearch.searchEt.clearFocus()
            binding.titleActivity.root.visibility = View.VISIBLE
            binding.titleActivitySearch.root.visibility = View.GONE
            // Closing the bar without a submitted search sends no request.
            if (searchType == "SEARCH") {
                searchType = "QUERY"
                postQueryData()
            }
        }
        // Returning true consumes the key. An empty box still switches to SEARCH, but
        // postQueryData then sends no search key, so the query acts as a plain one.
        binding.titleActivitySearch.searchEt.setOnEditorActionListener { _, id, _ ->
            if (id == EditorInfo.IME_ACTION_DONE
                || id == EditorInfo.IME_ACTION_GO
                || id == EditorInfo.IME_ACTION_NEXT
                || id == EditorInfo.IME_ACTION_SEND
                || id == EditorInfo.IME_ACTION_SEARCH
            ) {
                hideSoftKeyboard()
                searchType = "SEARCH"
                postQueryData()
                true
            } else {
                false
            }
        }
        binding.profitStatisRightImg.setOnClickListener {
            // For example, the offset moves from 0 to -1, one month earlier, and the left arrow is
            // shown so the user can come back.
            monthCalculation--
            binding.profitStatisMonthTv.text = DateUtils.getMonthByOffset(monthCalculation)
            binding.profitStatisLeftImg.visibility = View.VISIBLE
            postQueryData()
        }
        binding.profitStatisLeftImg.setOnClickListener {
            // At offset 0 the month stays the same, but the query below still runs.
            if (monthCalculation < 0) {
                monthCalculation++
                binding.profitStatisMonthTv.text = DateUtils.getMonthByOffset(monthCalculation)
                if (monthCalculation == 0) {
                    binding.profitStatisLeftImg.visibility = View.GONE
                }
            }
            postQueryData()
        }
        binding.profitStatisRefresh.setOnRefreshListener {
            // No dialog, and isRefresh is set, so setData or the error observer finishes the
            // pull-to-refresh.
            postQueryData(false, true)
        }
        binding.profitStatisRefresh.setOnLoadMoreListener {
            postQueryData(false, false, true)
        }
        profitStatisAdapter.setOnItemClickListener { adapter, _, position ->
            val mData = adapter.getItem(position) as AgentItemBean
            val agencyData = ArrayMap<String, Any>()
            agencyData["agentNo"] = mData.agentNo
            // Uses the displayed month, not the current one, so the detail screen matches the list
            // being viewed.
            agencyData["currentMonth"] = DateUtils.formatDate(
                14,
                DateUtils.parseDate(binding.profitStatisMonthTv.text.toString(), "yyyy年MM月")
            )
            ActivityHelper.startActivity(ProfitDetailActivity::class.java, agencyData)
        }
    }

    /**
     * 请求数据
     * @param isShowLoading  是否显示进度框
     * @param refresh  是否是刷新
     * @param loadMore 是否是加载更多
     */
    private fun postQueryData(
        isShowLoading: Boolean = true,
        refresh: Boolean = false,
        loadMore: Boolean = false
    ) {
        showLoading = isShowLoading
        isRefresh = refresh
        isLoadMore = loadMore
        // Every request except load-more asks for page 1; setData resets pageNum when it arrives.
        // pageNum only advances in setData after a non-empty page, so after a first page of 10
        // rows load-more asks for page 2.
        val queryData = ArrayMap<String, Any>()
        queryData["pageNum"] = if (loadMore) pageNum else 1
        queryData["pageSize"] = 10
        queryData["currentMonth"] =
            DateUtils.formatDate(
                14,
                DateUtils.parseDate(binding.profitStatisMonthTv.text.toString(), "yyyy年MM月")
            )
        // The search text is sent only in SEARCH mode and only when it is not empty.
        if (searchType == "SEARCH") {
            val search = binding.titleActivitySearch.searchEt.text.toString()
            if (search.isNotEmpty()) {
                queryData["search"] = search
            }
        }
        mViewModel.postProfitStatis(queryData)
    }

    override fun observe() {
        super.observe()
        // Only requests made with isShowLoading true show or dismiss the dialog.
        mViewModel.submitting.observe(this, Observer { submitting ->
            if (showLoading) {
                if (submitting)
                    showProgressDialog(R.string.querying)
                else
                    dismissProgressDialog()
            }
        })
        mViewModel.profitStatisResult.observe(this, Observer {
            setData(it.record)
        })
        mViewModel.profitStatisError.observe(this, Observer {
            // A refresh or load-more failure shows only a toast. A plain query failure replaces
            // the list with this text and disables load-more.
            showError("查询失败")
            if (isRefresh) {
                binding.profitStatisRefresh.finishRefresh(false)
            } else if (isLoadMore) {
                binding.profitStatisRefresh.finishLoadMore(false)
            }
        })
    }

    private fun setData(result: List<AgentItemBean>) {
        // Any response that is not from load-more counts as page 1, even if pageNum had advanced.
        if (!isLoadMore) pageNum = 1
        if (pageNum == 1)
            // Clears an earlier no-more-data state so load-more works again after a month change,
            // search or refresh.
            binding.profitStatisRefresh.setNoMoreData(false)
        if (result.isNotEmpty()) {
            if (pageNum == 1) {
                showList(result)
                //加载第一页时滚动到顶部
                binding.profitStatisRv.scrollToPosition(0)
                binding.profitStatisRefresh.setEnableLoadMore(true)
            } else {
                profitStatisAdapter.addData(result)
            }
            // A page shorter than pageSize 10 is the last one. For example, 7 rows on page 1 end
            // load-more at once, while 10 rows on page 2 only finish the current load-more.
            if (result.size < 10) {
                binding.profitStatisRefresh.finishLoadMoreWithNoMoreData()
            } else {
                if (pageNum > 1)
                    binding.profitStatisRefresh.finishLoadMore()
            }
            if (isRefresh) {
                binding.profitStatisRefresh.finishRefresh()
            }
            pageNum++//请求成功后再递增
        } else {
            // An empty first page shows the placeholder text. An empty later page only marks that
            // there is no more data.
            if (pageNum == 1) {
                //没有查询到数据直接显示布局
                showError("未查询到数据", true)
            } else {
                binding.profitStatisRefresh.finishLoadMoreWithNoMoreData()
            }
            if (isRefresh)
                binding.profitStatisRefresh.finishRefresh(true)
        }
    }

    private fun showError(text: String, clearShow: Boolean = false) {
        // clearShow forces the placeholder even during a refresh or load-more. Otherwise a refresh
        // or load-more gets a toast, and a plain query gets the placeholder.
        if ((isRefresh || isLoadMore) && !clearShow)
            showToast(text)
        else {
            binding.profitStatisRv.visibility = View.GONE
            binding.profitStatisNothingTv.visibility = View.VISIBLE
            binding.profitStatisNothingTv.text = text
            binding.profitStatisRefresh.setEnableLoadMore(false)
        }
    }

    /**
     * Undoes the visibility set by showError. setData re-enables load-more separately after
     * calling this.
     */
    private fun showList(result: List<AgentItemBean>) {
        profitStatisAdapter.setList(result)
        binding.profitStatisRv.visibility = View.VISIBLE
        binding.profitStatisNothingTv.visibility = View.GONE
    }
}

/*
 * Shows one month's merchant ranking for one sales number, read from the launching intent, in a
 * paged list with a selectable sort order. initData must run before initView, because initView
 * builds the title from selectDate and sends the first query. Sort picks, pull-to-refresh and
 * load-more all go through postMerchantRankingQuery, which stores the request mode in fields. The
 * view model's submitting, result and error live data feed observe. setData and showError then
 * read those mode fields to choose between replacing and appending, how to finish the refresh
 * layout, and whether to show the empty text or only a toast.
 */
package com.brivilin.housekeeperhm.ui.stat

import android.view.Gravity
import android.view.View.GONE
import android.view.View.VISIBLE
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.brivilin.housekeeperhm.R
import com.brivilin.housekeeperhm.adpater.MerchantRankingAllAdapter
import com.brivilin.housekeeperhm.adpater.MerchantRankingSortTypeAdapter
import com.brivilin.housekeeperhm.base.BaseVmActivity
import com.brivilin.housekeeperhm.databinding.ActivityMerchantRankingAllBinding
import com.brivilin.housekeeperhm.ext.showToast
import com.brivilin.housekeeperhm.model.bean.MerchantRankingBean
import com.brivilin.housekeeperhm.util.DateUtils
import com.brivilin.housekeeperhm.view.BottomPopWindow
import com.brivilin.housekeeperhm.view.SimpleItemDecoration
import com.brivilin.housekeeperhm.viewmodel.StatisViewModel

class MerchantRankingAllActivity :
    BaseVmActivity<StatisViewModel, ActivityMerchantRankingAllBinding>() {

    /**
     * Built on the first tap of the sort label and reused on later taps.
     */
    private lateinit var bottomPopWindow: BottomPopWindow
    private var isLoadMore = false
    private var merchantRankingAllAdapter = MerchantRankingAllAdapter()
    /**
     * Expected as year and month joined by a dot; the title and query code read parts 0 and 1 of a
     * split on ".", so a value without a dot throws.
     */
    private var selectDate = ""
    private var isRefresh = true
    private var showLoading = true
    /**
     * The page the next load-more asks for; setData increments it only after a non-empty page
     * arrives.
     */
    private var pageNum = 1
    private var salesNo = ""
    private val sortTypeMap = mapOf(
        "按金额" to "orderAmount",
        "按笔数" to "orderCount",
        "按手续费" to "platIncome",
        "按进件日期" to "merchantCreateTime"
    )
    /**
     * mapOf keeps insertion order, so the default is the first entry, "orderAmount".
     */
    private var sortType = sortTypeMap.values.toList()[0]
    private fun postMerchantRankingQuery(
        showLoading: Boolean = true,
        isRefresh: Boolean = false,
        isLoadMore: Boolean = false
    ) {
        // The callbacks arrive later, so these fields tell them which kind of request the result
        // belongs to; each new request overwrites them.
        this.showLoading = showLoading
        this.isRefresh = isRefresh
        this.isLoadMore = isLoadMore
        // Any request other than load-more asks for page 1, and setData then resets pageNum and
        // replaces the list instead of appending to it.
        // 选择日期格式为 yyyy.MM，服务端需要当月第一天 00:00:00 到最后一天 23:59:59
        val y = selectDate.split(".")[0]
        val m = selectDate.split(".")[1]
        // end_time uses d as its day, so the range spans the whole month; m keeps any leading zero
        // from selectDate.
        val d = DateUtils.getDaysInMonth(y.toInt(), m.toInt())
        val params = mapOf(
            "begin_time" to "${y}-${m}-01 00:00:00",
            "end_time" to "${y}-${m}-${d} 23:59:59",
            "page_num" to if (isLoadMore) pageNum else 1,
            "page_size" to 10,
            "sales_no" to salesNo,
            "sort_type" to sortType
        )
        mViewModel.postMerchantRankingQuery(params)
    }

    private fun setClick() {
        binding.sortTypeTv.setOnClickListener {
            if (!this::bottomPopWindow.isInitialized) {
                val sortTypeList = sortTypeMap.keys.toList() as ArrayList<String>
                val sortTypeAdapter: BaseQuickAdapter<String, BaseViewHolder> =
                    MerchantRankingSortTypeAdapter(list = sortTypeList)
                sortTypeAdapter.setOnItemClickListener { adapter, _, position ->
                    bottomPopWindow.dismiss()
                    val sortTypeText = adapter.getItem(position) as String
                    val sortCode = sortTypeMap[sortTypeText]
                    if (sortCode != null) {
                        binding.sortTypeTv.text = sortTypeText
                        sortType = sortCode
                        // The default arguments treat a sort change like a first load: a progress
                        // dialog, page 1, and the list replaced.
                        postMerchantRankingQuery()
                    }
                }
                bottomPopWindow = BottomPopWindow(this, sortTypeAdapter)
            }
            bottomPopWindow.showAtLocation(it, Gravity.BOTTOM, 0, 0)
        }
        binding.merchantRankingAllRefresh.setOnRefreshListener {
            postMerchantRankingQuery(showLoading = false, isRefresh = true)
        }
        binding.merchantRankingAllRefresh.setOnLoadMoreListener {
            postMerchantRankingQuery(showLoading = false, isLoadMore = true)
        }
    }

    private fun setData(list: List<MerchantRankingBean>) {
        // Example: after two full pages pageNum is 3; a load-more returning 10 rows appends them,
        // finishes load-more and sets pageNum to 4, while 7 rows also appends but marks no more
        // data.
        if (!isLoadMore) pageNum = 1
        // A fresh first page clears the no-more-data state left by an earlier list that reached
        // its end.
        if (pageNum == 1) binding.merchantRankingAllRefresh.setNoMoreData(false)
        if (list.isNotEmpty()) {
            if (pageNum == 1) {
                showList(list)
                binding.merchantRankingAllRv.scrollToPosition(0)
                binding.merchantRankingAllRefresh.setEnableLoadMore(true)
            } else {
                merchantRankingAllAdapter.addData(list)
            }
            // The 10 must match page_size in the query; a short page means the server has nothing
            // further.
            if (list.size < 10) {
                binding.merchantRankingAllRefresh.finishLoadMoreWithNoMoreData()
            } else if (pageNum > 1) {
                binding.merchantRankingAllRefresh.finishLoadMore()
            }
            if (isRefresh) {
                binding.merchantRankingAllRefresh.finishRefresh()
            }
            pageNum++
        } else {
            if (pageNum == 1) {
                // Passing true forces the empty-state text even during a pull-to-refresh, where
                // errors would otherwise only toast.
                showError("未查询到数据", true)
            } else {
                binding.merchantRankingAllRefresh.finishLoadMoreWithNoMoreData()
            }
            if (isRefresh) {
                // An empty result still counts as a successful refresh.
                binding.merchantRankingAllRefresh.finishRefresh(true)
            }
        }

    }

    private fun showError(msg: String, showError: Boolean = false) {
        if ((isRefresh || isLoadMore) && !showError) {
            // 刷新和加载更多，出错不显示错误状态
            showToast(msg)
        } else {
            binding.merchantRankingAllRv.visibility = GONE
            binding.merchantRankingAllNothingTv.visibility = VISIBLE
            binding.merchantRankingAllNothingTv.text = msg
            // Load-more stays off while the empty text shows; a non-empty first page turns it back
            // on.
            binding.merchantRankingAllRefresh.setEnableLoadMore(false)
        }
    }

    private fun showList(rankList: List<MerchantRankingBean>) {
        merchantRankingAllAdapter.setList(rankList)
        binding.merchantRankingAllRv.visibility = VISIBLE
        binding.merchantRankingAllNothingTv.visibility = GONE
    }

    override fun viewModelClass() = StatisViewModel::class.java
    override fun initData() {
        // Both extras are required; a missing one throws here.
        selectDate = intent.getStringExtra("selectDate")!!
        salesNo = intent.getStringExtra("salesNo")!!
    }

    override fun initView() {
        // 年 + 月 + 商户交易排行
        val selectDateTx =
            selectDate.split(".")[0] + "年" + selectDate.split(".")[1] + "月" + " 商户交易排行"
        showTitle(selectDateTx, binding.titleActivity)
        setClick()
        binding.merchantRankingAllRv.layoutManager =
            LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        binding.merchantRankingAllRv.adapter = merchantRankingAllAdapter
        val decoration = SimpleItemDecoration(
            this,
            ContextCompat.getDrawable(this, R.drawable.recyclerview_divider_1px),
            1
        )
        binding.merchantRankingAllRv.addItemDecoration(decoration)
        postMerchantRankingQuery()
    }

    override fun observe() {
        // The explicit super call keeps the base class's observers registered.
        super<BaseVmActivity>.observe()
        mViewModel.submitting.observe(this) {
            if (it) {
                // The dialog appears only for first loads and sort changes, since refresh and
                // load-more show the layout's own indicator.
                if (showLoading) showProgressDialog(R.string.loading)
            } else {
                dismissProgressDialog()
            }
        }
        mViewModel.merchantRankingResult.observe(this) {
            setData(it.list)
        }
        mViewModel.merchantRankingError.observe(this) {
            // After a first-load or sort failure, both flags are false, so the list gives way to
            // the empty text. pageNum is unchanged, so a retried load-more asks for the same page.
            showError("数据获取失败")
            if (isRefresh) {
                binding.merchantRankingAllRefresh.finishRefresh(false)
            } else if (isLoadMore) {
                binding.merchantRankingAllRefresh.finishLoadMore(false)
            }
        }
    }
}

/*
 * Shows a paged list of merchant profit details for one agent and month in two vertically synced
 * RecyclerViews, a name column and a statistics column, both fed the same rows. initData reads
 * agentNo and currentMonth from the intent, then initView builds the tabs, scroll syncing and
 * listeners, and sends the first query. Every request goes through postQueryData, which records
 * whether it is a plain query, a refresh or a load-more. Results come back through observe, and
 * setData or showError read those flags to decide whether to replace rows, append them or show the
 * empty state. Search text and the sort mode set by the first tab are added to each request.
 */
package com.brivilin.housekeeperhm.ui

import android.annotation.SuppressLint
import android.util.ArrayMap
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.brivilin.housekeeperhm.R
import com.brivilin.housekeeperhm.adpater.ProfitDetailAdapter
import com.brivilin.housekeeperhm.adpater.ProfitDetailMerNameAdapter
import com.brivilin.housekeeperhm.base.BaseVmActivity
import com.brivilin.housekeeperhm.databinding.ActivityProfitDetailBinding
import com.brivilin.housekeeperhm.ext.showToast
import com.brivilin.housekeeperhm.model.bean.ProfitDetailItemBean
import com.brivilin.housekeeperhm.view.SelfScrollListener
import com.brivilin.housekeeperhm.view.SimpleItemDecoration
import com.brivilin.housekeeperhm.view.flingScrolling
import com.brivilin.housekeeperhm.viewmodel.ProfitViewModel
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import com.scwang.smart.refresh.layout.listener.OnRefreshListener

class ProfitDetailActivity : BaseVmActivity<ProfitViewModel, ActivityProfitDetailBinding>() {
    /**
     * Counts taps on the first tab, and modulo 3 picks the sort state. The counter is reset to 0
     * when it lands on the unsorted state, so after each tap it holds 1, 2 or 0.
     */
    var sortClickTimes = 0
    /**
     * Only index 0 gets a sort icon and a click handler in initTabs; the other labels are plain
     * tabs.
     */
    private val tabNames = arrayOf(
        "代理商收益", "上月环比", "手续费", "交易金额", "交易笔数"
    )

    private var detailAdapter = ProfitDetailAdapter()
    private var merNameAdapter = ProfitDetailMerNameAdapter()

    /**
     * This is the next page to ask for on load-more. setData resets it to 1 for any result that is
     * not a load-more, and increments it after each non-empty page. For example, a first page of
     * 20 rows leaves it at 2, so the next load-more asks for page 2.
     */
    private var pageNum = 1
    private val pageSize = 20
    /**
     * These three flags describe the most recent request. postQueryData sets them, and the
     * observers read them when the response or error arrives.
     */
    private var showLoading = true
    private var isRefresh = false
    private var isLoadMore = false
    /**
     * In "SEARCH" mode postQueryData adds the search box text. The editor action switches to this
     * mode, and the cancel button switches back.
     */
    var searchType = "QUERY" // QUERY：查询 SEARCH：搜索
    /**
     * When this is not empty it is sent as incomeSortMode.
     */
    var sortMode = "" // "" desc asc
    private var agentNo: String = ""

    private var currentMonth: String = ""

    override fun viewModelClass(): Class<ProfitViewModel> {
        return ProfitViewModel::class.java
    }

    override fun initData() {
        super.initData()
        // A missing extra becomes an empty string and is still sent in every request.
        agentNo = intent.getStringExtra("agentNo") ?: ""
        currentMonth = intent.getStringExtra("currentMonth") ?: ""
    }

    override fun initView() {
        showTitle("商户分润明细", binding.titleActivity)
        binding.titleActivitySearch.searchEt.hint = "请输入商户名称"
        binding.titleActivity.toolBarRightImg.visibility = View.VISIBLE
        binding.titleActivity.toolBarRightImg.setImageResource(R.mipmap.ic_search_black)
        initTabs()
        initScrollListener()
        initMerNameRv()
        initDetailRv()
        // Pull-to-refresh asks for page 1 without the progress dialog. The layout's own indicator
        // is closed in setData or in the error observer.
        binding.profitDetailRefresh.setOnRefreshListener(object : OnRefreshListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                postQueryData(isShowLoading = false, isRefresh = true)
            }
        })
        binding.profitDetailRefresh.setOnLoadMoreListener(object : OnLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                postQueryData(isShowLoading = false, isLoadMore = true)
            }
        })
        setClick()
        // The first load uses the defaults: a progress dialog, page 1, and replacing the list.
        postQueryData()
    }

    private fun initDetailRv() {
        val mLayoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        binding.detailRv.layoutManager = mLayoutManager
        binding.detailRv.adapter = detailAdapter
        // Only the detail list gets this divider.
        val recycler_divider = ContextCompat.getDrawable(this, R.drawable.recycler_divider)
        val itemDecoration = SimpleItemDecoration(
            this,
            recycler_divider,
            1
        )
        binding.detailRv.addItemDecoration(itemDecoration)
    }

    private fun initMerNameRv() {
        val mLayoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        binding.merNameRv.layoutManager = mLayoutManager
        binding.merNameRv.adapter = merNameAdapter
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun initScrollListener() {
        // These flags record which list the user last touched. Only that list forwards its scroll
        // to the other, so the follower's scrollBy does not echo back and start a loop.
        var firstIsTouched = false
        var secondIsTouched = false
        //以滑动的recycleview为主动方向去带动另一个滑动
        val merNameScrollListener = object : SelfScrollListener() {
            override fun onScrolled(
                recyclerView: RecyclerView,
                dx: Int,
                dy: Int
            ) {
                super.onScrolled(recyclerView, dx, dy)
                if (firstIsTouched)
                    binding.detailRv.scrollBy(dx, dy)
            }
        }
        val detailScrollListener = object : SelfScrollListener() {
            override fun onScrolled(
                recyclerView: RecyclerView,
                dx: Int,
                dy: Int
            ) {
                super.onScrolled(recyclerView, dx, dy)
                if (secondIsTouched)
                    binding.merNameRv.scrollBy(dx, dy)
            }
        }
        binding.merNameRv.setOnTouchListener(object : View.OnTouchListener {
            override fun onTouch(v: View, event: MotionEvent?): Boolean {
                // Only ACTION_DOWN changes the leader. If the other list is still coasting while
                // flingScrolling is set, it is stopped so the two lists don't move against each
                // other. Returning false lets the RecyclerView handle the touch normally.
                if (event!!.action == MotionEvent.ACTION_DOWN) {
                    firstIsTouched = true
                    secondIsTouched = false
                    if (flingScrolling)
                        binding.detailRv.stopScroll()
                }
                return false
            }
        })
        binding.detailRv.setOnTouchListener(object : View.OnTouchListener {
            override fun onTouch(v: View, event: MotionEvent?): Boolean {
                if (event!!.action == MotionEvent.ACTION_DOWN) {
                    secondIsTouched = true
                    firstIsTouched = false
                    if (flingScrolling)
                        binding.merNameRv.stopScroll()
                }
                return false
            }
        })
        binding.merNameRv.addOnScrollListener(merNameScrollListener)
        binding.detailRv.addOnScrollListener(detailScrollListener)
    }

    private fun initTabs() {
        // Each tab uses the item_tab layout. The non-null assertion throws if that layout lacks
        // profit_detail_tab_tv.
        for (i in tabNames.indices) {
            val tab = binding.tabLayout.newTab()
            tab.setCustomView(R.layout.item_tab)
            tab.customView?.apply {
                val tabTv = findViewById<TextView>(R.id.profit_detail_tab_tv)!!
                tabTv.text = tabNames[i]
                tabTv.textSize = 14f
                if (i == 0) {
                    tabTv.setCompoundDrawablesWithIntrinsicBounds(
                        null, null,
                        ContextCompat.getDrawable(
                            this@ProfitDetailActivity,
                            R.mipmap.ic_sort_noclick
                        ), null
                    )
                    setOnClickListener {// 在 0 1 2 三个状态间切换
                        // Trace of taps: the first tap makes 1 and sorts descending, the second
                        // makes 2 and sorts ascending, and the third makes 3, which modulo 3 is 0,
                        // so sorting is cleared and the counter is reset to 0.
                        sortClickTimes++
                        when (sortClickTimes % 3) {
                            0 -> {
                                tabTv.setCompoundDrawablesWithIntrinsicBounds(
                                    null, null,
                                    ContextCompat.getDrawable(
                                        this@ProfitDetailActivity,
                                        R.mipmap.ic_sort_noclick
                                    ), null
                                )
                                sortClickTimes = 0
                                sortMode = ""
                                // Each sort change runs a default query, so page 1 replaces the
                                // current rows.
                                postQueryData()
                            }
                            1 -> {
                                //降序
                                tabTv.setCompoundDrawablesWithIntrinsicBounds(
                                    null, null,
                                    ContextCompat.getDrawable(
                                        this@ProfitDetailActivity,
                                        R.mipmap.ic_sort_desc
                                    ), null
                                )
                                sortMode = "desc"
                                postQueryData()
                            }
                            2 -> {
                                //升序
                                tabTv.setCompoundDrawablesWithIntrinsicBounds(
                                    null, null,
                                    ContextCompat.getDrawable(
                                        this@ProfitDetailActivity,
                                        R.mipmap.ic_sort_asc
                                    ), null
                                )
                                sortMode = "asc"
                                postQueryData()
                            }
                        }
                    }

                }
            }
            binding.tabLayout.addTab(tab)
        }
    }

    /**
     * Builds the request map and hands it to the view model. The result arrives through the
     * observers in observe.
     */
    private fun postQueryData(isShowLoading: Boolean = true, isRefresh: Boolean = false,
                              isLoadMore: Boolean = false) {
        this.showLoading = isShowLoading
        this.isRefresh = isRefresh
        this.isLoadMore = isLoadMore
        // Any request other than load-more asks for the first page; setData resets pageNum to it.
        val params = ArrayMap<String, Any>()
        params["agentNo"] = agentNo
        params["currentMonth"] = currentMonth
        params["pageNum"] = if (isLoadMore) pageNum else 1
        params["pageSize"] = pageSize
        // In SEARCH mode with an empty box, no search key is sent, so the request matches a plain
        // query.
        if (searchType == "SEARCH") {
            val searchKey = binding.titleActivitySearch.searchEt.text.toString()
            if (searchKey.isNotEmpty())
                params["search"] = searchKey
        }
        if (sortMode.isNotEmpty())
            params["incomeSortMode"] = sortMode
        mViewModel.postProfitDetail(params)
    }

    private fun setClick() {
        // The search icon hides the title bar, shows the search bar and focuses its field with the
        // keyboard.
        binding.titleActivity.toolBarRightImg.setOnClickListener {
            binding.titleActivitySearch.root.visibility = View.VISIBLE
            binding.titleActivity.root.visibility = View.GONE
            showSoftKeyboard(binding.titleActivitySearch.searchEt)
        }
        binding.titleActivitySearch.apply {
            searchCancel.setOnClickListener {
                hideSoftKeyboard()
                searchEt.setText("")
                searchEt.clearFocus()
                binding.titleActivity.root.visibility = View.VISIBLE
                binding.titleActivitySearch.root.visibility = View.GONE
                // Cancel sends a new query only if a search was applied. Otherwise it just clears
                // the field and restores the title bar.
                if (searchType == "SEARCH") {
                    searchType = "QUERY"
                    postQueryData()
                }
            }
            // Any of these five IME actions submits the search. Returning true consumes the
            // action; other actions fall through.
            searchEt.setOnEditorActionListener { v, actionId, event ->
                if (actionId == EditorInfo.IME_ACTION_SEARCH ||
                    actionId == EditorInfo.IME_ACTION_GO
                    || actionId == EditorInfo.IME_ACTION_SEND
                    || actionId == EditorInfo.IME_ACTION_DONE
                    || actionId == EditorInfo.IME_ACTION_NEXT
                ) {
                    hideSoftKeyboard()
                    searchType = "SEARCH"
                    postQueryData()
                    return@setOnEditorActionListener true
                } else {
                    return@setOnEditorActionListener false
                }
            }
        }
    }


    private fun setData(list: MutableList<ProfitDetailItemBean>) {
        // A result that is not a load-more always starts over at page 1, so the rows are replaced
        // instead of appended.
        if (!isLoadMore) pageNum = 1
        // Clears any earlier no-more-data state, so load-more works again after a reset, search or
        // sort.
        if (pageNum == 1) binding.profitDetailRefresh.setNoMoreData(false)
        if (list.isNotEmpty()) {
            // A first page replaces both adapters' lists and scrolls both views to the top,
            // keeping the two columns aligned.
            if (pageNum == 1) {
                showNameList(list)
                showStatisList(list)
                binding.merNameRv.scrollToPosition(0)
                binding.detailRv.scrollToPosition(0)
                binding.profitDetailRefresh.setEnableLoadMore(true)
            } else {
                merNameAdapter.addData(list)
                detailAdapter.addData(list)
            }
            // A page shorter than pageSize is the last one. For example, 13 rows on page 1 ends
            // loading. A full 20 rows on page 3 just closes the load-more indicator and leaves
            // pageNum at 4.
            if (list.size < pageSize)
                binding.profitDetailRefresh.finishLoadMoreWithNoMoreData()
            else if (pageNum > 1) {
                binding.profitDetailRefresh.finishLoadMore()
            }
            if (isRefresh) {
                binding.profitDetailRefresh.finishRefresh()
            }
            pageNum++
        } else {
            // An empty first page shows the empty-state text. An empty later page only marks that
            // there is no more data.
            if (pageNum == 1)
                showError("未查询到数据", true)
            else
                binding.profitDetailRefresh.finishLoadMoreWithNoMoreData()
            if (isRefresh)
                binding.profitDetailRefresh.finishRefresh(true)
        }
    }

    /**
     * For a plain query, any error hides both lists and shows the text, whatever clearShow says.
     * For a refresh or load-more, clearShow chooses between that empty state and a toast that
     * keeps the current rows.
     */
    private fun showError(text: String, clearShow: Boolean = false) {
        if (isRefresh || isLoadMore) {
            if (clearShow) {
                binding.merNameRv.visibility = View.GONE
                binding.detailRv.visibility = View.GONE
                binding.nothingTv.visibility = View.VISIBLE
                binding.nothingTv.text = text
                binding.profitDetailRefresh.setEnableLoadMore(false)
            } else
                showToast(text)
        } else {
            binding.merNameRv.visibility = View.GONE
            binding.detailRv.visibility = View.GONE
            binding.nothingTv.visibility = View.VISIBLE
            binding.nothingTv.text = text
            binding.profitDetailRefresh.setEnableLoadMore(false)
        }
    }

    private fun showNameList(list: MutableList<ProfitDetailItemBean>) {
        merNameAdapter.setList(list)
        binding.merNameRv.visibility = View.VISIBLE
    }

    /**
     * This also hides the empty-state text, and showNameList and it are always called together.
     */
    private fun showStatisList(list: MutableList<ProfitDetailItemBean>) {
        detailAdapter.setList(list)
        binding.detailRv.visibility = View.VISIBLE
        binding.nothingTv.visibility = View.GONE
    }

    override fun observe() {
        super.observe()
        // The progress dialog follows the view model's busy state only when the latest request
        // asked for it; refresh and load-more rely on the layout's indicators.
        mViewModel.submitting.observe(this, Observer {
            if (showLoading) {
                if (it) showProgressDialog(R.string.kernel_querying_please_wait)
                else dismissProgressDialog()
            }
        })
        mViewModel.profitDetailResult.observe(this, Observer {
            // The response's records are copied into a mutable list because the adapters and
            // setData take MutableList.
            setData(it.record.toMutableList())
        })
        // A failed refresh or load-more shows a toast and closes whichever indicator is pending
        // with a failure state. A failed plain query shows the error in place of the lists.
        mViewModel.profitDetailError.observe(this, Observer {
            showError("查询失败", false)
            if (isRefresh) {
                binding.profitDetailRefresh.finishRefresh(false)
            } else if (isLoadMore) {
                binding.profitDetailRefresh.finishLoadMore(false)
            }
        })
    }
}

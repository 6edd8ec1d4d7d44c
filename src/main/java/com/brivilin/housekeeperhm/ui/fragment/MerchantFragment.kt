/*
 * Shows a paged, searchable list of merchants with four drop-down filters (status, enable time,
 * salesperson, settlement mode) that share one FilterPopWindow. Tapping a filter header recolors
 * the headers, sets dataSelect to route the popup's item clicks, and shows the matching list.
 * Picking an item in onClickItem updates the filter fields and calls postQueryData, which builds
 * the request map from those fields and the search box and hands it to MerchantQueryViewModel.
 * Answers come back as LiveData through observe into setData or showError. pageNum, isRefresh and
 * isLoadMore are set on each request and read when its answer arrives, and onResume reloads at
 * most once per REFRESH_INTERVAL.
 */
package com.brivilin.housekeeperhm.ui.fragment

import android.util.ArrayMap
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.fastjson.JSON
import com.brivilin.housekeeperhm.App
import com.brivilin.housekeeperhm.R
import com.brivilin.housekeeperhm.adpater.InquiryPopAdapter
import com.brivilin.housekeeperhm.adpater.MerchantQueryDataAdapter
import com.brivilin.housekeeperhm.base.BaseVmFragment
import com.brivilin.housekeeperhm.databinding.FragmentMerchantBinding
import com.brivilin.housekeeperhm.ext.color
import com.brivilin.housekeeperhm.ext.showToast
import com.brivilin.housekeeperhm.model.bean.FilterPopBean
import com.brivilin.housekeeperhm.model.bean.MerchantDataBean
import com.brivilin.housekeeperhm.model.bean.SalesmanBean
import com.brivilin.housekeeperhm.ui.MainActivity
import com.brivilin.housekeeperhm.ui.MerchantInquiryTwoActivity
import com.brivilin.housekeeperhm.util.DateUtils
import com.brivilin.housekeeperhm.util.StringUtil
import com.brivilin.housekeeperhm.view.FilterPopWindow
import com.brivilin.housekeeperhm.view.RightDrawableCenterTextView
import com.brivilin.housekeeperhm.viewmodel.MerchantQueryViewModel
import unnamed.ActivityHelper

/**
 * 商户管理
 */
class MerchantFragment : BaseVmFragment<MerchantQueryViewModel, FragmentMerchantBinding>(), FilterPopWindow.OnClickItemListener {
    /**
     * Tells BaseVmFragment which ViewModel class to create for mViewModel.
     */
    override fun viewModelClass(): Class<MerchantQueryViewModel> = MerchantQueryViewModel::class.java

    /**
     * REFRESH_INTERVAL is in milliseconds: 5*60*1000 = 300000. It is the upper bound of the window
     * that canRefresh checks.
     */
    companion object {

        /**
         * 刷新时间间隔 [5分钟]
         */
        const val REFRESH_INTERVAL = 5*60*1000

    }

    /**
     * 筛选框
     */
    private var filterPopWindow: FilterPopWindow? = null

    /**
     * Application-wide context from App.instance, used for color and drawable lookups and for the
     * layout manager.
     */
    private val mContext = App.instance

    /**
     * One adapter for the whole fragment: page 1 replaces its rows through setList, and later
     * pages append through addData.
     */
    private val merchantDataAdapter = MerchantQueryDataAdapter()

    /**
     * 是否显示加载框
     */
    private var showLoading: Boolean = true

    /**
     * 是否刷新
     */
    private var isRefresh: Boolean = false

    /**
     * 是否加载更多
     */
    private var isLoadMore: Boolean = false

    /**
     * 页码 <br></br>
     * 从1开始
     */
    private var pageNum: Int = 1


    /**
     * 上次刷新时间
     */
    private var lastRefreshTime = 0L

    /**
     * 返回true则刷新数据<br></br>
     * 防止频繁刷新 <br></br>
     * 5分钟刷新一次
     */
    private fun canRefresh(): Boolean {
        val currentTime = System.currentTimeMillis()
        // A refresh is allowed unless the gap since the last one is between 1 and 300000 ms. With
        // lastRefreshTime 0 the gap is huge, so the result is true. A gap of 120000 gives false. A
        // gap of 0, or a negative gap after a clock change, also gives true.
        val bool = (currentTime - lastRefreshTime) !in 1..REFRESH_INTERVAL
        if (bool) {
            // Only an allowed refresh restarts the window. The error observer and setAgentChanged
            // set it back to 0 so that the next onResume loads.
            lastRefreshTime = currentTime
        }
        return bool
    }

    /**
     * 状态
     */
    private var statusList = ArrayList<FilterPopBean>()

    /**
     * Raw salesperson records, filled by setSalesManData. Entry i here matches entry i+1 in
     * salesManList, because that list starts with an extra first entry. The field is lateinit and
     * is read only from salesperson picks, which appear after setSalesManData has run.
     */
    private lateinit var salesManRealData: List<SalesmanBean>
    /**
     * 启用时间
     */
    private var enableTimeList = ArrayList<FilterPopBean>()

    /**
     * 业务员
     */
    private var salesManList = ArrayList<FilterPopBean>()


    /**
     * 各筛选项是否处于选中状态
     */
    private var selectStatus: Boolean = false
    /**
     * Each flag is true while that header's popup is open. The header handlers toggle them, and
     * changeSelectColor, onClickItem and dismissFilterPopInMain clear all four.
     */
    private var selectSaleMan: Boolean = false
    private var selectEnableTime: Boolean = false
    private var selectSettlement: Boolean = false

    /**
     * 结算模式
     */
    private var settlementModeList = ArrayList<FilterPopBean>()

    /**
     * Records which list the shared popup shows: "0" status, "1" enable time, "2" salesperson, "3"
     * settlement mode. onClickItem uses it to know which list a tapped position indexes into.
     */
    private var dataSelect: String = "0"

    /**
     * 结算模式
     */
    private var settleType = ""

    /**
     * 商户状态
     */
    private var statusType = ""

    /**
     * 销售人员
     */
    private var salesManSelect = "[]"

    /**
     * 启用时间
     */
    private var startUsingTime = ""



    /**
     * Wires up the toolbar, the search box, pull-to-refresh and the four filter headers. It is
     * called from initView after the adapter is attached.
     */
    private fun setClick() {



        // The navigation icon is set only in MerchantInquiryTwoActivity (see initView). Tapping it
        // finishes that activity through ActivityHelper.
        binding.titleActivitySearch.toolBar.setNavigationOnClickListener {
            ActivityHelper.finish(MerchantInquiryTwoActivity::class.java)
        }

        // Cancel depends on the host. In MerchantInquiryTwoActivity it closes the activity. In
        // MainActivity it clears and unfocuses the search text and switches to the home tab, and
        // clearing the text does not start a new query.
        binding.titleActivitySearch.searchCancel.setOnClickListener {
            this.hideSoftKeyboard()
            if (activity is MerchantInquiryTwoActivity) {
                ActivityHelper.finish(MerchantInquiryTwoActivity::class.java)
            } else if (activity is MainActivity) {
                binding.titleActivitySearch.searchEt.setText("")
                binding.titleActivitySearch.searchEt.clearFocus()
                (activity as MainActivity).changeTab(MainActivity.TAB_HOME)
            }
        }

        // Any of the five IME actions listed runs a fresh page-1 query with the loading dialog.
        // Returning false for other actions leaves them to the system.
        binding.titleActivitySearch.searchEt.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH || actionId == EditorInfo.IME_ACTION_NEXT || actionId == EditorInfo.IME_ACTION_GO || actionId == EditorInfo.IME_ACTION_DONE || actionId == EditorInfo.IME_ACTION_SEND) {
                this.hideSoftKeyboard()
                postQueryData(isRefresh = true)
            } else {
                return@setOnEditorActionListener false
            }
            true
        }

        // Pull-to-refresh passes showLoading = false because the refresh header already shows
        // progress. setData or the error observer ends the refresh animation later.
        binding.merchantInquiryRefresh.setOnRefreshListener {
            // 刷新
            postQueryData(false, isRefresh = true)
        }
        // Load-more keeps pageNum, which setData advanced after the previous non-empty page, so
        // the following page is requested.
        binding.merchantInquiryRefresh.setOnLoadMoreListener {
            // 加载更多
            postQueryData(false, isLoadMore = true)
        }

        // When this header is closed, the handler highlights it (changeSelectColor clears all four
        // flags first), sets dataSelect, loads statusList into the popup and shows the popup under
        // the header if hidden. When the header is open, it dismisses the popup and grays the
        // headers. The flag flips last, so a closed header ends true and an open one ends false.
        // Nothing happens if initData could not create the popup.
        binding.inquiryStatusTv.setOnClickListener {
            if (filterPopWindow != null) {
                if (!selectStatus) {
                    changeSelectColor(binding.inquiryStatusTv)
                    dataSelect = "0"
                    if (filterPopWindow!!.isShowing) {
                        filterPopWindow!!.setData(statusList)
                    } else {
                        filterPopWindow!!.setData(statusList)
                        filterPopWindow!!.showAsDropDown(it)
                    }
                } else {
                    filterPopWindow?.dismiss()
                    recoverySelectColor()
                }
                selectStatus = !selectStatus
            }
        }

        // Same open/close toggle as the status header, for enableTimeList with dataSelect "1".
        binding.inquiryEnableTimeTv.setOnClickListener {
            if (filterPopWindow != null) {
                if (!selectEnableTime) {
                    changeSelectColor(binding.inquiryEnableTimeTv)
                    dataSelect = "1"
                    if (filterPopWindow!!.isShowing) {
                        filterPopWindow!!.setData(enableTimeList)
                    } else {
                        filterPopWindow!!.setData(enableTimeList)
                        filterPopWindow!!.showAsDropDown(it)
                    }
                } else {
                    filterPopWindow?.dismiss()
                    recoverySelectColor()
                }
                selectEnableTime = !selectEnableTime
            }
        }


        // The salesperson list loads lazily. The first tap only requests it, and the
        // querySalesmanResult observer then opens the popup through setSalesManData, which also
        // flips selectSaleMan. The flag is flipped inside each branch, so a tap that only starts
        // the request leaves it false.
        binding.inquirySalesmanTv.setOnClickListener {
            if (filterPopWindow != null) {
                if (!selectSaleMan) {
                    if (salesManList.size<=0) {
                        mViewModel.postQuerySalesList()
                    } else {
                        changeSelectColor(binding.inquirySalesmanTv)
                        dataSelect = "2"
                        if (filterPopWindow!!.isShowing) {
                            filterPopWindow!!.setData(salesManList)
                        } else {
                            filterPopWindow!!.setData(salesManList)
                            filterPopWindow!!.showAsDropDown(it)
                        }
                        selectSaleMan = !selectSaleMan
                    }
                } else {
                    filterPopWindow?.dismiss()
                    recoverySelectColor()
                    selectSaleMan = !selectSaleMan
                }
            }
        }


        // Same toggle pattern for settlementModeList with dataSelect "3".
        binding.inquirySettlementModeTv.setOnClickListener {
            if (filterPopWindow != null) {
                if (!selectSettlement) {
                    changeSelectColor(binding.inquirySettlementModeTv)
                    dataSelect = "3"
                    if (filterPopWindow!!.isShowing) {
                        filterPopWindow!!.setData(settlementModeList)
                    } else {
                        filterPopWindow!!.setData(settlementModeList)
                        filterPopWindow!!.showAsDropDown(it)
                    }
                } else {
                    filterPopWindow?.dismiss()
                    recoverySelectColor()
                }
                selectSettlement = !selectSettlement
            }
        }

    }

    /**
     * 改变选中色
     */
    private fun changeSelectColor(textview: RightDrawableCenterTextView) {
        // Resets all four headers to gray with a down arrow and clears every open flag, then
        // highlights the given header with an up arrow. The calling header handler then flips its
        // own flag to true.
        binding.inquiryStatusTv.setTextColor(mContext.color(R.color.text_gray))
        binding.inquiryEnableTimeTv.setTextColor(mContext.color(R.color.text_gray))
        binding.inquirySalesmanTv.setTextColor(mContext.color(R.color.text_gray))
        binding.inquirySettlementModeTv.setTextColor(mContext.color(R.color.text_gray))
        binding.inquiryStatusTv.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(mContext, R.mipmap.icon_inquiry_down), null)
        binding.inquiryEnableTimeTv.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(mContext, R.mipmap.icon_inquiry_down), null)
        binding.inquirySalesmanTv.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(mContext, R.mipmap.icon_inquiry_down), null)
        binding.inquirySettlementModeTv.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(mContext, R.mipmap.icon_inquiry_down), null)
        selectStatus = false
        selectEnableTime = false
        selectSaleMan = false
        selectSettlement = false

        textview.setTextColor(mContext.color(R.color.title_color))
        textview.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(mContext, R.mipmap.icon_inquiry_up), null)
    }

    /**
     * 恢复未选中色
     */
    private fun recoverySelectColor() {
        // Same gray and down-arrow reset as changeSelectColor, but the flags are left untouched.
        // Callers clear them when needed.
        binding.inquiryStatusTv.setTextColor(mContext.color(R.color.text_gray))
        binding.inquiryEnableTimeTv.setTextColor(mContext.color(R.color.text_gray))
        binding.inquirySalesmanTv.setTextColor(mContext.color(R.color.text_gray))
        binding.inquirySettlementModeTv.setTextColor(mContext.color(R.color.text_gray))
        binding.inquiryStatusTv.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(mContext, R.mipmap.icon_inquiry_down), null)
        binding.inquiryEnableTimeTv.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(mContext, R.mipmap.icon_inquiry_down), null)
        binding.inquirySalesmanTv.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(mContext, R.mipmap.icon_inquiry_down), null)
        binding.inquirySettlementModeTv.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(mContext, R.mipmap.icon_inquiry_down), null)
    }

    override fun initData() {
        super.initData()
        //筛选条件弹窗
        filterPopWindow = this.activity?.let { FilterPopWindow(it) }
        filterPopWindow?.let {
            it.setOnClickItemListener(this)
            //状态
            statusList.add(FilterPopBean("全部", false))
            statusList.add(FilterPopBean("创建", false))
            statusList.add(FilterPopBean("初审通过", false))
            statusList.add(FilterPopBean("业务待审核", false))
            statusList.add(FilterPopBean("待审核", false))
            statusList.add(FilterPopBean("审核未通过", false))
            statusList.add(FilterPopBean("被风控", false))
            statusList.add(FilterPopBean("启用", false))
            statusList.add(FilterPopBean("停用", false))
            statusList.add(FilterPopBean("银行活动待审核", false))
            statusList.add(FilterPopBean("银行活动变更待审核", false))
            statusList.add(FilterPopBean("银行待审核", false))

            enableTimeList.add(FilterPopBean("全部", false))
            enableTimeList.add(FilterPopBean("今天", false))
            enableTimeList.add(FilterPopBean("昨天", false))
            enableTimeList.add(FilterPopBean("1个月内", false))
            enableTimeList.add(FilterPopBean("3个月内", false))
            enableTimeList.add(FilterPopBean("半年内", false))
            enableTimeList.add(FilterPopBean("1年内", false))
            enableTimeList.add(FilterPopBean("3年内", false))

            // Settlement texts are sent to the server unchanged as liquidation_mode, except
            // position 0, which clears the value.
            settlementModeList.add(FilterPopBean("全部", false))
            settlementModeList.add(FilterPopBean("T+1", false))
            settlementModeList.add(FilterPopBean("S+0", false))
        }
    }

    override fun initView() {
        super.initView()
        // The back icon is shown only when hosted in MerchantInquiryTwoActivity. Inside
        // MainActivity the cancel button switches tabs instead.
        if (activity is MerchantInquiryTwoActivity) {
            binding.titleActivitySearch.toolBar.setNavigationIcon(R.mipmap.icon_back)
        }
        binding.titleActivitySearch.searchEt.hint = "搜索商户名称或商户号"

        // A vertical list of merchants. The item and copy-button click listeners are registered
        // with empty bodies.
        val manager = LinearLayoutManager(mContext, RecyclerView.VERTICAL, false)
        binding.merchantListRv.layoutManager = manager
        binding.merchantListRv.adapter = merchantDataAdapter
        merchantDataAdapter.setOnItemClickListener { _, _, _ -> }
        merchantDataAdapter.addChildClickViewIds(R.id.item_copy_btn)
        merchantDataAdapter.setOnItemChildClickListener { _, _, _ -> }
        setClick()
    }

    /**
     * 查询
     */
    private fun postQueryData(showLoading: Boolean = true, isRefresh: Boolean = false, isLoadMore: Boolean = false) {
        // These fields are stored so the asynchronous observers (submitting, queryConditionResult,
        // queryConditionError) can tell what kind of request an answer belongs to. A newer call
        // overwrites them, even if an older answer is still pending.
        this.showLoading = showLoading
        this.isRefresh = isRefresh
        this.isLoadMore = isLoadMore
        // Every request except load-more starts from page 1, so search, filter changes, resume and
        // pull-to-refresh all replace the list.
        if (!isLoadMore) {
            pageNum = 1
        }
        // The keys liquidation_mode, page_num, page_size, search_msg, status and start_date are
        // sent every time, with empty strings for unused filters. page_size 10 is also the
        // full-page size that setData checks. A status text of the first entry, or an empty one,
        // falls to else and sends an empty status.
        val queryMap = ArrayMap<String, Any>()
        /**
         * 结算模式
         */
        queryMap["liquidation_mode"] = settleType
        /**
         * 页码
         */
        queryMap["page_num"] = pageNum
        /**
         * 每页条数
         */
        queryMap["page_size"] = 10

        // salesManSelect holds the text form of a one-element list set in onClickItem. "[]" or
        // empty means all salespeople, and in that case sales_no_list is left out of the request.
        if (salesManSelect.isNotEmpty() && salesManSelect!="[]") {
            queryMap["sales_no_list"] = JSON.parseArray(salesManSelect)
        }
        /**
         * 搜索条件
         */
        queryMap["search_msg"] = binding.titleActivitySearch.searchEt.text.toString()
        /**
         * 商户状态 <br></br>
         * 创建=CREATED; 审核未通过=UNAPPROVE<br></br>
         * 业务待审核=BUSIAPPROVAL; 初审通过=FIRSTPASS <br></br>
         * 待审核=UNDERAPPROVAL; 启用=ACTIVE <br></br>
         * 停用=UNACTIVE; 被风控=RISK<br></br>
         */
        queryMap["status"] = when (statusType) {
            "创建" -> "CREATED"
            "审核未通过" -> "UNAPPROVE"
            "业务待审核" -> "BUSIAPPROVAL"
            "初审通过" -> "FIRSTPASS"
            "待审核" -> "UNDERAPPROVAL"
            "启用" -> "ACTIVE"
            "停用" -> "UNACTIVE"
            "被风控" -> "RISK"
            "银行待审核" -> "UNAPPROVALBANK"
            "银行活动待审核" -> "UNDERAPPROVALBANKACTIVITY"
            "银行活动变更待审核" -> "UNDERAPPROVALCHANGEBANKACTIVITY"
            else -> ""
        }
        // Empty when there is no enable-time filter. Otherwise it holds the day chosen in
        // onClickItem followed by " 00:00:00".
        queryMap["start_date"] = startUsingTime

        // The answer arrives through queryConditionResult or queryConditionError in observe.
        mViewModel.postQueryMerchantList(queryMap)
    }

    /**
     * Replaces the adapter contents and swaps the empty-state text for the list. It is used only
     * for page 1.
     */
    private fun showList(list: List<MerchantDataBean>) {
        merchantDataAdapter.setList(list)
        binding.merchantListRv.visibility = View.VISIBLE
        binding.merchantNothingTv.visibility = View.GONE
    }

    /**
     * Example with page size 10: page 1 returns 10 rows, so the list is replaced, load-more is
     * enabled and pageNum becomes 2. A load-more then returns 4 rows, which are appended; that is
     * fewer than 10, so no-more-data is shown and pageNum becomes 3. An empty page 1 shows the
     * empty view instead.
     */
    private fun setData(list: List<MerchantDataBean>) {
        // Clears any earlier no-more-data state so that a new query can load more again.
        binding.merchantInquiryRefresh.setNoMoreData(false)
        if (list.isNotEmpty()) {
            if (pageNum == 1) {
                showList(list)
                binding.merchantListRv.scrollToPosition(0)
                binding.merchantInquiryRefresh.setEnableLoadMore(true)
            } else {
                merchantDataAdapter.addData(list)
            }
            // A short page means there is nothing further to load. A full first page leaves the
            // footer alone, because no load-more was running.
            if (list.size < 10) {
                binding.merchantInquiryRefresh.finishLoadMoreWithNoMoreData()
            } else if (pageNum > 1) {
                binding.merchantInquiryRefresh.finishLoadMore()
            }
            if (isRefresh) {
                binding.merchantInquiryRefresh.finishRefresh()
            }
            // Advances only after non-empty pages, so the next load-more asks for the following
            // page.
            pageNum++
        } else {
            if (pageNum == 1) {
                // clearShow = true forces the empty view even during refresh or load-more, and it
                // also disables load-more.
                showError("未查询到数据", true)
            } else {
                binding.merchantInquiryRefresh.finishLoadMoreWithNoMoreData()
            }
            if (isRefresh) {
                // finishRefresh(true) reports a successful refresh that returned no rows.
                binding.merchantInquiryRefresh.finishRefresh(true)
            }
        }
    }

    /**
     * 关闭筛选框并恢复未选中状态
     */
    fun dismissFilterPopInMain() {
        // Closes the popup if it is open and returns all headers to unselected. The filter values
        // chosen earlier stay in effect for later queries.
        if (filterPopWindow != null) {
            if (filterPopWindow!!.isShowing) {
                filterPopWindow!!.dismiss()
            }
            recoverySelectColor()
            selectStatus = false
            selectEnableTime = false
            selectSaleMan = false
            selectSettlement = false
        }
    }

    override fun observe() {
        super.observe()
        // The dialog follows the ViewModel's submitting flag only when the last query was made
        // with showLoading = true. Pull-to-refresh and load-more rely on the refresh layout's own
        // indicators.
        mViewModel.submitting.observe(this, Observer {
            if (showLoading) {
                if (it) {
                    showProgressDialog(R.string.loading_submitting)
                } else {
                    dismissProgressDialog()
                }
            }
        })


        // Salesperson data arrives after the first salesperson-header tap. Nothing is shown if the
        // popup was never created.
        mViewModel.querySalesmanResult.observe(this, Observer {
            filterPopWindow?.let { it1 ->
                setSalesManData(it1, it)
            }
        })


        // Formats the daily limit for display before the rows reach the adapter. PERSONAL_MERCHANT
        // rows have onedayTransactionLimit formatted, and all others have
        // onedayTransactionLimitOrdinary formatted. The beans are changed in place.
        mViewModel.queryConditionResult.observe(this, Observer {
            val realData = arrayListOf<MerchantDataBean>()
            it.list.forEach { merchantDataBean ->
                if (merchantDataBean.merchantType=="PERSONAL_MERCHANT") {
                    merchantDataBean.onedayTransactionLimit = StringUtil.formatAmount(merchantDataBean.onedayTransactionLimit)
                } else {
                    merchantDataBean.onedayTransactionLimitOrdinary = StringUtil.formatAmount(merchantDataBean.onedayTransactionLimitOrdinary)
                }
                realData.add(merchantDataBean)
            }
            setData(realData)
        })
        // On failure, showError gives a toast during refresh or load-more and shows the empty view
        // otherwise. The running indicator is ended as failed, and lastRefreshTime = 0 lets the
        // next onResume retry instead of waiting five minutes.
        mViewModel.queryConditionError.observe(this, Observer {
            showError("数据获取失败")
            if (isRefresh) {
                binding.merchantInquiryRefresh.finishRefresh(false)
            } else if (isLoadMore) {
                binding.merchantInquiryRefresh.finishLoadMore(false)
            }
            lastRefreshTime = 0
        })
    }


    /**
     * Adds a fixed first entry and then each salesperson's name, in list order, to salesManList.
     * It then opens the popup on the salesperson header the same way a header click does. Because
     * of that first entry, onClickItem reads salesManRealData[position-1].
     */
    private fun setSalesManData(filterPopWindow: FilterPopWindow, list: List<SalesmanBean>) {
        salesManRealData = list
        salesManList.add(FilterPopBean("全部销售", false))
        for (index in list.indices) {
            val salesmanBean = FilterPopBean(list[index].salesName, false)
            salesManList.add(salesmanBean)
        }
        changeSelectColor(binding.inquirySalesmanTv)
        dataSelect = "2"
        if (filterPopWindow.isShowing) {
            filterPopWindow.setData(salesManList)
        } else {
            filterPopWindow.setData(salesManList)
            filterPopWindow.showAsDropDown(binding.inquirySalesmanTv)
        }
        selectSaleMan = !selectSaleMan
    }


    private fun showError(text: String, clearShow: Boolean = false) {
        if ((isRefresh || isLoadMore) && !clearShow) {
            App.instance.showToast(text)
        } else {
            binding.merchantListRv.visibility = View.GONE
            binding.merchantNothingTv.visibility = View.VISIBLE
            binding.merchantNothingTv.text = text
            binding.merchantInquiryRefresh.setEnableLoadMore(false)
        }

    }



    /**
     * Applies the tapped popup item to the filter chosen by dataSelect, then reruns the query from
     * page 1 and resets all header colors and flags. In each list only the tapped item can remain
     * marked. Its new mark is the opposite of the tapped view's isSelected, so tapping the marked
     * item again unmarks it, but the filter value is still taken from it.
     */
    override fun onClickItem(mAdapter: InquiryPopAdapter, view: View, position: Int) {
        when (dataSelect) {
            "0" -> {
                for (index in statusList.indices) {
                    if (index != position) {
                        statusList[index].select = false
                    }
                }
                statusList[position].select = !view.isSelected
                binding.inquiryStatusTv.text = statusList[position].textStr
                // Position 0 restores the header caption. statusType still receives its text,
                // which postQueryData turns into an empty status.
                if (position == 0) {
                    binding.inquiryStatusTv.text = "商户状态"
                }
                statusType = statusList[position].textStr
                binding.inquiryStatusTv.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(mContext, R.mipmap.icon_inquiry_down), null)
            }
            "1" -> {
                for (index in enableTimeList.indices) {
                    if (index != position) {
                        enableTimeList[index].select = false
                    }
                }
                enableTimeList[position].select = !view.isSelected
                binding.inquiryEnableTimeTv.text = enableTimeList[position].textStr
                // Positions 1 to 7 give a start date 0, 1, 30, 90, 180, 365 or 1095 days before
                // today, taken from DateUtils.getDayByOffset and followed by midnight. For
                // example, position 3 gives the date 30 days back plus " 00:00:00".
                when (position) {
                    1 -> {
                        startUsingTime = DateUtils.getDayByOffset(0) + " 00:00:00"
                    }
                    2 -> {
                        startUsingTime = DateUtils.getDayByOffset(-1) + " 00:00:00"
                    }
                    3 -> {
                        startUsingTime = DateUtils.getDayByOffset(-30) + " 00:00:00"
                    }
                    4 -> {
                        startUsingTime = DateUtils.getDayByOffset(-90) + " 00:00:00"
                    }
                    5 -> {
                        startUsingTime = DateUtils.getDayByOffset(-180) + " 00:00:00"
                    }
                    6 -> {
                        startUsingTime = DateUtils.getDayByOffset(-365) + " 00:00:00"
                    }
                    7 -> {
                        startUsingTime = DateUtils.getDayByOffset(-1095) + " 00:00:00"
                    }
                }
                if (position == 0) {
                    binding.inquiryEnableTimeTv.text = "启用时间"
                    startUsingTime = ""
                }
                binding.inquiryEnableTimeTv.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(mContext, R.mipmap.icon_inquiry_down), null)
            }
            "2" -> {
                for (index in salesManList.indices) {
                    if (index != position) {
                        salesManList[index].select = false
                    }
                }
                salesManList[position].select = !view.isSelected
                binding.inquirySalesmanTv.text = salesManList[position].textStr
                if (position == 0) {
                    binding.inquirySalesmanTv.text = "销售人员"
                    salesManSelect = "[]"
                }else{
                    // Position p maps to salesManRealData[p-1], because the extra entry sits at 0.
                    // The salesNo is wrapped in a one-element list and stored as its text, which
                    // postQueryData parses back with JSON.parseArray.
                    salesManSelect = arrayListOf(salesManRealData[position-1].salesNo).toString()
                }
                binding.inquirySalesmanTv.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(mContext, R.mipmap.icon_inquiry_down), null)
            }
            "3" -> {
                for (index in settlementModeList.indices) {
                    if (index != position) {
                        settlementModeList[index].select = false
                    }
                }
                settlementModeList[position].select = !view.isSelected
                binding.inquirySettlementModeTv.text = settlementModeList[position].textStr
                // The displayed text itself is the settlement value that gets sent, for example
                // "T+1".
                settleType = settlementModeList[position].textStr
                if (position == 0) {
                    binding.inquirySettlementModeTv.text = "结算模式"
                    settleType = ""
                }
                binding.inquirySettlementModeTv.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(mContext, R.mipmap.icon_inquiry_down), null)
            }
        }
        // Redraws the popup's list so the new marks appear.
        mAdapter.notifyDataSetChanged()
        // Any pick re-queries from page 1 with the loading dialog.
        postQueryData(isRefresh = true)
        // All headers turn gray, and the arrow was already set to point down in the branch above.
        // Every open flag is cleared, so the next header tap opens its popup again.
        binding.inquiryStatusTv.setTextColor(mContext.color(R.color.text_gray))
        binding.inquiryEnableTimeTv.setTextColor(mContext.color(R.color.text_gray))
        binding.inquirySalesmanTv.setTextColor(mContext.color(R.color.text_gray))
        binding.inquirySettlementModeTv.setTextColor(mContext.color(R.color.text_gray))
        selectStatus = false
        selectEnableTime = false
        selectSaleMan = false
        selectSettlement = false
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Closes the popup when the fragment's views go away, so it is not left anchored to a
        // header view that no longer exists.
        if (filterPopWindow != null) {
            if (filterPopWindow!!.isShowing) {
                filterPopWindow?.dismiss()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // 刷新数据
        if (canRefresh()) {
            postQueryData()
        }
    }

    /**
     * 代理商切换后，重置刷新时间，下次显示时刷新数据
     */
    fun setAgentChanged() {
        // Zero puts canRefresh's gap outside 1..REFRESH_INTERVAL, so the next onResume reloads.
        lastRefreshTime = 0
    }

}

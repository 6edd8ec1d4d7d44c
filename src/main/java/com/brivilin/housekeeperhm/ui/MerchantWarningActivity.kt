/*
 * Shows a paged list of merchant risk warnings that can be searched, refreshed, extended with more
 * pages, and narrowed by two dropdown filters for risk level and sort order. Every query goes
 * through postQueryData, which builds the request from pageNum, the isRefresh/isLoadMore flags,
 * the search text and the chosen filter codes. The result arrives through the view model observers
 * in setData, which either replaces or appends rows and advances pageNum. Callers must set both
 * flags before querying, because the request's page number and the handling of its result both
 * read them. Both filter tabs share one FilterPopWindow, and dataSelect tells onClickItem which
 * list a tap belongs to.
 */
package com.brivilin.housekeeperhm.ui

import android.util.ArrayMap
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.brivilin.housekeeperhm.R
import com.brivilin.housekeeperhm.adpater.InquiryPopAdapter
import com.brivilin.housekeeperhm.adpater.MerchantWarningAdapter
import com.brivilin.housekeeperhm.base.BaseVmActivity
import com.brivilin.housekeeperhm.databinding.ActivityMerchantWarningBinding
import com.brivilin.housekeeperhm.ext.color
import com.brivilin.housekeeperhm.ext.showToast
import com.brivilin.housekeeperhm.model.bean.FilterPopBean
import com.brivilin.housekeeperhm.model.bean.Record
import com.brivilin.housekeeperhm.view.FilterPopWindow
import com.brivilin.housekeeperhm.view.RightDrawableCenterTextView
import com.brivilin.housekeeperhm.viewmodel.MerchantWarningViewModel
import unnamed.ActivityHelper

class MerchantWarningActivity : BaseVmActivity<MerchantWarningViewModel, ActivityMerchantWarningBinding>(),
    FilterPopWindow.OnClickItemListener {

    /**
     * Describe the query in flight: postQueryData, setData and showError all read these, so each
     * trigger assigns both before querying.
     */
    private var isLoadMore = false
    private var isRefresh = true
    /**
     * Set on each query; when it is false the submitting observer shows no progress dialog and the
     * refresh layout's own indicator is used instead.
     */
    private var showLoading = true
    /**
     * Next page for load-more; setData increments it after each non-empty page, e.g. a full first
     * page of 10 leaves it at 2, so the next load-more requests page 2.
     */
    private var pageNum = 1

    /**
     * True while that tab's popup is considered open; the click handlers toggle them, and
     * changeSelectColor and onClickItem clear them.
     */
    var selectRiskLevel = false//是否选中险情分级
    var selectSortRule = false//是否选中排序
    /**
     * Request codes set by onClickItem from the tapped position; position 0 puts each back to an
     * empty string.
     */
    var riskLevelType = ""
    var sortType = ""

    private lateinit var filterPopWindow: FilterPopWindow

    private val merchantWarningAdapter = MerchantWarningAdapter()

    /**
     * onClickItem maps positions in these lists to request codes by index, so reordering entries
     * means changing its when branches too.
     */
    var riskLevelList: ArrayList<FilterPopBean> = ArrayList()
    var sortRuleList: ArrayList<FilterPopBean> = ArrayList()
    /**
     * Set when a tab opens the shared popup, so a later item tap is applied to the matching list.
     */
    var dataSelect = "0"//0险情分级选择，1排序选择

    override fun initData() {
        super.initData()
        // Created here because it is lateinit and the tab click handlers and onDestroy use it.
        filterPopWindow = FilterPopWindow(this@MerchantWarningActivity)
        filterPopWindow.setOnClickItemListener(this)
        riskLevelList.add(FilterPopBean("全部", false))
        riskLevelList.add(FilterPopBean("高风险商户", false))
        riskLevelList.add(FilterPopBean("中风险商户", false))
        riskLevelList.add(FilterPopBean("低风险商户", false))

        sortRuleList.add(FilterPopBean("默认排序", false))
        sortRuleList.add(FilterPopBean("按7天交易金额从高到低", false))
        sortRuleList.add(FilterPopBean("按7天交易金额从低到高", false))
    }

    override fun initView() {
        super.initView()
        binding.titleActivityWarning.toolBar.setNavigationIcon(R.mipmap.icon_back_top)
        val layoutManager =
            LinearLayoutManager(this@MerchantWarningActivity, LinearLayoutManager.VERTICAL, false)
        binding.merchantWarningRv.layoutManager = layoutManager
        binding.merchantWarningRv.adapter = merchantWarningAdapter
        setClick()
        // First load: isRefresh starts true and isLoadMore false, so page 1 is requested with the
        // progress dialog.
        postQueryData(true)
    }

    override fun observe() {
        super.observe()
        with(mViewModel) {
            // Only toggles the dialog for queries started with showLoading, so a pull-to-refresh
            // doesn't also pop a dialog.
            submitting.observe(this@MerchantWarningActivity, Observer {
                if (showLoading) {
                    if (it) {
                        showProgressDialog(R.string.search_submitting)
                    } else {
                        dismissProgressDialog()
                    }
                }
            })
            merchantWarningResult.observe(this@MerchantWarningActivity, Observer {
                setData(it.record)
            })
            // Every query site sets one of the two flags first, so showError shows a toast here
            // and keeps any rows already on screen.
            requestFail.observe(this@MerchantWarningActivity, Observer {
                showError("查询失败")
                // Closes whichever indicator started the request, marking it failed.
                if (isRefresh) {
                    binding.merchantWarningRefresh.finishRefresh(false)
                } else if (isLoadMore) {
                    binding.merchantWarningRefresh.finishLoadMore(false)
                }
            })
        }
    }

    /**
     * 点击事件
     */
    private fun setClick() {
        binding.titleActivityWarning.toolBar.setNavigationOnClickListener {
            ActivityHelper.finish(MerchantWarningActivity::class.java)
        }
        binding.titleActivityWarning.searchCancel.setOnClickListener {
            hideSoftKeyboard()
            ActivityHelper.finish(MerchantWarningActivity::class.java)
        }
        // Any of these keyboard actions starts a new search from page 1; returning true consumes
        // the action.
        binding.titleActivityWarning.searchEt.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH ||
                actionId == EditorInfo.IME_ACTION_DONE ||
                actionId == EditorInfo.IME_ACTION_GO ||
                actionId == EditorInfo.IME_ACTION_NEXT ||
                actionId == EditorInfo.IME_ACTION_SEND
            ) {
                hideSoftKeyboard()
                pageNum = 1
                isRefresh = true
                isLoadMore = false
                postQueryData(true)
                true
            } else {
                false
            }
        }

        //刷新
        binding.merchantWarningRefresh.setOnRefreshListener {
            // Since isLoadMore is false, postQueryData sends page 1, and the refresh header stands
            // in for the dialog.
            isRefresh = true
            isLoadMore = false
            postQueryData(false)
        }
        //加载更多
        binding.merchantWarningRefresh.setOnLoadMoreListener {
            // Requests the current pageNum, which setData advanced after the last successful page.
            isLoadMore = true
            isRefresh = false
            postQueryData(false)
        }
        //风险等级筛选
        binding.warningRiskLevelTv.setOnClickListener {
            // A second tap on the same tab closes the popup. Tapping it while the other tab is
            // open keeps the popup showing and swaps in this tab's list.
            if (selectRiskLevel) {
                //已打开
                filterPopWindow.dismiss()
                recoverySelectColor()
            } else {
                //未打开
                changeSelectColor(binding.warningRiskLevelTv)
                dataSelect = "0"
                if (filterPopWindow.isShowing) {
                    filterPopWindow.setData(riskLevelList)
                } else {
                    filterPopWindow.setData(riskLevelList)
                    filterPopWindow.showAsDropDown(it)
                }
            }
            // changeSelectColor cleared both flags in the opening branch, so this toggle leaves
            // only this tab marked open.
            selectRiskLevel = !selectRiskLevel
        }
        //排序
        binding.warningSortTv.setOnClickListener {
            if (selectSortRule) {
                //已打开
                filterPopWindow.dismiss()
                recoverySelectColor()
            } else {
                //未打开
                changeSelectColor(binding.warningSortTv)
                dataSelect = "1"
                if (filterPopWindow.isShowing) {
                    filterPopWindow.setData(sortRuleList)
                } else {
                    filterPopWindow.setData(sortRuleList)
                    filterPopWindow.showAsDropDown(it)
                }
            }
            selectSortRule = !selectSortRule
        }
    }

    /**
     * Resets both tabs to grey with a plain arrow and clears both open flags, then highlights only
     * the given tab in green with the checked arrow.
     */
    private fun changeSelectColor(textview: RightDrawableCenterTextView) {
        binding.warningRiskLevelTv.setTextColor(color(R.color.value_888888))
        binding.warningSortTv.setTextColor(color(R.color.value_888888))
        binding.warningRiskLevelTv.setCompoundDrawablesWithIntrinsicBounds(
            null,
            null,
            ContextCompat.getDrawable(this@MerchantWarningActivity, R.mipmap.arrows_down_icon),
            null
        )
        binding.warningSortTv.setCompoundDrawablesWithIntrinsicBounds(
            null,
            null,
            ContextCompat.getDrawable(this@MerchantWarningActivity, R.mipmap.arrows_down_icon),
            null
        )
        selectRiskLevel = false
        selectSortRule = false
        textview.setTextColor(color(R.color.primary_green))
        textview.setCompoundDrawablesWithIntrinsicBounds(
            null,
            null,
            ContextCompat.getDrawable(this@MerchantWarningActivity, R.mipmap.arrows_down_icon_checked),
            null
        )

    }

    /**
     * The same visual reset as changeSelectColor but without touching the flags, which the calling
     * click handler toggles itself.
     */
    private fun recoverySelectColor() {
        binding.warningRiskLevelTv.setTextColor(color(R.color.value_888888))
        binding.warningSortTv.setTextColor(color(R.color.value_888888))
        binding.warningRiskLevelTv.setCompoundDrawablesWithIntrinsicBounds(
            null,
            null,
            ContextCompat.getDrawable(this@MerchantWarningActivity, R.mipmap.arrows_down_icon),
            null
        )
        binding.warningSortTv.setCompoundDrawablesWithIntrinsicBounds(
            null,
            null,
            ContextCompat.getDrawable(this@MerchantWarningActivity, R.mipmap.arrows_down_icon),
            null
        )
    }

    private fun setData(list: List<Record>) {
        // Any result not from load-more is treated as page 1, so search, refresh and filter
        // results replace the list.
        if (!isLoadMore) pageNum = 1
        binding.merchantWarningRefresh.finishRefresh()
        // Clears an earlier "no more data" state so paging works again after a new query.
        if (pageNum == 1) binding.merchantWarningRefresh.resetNoMoreData()
        if (list.isNotEmpty()) {
            if (pageNum == 1) {
                //第一页
                showList(list)
                // Scrolls to the top after a replaced list, and re-enables load-more, which
                // showError may have turned off.
                binding.merchantWarningRv.scrollToPosition(0)
                binding.merchantWarningRefresh.setEnableLoadMore(true)
            } else {
                //大于第一页
                merchantWarningAdapter.addData(list)
            }

            // 10 matches pageSize in postQueryData, so a short page is the last one; e.g. 7 rows
            // on page 1 marks no more data and still advances pageNum to 2.
            if (list.size < 10) {
                binding.merchantWarningRefresh.finishLoadMoreWithNoMoreData()
            } else {
                // On page 1 no load-more is running, so only later pages need it finished.
                if (pageNum > 1) {
                    binding.merchantWarningRefresh.finishLoadMore()
                }
            }
            if (isRefresh) {
                binding.merchantWarningRefresh.finishRefresh()
            }
            pageNum++
        } else {
            // An empty first page switches to the empty view via clearShow, while an empty later
            // page only marks the end of the data.
            if (pageNum == 1) {
                showError("未查询到数据", true)
            } else {
                binding.merchantWarningRefresh.finishLoadMoreWithNoMoreData()
            }
            if (isRefresh) {
                binding.merchantWarningRefresh.finishRefresh(true)
            }
        }

    }

    private fun showError(text: String, clearShow: Boolean = false) {
        // Swaps the list for the message view when no refresh or load-more is in progress or
        // clearShow forces it, and disables load-more on that empty screen. Otherwise it only
        // toasts, leaving the rows visible.
        if (!isRefresh && !isLoadMore || clearShow) {
            binding.merchantWarningRv.visibility = View.GONE
            binding.merchantNothingTv.visibility = View.VISIBLE
            binding.merchantNothingTv.text = text

            binding.merchantWarningRefresh.setEnableLoadMore(false)
        } else {
            showToast(text)
        }
    }

    /**
     * Undoes the visibility change made by showError, so rows reappear after an empty result.
     */
    private fun showList(list: List<Record>) {
        merchantWarningAdapter.setList(list)

        binding.merchantWarningRv.visibility = View.VISIBLE
        binding.merchantNothingTv.visibility = View.GONE
    }

    private fun postQueryData(isShowLoading: Boolean) {
        showLoading = isShowLoading
        val map = ArrayMap<String, Any>()
        // Only load-more uses pageNum; every other query restarts at 1 whatever pageNum holds.
        map["pageNum"] = if (isLoadMore) pageNum else 1
        map["pageSize"] = 10
        map["riskLevel"] = riskLevelType
        // Read at call time, so refresh and load-more reuse whatever text is currently in the
        // search box.
        map["search"] = binding.titleActivityWarning.searchEt.text.toString()
        map["tradeAmountSortMode"] = sortType
        mViewModel.postMerchantWarning(map)
    }

    override fun viewModelClass() = MerchantWarningViewModel::class.java

    override fun onClickItem(mAdapter: InquiryPopAdapter, view: View, position: Int) {
        when (dataSelect) {
            "0" -> {
                //风险等级筛选
                for (i in 0 until riskLevelList.size) {
                    if (i != position) {
                        riskLevelList[i].select = false
                    }
                }
                // Derived from the tapped row's current view state, so tapping the already
                // selected row deselects it.
                riskLevelList[position].select = !view.isSelected
                binding.warningRiskLevelTv.text = riskLevelList[position].textStr
                // Position 0 is "全部", so the tab falls back to its generic title and the filter
                // code is cleared.
                when (position) {
                    0 -> {
                        riskLevelType = ""
                        binding.warningRiskLevelTv.text = "风险等级"
                    }
                    1 -> {
                        riskLevelType = "high"
                    }
                    2 -> {
                        riskLevelType = "middle"
                    }
                    3 -> {
                        riskLevelType = "low"
                    }
                }
                binding.warningRiskLevelTv.setCompoundDrawablesWithIntrinsicBounds(
                    null,
                    null,
                    ContextCompat.getDrawable(this@MerchantWarningActivity, R.mipmap.arrows_down_icon),
                    null
                )

            }
            "1" -> {
                //排序筛选
                for (i in 0 until sortRuleList.size) {
                    if (i != position) {
                        sortRuleList[i].select = false
                    }
                }
                sortRuleList[position].select = !view.isSelected
                binding.warningSortTv.text = sortRuleList[position].textStr
                sortType = sortRuleList[position].textStr

                when (position) {
                    0 -> {
                        sortType = ""
                        binding.warningSortTv.text = "排序"
                    }
                    1 -> {
                        sortType = "desc"
                    }
                    2 -> {
                        sortType = "asc"
                    }
                }
                binding.warningSortTv.setCompoundDrawablesWithIntrinsicBounds(
                    null,
                    null,
                    ContextCompat.getDrawable(this@MerchantWarningActivity, R.mipmap.arrows_down_icon),
                    null
                )


            }
        }
        // Redraws the popup rows so their select flags match the list that was just updated.
        mAdapter.notifyDataSetChanged()

        // A changed filter restarts the list from page 1 with the progress dialog.
        pageNum = 1
        isRefresh = true
        isLoadMore = false
        postQueryData(true)

        // Returns both tabs to grey and clears both open flags, so the next tab tap goes through
        // the opening branch.
        binding.warningRiskLevelTv.setTextColor(color(R.color.value_888888))
        binding.warningSortTv.setTextColor(color(R.color.value_888888))
        selectRiskLevel = false
        selectSortRule = false

    }

    override fun onDestroy() {
        super.onDestroy()
        // A popup still showing when the activity is destroyed would leak its window, so it is
        // dismissed here.
        if (filterPopWindow.isShowing) {
            filterPopWindow.dismiss()
        }
    }
}

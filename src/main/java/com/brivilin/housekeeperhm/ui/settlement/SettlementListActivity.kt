/*
 * Lists one merchant's settlements for a chosen month, with pull-to-refresh and paged load-more.
 * postSettlementByMerchantNo stores the request mode and page number in fields before it asks the
 * view model. The querySettlementResult observer parses the returned page and hands it to setData,
 * which reads those same fields to decide whether to replace or append rows and when paging ends.
 * Picking a month resets the date range and reloads from page 1. Tapping a row opens
 * SettlementDetailActivity with that row's bean.
 */
package com.brivilin.housekeeperhm.ui.settlement

import android.content.Intent
import android.util.ArrayMap
import android.view.View
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.bigkoo.pickerview.view.TimePickerView
import com.google.gson.Gson
import com.alibaba.fastjson.TypeReference
import com.brivilin.housekeeperhm.App
import com.brivilin.housekeeperhm.R
import com.brivilin.housekeeperhm.adpater.SettlementAdapter
import com.brivilin.housekeeperhm.base.BaseVmActivity
import com.brivilin.housekeeperhm.databinding.ActivitySettlementListBinding
import com.brivilin.housekeeperhm.ext.showToast
import com.brivilin.housekeeperhm.model.bean.SettlementBean
import com.brivilin.housekeeperhm.model.bean.SettlementListBean
import com.brivilin.housekeeperhm.util.DateUtils
import com.brivilin.housekeeperhm.util.PickerViewUtil
import com.brivilin.housekeeperhm.util.StringUtil
import com.brivilin.housekeeperhm.viewmodel.MerchantQueryViewModel

class SettlementListActivity : BaseVmActivity<MerchantQueryViewModel, ActivitySettlementListBinding>() {

    companion object {
    }

    private var isLoadMore = false
    private var isRefresh = false

    var monthTimePicker: TimePickerView? = null
    private val settlementAdapter = SettlementAdapter()
    private var merchantNo: String = ""
    /**
     * Read by the submitting observer, so refresh and load-more requests pass false and show only
     * the refresh layout's own indicator.
     */
    private var showLoading = true//查询接口，是否显示加载动画
    /**
     * The page to request next; setData increments it after each non-empty page.
     */
    private var pageNum = 1
    /**
     * Sent with every query; the month picker replaces both values.
     */
    var startDate: String? = DateUtils.getMonthFirstDay(null)
    var endDate: String? = DateUtils.getMonthLastDay(null)

    private fun postSettlementByMerchantNo(isShowLoading: Boolean = true, refresh: Boolean = false, loadMore: Boolean = false) {
        // Without a merchant number nothing is requested, and initView has already shown the empty
        // state.
        if(merchantNo.isEmpty()){
            return
        }
        showLoading = isShowLoading
        this.isRefresh = refresh
        this.isLoadMore = loadMore
        // Any call that is not a load-more restarts at page 1, so setData replaces the list
        // instead of appending.
        if (!loadMore) pageNum = 1

        val arrayMap = ArrayMap<String, Any>()
        arrayMap["page_num"] = pageNum
        // Must match the size check in setData, which treats a shorter page as the last one.
        arrayMap["page_size"] = 10
        arrayMap["merchant_no"] = merchantNo
        // The bare dates become whole-day bounds: the first day from 00:00:00 and the last day up
        // to 23:59:59.
        arrayMap["begin_date"] = "$startDate 00:00:00"
        arrayMap["end_date"] = "${endDate} 23:59:59"
        mViewModel.postQuerySettlementList(arrayMap)
    }


    private fun setData(list: List<SettlementBean>) {
        binding.selectRefresh.finishRefresh()
        // Clears an earlier no-more-data state so that load-more works again after a reload.
        if (pageNum == 1) binding.selectRefresh.resetNoMoreData()
        if (list.isNotEmpty()) {
            if (pageNum == 1) {
                showList(list)
                binding.selectRv.scrollToPosition(0)
                binding.selectRefresh.setEnableLoadMore(true)
            } else {
                settlementAdapter.addData(list)
            }
            // For example, 7 rows end paging, while 10 rows allow another load, and if that next
            // page is empty it is ended in the else branch below.
            if(list.size< 10){
                binding.selectRefresh.finishLoadMoreWithNoMoreData()
            } else {
                if (pageNum > 1) binding.selectRefresh.finishLoadMore()
            }
            if (isRefresh) {
                binding.selectRefresh.finishRefresh()
            }
            pageNum++
        } else {
            if (pageNum == 1) {
                // clearShow set to true always takes the empty-view branch of showError, even
                // during a refresh.
                showError("未查询到数据",true)
            } else {
                binding.selectRefresh.finishLoadMoreWithNoMoreData()
            }
            if (isRefresh) {
                binding.selectRefresh.finishRefresh(true)
            }
        }
    }


    override fun initData() {
        merchantNo = intent.getStringExtra("merchantNo")?:""
    }

    override fun initView() {
        binding.selectRv.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        binding.selectRv.adapter = settlementAdapter
        // Passes the clicked bean as a serializable extra, which SettlementDetailActivity reads
        // under the same "detail" key.
        settlementAdapter.setOnItemClickListener { adapter, _, position ->
            val settlement = adapter.getItem(position) as SettlementBean
            Intent(this, SettlementDetailActivity::class.java).apply {
                putExtra("detail", settlement)
            }.run {
                startActivity(this)
            }
        }

        binding.selectRefresh.setOnRefreshListener {//刷新
            postSettlementByMerchantNo(false, true, false)
        }
        binding.selectRefresh.setOnLoadMoreListener {//加载更多
            postSettlementByMerchantNo(false, false, true)
        }



        showTitle("结算信息", binding.titleActivity)

        if(merchantNo.isEmpty()){
            binding.titleActivity.toolBarRightTv.visibility = View.GONE
            binding.selectRefresh.setEnableRefresh(false)
            binding.selectRefresh.setEnableLoadMore(false)
            showError("未查询到数据",true)
        }


        // The label starts from today's date, while startDate and endDate get their default values
        // separately.
        binding.tvDate.text =DateUtils.formatDate(14,DateUtils.parseDate(DateUtils.getTodayCompact(),"yyyy-MM-dd"))
        binding.tvDate.setOnClickListener {
            PickerViewUtil().getMonthView(this, object : PickerViewUtil.OnClickListener {
                override fun onClickClass(pvTime: TimePickerView?) {
                    // The picker is handed back through this callback and stored, and it is shown
                    // once getMonthView returns.
                    this@SettlementListActivity.monthTimePicker = pvTime
                }

                override fun onClickReturn(time: String) {
                    binding.tvDate.text =DateUtils.formatDate(14,DateUtils.parseDate(time,"yyyy-MM-dd"))
                    // Both bounds come from the picked date's month, and the reload then uses the
                    // default loading dialog.
                    startDate = DateUtils.getMonthFirstDay(DateUtils.parseDate(time,"yyyy-MM-dd"))
                    endDate = DateUtils.getMonthLastDay(DateUtils.parseDate(time,"yyyy-MM-dd"))
                    postSettlementByMerchantNo()
                }
            })
            monthTimePicker?.show()
        }
        if(merchantNo.isNotEmpty()) {
            postSettlementByMerchantNo()
        }
    }


    private fun showError(text: String,clearShow: Boolean = false) {
        // A toast appears only during refresh or load-more without clearShow; otherwise the list
        // is hidden behind the message and load-more is turned off.
        if((isRefresh||isLoadMore) && !clearShow){
            App.instance.showToast(text)
        }else {
            binding.selectRv.visibility = View.GONE
            binding.nothingTv.visibility = View.VISIBLE
            binding.nothingTv.text = text
            binding.selectRefresh.setEnableLoadMore(false)
        }
    }

    private fun showList(list: List<SettlementBean>) {
        settlementAdapter.setList(list)
        binding.selectRv.visibility = View.VISIBLE
        binding.nothingTv.visibility = View.GONE
    }


    override fun observe() {
        super.observe()
        mViewModel.apply {

            submitting.observe(this@SettlementListActivity, Observer {
                // The dialog follows the submitting flag only when the latest request asked for
                // it.
                if (showLoading) if (it) showProgressDialog(R.string.loading) else dismissProgressDialog()
            })

            querySettlementResult.observe(this@SettlementListActivity, Observer<SettlementListBean> {
                // The fastjson TypeReference supplies the generic list type that Gson needs to
                // parse the pageData JSON string.
                val listType = object : TypeReference<ArrayList<SettlementBean>>() {}.type
                val list = Gson().fromJson<ArrayList<SettlementBean>>(it.pageData, listType)
                // The total comes from sumAmount in each response, so it is refreshed on every
                // page load.
                binding.tvTotal.text="结算总额：¥"+ StringUtil.formatAmount(it.sumAmount)
                setData(list)
            })
        }
    }

    override fun viewModelClass() = MerchantQueryViewModel::class.java
}

/*
 * Shows one agent's transaction totals and per-record list for a single calendar month, fetched
 * through AgentViewModel. initView sets up the list, pull-to-refresh and month picker, then
 * requests the current month; it relies on initData having read the agent number first. startDate
 * and endDate hold the month being queried. The isRefresh and showLoading flags are set before
 * each request and read when results arrive in observe. They decide whether a progress dialog
 * appears, whether the refresh header is finished, and whether errors replace the list or show as
 * a toast.
 */
package com.brivilin.housekeeperhm.ui.agent

import android.annotation.SuppressLint
import android.util.ArrayMap
import android.view.View

import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager

import com.bigkoo.pickerview.view.TimePickerView
import com.google.gson.Gson
import com.brivilin.housekeeperhm.App
import com.brivilin.housekeeperhm.R
import com.brivilin.housekeeperhm.adpater.AgentTransactionAdapter
import com.brivilin.housekeeperhm.base.BaseVmActivity
import com.brivilin.housekeeperhm.databinding.ActivityAgentTransactionBinding
import com.brivilin.housekeeperhm.model.bean.NewAgentRecordBean
import com.brivilin.housekeeperhm.ext.showToast
import com.brivilin.housekeeperhm.model.bean.NewAgentTransactionBean
import com.brivilin.housekeeperhm.util.DateUtils
import com.brivilin.housekeeperhm.util.PickerViewUtil
import com.brivilin.housekeeperhm.util.StringUtil
import com.brivilin.housekeeperhm.viewmodel.AgentViewModel
import com.alibaba.fastjson.TypeReference
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshListener

class AgentTransactionActivity : BaseVmActivity<AgentViewModel,ActivityAgentTransactionBinding>() {

    /**
     * Filled by the picker utility's onClickClass callback and shown right after getMonthView
     * returns.
     */
    var monthTimePicker: TimePickerView? = null
    private var isRefresh = false
    private var isLoadMore = false
    private val agentAdapter = AgentTransactionAdapter()
    private var agentNo = ""
    /**
     * Set per request; the submitting observer only toggles the progress dialog when this is true.
     */
    private var showLoading = true
    /**
     * Both bounds default to the current month, matching the label set in initView.
     */
    var startDate: String = DateUtils.getMonthFirstDay(null)
    var endDate: String = DateUtils.getMonthLastDay(null)

    /**
     * Without an agent number no request is made, so the empty page set in initView stays.
     */
    private fun postListByAgentNo(isShowLoading:Boolean = true,refresh:Boolean = false){
        if (agentNo.isEmpty()) {
            return
        }
        showLoading = isShowLoading
        isRefresh = refresh
        var map = ArrayMap<String, String>()
        map["agent_no"] = agentNo
        // Whole days are appended, so the range covers the first day from midnight to the last day
        // at 23:59:59.
        map["begin_time"] = "$startDate 00:00:00"
        map["end_time"] = "$endDate 23:59:59"
        mViewModel.queryTransactionResult(map)
    }

    private fun setData(data:List<NewAgentRecordBean>){
        // Load-more is turned off because one response carries the whole month.
        binding.selectRefresh.finishRefreshWithNoMoreData()
        if(data.isNotEmpty()){
            this.showList(data)
            binding.selectRv.scrollToPosition(0)
            binding.selectRefresh.setEnableLoadMore(false)
            if (isRefresh) {
                binding.selectRefresh.finishRefresh()
            }
        }else{
            // The page is forced here, so an empty month replaces the list even during a
            // pull-to-refresh.
            showError("未查询到数据",true)
            if (isRefresh) {
                binding.selectRefresh.finishRefresh(true)
            }
        }
    }

    private fun showError(msg:String,isShowPage:Boolean = false){
        // Without isShowPage, an error replaces the list only on a normal load; during a refresh
        // the current list stays and a toast shows instead.
        if((!isRefresh && !isLoadMore)|| isShowPage){
            binding.selectRv.visibility = View.GONE
            binding.nothingTv.visibility = View.VISIBLE
            binding.nothingTv.text = msg
            binding.selectRefresh.setEnableLoadMore(false)
        }else{
            App.instance.showToast(msg)
        }
    }

    private fun showList(data:List<NewAgentRecordBean>){
        agentAdapter.setList(data)
        binding.selectRv.visibility = View.VISIBLE
        binding.nothingTv.visibility = View.GONE
    }

    override fun viewModelClass(): Class<AgentViewModel> = AgentViewModel::class.java

    override fun initData() {
        agentNo = intent.getStringExtra("AGENT_NO")?:""
    }

    override fun initView() {

        binding.selectRv.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        binding.selectRv.adapter = agentAdapter

        binding.selectRefresh.setOnRefreshListener(object : OnRefreshListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                postListByAgentNo(isShowLoading = false,refresh = true)
            }
        })

        showTitle("交易统计",binding.titleActivity)

        if (agentNo.isEmpty()) {
            binding.titleActivity.toolBarRightTv.visibility = View.GONE
            binding.selectRefresh.setEnableRefresh(false)
            binding.selectRefresh.setEnableLoadMore(false)
            showError("未查询到数据",true)
        }

        // The label starts on today's month, the same month as the default date range.
        binding.tvDate.text = DateUtils.formatDate(14,DateUtils.parseDate(DateUtils.getTodayCompact(), "yyyy-MM-dd"))

        binding.tvDate.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                PickerViewUtil().getMonthView(this@AgentTransactionActivity, object : PickerViewUtil.OnClickListener {

                    override fun onClickClass(pvTime: TimePickerView?) {
                        this@AgentTransactionActivity.monthTimePicker = pvTime
                    }

                    @SuppressLint("SetTextI18n")
                    override fun onClickReturn(date: String) {
                        binding.tvDate.text = DateUtils.formatDate(14,DateUtils.parseDate(date, "yyyy-MM-dd"))
                        // The chosen date's month bounds replace the range; the reload is a
                        // non-refresh load, so errors show as the empty page.
                        startDate = DateUtils.getMonthFirstDay(DateUtils.parseDate(date, "yyyy-MM-dd"))
                        endDate = DateUtils.getMonthLastDay(DateUtils.parseDate(date, "yyyy-MM-dd"))
                        postListByAgentNo(isShowLoading = true,refresh = false)
                    }
                })
                // A picker is shown only if getMonthView delivered one through onClickClass before
                // returning.
                monthTimePicker?.show()
            }
        })

        if (agentNo.isNotEmpty()) {
            postListByAgentNo(isShowLoading = true,refresh = false)
        }
    }

    @SuppressLint("SetTextI18n")
    override fun observe() {
        super.observe()

        // Pull-to-refresh passes showLoading false, so the refresh header is then the only
        // progress indicator.
        mViewModel.submitting.observe(this, Observer {
            if(showLoading){
                if (it) {
                    showProgressDialog(R.string.loading)
                } else {
                    dismissProgressDialog()
                }
            }
        })

        mViewModel.queryTransactionResult.observe(this, Observer<NewAgentTransactionBean> {
            // Totals update before the records are parsed, so they show even when the list ends up
            // empty.
            binding.tvTotal.text = "¥${StringUtil.formatAmount(it.sumOrderAmount)}"
            binding.tvTotalPlat.text = "手续费：${StringUtil.formatAmount(it.sumPlatIncome)}元"
            // Builds the generic list type so Gson can turn the record payload into
            // NewAgentRecordBean objects.
            val type = object : TypeReference<ArrayList<NewAgentRecordBean>>() {}.type
            val result = Gson().fromJson<ArrayList<NewAgentRecordBean>>(it.record, type)
            // A null parse result shows the empty page instead of calling setData.
            if(result != null){
                // keep only records that have trades or refunds
                val list = ArrayList<NewAgentRecordBean>()
                // A record is dropped only when both counts equal the text "0"; any other value
                // keeps it.
                result.forEach { item->
                    if(item.tradeCount == "0" && item.refundCount == "0"){
                    }else{
                        list.add(item)
                    }
                }
                setData(list)
            }else{
                showError("未查询到数据",true)
                // Stops the refresh header spinner, which setData would otherwise have finished.
                if (isRefresh) {
                    binding.selectRefresh.finishRefresh(true)
                }
            }
        })
    }
}

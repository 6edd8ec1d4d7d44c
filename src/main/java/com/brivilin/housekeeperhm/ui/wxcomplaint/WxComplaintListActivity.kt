/*
 * Shows complaint records ten per page, taking the first page from the wx_complaint_bean_list bus
 * event and fetching later pages itself. initData fills params with the merchant and date filters
 * from the extras; postWxComplaintList adds pageNum and pageSize to that same map and posts it.
 * Both the bus event and wxComplaintListResult feed setData, which replaces the list on page 1,
 * appends otherwise, ends refresh and load-more and advances pageNum. Tapping a row opens
 * WxComplaintInfoActivity with its complaintId.
 */
package com.brivilin.housekeeperhm.ui.wxcomplaint

import android.util.ArrayMap
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import com.brivilin.housekeeperhm.R
import com.brivilin.housekeeperhm.adpater.WxComplaintListAdapter
import com.brivilin.housekeeperhm.base.BaseVmActivity
import com.brivilin.housekeeperhm.databinding.ActivityWxComplaintListBinding
import com.brivilin.housekeeperhm.model.bean.WxComplaintItemBean
import com.brivilin.housekeeperhm.viewmodel.WxComplaintViewModel

import unnamed.ActivityHelper
import unnamed.Bus

/**
 * 投诉记录列表：首页由查询页经 wx_complaint_bean_list 传入，刷新/加载更多按相同条件查询
 */
class WxComplaintListActivity : BaseVmActivity<WxComplaintViewModel, ActivityWxComplaintListBinding>() {
    private val wxComplaintListAdapter = WxComplaintListAdapter()
    /**
     * Reused for every request; only pageNum and pageSize change between calls.
     */
    private val params = ArrayMap<String, Any>()
    private var pageNum = 1

    override fun initData() {
        params["merchantNo"] = intent.getStringExtra("merchantNo") ?: ""
        params["subMerchantNo"] = intent.getStringExtra("subMerchantNo") ?: ""
        params["beginDate"] = intent.getStringExtra("beginDate") ?: ""
        params["endDate"] = intent.getStringExtra("endDate") ?: ""
    }

    override fun initView() {
        showTitle("投诉记录", binding.titleActivity)
        binding.wxComplaintListRv.layoutManager = LinearLayoutManager(this)
        binding.wxComplaintListRv.adapter = wxComplaintListAdapter
        wxComplaintListAdapter.setOnItemClickListener { adapter, _, position ->
            val item = adapter.getItem(position) as WxComplaintItemBean
            ActivityHelper.startActivity(WxComplaintInfoActivity::class.java, mapOf("complaintId" to item.complaintId))
        }
        binding.wxComplaintRefresh.setOnRefreshListener {
            // Refresh restarts at page 1; load-more keeps pageNum, which setData has already moved
            // past the last loaded page.
            pageNum = 1
            postWxComplaintList()
        }
        binding.wxComplaintRefresh.setOnLoadMoreListener {
            postWxComplaintList()
        }
    }

    private fun postWxComplaintList() {
        params["pageNum"] = pageNum
        params["pageSize"] = 10
        mViewModel.postWxComplaintList(params)
    }

    private fun setData(list: List<WxComplaintItemBean>) {
        binding.wxComplaintRefresh.finishRefresh()
        if (pageNum == 1) {
            wxComplaintListAdapter.setList(list)
            // On the first page an empty list hides the list and shows the no-data text.
            binding.wxComplaintListRv.visibility = if (list.isEmpty()) View.GONE else View.VISIBLE
            binding.wxComplaintNothingTv.visibility = if (list.isEmpty()) View.VISIBLE else View.GONE
        } else {
            wxComplaintListAdapter.addData(list)
        }
        // Fewer than 10 rows ends paging; e.g. a first page of 10 rows leaves load-more on and
        // moves pageNum to 2.
        if (list.size < 10) {
            binding.wxComplaintRefresh.finishLoadMoreWithNoMoreData()
        } else {
            binding.wxComplaintRefresh.finishLoadMore()
        }
        // An empty page leaves pageNum unchanged.
        if (list.isNotEmpty()) pageNum++
    }

    override fun observe() {
        super.observe()
        Bus.observeSticky<List<WxComplaintItemBean>>("wx_complaint_bean_list", this) {
            // The list posted under wx_complaint_bean_list is treated as page 1, so it replaces
            // the adapter's rows.
            pageNum = 1
            setData(it)
        }
        mViewModel.submitting.observe(this) {
            if (it) showProgressDialog(R.string.loading) else dismissProgressDialog()
        }
        mViewModel.wxComplaintListResult.observe(this) {
            setData(it.list)
        }
        mViewModel.wxComplaintListError.observe(this) {
            // On error both refresh and load-more end marked as failed, and pageNum stays where it
            // was.
            binding.wxComplaintRefresh.finishRefresh(false)
            binding.wxComplaintRefresh.finishLoadMore(false)
        }
    }

    override fun viewModelClass() = WxComplaintViewModel::class.java
}

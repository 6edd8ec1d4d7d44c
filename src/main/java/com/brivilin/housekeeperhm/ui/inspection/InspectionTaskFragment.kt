/*
 * Shows a paged list of inspection tasks with pull-to-refresh and load-more. queryInspectionTask
 * records what kind of request is running in shared flags and resets pageNum unless it is loading
 * more. The view model's results and errors come back through observers to setData or showError,
 * which read those flags to pick which refresh-layout indicator to finish. pageNum advances only
 * after a non-empty page arrives. Tapping an item opens a form screen, and a bus event forces a
 * reload.
 */
package com.brivilin.housekeeperhm.ui.inspection

import android.util.ArrayMap
import android.view.View

import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.brivilin.housekeeperhm.App
import com.brivilin.housekeeperhm.R
import com.brivilin.housekeeperhm.adpater.InspectionTaskAdapter
import com.brivilin.housekeeperhm.base.BaseVmFragment
import com.brivilin.housekeeperhm.databinding.FragmentInspectionTaskBinding
import com.brivilin.housekeeperhm.ext.getMkvStrValue
import com.brivilin.housekeeperhm.ext.showToast
import com.brivilin.housekeeperhm.model.bean.InspectionTaskItemBean
import com.brivilin.housekeeperhm.viewmodel.InspectionTaskViewModel
import com.jeremyliao.liveeventbus.LiveEventBus

import unnamed.ActivityHelper

class InspectionTaskFragment : BaseVmFragment<InspectionTaskViewModel, FragmentInspectionTaskBinding>() {

    private val inspectionTaskAdapter = InspectionTaskAdapter()

    /**
     * showLoading decides whether the submitting observer shows a dialog. isRefresh and isLoadMore
     * tell setData, showError and the error observer which indicator to close. pageNum is the
     * 1-based next page to request.
     */
    private var showLoading: Boolean = true
    private var isRefresh: Boolean = false
    private var isLoadMore: Boolean = false
    private var pageNum: Int = 1

    override fun viewModelClass(): Class<InspectionTaskViewModel> {
        return InspectionTaskViewModel::class.java
    }

    /**
     * Each call overwrites the flags, so only the latest request's kind is remembered. Any request
     * that is not a load-more restarts at page 1. The page size of 10 matches the short-page check
     * in setData.
     */
    private fun queryInspectionTask(isShowLoading: Boolean = true, isRefresh: Boolean = false, isLoadMore: Boolean = false) {
        showLoading = isShowLoading
        this.isRefresh = isRefresh
        this.isLoadMore = isLoadMore
        if (!isLoadMore) pageNum = 1
        val map = ArrayMap<String, Any>()
        map["page_num"] = pageNum
        map["page_size"] = 10
        mViewModel.postInspectionTaskList(map)
    }

    private fun setData(list: List<InspectionTaskItemBean>) {
        // Clearing the no-more-data state on page 1 stops an earlier end-of-list from blocking
        // load-more after a refresh.
        if (pageNum == 1) binding.inspectionTaskRefresh.setNoMoreData(false)
        if (list.isNotEmpty()) {
            if (pageNum == 1) {
                showList(list)
                binding.inspectionTaskRv.scrollToPosition(0)
                binding.inspectionTaskRefresh.setEnableLoadMore(true)
            } else {
                inspectionTaskAdapter.addData(list)
            }
            // A page shorter than 10 marks the end, so 7 items on page 2 ends loading with no more
            // data. A full page 1 calls neither method, because no load-more was running.
            if (list.size < 10) binding.inspectionTaskRefresh.finishLoadMoreWithNoMoreData() else if (pageNum > 1) binding.inspectionTaskRefresh.finishLoadMore()
            if (isRefresh) {
                binding.inspectionTaskRefresh.finishRefresh()
            }
            // pageNum only increases after a non-empty page, so after page 1 succeeds the next
            // load-more asks for page 2.
            pageNum++
        } else {
            if (pageNum == 1) {
                // An empty first page forces the empty-state view even during a refresh, which
                // also disables load-more.
                showError("未查询到数据", true)
            } else {
                binding.inspectionTaskRefresh.finishLoadMoreWithNoMoreData()
            }
            if (isRefresh) binding.inspectionTaskRefresh.finishRefresh(true)
        }
    }

    private fun showError(text: String, isForce: Boolean = false) {
        // During a refresh or load-more, errors appear as a toast and the current list stays. An
        // initial load or a forced call replaces the list with the text.
        if ((isRefresh || isLoadMore) && !isForce) {
            App.instance.showToast(text)
        } else {
            binding.inspectionTaskRv.visibility = View.GONE
            binding.inspectionTaskNothingTv.visibility = View.VISIBLE
            binding.inspectionTaskNothingTv.text = text
            binding.inspectionTaskRefresh.setEnableLoadMore(false)
        }
    }

    private fun showList(list: List<InspectionTaskItemBean>) {
        inspectionTaskAdapter.setList(list)
        binding.inspectionTaskRv.visibility = View.VISIBLE
        binding.inspectionTaskNothingTv.visibility = View.GONE
    }

    override fun initView() {
        binding.inspectionTaskRv.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        binding.inspectionTaskRv.adapter = inspectionTaskAdapter
        // The URL carries the stored auth token plus the tapped item's merchant and terminal
        // numbers.
        inspectionTaskAdapter.setOnItemClickListener { adapter, _, position ->
            val item = adapter.getItem(position) as InspectionTaskItemBean
            // Test backends open the inspection form in test mode
            ActivityHelper.startActivity(InspectionFormFillInActivity::class.java, mapOf("url" to ("https://app-host.example/e-inspection/index?token=${getMkvStrValue("AUTH_TOKEN")}&merchantNo=${item.merchantNo}&terminalNo=${item.terminalNo}" + (if ("https://app-host.example/agent_app_api/".contains("agent_app_api_test")) "&mode=test" else ""))))
        }
        binding.inspectionTaskRefresh.setOnRefreshListener { _ ->
            queryInspectionTask(isShowLoading = false, isRefresh = true)
        }
        binding.inspectionTaskRefresh.setOnLoadMoreListener { _ ->
            queryInspectionTask(isShowLoading = false, isLoadMore = true)
        }
    }

    /**
     * The first load shows the loading dialog and fetches page 1.
     */
    override fun lazyLoadData() {
        queryInspectionTask()
    }

    override fun observe() {
        super.observe()
        // Refresh and load-more set showLoading false and rely on the refresh layout's own
        // indicators, so no dialog appears for them.
        mViewModel.submitting.observe(this) {
            if (it) {
                if (showLoading) showProgressDialog(R.string.loading_data)
            } else {
                dismissProgressDialog()
            }
        }
        mViewModel.inspectionTaskListResult.observe(this) {
            setData(it.list)
        }

        mViewModel.inspectionTaskListError.observe(this) {
            showError("数据获取失败")
            // Closes whichever indicator the failed request started, marked as failed. An initial
            // load has neither flag set, so only showError's empty state appears.
            if (isRefresh) binding.inspectionTaskRefresh.finishRefresh(false) else if (isLoadMore) binding.inspectionTaskRefresh.finishLoadMore(false)
        }

        // The bus event reloads from page 1 as a refresh, with the dialog shown.
        LiveEventBus.get("refresh_home_page_inspection_tip", Boolean::class.javaObjectType).observe(this, Observer<Boolean> {
            queryInspectionTask(isShowLoading = true, isRefresh = true)
        })
    }
}

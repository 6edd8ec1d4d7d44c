/*
 * Shows a paged list of the user's submitted inspection tasks, with pull-to-refresh and load-more.
 * Every request goes through queryMySubmitTask. It stores the request kind in isRefresh,
 * isLoadMore and showLoading, and resets pageNum unless loading more. The view model's result and
 * error LiveData then feed setData or showError, which read those same flags to close the matching
 * refresh-layout state. pageNum advances only after a non-empty page arrives, so it always names
 * the next page to ask for.
 */
package com.brivilin.housekeeperhm.ui.inspection

import android.util.ArrayMap
import android.view.View

import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.brivilin.housekeeperhm.App
import com.brivilin.housekeeperhm.adpater.MySubmitTaskAdapter
import com.brivilin.housekeeperhm.base.BaseVmFragment
import com.brivilin.housekeeperhm.databinding.FragmentMySubmitTaskBinding
import com.brivilin.housekeeperhm.ext.getMkvStrValue
import com.brivilin.housekeeperhm.ext.showToast
import com.brivilin.housekeeperhm.model.bean.MySubmitTaskItemBean
import com.brivilin.housekeeperhm.viewmodel.InspectionTaskViewModel
import com.jeremyliao.liveeventbus.LiveEventBus

import unnamed.ActivityHelper

/**
 * 描述：我提交的任务
 */
class MySubmitTaskFragment : BaseVmFragment<InspectionTaskViewModel, FragmentMySubmitTaskBinding>(){

    /**
     * Next page to request, starting at 1; every query that is not load-more resets it.
     */
    private var pageNum = 1
    private var isRefresh = false
    private var isLoadMore = false
    /**
     * Controls whether the submitting observer may open the progress dialog; pull-to-refresh and
     * load-more set it false and rely on the refresh layout's own indicator.
     */
    private var showLoading = true

    private val mySubmitTaskAdapter = MySubmitTaskAdapter()

    override fun viewModelClass(): Class<InspectionTaskViewModel> = InspectionTaskViewModel::class.java

    override fun initView() {
        val layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        binding.mySubmitTaskRv.layoutManager = layoutManager
        binding.mySubmitTaskRv.adapter = mySubmitTaskAdapter

        // A tap opens the filled form preview for that row's inspectId, passing the stored
        // AUTH_TOKEN value in the query string.
        mySubmitTaskAdapter.setOnItemClickListener { adapter, _, position ->
            val bean = adapter.getItem(position) as MySubmitTaskItemBean
            //测试环境时追加测试模式参数
            val url = "https://app.example/e-inspection/preview?token=" + getMkvStrValue("AUTH_TOKEN") +
                    "&inspectId=" + bean.inspectId +
                    if ("https://app.example/agent_app_api/".contains("agent_app_api_test")) "&mode=test" else ""
            ActivityHelper.startActivity(
                InspectionFormFilledActivity::class.java, mapOf("url" to url)
            )
        }

        //下拉刷新
        binding.mySubmitTaskRefresh.setOnRefreshListener {
            // No dialog, and marked as refresh, so pageNum goes back to 1.
            queryMySubmitTask(false, true)
        }
        //加载更多
        binding.mySubmitTaskRefresh.setOnLoadMoreListener {
            // Keeps pageNum, so the request asks for the page after the last one loaded.
            queryMySubmitTask(false, loadMore = true)
        }
    }

    override fun lazyLoadData() {
        queryMySubmitTask()
    }

    override fun observe() {
        super.observe()
        mViewModel.apply {
            // The dialog opens only when showLoading is true, but it is dismissed whenever
            // submitting turns false.
            submitting.observe(this@MySubmitTaskFragment, Observer { submitting ->
                //加载提示文字的字符串资源
                if (submitting) { if (showLoading) showProgressDialog(2131820756) } else dismissProgressDialog()
            })
            mySubmitTaskListResult.observe(this@MySubmitTaskFragment, Observer { list ->
                setData(list.list)
            })
            // Only a refresh or load-more has a header or footer to close; a plain first load just
            // gets the empty view from showError.
            mySubmitTaskListError.observe(this@MySubmitTaskFragment, Observer { result ->
                showError("数据获取失败")
                if (isRefresh) {    //刷新失败
                    binding.mySubmitTaskRefresh.finishRefresh(false)
                } else if (isLoadMore) { //加载更多失败
                    binding.mySubmitTaskRefresh.finishLoadMore(false)
                }
            })
        }
        // An event from elsewhere reloads page 1 with the dialog shown, flagged as a refresh.
        LiveEventBus.get("refresh_home_page_inspection_tip", Boolean::class.javaObjectType).observe(this, Observer<Boolean> {
            queryMySubmitTask(true, true)
        })
    }

    private fun setData(list: List<MySubmitTaskItemBean>) {
        // Page 1 clears any earlier no-more-data state so load-more works again after a refresh.
        if (pageNum == 1) binding.mySubmitTaskRefresh.setNoMoreData(false)
        if (list.isNotEmpty()) {
            if (pageNum == 1) {
                //第一页
                showList(list)
                binding.mySubmitTaskRv.scrollToPosition(0)
                binding.mySubmitTaskRefresh.setEnableLoadMore(true)
            } else {
                mySubmitTaskAdapter.addData(list)
            }
            // 10 matches page_size, and a shorter page means the end: 7 items on page 2 stops
            // load-more, while a full page 2 only closes the footer.
            if (list.size < 10) {
                binding.mySubmitTaskRefresh.finishLoadMoreWithNoMoreData()
            } else if (pageNum > 1) {
                binding.mySubmitTaskRefresh.finishLoadMore()
            }
            if (isRefresh) {
                binding.mySubmitTaskRefresh.finishRefresh()
            }
            // Reached only for a non-empty page; after a full page 1, pageNum becomes 2.
            pageNum++
        } else {
            // An empty first page shows the empty text even during a refresh, because clearShow is
            // true.
            if (pageNum == 1) {
                showError("未查询到数据", true)
            } else {
                //加载完所有数据
                binding.mySubmitTaskRefresh.finishLoadMoreWithNoMoreData()
            }
            if (isRefresh) {
                binding.mySubmitTaskRefresh.finishRefresh(true)
            }
        }
    }

    /**
     * With the defaults this is a first load with the dialog shown.
     */
    private fun queryMySubmitTask(isShowLoading: Boolean = true, refresh: Boolean = false, loadMore: Boolean = false) {
        showLoading = isShowLoading
        isRefresh = refresh
        isLoadMore = loadMore

        if (!loadMore) {
            pageNum = 1
        }

        val params = ArrayMap<String, Any>().apply {
            put("page_num", pageNum)
            // The page size of 10 is also the end-of-data threshold in setData.
            put("page_size", 10)
        }

        mViewModel.postMySubmitTaskList(params)
    }

    private fun showError(text: String, clearShow: Boolean = false) {
        // A refresh or load-more error only toasts and keeps the current list; clearShow forces
        // the empty view instead.
        if (isRefresh || isLoadMore) {  //刷新、加载更多数据，直接toast提示，防止界面闪烁
            if (!clearShow) {
                App.instance.showToast(text)
                return
            }
        }
        binding.mySubmitTaskRv.visibility = View.GONE
        binding.mySubmitTaskNothingTv.visibility = View.VISIBLE
        binding.mySubmitTaskNothingTv.text = text
        // Load-more stays off while the empty view shows; setData turns it back on when page 1 has
        // data.
        binding.mySubmitTaskRefresh.setEnableLoadMore(false)
    }

    private fun showList(list: List<MySubmitTaskItemBean>) {
        mySubmitTaskAdapter.setList(list)
        binding.mySubmitTaskRv.visibility = View.VISIBLE
        binding.mySubmitTaskNothingTv.visibility = View.GONE
    }

}

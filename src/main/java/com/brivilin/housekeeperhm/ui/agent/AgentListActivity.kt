/*
 * Shows a searchable, paged list of agents that opens a detail screen when a row is tapped.
 * Search, pull-to-refresh and load-more each set the shared isRefresh and pagNum fields and then
 * call getData. getData builds the request map from that state, from stored values and from the
 * search text. The view model's result reaches setData, which either replaces the list or appends
 * to it. A failure on load-more rolls back the page counter. Pages hold 10 rows, and any shorter
 * page ends load-more.
 */
package com.brivilin.housekeeperhm.ui.agent

import android.util.ArrayMap
import android.view.View
import android.view.inputmethod.EditorInfo

import androidx.recyclerview.widget.LinearLayoutManager

import com.alibaba.fastjson.TypeReference
import com.google.gson.Gson
import com.brivilin.housekeeperhm.R
import com.brivilin.housekeeperhm.adpater.NewAgentAdapter
import com.brivilin.housekeeperhm.base.BaseVmActivity
import com.brivilin.housekeeperhm.databinding.ActivityAgentListBinding
import com.brivilin.housekeeperhm.ext.getMkvStrValue
import com.brivilin.housekeeperhm.model.bean.NewAgentListBean
import com.brivilin.housekeeperhm.model.bean.NewAgentListData
import com.brivilin.housekeeperhm.viewmodel.AgentViewModel

import unnamed.ActivityHelper
import unnamed.LoadMoreStatus
import unnamed.setLoadMoreStatus

/**
 * 代理商列表
 */
class AgentListActivity : BaseVmActivity<AgentViewModel, ActivityAgentListBinding>() {

    private lateinit var agentAdapter: NewAgentAdapter//代理商列表适配器
    /**
     * Decides whether the next response replaces the list (true) or is appended to it (false);
     * every trigger sets this before calling getData.
     */
    private var isRefresh = true
    /**
     * Page asked for by load-more: raised before the request, reset to 1 when a refresh response
     * arrives and lowered again on failure.
     */
    private var pagNum: Int = 1 //下拉刷新加载页数
    private var pageAllData: MutableList<NewAgentListBean> =
        arrayListOf() //下拉加载所找到的所有数据
    /**
     * Copied from isRefresh when each request starts, so only refresh and search requests show the
     * progress dialog.
     */
    private var showLoading = true //避免刷新与上拉加载都刷新都呈现加载中

    override fun initView() {
        showTitle("代理商", binding.titleActivity)
        setClick()
        binding.storeSelectRv.layoutManager = LinearLayoutManager(this)
        initAdapter()
        getData()
    }

    private fun initAdapter() {
        agentAdapter = NewAgentAdapter().apply {
            // Passes the tapped row's agent name and number to the detail screen.
            setOnItemClickListener { _, _, i ->
                ActivityHelper.startActivity(
                    AgentDetailActivity::class.java,
                    mapOf(
                        "AGENT_NAME" to data[i].agentName,
                        "AGENT_NO" to data[i].agentNo
                    )
                )
            }
            // For example, with pagNum at 1 this asks for page 2 and marks the response to be
            // appended.
            loadMoreModule.setOnLoadMoreListener {
                isRefresh = false
                pagNum++
                getData()
            }
        }
        binding.storeSelectRv.adapter = agentAdapter
    }

    private fun setData(data: NewAgentListData) {
        // Resetting here means the next load-more asks for page 2.
        if (isRefresh) pagNum = 1
        // The agent list arrives as a JSON string and is parsed with Gson into beans.
        val listBean =
            Gson().fromJson(
                data.agentListVo,
                object : TypeReference<ArrayList<NewAgentListBean?>?>() {}.type
            ) as ArrayList<NewAgentListBean>
        if (isRefresh) {
            // An empty first page shows the placeholder view in place of the list.
            if (listBean.isEmpty()) {
                binding.storeNothingTv.visibility = View.VISIBLE
                binding.storeSelectRv.visibility = View.GONE
            } else {
                binding.storeNothingTv.visibility = View.GONE
                binding.storeSelectRv.visibility = View.VISIBLE
                pageAllData = listBean
                agentAdapter.setList(listBean)
                // A first page shorter than the page size of 10 is also the last page; for
                // example, 7 rows sets END.
                if (listBean.size < 10) agentAdapter.loadMoreModule.setLoadMoreStatus(
                    LoadMoreStatus.END
                )
            }
            binding.storeSelectRefresh.finishRefresh()
        } else {
            // An empty further page means there is nothing more to load.
            if (listBean.isEmpty()) agentAdapter.loadMoreModule.setLoadMoreStatus(LoadMoreStatus.END)
            else {
                pageAllData.addAll(listBean)
                agentAdapter.addData(listBean)
                // A full page of 10 sets COMPLETED so load-more can fire again; a shorter page
                // sets END.
                if (listBean.size < 10) agentAdapter.loadMoreModule.setLoadMoreStatus(LoadMoreStatus.END)
                else agentAdapter.loadMoreModule.setLoadMoreStatus(LoadMoreStatus.COMPLETED)
            }
        }
    }

    private fun setClick() {
        binding.searchTv.setOnClickListener {
            hideSoftKeyboard()
            isRefresh = true
            getData()
        }
        binding.searchEt.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH
                    || actionId == EditorInfo.IME_ACTION_NEXT
                    || actionId == EditorInfo.IME_ACTION_DONE
                    || actionId == EditorInfo.IME_ACTION_SEND
                    || actionId == EditorInfo.IME_ACTION_GO
            ) {
                hideSoftKeyboard()
                isRefresh = true
                getData()
                true
            } else {
                false
            }
        }
        // Pull-to-refresh works like a search: it reloads page 1 with the current search text.
        binding.storeSelectRefresh.setOnRefreshListener { isRefresh = true;getData() }
    }

    private fun getData() {
        showLoading = isRefresh
        val map = ArrayMap<String, Any>()
        // A refresh always asks for page 1, whatever pagNum holds.
        map["page_num"] = if (isRefresh) 1 else pagNum
        map["page_size"] = 10
        // Agent number and sales level are read by key through getMkvStrValue.
        map["agent_no"] = getMkvStrValue("AGENT_NO")
        map["sales_level"] = getMkvStrValue("SALES_LEVEL")
        // The search filter is sent only when the field is not empty; otherwise the list is
        // unfiltered.
        if (binding.searchEt.text.toString().isNotEmpty()) map["search_msg"] =
            binding.searchEt.text.toString()
        mViewModel.postQueryList(map)
    }

    override fun initData() {

    }

    override fun observe() {
        super.observe()
        mViewModel.submitting.observe(this) {
            // The dialog is skipped during load-more, where the adapter's own footer shows
            // progress.
            if (showLoading) {
                if (it) showProgressDialog(R.string.CIV_android_39) else dismissProgressDialog()
            }
        }
        mViewModel.queryListResult.observe(this) {
            setData(it)
        }
        mViewModel.requestFail.observe(this) {
            // A failed refresh stops the refresh animation as failed; a failed load-more lowers
            // pagNum so that a retry asks for the same page again.
            if (isRefresh) binding.storeSelectRefresh.finishRefresh(false)
            else {
                pagNum--
                agentAdapter.loadMoreModule.setLoadMoreStatus(LoadMoreStatus.ERROR)
            }
        }
    }

    override fun viewModelClass(): Class<AgentViewModel> = AgentViewModel::class.java
}

/*
 * Shows the list of update notices fetched through the view model, with pull-to-refresh and with
 * load-more turned off. initView sets up the list and starts the first query. Results and failures
 * come back through the LiveData handled in observe. The isRefresh flag, set by each query,
 * decides whether a failure is only toasted or replaces the list with a message. It also decides
 * whether the refresh header has to be closed.
 */
package com.brivilin.housekeeperhm.ui

import android.view.View

import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.brivilin.housekeeperhm.App
import com.brivilin.housekeeperhm.R
import com.brivilin.housekeeperhm.adpater.VersionNoticeListAdapter
import com.brivilin.housekeeperhm.base.BaseVmActivity
import com.brivilin.housekeeperhm.databinding.ActivityVersionNoticeListBinding
import com.brivilin.housekeeperhm.ext.showToast
import com.brivilin.housekeeperhm.model.bean.VersionNoticeItemBean
import com.brivilin.housekeeperhm.viewmodel.VersionNoticeViewModel

class VersionNoticeActivity : BaseVmActivity<VersionNoticeViewModel, ActivityVersionNoticeListBinding>() {

    private val versionNoticeListAdapter = VersionNoticeListAdapter()
    /**
     * True while the pending request came from a pull-down gesture; setData, showError and the
     * error observer read it to choose the kind of feedback and to close the refresh header.
     */
    private var isRefresh = false

    /**
     * Sets isRefresh before posting so the observers react to the right request; the initial load
     * uses the default false.
     */
    private fun queryVersionNoticeList(refresh: Boolean = false) {
        isRefresh = refresh
        mViewModel.postVersionNoticeList()
    }

    private fun setData(list: List<VersionNoticeItemBean>) {
        if (list.isNotEmpty()) {
            showList(list)
            if (isRefresh) binding.versionNoticeRefresh.finishRefresh()
        } else {
            // An empty result always replaces the list with the message, even during a refresh,
            // because clearShow is true.
            showError("未查询到数据", true)
            if (isRefresh) binding.versionNoticeRefresh.finishRefresh()
        }
    }

    /**
     * During a refresh a failure is only toasted, so the list already shown stays visible. On the
     * first load, or when clearShow is set, the list is hidden and the text is shown in its place.
     */
    private fun showError(text: String, clearShow: Boolean = false) {
        if (isRefresh && !clearShow) {
            App.instance.showToast(text)
        } else {
            binding.versionNoticeListRv.visibility = View.GONE
            binding.versionNoticeNothingTv.visibility = View.VISIBLE
            binding.versionNoticeNothingTv.text = text
        }
    }

    private fun showList(list: List<VersionNoticeItemBean>) {
        versionNoticeListAdapter.setList(list)
        binding.versionNoticeListRv.visibility = View.VISIBLE
        binding.versionNoticeNothingTv.visibility = View.GONE
    }

    override fun viewModelClass() = VersionNoticeViewModel::class.java

    override fun initView() {
        showTitle("更新公告", binding.titleActivity)
        val layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        binding.versionNoticeListRv.layoutManager = layoutManager
        binding.versionNoticeListRv.adapter = versionNoticeListAdapter
        binding.versionNoticeRefresh.setOnRefreshListener {
            queryVersionNoticeList(true)
        }
        // Only pull-down refresh is used; paging is disabled.
        binding.versionNoticeRefresh.setEnableLoadMore(false)
        queryVersionNoticeList()
    }

    override fun observe() {
        super.observe()
        with(mViewModel) {
            submitting.observe(this@VersionNoticeActivity, Observer {
                if (it) {
                    showProgressDialog(R.string.submitting)
                } else {
                    dismissProgressDialog()
                }
            })
            versionNoticeListResult.observe(this@VersionNoticeActivity, Observer {
                setData(it.list)
            })
            versionNoticeListError.observe(this@VersionNoticeActivity, Observer {
                showError("数据获取失败")
                // finishRefresh(false) closes the refresh header as a failed refresh, and only
                // when a refresh is pending.
                if (isRefresh) binding.versionNoticeRefresh.finishRefresh(false)
            })
        }
    }

}

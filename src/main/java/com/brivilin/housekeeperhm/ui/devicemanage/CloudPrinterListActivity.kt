/*
 * Shows the printers bound to the merchant and store passed in the intent as a paged list with
 * pull-to-refresh and load-more. postPrinterList records in showLoading, isRefresh and isLoadMore
 * what kind of request is running, then sets pageNum and asks the view model. The observers in
 * observe read those flags when a result or error arrives, and decide whether to replace the list,
 * append to it, show a toast or show the empty view. onResume reloads the first page each time the
 * screen comes to the foreground.
 */
package com.brivilin.housekeeperhm.ui.devicemanage

import android.util.ArrayMap
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.brivilin.housekeeperhm.R
import com.brivilin.housekeeperhm.adpater.CloudPrinterListAdapter
import com.brivilin.housekeeperhm.base.BaseVmActivity
import com.brivilin.housekeeperhm.databinding.ActivityCloudPrinterListBinding
import com.brivilin.housekeeperhm.ext.showToast
import com.brivilin.housekeeperhm.model.bean.PrinterItemBean
import com.brivilin.housekeeperhm.viewmodel.CloudPrinterManagerViewModel
import unnamed.ActivityHelper

/**
 * @描述 云打印设备列表界面
 */
class CloudPrinterListActivity : BaseVmActivity<CloudPrinterManagerViewModel, ActivityCloudPrinterListBinding>() {

    private val cloudPrinterListAdapter = CloudPrinterListAdapter()
    private var merchantNo = ""
    private var storeNo = ""
    /**
     *  分页参数
     */
    private var pageNum = 1 // 起始页码

    /**
     * 是否显示加载框
     */
    private var showLoading = true

    /**
     * 是否是刷新
     */
    private var isRefresh = false

    /**
     * 是否是加载更多
     */
    private var isLoadMore = false

    /**
     * 获取打印机列表
     */
    private fun postPrinterList(showLoading: Boolean, isRefresh: Boolean = false, isLoadMore: Boolean = false) {
        this.showLoading = showLoading
        this.isRefresh = isRefresh
        this.isLoadMore = isLoadMore
        // The first load and refresh start again from page 1, while load-more keeps the page that
        // setData advanced to.
        if (!isLoadMore) {
            pageNum = 1
        }
        val paramsMap: MutableMap<String, Any> = ArrayMap()
        paramsMap["pageNum"] = pageNum
        // This size must match the size < 10 check in setData, which decides whether more pages
        // remain.
        paramsMap["pageSize"] = 10
        paramsMap["merchantNo"] = merchantNo
        paramsMap["storeNo"] = storeNo
        mViewModel.postPrinterList(paramsMap)
    }


    private fun setClick() {
        binding.apply {
            // 打开添加页面
            cloudPrinterAddTv.setOnClickListener {
                val map: MutableMap<String, String> = mutableMapOf()
                map["merchantNo"] = merchantNo
                map["storeNo"] = storeNo
                ActivityHelper.startActivity(CloudPrinterAddActivity::class.java, map)
            }

            // 刷新
            cloudPrinterListRefresh.setOnRefreshListener {
                postPrinterList(false, isRefresh = true, isLoadMore = false)
            }

            // 加载更多
            cloudPrinterListRefresh.setOnLoadMoreListener {
                postPrinterList(false, isRefresh = false, isLoadMore = true)
            }
        }
    }


    /**
     * For example, page 1 returns 10 items: the list is replaced, load-more stays enabled and
     * pageNum becomes 2. A load-more that then returns 4 items is appended, load-more is disabled
     * because 4 < 10, and pageNum becomes 3.
     */
    private fun setData(list: List<PrinterItemBean>) {
        if (list.isNotEmpty()) {
            if (pageNum == 1) {
                showList(list)
                binding.cloudPrinterListRefresh.setEnableLoadMore(true)
            } else {
                cloudPrinterListAdapter.addData(list)
            }
            // 判断是否还有下一页
            if (list.size < 10) {
                binding.cloudPrinterListRefresh.finishLoadMore()
                binding.cloudPrinterListRefresh.setEnableLoadMore(false)
            } else {
                if (pageNum > 1) binding.cloudPrinterListRefresh.finishLoadMore()
            }
            // 判断是否是刷新
            if (isRefresh) {
                binding.cloudPrinterListRefresh.finishRefresh()
            }
            pageNum++ // 页数累加
        } else {
            // An empty first page shows the empty message even during a refresh, because clearShow
            // is true; an empty later page only ends the load-more.
            if (pageNum == 1) {
                showError("未绑定任何云打印设备", true)
            } else {
                binding.cloudPrinterListRefresh.finishLoadMore()
            }
            // 判断是否是刷新
            if (isRefresh) {
                binding.cloudPrinterListRefresh.finishRefresh(true)
            }
        }
    }

    private fun showError(tip: String, clearShow: Boolean = false) {
        // During a refresh or load-more, an error that does not clear the screen is only shown as
        // a toast, so the current list stays. Otherwise the list is hidden behind the tip text and
        // load-more is switched off.
        if (isRefresh || isLoadMore) {
            if (!clearShow) {
                showToast(tip)
                return
            }
        }
        binding.apply {
            cloudPrinterListRv.visibility = View.GONE
            cloudPrinterListNothingTv.visibility = View.VISIBLE
            cloudPrinterListNothingTv.text = tip
            cloudPrinterListRefresh.setEnableLoadMore(false)
        }
    }

    private fun showList(list: List<PrinterItemBean>) {
        cloudPrinterListAdapter.setList(list)
        binding.cloudPrinterListRv.visibility = View.VISIBLE
        binding.cloudPrinterListNothingTv.visibility = View.GONE
    }

    override fun viewModelClass(): Class<CloudPrinterManagerViewModel> = CloudPrinterManagerViewModel::class.java

    override fun initData() {
        merchantNo = intent.getStringExtra("merchantNo") ?: ""
        storeNo = intent.getStringExtra("storeNo") ?: ""
    }

    override fun initView() {
        showTitle("设备列表", binding.titleActivity)
        setClick()
        binding.apply {
            cloudPrinterListRv.layoutManager = LinearLayoutManager(this@CloudPrinterListActivity, RecyclerView.VERTICAL, false)
            cloudPrinterListRv.adapter = cloudPrinterListAdapter
            // The tapped item's bindNo is passed to the manager screen together with the merchant
            // and store numbers.
            cloudPrinterListAdapter.setOnItemClickListener { adapter, view, position ->
                val printItemBean = adapter.getItem(position) as PrinterItemBean
                val map: MutableMap<String, Any> = mutableMapOf()
                map["merchantNo"] = merchantNo
                map["storeNo"] = storeNo
                map["bindNo"] = printItemBean.bindNo
                ActivityHelper.startActivity(CloudPrinterManagerActivity::class.java, map)
            }
        }
    }

    override fun observe() {
        super.observe()
        mViewModel.apply {
            submitting.observe(this@CloudPrinterListActivity) {
                if (showLoading) if (it) showProgressDialog(R.string.text_loading) else dismissProgressDialog()
            }

            printerListResult.observe(this@CloudPrinterListActivity) { printerListBean ->
                setData(printerListBean.list)
            }

            // On the first load neither flag is set, so showError replaces the list with the
            // failure text. During a refresh or load-more it shows a toast, and the matching
            // finish call reports failure to the refresh layout.
            printerListError.observe(this@CloudPrinterListActivity) {
                showError("数据获取失败", false)
                if (isRefresh) {
                    binding.cloudPrinterListRefresh.finishRefresh(false)
                } else if (isLoadMore) {
                    binding.cloudPrinterListRefresh.finishLoadMore(false)
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // This also runs when returning from the add or manager screen, so the list is fetched
        // again from page 1 with the loading dialog.
        postPrinterList(true, false, false)
    }
}

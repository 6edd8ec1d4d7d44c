/*
 * Lists the TQ devices bound to one merchant store, in pages of 10, using the merchantNo and
 * storeNo extras. postBindList records whether the call is a refresh or a load-more, resets
 * pageNum to 1 unless loading more, and asks TqManagerViewModel for that page. setData then
 * replaces or appends rows and advances pageNum. The isRefresh and isLoadMore flags are shared
 * between the request and the result handlers, deciding which indicator to close and how an error
 * is shown. A row tap opens the delete screen for its tqNo, and every onResume reloads from page
 * 1.
 */
package com.brivilin.housekeeperhm.ui.devicemanage

import android.util.ArrayMap
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.brivilin.housekeeperhm.R
import com.brivilin.housekeeperhm.adpater.TqListAdapter
import com.brivilin.housekeeperhm.base.BaseVmActivity
import com.brivilin.housekeeperhm.databinding.ActivityTqListBinding
import com.brivilin.housekeeperhm.ext.showToast
import com.brivilin.housekeeperhm.model.bean.TqRecordBean
import com.brivilin.housekeeperhm.viewmodel.TqManagerViewModel

import unnamed.ActivityHelper

class TqListActivity : BaseVmActivity<TqManagerViewModel, ActivityTqListBinding>() {
    private val tqListAdapter = TqListAdapter()

    /**
     * Next page to request, counted from 1; it only advances after a non-empty page arrives.
     */
    private var pageNum = 1
    private var isLoadMore = false
    private var isRefresh = false

    private var merchantNo = ""
    private var storeNo = ""

    /**
     * Both flags are overwritten on each call, so the plain call from onResume clears them and
     * counts as a first load.
     */
    private fun postBindList(refresh: Boolean = false, loadMore: Boolean = false) {
        isRefresh = refresh
        isLoadMore = loadMore
        if (!isLoadMore) {
            pageNum = 1
        }
        val map = ArrayMap<String, Any>()
        map["pageNum"] = pageNum
        map["pageSize"] = 10
        map["merchantNo"] = merchantNo
        map["storeNo"] = storeNo
        mViewModel.postTqBindList(map)
    }

    private fun setData(list: ArrayList<TqRecordBean>) {
        if (list.isNotEmpty()) {
            // pageNum is still the page that was just requested, because it is only incremented at
            // the end of this branch.
            if (pageNum == 1) {
                //第一页
                showList(list)
                binding.tqListRefresh.setEnableLoadMore(true)
            } else {
                //加载更多
                tqListAdapter.addData(list)
            }
            // A page shorter than 10 rows counts as the last one. For example, 23 rows arrive as
            // 10, 10 and 3, and the third page turns load-more off. If the last page has exactly
            // 10 rows, load-more stays on and the next request comes back empty.
            if (list.size < 10) {
                //最后一页
                binding.tqListRefresh.finishLoadMore()
                binding.tqListRefresh.setEnableLoadMore(false)
            } else {
                if (pageNum > 1) {
                    //完成加载
                    binding.tqListRefresh.finishLoadMore()
                }
            }
            //完成刷新
            if (isRefresh) {
                binding.tqListRefresh.finishRefresh()
            }
            pageNum++
        } else {
            //无数据
            if (pageNum == 1) {
                // An empty first page passes clearShow true, so the message replaces the list even
                // during a refresh.
                showError("未绑定任何台签", true)
            } else {
                //已经是最后一页
                binding.tqListRefresh.finishLoadMore()
            }
            //完成刷新
            if (isRefresh) {
                binding.tqListRefresh.finishRefresh(true)
            }
        }
    }

    private fun showError(text: String, clearShow: Boolean = false) {
        // During a refresh or load-more, a plain error only shows a toast and keeps the rows
        // already shown. On a first load, any error replaces the list with the message.
        if (isRefresh || isLoadMore) {
            if (clearShow) {
                //清除原有加载界面
                binding.tqListRv.visibility = View.GONE
                binding.tqListNothingTv.visibility = View.VISIBLE
                binding.tqListNothingTv.text = text
                binding.tqListRefresh.setEnableLoadMore(false)
            } else {
                showToast(text)
            }
        } else {
            binding.tqListRv.visibility = View.GONE
            binding.tqListNothingTv.visibility = View.VISIBLE
            binding.tqListNothingTv.text = text
            binding.tqListRefresh.setEnableLoadMore(false)
        }
    }

    private fun showList(list: ArrayList<TqRecordBean>) {
        tqListAdapter.setList(list)
        binding.tqListRv.visibility = View.VISIBLE
        binding.tqListNothingTv.visibility = View.GONE
    }

    override fun initData() {
        merchantNo = intent.getStringExtra("merchantNo") ?: ""
        storeNo = intent.getStringExtra("storeNo") ?: ""
    }

    override fun initView() {
        showTitle("台签收款码", binding.titleActivity)

        val layoutManager2 =
            LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        binding.tqListRv.layoutManager = layoutManager2
        binding.tqListRv.adapter = tqListAdapter
        tqListAdapter.setOnItemClickListener { adapter, _, position ->
            val item = adapter.getItem(position) as TqRecordBean
            ActivityHelper.startActivity(TqDelActivity::class.java, mapOf("tqNo" to item.tqNo))
        }
        binding.tqListRefresh.setOnRefreshListener { postBindList(refresh = true) }
        binding.tqListRefresh.setOnLoadMoreListener { postBindList(loadMore = true) }
        binding.tqAddTv.setOnClickListener {
            ActivityHelper.startActivity(TqAddActivity::class.java)
        }
    }

    override fun onResume() {
        super.onResume()
        // 新增或作废返回后刷新
        postBindList()
    }

    override fun observe() {
        super.observe()
        mViewModel.submitting.observe(this) {
            if (it) {
                showProgressDialog(R.string.common_submit_progress)
            } else {
                dismissProgressDialog()
            }
        }
        mViewModel.tqBindListResult.observe(this) {
            setData(it.record as ArrayList<TqRecordBean>)
        }
        // pageNum is left unchanged, so a retried load-more asks for the same page again.
        mViewModel.tqBindListError.observe(this) {
            showError("数据获取失败")
            if (isRefresh) {
                //刷新失败
                binding.tqListRefresh.finishRefresh(false)
            } else if (isLoadMore) {
                //加载更多失败
                binding.tqListRefresh.finishLoadMore(false)
            }
        }
    }

    override fun viewModelClass(): Class<TqManagerViewModel> = TqManagerViewModel::class.java
}

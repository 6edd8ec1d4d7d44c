/*
 * Shows a paged list of UNION_POS terminal numbers for the merchant and bank route passed in the
 * intent, with pull-to-refresh, load-more and copy-to-clipboard. Every load goes through
 * queryTerminalList to the view model, and the result or error comes back asynchronously through
 * the observers set up in observe, which call setData. The fields isRefresh, pageNum and id are
 * shared between the listeners, the request and the observers. They decide whether a response
 * replaces or extends the list, which page is asked for and how rows are numbered.
 */
package com.brivilin.housekeeperhm.ui.channelregister

import android.util.ArrayMap
import android.view.View
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.brivilin.housekeeperhm.R
import com.brivilin.housekeeperhm.adpater.UnionPosTerminalListAdapter
import com.brivilin.housekeeperhm.base.BaseVmActivity
import com.brivilin.housekeeperhm.databinding.ActivityTerminalListBinding
import com.brivilin.housekeeperhm.ext.copyTextIntoClipboard
import com.brivilin.housekeeperhm.model.bean.TerminalBean
import com.brivilin.housekeeperhm.ui.MainActivity
import com.brivilin.housekeeperhm.viewmodel.UnionPosQueryViewModel
import unnamed.ActivityHelper
import unnamed.LoadMoreStatus
import unnamed.setLoadMoreStatus

class UnionPosTerminalListActivity
    : BaseVmActivity<UnionPosQueryViewModel, ActivityTerminalListBinding>() {

    // True when the next response replaces the list (first load or pull-to-refresh), false when it
    // appends a load-more page; the error observer also reads it to pick how to recover.
    private var isRefresh = true

    private var pageNum = 1 //加载更多的页数统计
    // Running row number written into each TerminalBean's id, continuing across pages: after two
    // full pages of 10, the next row gets "21". Refresh resets it to 1.
    private var id = 1//第几条

    // Snapshot of isRefresh taken when a request starts, so only refresh loads show the progress
    // dialog.
    private var showLoading: Boolean = true

    private var merchantNo: String = ""
    private var bankWayCode: String = ""

    private var terminalListAdapter: UnionPosTerminalListAdapter = UnionPosTerminalListAdapter()

    // Holds the same rows as the adapter: replaced on refresh, appended on load-more.
    private var pageAllData = ArrayList<TerminalBean>()


    override fun viewModelClass(): Class<UnionPosQueryViewModel> = UnionPosQueryViewModel::class.java

    override fun initData() {
        merchantNo = intent.getStringExtra("merchantNo") ?: ""
        bankWayCode = intent.getStringExtra("bankWayCode") ?: ""
    }

    override fun initView() {
        showTitle("终端号查询", binding.titleActivity)
        setClick()

        binding.terminalListRv.layoutManager = LinearLayoutManager(this)
        initAdapter()
        queryTerminalList()
    }

    private fun setClick() {
        // Page and row counter are reset before re-querying so the list restarts at page 1 with
        // numbering from 1.
        binding.terminalListRefresh.setOnRefreshListener {
            isRefresh = true
            pageNum = 1
            id = 1
            queryTerminalList()
        }

        binding.terminalListNextTv.setOnClickListener {
            ActivityHelper.startActivityFinishOther(MainActivity::class.java)
        }
    }

    private fun initAdapter() {
        terminalListAdapter = UnionPosTerminalListAdapter()

        terminalListAdapter.addChildClickViewIds(
            R.id.terminal_fuzhi_tv
        )

        // The copy button puts the row's terminalNo on the clipboard and confirms with a message.
        terminalListAdapter.setOnItemChildClickListener { adapter, view, position ->
            when (view.id) {
                R.id.terminal_fuzhi_tv -> {
                    val url: TerminalBean = adapter.getItem(position) as TerminalBean
                    copyTextIntoClipboard(url.terminalNo, "Label")
                    showMessageWindow("复制成功")
                }
            }
        }

        // The page is advanced before the request; if it fails, the error observer steps it back
        // so a retry asks for the same page.
        terminalListAdapter.loadMoreModule.setOnLoadMoreListener {
            isRefresh = false
            pageNum = pageNum.plus(1)
            queryTerminalList()
        }

        binding.terminalListRv.adapter = terminalListAdapter
    }

    // The page size is fixed at 10, and setData relies on that number to detect the last page.
    private fun queryTerminalList() {
        showLoading = isRefresh
        val params = ArrayMap<String, Any>()
        params["pageNum"] = pageNum
        params["pageSize"] = 10
        params["merchantNo"] = merchantNo
        params["bankWayCode"] = bankWayCode
        params["payWayCode"] = "UNION_POS"
        mViewModel.postQueryChannelMerchant(params)
    }

    override fun observe() {
        super.observe()
        //请求中控制Loading框
        mViewModel.submitting.observe(this, Observer {
            // Load-more requests keep the dialog hidden and rely on the adapter's own load-more
            // footer instead.
            if (showLoading){
                if (it) showProgressDialog(R.string.submitting) else dismissProgressDialog()
            }
        })
        mViewModel.channelMerchantResult.observe(this, Observer {
            setData(it.terminalList)
        })
        mViewModel.channelMerchantError.observe(this, Observer {
            if (isRefresh) {
                binding.terminalListRefresh.finishRefresh(false)
            } else {
                // Undoes the increment made by the load-more listener.
                pageNum = pageNum.minus(1)
                terminalListAdapter.loadMoreModule.setLoadMoreStatus(LoadMoreStatus.ERROR)
            }
        })
    }

    private fun setData(ranklist: ArrayList<TerminalBean>) {
        if (isRefresh) {
            // An empty first page swaps the list for the "nothing found" view.
            if (ranklist.isEmpty()){
                binding.terminalNothingTv.visibility = View.VISIBLE
                binding.terminalListRv.visibility = View.GONE
            } else {
                binding.terminalNothingTv.visibility = View.GONE
                binding.terminalListRv.visibility = View.VISIBLE

                ranklist.listIterator().forEach {
                    it.id = (id++).toString()
                }
                pageAllData = ranklist
                terminalListAdapter.setList(ranklist)
                // A short first page means there are no more pages: 7 rows sets END, so load-more
                // never fires.
                if (ranklist.size < 10) {
                    terminalListAdapter.loadMoreModule.setLoadMoreStatus(LoadMoreStatus.END)
                }
            }
            // The refresh indicator is stopped whether or not rows came back.
            binding.terminalListRefresh.finishRefresh()
        } else {
            // An empty load-more page ends paging.
            if (ranklist.isEmpty()) {
                terminalListAdapter.loadMoreModule.setLoadMoreStatus(LoadMoreStatus.END)
            } else {
                ranklist.listIterator().forEach {
                    it.id = (id++).toString()
                }
                pageAllData.addAll(ranklist)
                terminalListAdapter.addData(ranklist)
                if (ranklist.size < 10) {
                    terminalListAdapter.loadMoreModule.setLoadMoreStatus(LoadMoreStatus.END)
                } else {
                    // A full page of 10 sets COMPLETED, which re-arms load-more for the next page.
                    terminalListAdapter.loadMoreModule.setLoadMoreStatus(LoadMoreStatus.COMPLETED)
                }
            }
        }
    }
}

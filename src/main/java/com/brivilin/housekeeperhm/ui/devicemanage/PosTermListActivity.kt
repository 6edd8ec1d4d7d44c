/*
 * Shows a paged list of POS terminals for a merchantNo and storeNo, with pull to refresh and load
 * more in pages of 10. postPosTermList records which gesture started the request and sets pageNum.
 * The result goes to setData, which replaces or appends rows and advances pageNum, and errors go
 * to showError. isRefresh and isLoadMore let both handlers stop the right indicator and choose
 * between the empty view and a toast. onResume reloads page 1 each time the screen returns, for
 * example after adding a terminal or returning from the manager screen.
 */
package com.brivilin.housekeeperhm.ui.devicemanage

import android.util.ArrayMap
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.brivilin.housekeeperhm.R
import com.brivilin.housekeeperhm.adpater.PosTermListAdapter
import com.brivilin.housekeeperhm.base.BaseVmActivity
import com.brivilin.housekeeperhm.databinding.ActivityPosTermListBinding
import com.brivilin.housekeeperhm.ext.showToast
import com.brivilin.housekeeperhm.model.bean.PosTermItemBean
import com.brivilin.housekeeperhm.viewmodel.PosManagerViewModel
import unnamed.ActivityHelper

/**
 * Pos终端列表
 */
class PosTermListActivity : BaseVmActivity<PosManagerViewModel, ActivityPosTermListBinding>() {
    private val posTermListAdapter = PosTermListAdapter()
    /**
     * Next page to request; it is reset to 1 for any request that is not load more and is raised
     * only after a non-empty page.
     */
    private var pageNum = 1
    private var merchantNo = ""
    private var storeNo = ""
    /**
     * Set by postPosTermList for each request; both stay false for the plain reload in onResume.
     */
    private var isRefresh = false
    private var isLoadMore = false

    override fun viewModelClass(): Class<PosManagerViewModel> =
        PosManagerViewModel::class.java

    override fun initData() {
        merchantNo = intent.getStringExtra("merchantNo") ?: ""
        storeNo = intent.getStringExtra("storeNo") ?: ""
    }

    override fun initView() {
        showTitle("POS终端", binding.titleActivity)
        setClick()
        val layoutManager = LinearLayoutManager(
            this,
            LinearLayoutManager.VERTICAL, false
        )
        binding.posListRv.layoutManager = layoutManager
        binding.posListRv.adapter = posTermListAdapter

        posTermListAdapter.setOnItemClickListener { adapter, view, position ->
            val item = adapter.getItem(position) as PosTermItemBean
            // Opens the manager screen for the tapped terminal by its bindNo, passing on the same
            // merchant and store.
            ActivityHelper.startActivity(
                PosManagerActivity::class.java,
                mapOf(
                    "bindNo" to item.bindNo,
                    "merchantNo" to merchantNo,
                    "storeNo" to storeNo
                )
            )
        }
    }

    private fun setClick() {
        binding.posAddTv.setOnClickListener {
            ActivityHelper.startActivity(
                PosAddActivity::class.java,
                mapOf(
                    "merchantNo" to merchantNo,
                    "storeNo" to storeNo
                )
            )
        }

        binding.posListRefresh.setOnRefreshListener {
            postPosTermList(isRefresh = true)
        }
        binding.posListRefresh.setOnLoadMoreListener {
            postPosTermList(isLoadMore = true)
        }
    }

    override fun observe() {
        super.observe()
        mViewModel.submitting.observe(this) {
            if (it) {
                showProgressDialog(R.string.hint_loading_ing)
            } else {
                dismissProgressDialog()
            }
        }
        mViewModel.posTermListResult.observe(this) {
            // Only the list is used; paging relies on pageNum and the page size.
            setData(it.list)

        }
        mViewModel.posTermListError.observe(this) {
            showError("数据获取失败")
            // For a plain reload neither flag is set, so only the empty view from showError
            // appears and no indicator is stopped.
            if (isRefresh) {
                binding.posListRefresh.finishRefresh(false)
            } else if (isLoadMore) {
                binding.posListRefresh.finishLoadMore(false)
            }
        }
    }


    override fun onResume() {
        super.onResume()
        // Reloads from page 1 on every resume, so changes made in screens opened from here show
        // up.
        postPosTermList()
    }

    private fun showError(msg: String, clearShow: Boolean = false) {
        // && binds tighter than ||, so the empty view appears when neither gesture started the
        // request or when clearShow forces it; otherwise a toast keeps the current list visible.
        if (!isRefresh && !isLoadMore || clearShow) {
            binding.posListRv.visibility = View.GONE
            binding.posListNothingTv.visibility = View.VISIBLE
            binding.posListNothingTv.text = msg
            // Load more is turned off while the placeholder is shown; a later non-empty first page
            // turns it back on.
            binding.posListRefresh.setEnableLoadMore(false)
        } else {
            showToast(this, msg)
        }
    }

    private fun showList(data: List<PosTermItemBean>) {
        posTermListAdapter.setList(data)
        binding.posListRv.visibility = View.VISIBLE
        binding.posListNothingTv.visibility = View.GONE
    }

    private fun setData(list: List<PosTermItemBean>) {
        // An empty page leaves pageNum unchanged: on page 1 it shows the placeholder, and on later
        // pages it only ends the loading indicator.
        if (list.isNullOrEmpty()) {
            if (pageNum == 1) {
                showError("未绑定任何POS终端", true)
            } else {
                binding.posListRefresh.finishLoadMore()
            }
            if (isRefresh) {
                binding.posListRefresh.finishRefresh(true)
            }
            return
        }

        // Page 1 replaces the whole list and turns load more back on, since an earlier short or
        // empty page may have turned it off.
        if (pageNum == 1) {
            showList(list)
            binding.posListRefresh.setEnableLoadMore(true)
        } else {
            posTermListAdapter.addData(list)
        }

        // A page shorter than pageSize is treated as the last one; for example, 7 items on page 2
        // are appended and load more is disabled.
        if (list.size < 10) {
            binding.posListRefresh.finishLoadMore()
            binding.posListRefresh.setEnableLoadMore(false)
        } else {
            // Only pages after the first come from the load more gesture, so only they end that
            // indicator here.
            if (pageNum > 1) {
                binding.posListRefresh.finishLoadMore()
            }
        }
        if (isRefresh) {
            binding.posListRefresh.finishRefresh()
        }

        // For example, after 10 items on page 1, pageNum becomes 2, and the next load more asks
        // for page 2.
        pageNum++

    }

    private fun postPosTermList(isRefresh: Boolean = false, isLoadMore: Boolean = false) {
        this.isRefresh = isRefresh
        this.isLoadMore = isLoadMore
        // Load more keeps the current pageNum; refresh and plain reload start over at page 1.
        if (!isLoadMore) {
            pageNum = 1
        }

        val map = ArrayMap<String, Any>()
        map.put("pageNum", pageNum)
        // Must match the 10 in setData's last-page check.
        map.put("pageSize", 10)
        map.put("merchantNo", merchantNo)
        map.put("storeNo", storeNo)
        mViewModel.postPosTermList(map)
    }
}

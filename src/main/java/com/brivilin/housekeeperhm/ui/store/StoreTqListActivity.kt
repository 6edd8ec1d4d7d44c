/*
 * Shows a paged list of the records bound to the store given by the merchantNo and storeNo extras,
 * with pull-to-refresh and load-more. Each request goes through postBindList, which sets the
 * isRefresh and isLoadMore flags before asking StoreViewModel for a page of 10. The answer comes
 * back through the observers in observe, to setData on success or showError on failure. Those
 * handlers read the flags to decide between replacing or appending rows and which refresh-layout
 * indicator to close, so the flags always describe the latest request.
 */
package com.brivilin.housekeeperhm.ui.store

import android.util.ArrayMap
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.brivilin.housekeeperhm.R
import com.brivilin.housekeeperhm.adpater.TqListAdapter
import com.brivilin.housekeeperhm.base.BaseVmActivity
import com.brivilin.housekeeperhm.databinding.ActivityStoreTqListBinding
import com.brivilin.housekeeperhm.ext.showToast
import com.brivilin.housekeeperhm.model.bean.TqRecordBean
import com.brivilin.housekeeperhm.viewmodel.StoreViewModel

import unnamed.ActivityHelper

class StoreTqListActivity : BaseVmActivity<StoreViewModel, ActivityStoreTqListBinding>() {
    private val tqListAdapter = TqListAdapter()

    /**
     * Next page to request, 1-based. It resets to 1 when any request that is not load more is
     * answered, and it only advances after a non-empty page arrives.
     */
    private var pageNum = 1
    /**
     * Set by postBindList for each request and read when its answer arrives; both false means the
     * initial load.
     */
    private var isLoadMore = false
    private var isRefresh = false

    private var merchantNo = ""
    private var storeNo = ""

    /**
     * At most one flag is true. The call with no arguments is the first load.
     */
    private fun postBindList(refresh: Boolean = false, loadMore: Boolean = false) {
        isRefresh = refresh
        isLoadMore = loadMore
        val map = ArrayMap<String, Any>()
        // Only load-more sends the stored page. The first load and refresh always send page 1.
        map["pageNum"] = if (isLoadMore) pageNum else 1
        map["pageSize"] = 10
        map["merchantNo"] = merchantNo
        map["storeNo"] = storeNo
        mViewModel.postTqBindList(map)
    }

    /**
     * Example: the first load gets 10 rows, so it shows them, enables load-more and pageNum
     * becomes 2. Load-more then gets 4 rows, which are appended, and load-more is closed and
     * disabled because 4 < 10. pageNum becomes 3.
     */
    private fun setData(list: ArrayList<TqRecordBean>) {
        if (!isLoadMore) pageNum = 1
        if (list.isNotEmpty()) {
            if (pageNum == 1) {
                //第一页
                showList(list)
                binding.storeTqListRefresh.setEnableLoadMore(true)
            } else {
                //加载更多
                tqListAdapter.addData(list)
            }
            // A page shorter than pageSize 10 is taken as the last one.
            if (list.size < 10) {
                //最后一页
                binding.storeTqListRefresh.finishLoadMore()
                binding.storeTqListRefresh.setEnableLoadMore(false)
            } else {
                // On page 1 no load-more is in progress, so there is nothing to finish.
                if (pageNum > 1) {
                    //完成加载
                    binding.storeTqListRefresh.finishLoadMore()
                }
            }
            //完成刷新
            if (isRefresh) {
                binding.storeTqListRefresh.finishRefresh()
            }
            pageNum++
        } else {
            //无数据
            if (pageNum == 1) {
                // An empty first page replaces the list with the "nothing" text, whether it came
                // from the first load or a refresh. pageNum stays at 1.
                showError("未绑定任何台签", true)
            } else {
                //已经是最后一页
                binding.storeTqListRefresh.finishLoadMore()
            }
            //完成刷新
            if (isRefresh) {
                binding.storeTqListRefresh.finishRefresh(true)
            }
        }
    }

    /**
     * During a refresh or load-more with clearShow false, only a toast is shown and the current
     * rows stay. Otherwise the list is hidden, the text shown and load-more disabled.
     */
    private fun showError(text: String, clearShow: Boolean = false) {
        if (isRefresh || isLoadMore) {
            if (clearShow) {
                //清除原有加载界面
                binding.storeTqListRv.visibility = View.GONE
                binding.storeTqListNothingTv.visibility = View.VISIBLE
                binding.storeTqListNothingTv.text = text
                binding.storeTqListRefresh.setEnableLoadMore(false)
            } else {
                showToast(text)
            }
        } else {
            binding.storeTqListRv.visibility = View.GONE
            binding.storeTqListNothingTv.visibility = View.VISIBLE
            binding.storeTqListNothingTv.text = text
            binding.storeTqListRefresh.setEnableLoadMore(false)
        }
    }

    private fun showList(list: ArrayList<TqRecordBean>) {
        tqListAdapter.setList(list)
        binding.storeTqListRv.visibility = View.VISIBLE
        binding.storeTqListNothingTv.visibility = View.GONE
    }

    override fun initData() {
        // Missing extras become empty strings, which are still sent in every request.
        merchantNo = intent.getStringExtra("merchantNo") ?: ""
        storeNo = intent.getStringExtra("storeNo") ?: ""
    }

    override fun initView() {
        showTitle("二维码列表", binding.titleActivity)

        val layoutManager2 =
            LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        binding.storeTqListRv.layoutManager = layoutManager2
        binding.storeTqListRv.adapter = tqListAdapter
        tqListAdapter.setOnItemClickListener { adapter, _, position ->
            val item = adapter.getItem(position) as TqRecordBean
            // Rows without a url do nothing when tapped.
            if (!item.url.isNullOrEmpty()) {
                val map = ArrayMap<String, Any?>()
                map["tqNo"] = item.tqNo
                map["url"] = item.url
                ActivityHelper.startActivity(
                    StoreQrSaveActivity::class.java,
                    map
                )
            }
        }

        binding.storeTqListRefresh.setOnRefreshListener {
            postBindList(refresh = true)
        }
        binding.storeTqListRefresh.setOnLoadMoreListener {
            postBindList(loadMore = true)
        }

        // Runs once with both flags false, so a failure here shows the placeholder text rather
        // than a toast.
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
            // The record list is cast to ArrayList because setData and the adapter calls take that
            // type.
            setData(it.record as ArrayList<TqRecordBean>)
        }
        mViewModel.tqBindListError.observe(this) {
            // Called without clearShow, so refresh and load-more failures show a toast, while a
            // first-load failure shows the text.
            showError("数据获取失败")
            if (isRefresh) {
                //刷新失败
                binding.storeTqListRefresh.finishRefresh(false)
            } else if (isLoadMore) {
                //加载更多失败
                binding.storeTqListRefresh.finishLoadMore(false)
            }
        }
    }

    override fun viewModelClass(): Class<StoreViewModel> {
        return StoreViewModel::class.java
    }
}

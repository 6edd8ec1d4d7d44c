/*
 * Shows a paged, searchable list of one merchant's stores and decides what tapping a store does,
 * based on the "from" extra. initData reads the extras, and initView wires the toolbar, search,
 * list and pull-to-refresh listeners. Every query goes through queryStoreList, which posts a
 * request to the view model. The answer comes back through the observers set up in observe and is
 * handled by setData or showError. The flags isRefresh, isLoadMore and showLoading are overwritten
 * by each query and read when its answer arrives, so they always describe the most recent request.
 */
package com.brivilin.housekeeperhm.ui.store

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.util.ArrayMap
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo

import androidx.recyclerview.widget.LinearLayoutManager

import com.brivilin.housekeeperhm.App
import com.brivilin.housekeeperhm.adpater.StoreDataAdapter
import com.brivilin.housekeeperhm.base.BaseVmActivity
import com.brivilin.housekeeperhm.databinding.ActivityStoreSelectBinding
import com.brivilin.housekeeperhm.ext.putExtras
import com.brivilin.housekeeperhm.ext.showToast
import com.brivilin.housekeeperhm.model.bean.OpinionBean
import com.brivilin.housekeeperhm.model.bean.StoreDataBean
import com.brivilin.housekeeperhm.ui.devicemanage.SelectDeviceActivity
import com.brivilin.housekeeperhm.view.dialog.BaseDialogFragment
import com.brivilin.housekeeperhm.view.dialog.ListShowDialog
import com.brivilin.housekeeperhm.viewmodel.StoreViewModel
import com.jeremyliao.liveeventbus.LiveEventBus

import unnamed.ActivityHelper

class StoreSelectActivity : BaseVmActivity<StoreViewModel, ActivityStoreSelectBinding>() {

    /**
     * Kind of the most recent query; setData and the error observer read these to decide which
     * refresh-layout calls to make and whether an error is shown as a toast.
     */
    private var isRefresh: Boolean = false
    private var isLoadMore: Boolean = false
    /**
     * Empty when the extra is missing. A value of "1" shows the create button, and "2" adds the
     * ACTIVE filter and returns the picked store as a result. "3" hands the store to device
     * binding, and any other value opens the store detail screen.
     */
    private var from: String = ""
    /**
     * Sent as merchant_no in every query and passed on to the store creation screen.
     */
    private var merchantNo: String = ""

    private val storeDataAdapter = StoreDataAdapter()

    /**
     * Both the toolbar navigation button and the hardware back key end here, so the screen is
     * closed through ActivityHelper rather than the default back handling.
     */
    private fun backProcess() {
        ActivityHelper.finish(StoreSelectActivity::class.java)
    }

    /**
     * Gates the progress dialog in the submitting observer; pull-to-refresh and load-more pass
     * false so only the refresh layout's own indicator shows.
     */
    private var showLoading = true
    /**
     * Next page to request. It is reset to 1 when a query that is not a load-more is answered, and
     * advanced only after a non-empty page arrives. For example, the first page of 10 items moves
     * it to 2, so the next load-more requests page 2.
     */
    private var pageNum = 1
    private fun queryStoreList(
        isShowLoading: Boolean = true,
        refresh: Boolean = false,
        loadMore: Boolean = false,
        searchInput: String = ""
    ) {
        showLoading = isShowLoading
        isRefresh = refresh
        isLoadMore = loadMore
        val data = ArrayMap<String, Any>().apply {
            // Only load-more uses the stored page; every other query asks for page 1. For example,
            // after two full pages pageNum is 3, so load-more requests 3 while a search requests
            // 1.
            this["page_num"] = if (loadMore) pageNum else 1
            this["page_size"] = 10
            this["merchant_no"] = merchantNo
            // An empty search text leaves search_msg out of the request entirely.
            if (searchInput.isNotEmpty()) {
                this["search_msg"] = searchInput
            }
            //只查询“营业中”的门店
            if (from == "2") {
                this["status"] = "ACTIVE"
            }
        }
        // Nothing is returned here; the response reaches setData or showError through the
        // view-model observers.
        mViewModel.postQueryStoreList(data)
    }


    private fun setClick() {
        binding.titleActivity.apply {
            this.toolBarRightTv.setOnClickListener {
                ActivityHelper.startActivity(
                    StoreCreateActivity::class.java,
                    mapOf("merchantNo" to merchantNo)
                )
            }
            toolBar.setNavigationOnClickListener { backProcess() }
        }
        binding.searchTv.setOnClickListener {
            hideSoftKeyboard()
            // A search is a plain query, so it clears both refresh flags, starts again at page 1
            // and shows the progress dialog.
            queryStoreList(searchInput = binding.searchEt.text.toString())
        }

        binding.searchEt.setOnEditorActionListener { _, actionId, _ ->
            when (actionId) {
                //监听回车键点击
                EditorInfo.IME_ACTION_SEND, EditorInfo.IME_ACTION_SEARCH, EditorInfo.IME_ACTION_GO,
                EditorInfo.IME_ACTION_DONE, EditorInfo.IME_ACTION_NEXT -> {
                    hideSoftKeyboard()
                    queryStoreList(searchInput = binding.searchEt.text.toString())
                    // Returning true consumes the listed IME actions; any other action returns
                    // false and keeps its default handling.
                    return@setOnEditorActionListener true
                }
            }
            return@setOnEditorActionListener false
        }
    }

    private fun setData(list: List<StoreDataBean>) {
        // Any answer that is not a load-more is treated as a first page, even if pageNum had
        // advanced during earlier paging.
        if (!isLoadMore) pageNum = 1
        binding.storeSelectRefresh.finishRefresh()
        when (list.isNotEmpty()) {
            true -> {
                // A first page replaces the adapter's contents and scrolls back to the top instead
                // of appending.
                if (pageNum == 1) {
                    showList(list)
                    binding.storeListRv.scrollToPosition(0)
                    binding.storeSelectRefresh.setEnableLoadMore(true)
                } else {
                    //添加数据到列表
                    storeDataAdapter.addData(list)
                }
                // The threshold of 10 matches page_size. For example, a second page of 7 items
                // marks the end, while a full page of 10 leaves load-more open.
                if (list.size < 10) {
                    //已全部加载完成
                    binding.storeSelectRefresh.finishLoadMoreWithNoMoreData()
                } else if (pageNum > 1) {
                    binding.storeSelectRefresh.finishLoadMore()
                }
                // A full first page clears any earlier no-more-data state so paging can resume.
                if (pageNum == 1 && list.size >= 10) {
                    binding.storeSelectRefresh.resetNoMoreData()
                }
                pageNum++
            }
            false -> {
                when {
                    // An empty first page passes clearShow=true, so the empty-state text replaces
                    // the list even during a refresh. An empty later page only ends load-more.
                    pageNum == 1 -> {
                        showError("\u672a\u67e5\u8be2\u5230\u6570\u636e", true)
                    }
                    else -> {
                        binding.storeSelectRefresh.finishLoadMoreWithNoMoreData()
                    }
                }
                if (isRefresh) {
                    binding.storeSelectRefresh.finishRefresh(true)
                }
            }
        }
    }

    private fun showError(text: String, clearShow: Boolean = false) {
        // Refresh and load-more errors only toast and keep the current list. Plain queries, or
        // calls with clearShow, hide the list, show the text and disable load-more.
        if ((isRefresh || isLoadMore) && !clearShow) {
            App.instance.showToast(text)
        } else {
            binding.storeListRv.visibility = View.GONE
            binding.storeNothingTv.visibility = View.VISIBLE
            binding.storeNothingTv.text = text
            binding.storeSelectRefresh.setEnableLoadMore(false)
        }
    }

    /**
     * Restores list visibility after an earlier empty or error state hid it.
     */
    private fun showList(list: List<StoreDataBean>) {
        storeDataAdapter.setList(list)
        binding.storeListRv.visibility = View.VISIBLE
        binding.storeNothingTv.visibility = View.GONE
    }

    private fun showListDialog(list: List<OpinionBean>) {
        val bundle = Bundle().apply {
            this.putBoolean("dialog_back", true)
            this.putBoolean("dialog_cancelable_touch_out_side", false)
        }
        // The nullable cast means a null instance skips the setText, setDataList and show calls
        // below.
        val listShowDialog = BaseDialogFragment.newInstance(ListShowDialog::class.java, bundle) as ListShowDialog?
        listShowDialog?.setText("\u672a\u901a\u8fc7\u539f\u56e0", "\u786e\u5b9a")
        listShowDialog?.setDataList(list)
        listShowDialog?.show(supportFragmentManager, StoreSelectActivity::class.simpleName)
    }

    override fun viewModelClass(): Class<StoreViewModel> = StoreViewModel::class.java

    override fun initData() {
        // Missing extras fall back to empty strings; an empty merchantNo is still sent in the
        // query.
        from = intent.getStringExtra("from") ?: ""
        merchantNo = intent.getStringExtra("merchantNo") ?: ""
    }

    override fun initView() {
        showTitle("\u9009\u62e9\u95e8\u5e97", binding.titleActivity)
        if (from == "1") {
            binding.titleActivity.toolBarRightTv.visibility = View.VISIBLE
            binding.titleActivity.toolBarRightTv.text = "\u521b\u5efa\u95e8\u5e97"
        }
        setClick()
        val linearLayoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        binding.storeListRv.layoutManager = linearLayoutManager
        binding.storeListRv.adapter = storeDataAdapter
        storeDataAdapter.setOnItemClickListener { adapter, _, position ->
            val storeDataBean = adapter.getItem(position) as StoreDataBean
            when(from){
                "2"->{
                    //返回门店编号
                    val bundle = Intent().apply {
                        putExtras(
                            "storeNo" to (storeDataBean.storeNo ?: ""),
                            "storeName" to (storeDataBean.storeName ?: "")
                        )
                    }
                    // Null store fields are returned as empty strings so the caller always
                    // receives both keys.
                    setResult(Activity.RESULT_OK, bundle)
                    ActivityHelper.finish(StoreSelectActivity::class.java)
                }
                "3"->{
                    //通知设备绑定流程所选门店，并跳转到设备选择
                    LiveEventBus
                        .get("device_bind_selected_store", StoreDataBean::class.java)
                        .post(storeDataBean)
                    // Null merchant or store numbers are passed on as empty strings.
                    val pair = Pair("merchantNo", storeDataBean.merchantNo ?: "")
                    val pair2 = Pair("storeNo", storeDataBean.storeNo ?: "")
                    ActivityHelper.startActivity(
                        SelectDeviceActivity::class.java,
                        mapOf(pair, pair2)
                    )
                }
                else->{
                    // Values are passed as they are, possibly null; the store's merchantNo goes
                    // under the key userNo.
                    val map = ArrayMap<String, Any?>().apply {
                        this["storeNo"] = storeDataBean.storeNo
                        this["userNo"] = storeDataBean.merchantNo
                    }
                    ActivityHelper.startActivity(
                        StoreInfoDetailActivity::class.java,
                        map
                    )
                }
            }
        }

        //下拉刷新和上拉加载
        binding.storeSelectRefresh.apply {
            this.setOnRefreshListener {
                // Both gestures reuse the current search text so paging stays within the same
                // filtered results.
                queryStoreList(isShowLoading = false, refresh = true , searchInput = binding.searchEt.text.toString())
            }
            this.setOnLoadMoreListener {
                queryStoreList(isShowLoading = false, loadMore = true , searchInput = binding.searchEt.text.toString())
            }
        }
    }

    override fun observe() {
        super.observe()
        // Loading state is shown only when the latest query asked for it.
        mViewModel.submitting.observe(this) {
            if (showLoading) {
                if (it) showProgressDialog(2131820756) else dismissProgressDialog()
            }
        }
        mViewModel.queryListResult.observe(this) {
            setData(it.list)
        }
        mViewModel.queryListError.observe(this) {
            // Called without clearShow, so refresh and load-more failures only toast, while a
            // plain query failure shows the empty-state text. Either way, any pending refresh or
            // load-more is then finished as failed.
            showError("\u6570\u636e\u83b7\u53d6\u5931\u8d25")
            if (isRefresh) {
                binding.storeSelectRefresh.finishRefresh(false)
            } else if (isLoadMore) {
                binding.storeSelectRefresh.finishLoadMore(false)
            }
        }
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        // Consumes the back key so the screen closes only through backProcess.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            backProcess()
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun onResume() {
        super.onResume()
        // This runs on every resume, including after returning from store creation, and reloads
        // page 1 with the search field's current text.
        queryStoreList(searchInput = binding.searchEt.text.toString())
    }
}

/*
 * Shows a paged, searchable list of stores and lets the user pick exactly one, then passes the
 * choice on according to the "from" extra. initData reads the extras, initView checks the mode and
 * wires the views, and getData builds the request parameters for one of two view-model calls.
 * Results arrive through observe into setData, which either replaces or extends the list.
 * isRefresh and pagNum are shared by every request path and decide which page is asked for and
 * whether the response replaces or appends. singleChoice toggles one row and drives the confirm
 * button through hasSelected.
 */
package com.brivilin.housekeeperhm.ui.devicemanage

import android.content.Intent
import android.util.ArrayMap
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager

import com.alibaba.fastjson.JSON
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.chad.library.adapter.base.listener.OnLoadMoreListener
import com.brivilin.housekeeperhm.R
import com.brivilin.housekeeperhm.adpater.SelectStoreAdapter
import com.brivilin.housekeeperhm.base.BaseVmActivity
import com.brivilin.housekeeperhm.databinding.ActivitySelectstoreBinding
import com.brivilin.housekeeperhm.ext.putExtras
import com.brivilin.housekeeperhm.model.bean.RspStoreListData
import com.brivilin.housekeeperhm.model.bean.StoreDataBean
import com.brivilin.housekeeperhm.viewmodel.SelectStoreViewModel
import com.jeremyliao.liveeventbus.LiveEventBus
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshListener

import unnamed.ActivityHelper
import unnamed.LoadMoreStatus
import unnamed.setLoadMoreStatus

class SelectStoreActivity : BaseVmActivity<SelectStoreViewModel, ActivitySelectstoreBinding>() {

    /**
     * Only "1" or "2" keep the screen open; the value picks the parameter keys, the view-model
     * call and what the confirm button does.
     */
    private var from = ""
    /**
     * Filled only in mode "2"; in mode "1" it stays empty and is never sent.
     */
    private var merchantNo = ""
    private lateinit var selectStoreAdapter: SelectStoreAdapter
    /**
     * True means the next response replaces the list and resets paging; false means it is
     * appended. Every caller sets it before calling getData.
     */
    private var isRefresh = true
    /**
     * Page counter, raised before each load-more request and lowered again if that request fails.
     */
    private var pagNum = 1
    private val hasSelected = MutableLiveData(false)
    /**
     * Assigned only in singleChoice when a row becomes selected; the confirm button that reads it
     * stays disabled until then.
     */
    private lateinit var selectedItem: StoreDataBean
    /**
     * Mirrors the adapter's rows so that a click position indexes the same store here.
     */
    private var pageAllData = ArrayList<StoreDataBean>()
    /**
     * Snapshot of isRefresh taken per request, so the progress dialog appears for refreshes and
     * searches but not for load-more.
     */
    private var showLoading = true

    override fun viewModelClass(): Class<SelectStoreViewModel> = SelectStoreViewModel::class.java

    override fun initData() {
        from = intent.getStringExtra("from") ?: ""
        merchantNo = if (from == "2") intent.getStringExtra("merchantNo") ?: "" else ""
    }

    override fun initView() {
        // Any other mode closes the screen at once and returns before views, adapter or requests
        // are set up.
        if (!arrayOf("1", "2").contains(from)) {
            ActivityHelper.finish(SelectStoreActivity::class.java)
            return
        }
        showTitle(title = "选择门店", binding.titleActivity)
        if (from == "2")
            binding.storeSelectNextTv.text = "确定"
        setClick()
        binding.storeSelectRv.layoutManager = LinearLayoutManager(this)
        initAdapter()
        getData()
    }

    private fun getData() {
        showLoading = isRefresh
        val prams = ArrayMap<String, Any>()
        val pageSize = 10
        if (from == "2") {
            // A refresh always asks for page 1 whatever pagNum holds; after two load-mores pagNum
            // is 3, so the next load-more sends 3.
            prams["pageNum"] = if (isRefresh) 1 else pagNum
            prams["pageSize"] = pageSize
            if (merchantNo.isNotEmpty())
                prams["merchantNo"] = merchantNo
            // The search field is read on every call, load-more included, so paging continues with
            // whatever text is in the field at that moment.
            if (binding.searchEt.text.toString().isNotEmpty())
                prams["storeName"] = binding.searchEt.text.toString()
            mViewModel.postBindStores(prams)
            return
        }
        // Mode "1" uses snake_case keys and a different request from mode "2".
        prams["page_num"] = if (isRefresh) 1 else pagNum
        prams["page_size"] = pageSize
        if (binding.searchEt.text.toString().isNotEmpty())
            prams["store_name"] = binding.searchEt.text.toString()
        mViewModel.postQueryStoreList(prams)
    }

    private fun initAdapter() {
        selectStoreAdapter = SelectStoreAdapter()
        selectStoreAdapter.setOnItemClickListener(object : OnItemClickListener {
            override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                singleChoice(position)
            }
        })
        selectStoreAdapter.loadMoreModule.setOnLoadMoreListener(object : OnLoadMoreListener {
            override fun onLoadMore() {
                // Cleared before pagNum is raised so getData sends the new page number and setData
                // appends the result.
                isRefresh = false
                pagNum++
                getData()
            }
        })
        binding.storeSelectRv.adapter = selectStoreAdapter
    }

    private fun setClick() {
        binding.searchTv.setOnClickListener {
            hideSoftKeyboard()
            isRefresh = true
            getData()
        }
        binding.searchEt.setOnEditorActionListener(object : TextView.OnEditorActionListener {
            override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
                // Any of these keyboard actions runs the same search as tapping the search button.
                if (actionId == EditorInfo.IME_ACTION_SEARCH || actionId == EditorInfo.IME_ACTION_GO
                    || actionId == EditorInfo.IME_ACTION_NEXT || actionId == EditorInfo.IME_ACTION_SEND
                    || actionId == EditorInfo.IME_ACTION_DONE
                ) {
                    hideSoftKeyboard()
                    isRefresh = true
                    getData()
                    return true
                }
                return false
            }
        })
        binding.storeSelectRefresh.setOnRefreshListener(object : OnRefreshListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                isRefresh = true
                getData()
            }
        })
        binding.storeSelectNextTv.setOnClickListener {
            // Mode "1" publishes the chosen store on the event bus and opens device selection with
            // its merchant and store numbers.
            if (from == "1") {
                LiveEventBus.get("device_bind_selected_store", StoreDataBean::class.java)
                    .post(selectedItem)
                ActivityHelper.startActivity(
                    SelectDeviceActivity::class.java,
                    mapOf(
                        "merchantNo" to (selectedItem.merchantNo ?: ""),
                        "storeNo" to (selectedItem.storeNo ?: "")
                    )
                )
            } else if (from == "2") {
                val intent = Intent()
                // Mode "2" returns the chosen store to the caller as a JSON string under
                // "storeData".
                intent.putExtras("storeData" to JSON.toJSONString(selectedItem))
                setResult(RESULT_OK, intent)
                ActivityHelper.finish(SelectStoreActivity::class.java)
            }
        }
    }

    override fun observe() {
        super.observe()
        //网络请求加载中状态
        mViewModel.submitting.observe(this, Observer {
            if (showLoading) {
                if (it) {
                    showProgressDialog(R.string.requesting)
                } else {
                    dismissProgressDialog()
                }
            }
        })
        mViewModel.queryListResult.observe(this, Observer {
            setData(it)
        })
        // A failed refresh stops the pull-to-refresh spinner as failed; a failed load-more rolls
        // pagNum back so a retry asks for the same page again.
        mViewModel.requestFail.observe(this, Observer {
            if (isRefresh)
                binding.storeSelectRefresh.finishRefresh(false)
            else {
                pagNum--
                selectStoreAdapter.loadMoreModule.setLoadMoreStatus(LoadMoreStatus.ERROR)
            }
        })
        // The confirm button is enabled only while a row is selected.
        hasSelected.observe(this, Observer {
            binding.storeSelectNextTv.isEnabled = it
        })
    }

    private fun setData(storePage: RspStoreListData) {
        // Paging restarts after any refresh or search.
        if (isRefresh) pagNum = 1
        if (isRefresh) {
            if (storePage.list.isEmpty()) {
                binding.storeNothingTv.visibility = View.VISIBLE
                binding.storeSelectRv.visibility = View.GONE
            } else {
                binding.storeNothingTv.visibility = View.GONE
                binding.storeSelectRv.visibility = View.VISIBLE
                pageAllData = storePage.list as ArrayList<StoreDataBean>
                selectStoreAdapter.setList(storePage.list)
                // A page shorter than the page size of 10 means there is nothing more to load. For
                // example, 7 rows ends paging at once.
                if (storePage.list.size < 10)
                    selectStoreAdapter.loadMoreModule.setLoadMoreStatus(LoadMoreStatus.END)
            }
            binding.storeSelectRefresh.finishRefresh()
            // The rows were replaced, so any earlier selection no longer applies and the button is
            // disabled again.
            hasSelected.value = false
        } else {
            // An empty appended page ends paging and leaves the shown rows unchanged.
            if (storePage.list.isEmpty()) {
                selectStoreAdapter.loadMoreModule.setLoadMoreStatus(LoadMoreStatus.END)
            } else {
                pageAllData.addAll(storePage.list)
                selectStoreAdapter.addData(storePage.list)
                if (storePage.list.size < 10)
                    selectStoreAdapter.loadMoreModule.setLoadMoreStatus(LoadMoreStatus.END)
                else
                    selectStoreAdapter.loadMoreModule.setLoadMoreStatus(LoadMoreStatus.COMPLETED)
            }
        }
    }

    /**
     * 单选
     */
    private fun singleChoice(position: Int) {
        // Tapping the selected row deselects it and disables the button; tapping another row
        // selects it and clears every other row. For example, with row 2 selected, a tap on row 4
        // leaves only 4 selected.
        val allSize = pageAllData.size
        for (position1 in 0 until allSize) {
            if (position1 == position) {
                val selected = !pageAllData[position1].isSelect
                pageAllData[position1].isSelect = selected
                hasSelected.value = selected
                if (selected) {
                    selectedItem = pageAllData[position1]
                }
            } else {
                if (pageAllData[position1].isSelect) pageAllData[position1].isSelect = false
            }
        }
        // Any row may have changed, so the whole list is redrawn.
        selectStoreAdapter.notifyDataSetChanged()
    }
}

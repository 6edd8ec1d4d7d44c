/*
 * Lets the user bind a POS terminal to a store: it pages the store's terminal numbers into a
 * single-choice list, scans the terminal's QR code into posQrBean, then submits both through
 * PosManagerViewModel. initData must read merchantNo and storeNo from the intent before initView
 * fires the first list request, since every request carries them. List results come back through
 * observe into setData, which advances pageNum and keeps pageAllData in step with the adapter. A
 * bind result either ends the screen after a confirm dialog or, for one product code, first sends
 * an activation request that ends the same way.
 */
package com.brivilin.housekeeperhm.ui.devicemanage

import android.Manifest
import android.content.Intent
import android.util.ArrayMap
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.fastjson.JSON
import com.brivilin.housekeeperhm.R
import com.brivilin.housekeeperhm.adpater.PosTermNoListAdapter
import com.brivilin.housekeeperhm.base.BaseVmActivity
import com.brivilin.housekeeperhm.databinding.ActivityPosAddBinding
import com.brivilin.housekeeperhm.ext.showToast
import com.brivilin.housekeeperhm.model.bean.PosQrBean
import com.brivilin.housekeeperhm.model.bean.TermNoBean
import com.brivilin.housekeeperhm.util.ProductCodeUtil
import com.brivilin.housekeeperhm.view.SimpleItemDecoration
import com.brivilin.housekeeperhm.viewmodel.PosManagerViewModel
import com.tbruyelle.rxpermissions3.RxPermissions
import unnamed.ActivityHelper

class PosAddActivity : BaseVmActivity<PosManagerViewModel, ActivityPosAddBinding>() {

    /**
     * The chosen list row. setData preselects the first row of page one, and singleChoice replaces
     * it. It stays null until a non-empty first page arrives, and while null the bind sends no
     * termNo.
     */
    private var selectedItem: TermNoBean? = null
    /**
     * These two flags are set on every list request to record whether it came from pull-to-refresh
     * or load-more. setData, showError and the error observer read them to pick which indicator to
     * close and whether to toast.
     */
    private var isRefresh = false
    private var isLoadMore = false
    /**
     * The next page to request. It is reset to 1 unless loading more and grows only after a
     * non-empty page: a 20-row first page makes it 2 for the next load-more.
     */
    private var pageNum = 1
    private val pageSize = 20
    /**
     * Assigned only by a scan. Every read sits behind the bind button's check that posTermSnTv is
     * non-empty, and this file writes that text only after a successful parse.
     */
    private lateinit var posQrBean: PosQrBean

    private var merchantNo = ""
    private var storeNo = ""

    /**
     * The backing list for single selection, whose indices must match adapter positions. Page one
     * assigns the same list passed to showList, and later pages are inserted at the adapter's
     * index.
     */
    private var pageAllData = ArrayList<TermNoBean>()

    private val posTermNoListAdapter = PosTermNoListAdapter()

    private val startScanActivity =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult())
        { result ->
            if (result.resultCode == RESULT_OK) {
                // The serial label is cleared first, so a rejected scan leaves the bind button
                // blocked.
                binding.posTermSnTv.text = ""
                val content = result.data?.getStringExtra("scanResult") ?: ""
                if (content.isNotEmpty()) {
                    try {
                        // A parse exception falls through to the invalid-code toast, as does a
                        // parsed code whose term_sn is empty.
                        posQrBean = JSON.parseObject(content, PosQrBean::class.java)
                        if (posQrBean.term_sn.isNotEmpty()) {
                            binding.posTermSnTv.text = "设备序列号：${posQrBean.term_sn}"
                            showToast("扫描成功")
                            // Returning here skips the invalid-code toast that every other path of
                            // an OK result reaches.
                            return@registerForActivityResult
                        }
                    } catch (e: Exception) {
                    }
                }
                showToast("您扫描的二维码不正确")
            }
        }

    private fun postPosBind() {
        val params = ArrayMap<String, Any>()
        params["merchantNo"] = merchantNo
        params["storeNo"] = storeNo
        selectedItem?.let {
            // The sentinel row that setData appends carries this literal as termNo. Choosing it
            // sends no termNo, the same as having no selection.
            if (it.termNo != "不需要收单") {
                params["termNo"] = it.termNo
            }
        }
        params["termModel"] = posQrBean.term_model
        params["termSn"] = posQrBean.term_sn
        params["termType"] = posQrBean.term_type
        params["vendorCode"] = posQrBean.vendor_code
        mViewModel.postPosBind(params)
    }

    /**
     * With the default arguments a plain call is an initial load: both flags are false and pageNum
     * is reset to 1.
     */
    private fun postPosTermNoList(refresh: Boolean = false, loadMore: Boolean = false) {
        isRefresh = refresh
        isLoadMore = loadMore
        if (!isLoadMore) pageNum = 1
        val params = ArrayMap<String, Any>()
        params["pageNum"] = pageNum
        params["pageSize"] = pageSize
        params["merchantNo"] = merchantNo
        params["storeNo"] = storeNo
        mViewModel.postPosTermNoList(params)
    }

    private fun requestCameraPermission() {
        // ScanActivity is launched only when both camera and storage permissions are granted.
        RxPermissions(this).request(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE).subscribe {
            if (it == true) {
                startScanActivity.launch(Intent(this, ScanActivity::class.java))
            } else {
                showToast("拒绝权限不能使用相应功能")
            }
        }
    }

    private fun setClick() {
        binding.posTermNoListRefresh.setOnRefreshListener {
            postPosTermNoList(true)
        }
        binding.posInputScanIv.setOnClickListener {
            requestCameraPermission()
        }
        binding.posBindTv.setOnClickListener {
            if (!canClickable()) return@setOnClickListener
            // An empty label means no valid scan, and posQrBean may still be uninitialized, so the
            // bind is refused.
            if (binding.posTermSnTv.text.isEmpty()) {
                showToast("请扫描二维码")
                return@setOnClickListener
            }
            postPosBind()
        }
    }

    private fun setData(newData: ArrayList<TermNoBean>) {
        if (newData.isNotEmpty()) {
            if (pageNum == 1) {
                // Page one preselects its first row and appends the sentinel row last.
                newData[0].isSelect = true
                selectedItem = newData[0]

                newData.add(TermNoBean("不需要收单"))
                showList(newData)
                pageAllData = newData
            } else {
                // insert before the trailing "不需要收单" item
                val index = posTermNoListAdapter.itemCount - 2
                posTermNoListAdapter.addData(index, newData)
                // Inserting at the same index keeps pageAllData aligned with the adapter, so
                // singleChoice indices match click positions.
                pageAllData.addAll(index, newData)
            }

            // A short page, e.g. 7 rows against pageSize 20, ends loading, and loadMoreEnd gets
            // true only when that page is the first. A full later page just completes the current
            // load-more.
            if (newData.size < pageSize) {
                posTermNoListAdapter.loadMoreModule.loadMoreEnd(pageNum == 1)
            } else if (pageNum > 1) {
                posTermNoListAdapter.loadMoreModule.loadMoreComplete()
            }
            if (isRefresh) binding.posTermNoListRefresh.finishRefresh()
            // pageNum moves on only for a non-empty page, so after an empty result the next
            // request asks for the same page.
            pageNum++
        } else {
            // An empty first page hides the list without a toast. An empty later page only ends
            // load-more.
            if (pageNum == 1) {
                showError("未绑定任何POS终端", true)
            } else {
                posTermNoListAdapter.loadMoreModule.loadMoreEnd()
            }
            if (isRefresh) binding.posTermNoListRefresh.finishRefresh(true)
        }
    }

    /**
     * For refresh or load-more, clearShow hides the list silently, and without clearShow a toast
     * appears while the list stays visible. An initial load hides the list and shows no text.
     */
    private fun showError(text: String, clearShow: Boolean = false) {
        if (isRefresh || isLoadMore) {
            if (clearShow) {
                binding.posTermNoListRv.visibility = View.GONE
                return
            }
            showToast(text)
        } else {
            binding.posTermNoListRv.visibility = View.GONE
        }
    }

    private fun showList(data: List<TermNoBean>) {
        posTermNoListAdapter.setList(data)
        binding.posTermNoListRv.visibility = View.VISIBLE
    }

    // 单选模式
    private fun singleChoice(position: Int) {
        var isChange = false
        // Walks every row so that only the clicked one stays selected. The adapter is redrawn only
        // when the clicked row turns from unselected to selected.
        for ((index, value) in pageAllData.withIndex()) {
            if (index == position) {
                if (!value.isSelect) {
                    isChange = true
                    value.isSelect = true
                }
                selectedItem = value
            } else {
                if (value.isSelect) {
                    value.isSelect = false
                }
            }
        }
        if (isChange) posTermNoListAdapter.notifyDataSetChanged()
    }

    override fun viewModelClass() = PosManagerViewModel::class.java

    override fun initData() {
        merchantNo = intent.getStringExtra("merchantNo") ?: ""
        storeNo = intent.getStringExtra("storeNo") ?: ""
    }

    override fun initView() {
        showTitle("POS终端", binding.titleActivity)
        setClick()
        binding.posTermNoListRv.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        binding.posTermNoListRv.adapter = posTermNoListAdapter
        binding.posTermNoListRv.addItemDecoration(SimpleItemDecoration(this, ContextCompat.getDrawable(this, R.drawable.shape_item_decorations), 1))

        posTermNoListAdapter.setOnItemClickListener { _, _, position ->
            singleChoice(position)
        }
        posTermNoListAdapter.loadMoreModule.setOnLoadMoreListener {
            postPosTermNoList(loadMore = true)
        }
        postPosTermNoList()
    }

    override fun observe() {
        super.observe()
        mViewModel.submitting.observe(this) {
            if (it) showProgressDialog(R.string.status_progress_submitting) else dismissProgressDialog()
        }
        mViewModel.posTermNoListResult.observe(this) {
            // Wraps each returned item in a TermNoBean before setData applies the paging rules.
            setData(it.list.map { item -> TermNoBean(item) } as ArrayList<TermNoBean>)
        }
        mViewModel.posTermNoListError.observe(this) {
            // clearShow is false, so a failed refresh or load-more toasts, while a failed initial
            // load hides the list.
            showError("数据获取失败", false)
            if (isRefresh) binding.posTermNoListRefresh.finishRefresh(false)
            else if (isLoadMore) {
                binding.posTermNoListRefresh.finishLoadMore(false)
                posTermNoListAdapter.loadMoreModule.loadMoreFail()
            }
        }
        mViewModel.posBindResult.observe(this) {
            // 河马付乐刷需要再调接口激活
            if (ProductCodeUtil.productCode == "河马付乐刷") {
                // Activation sends the scanned serial from posQrBean with the same merchant and
                // store numbers.
                val params = ArrayMap<String, Any>()
                params["merchantNo"] = merchantNo
                params["storeNo"] = storeNo
                params["termSn"] = posQrBean.term_sn
                mViewModel.postPosActiveCode(params)
            } else {
                showConfirmDialog("绑定成功") {
                    ActivityHelper.finish(PosAddActivity::class.java)
                }
            }
        }
        mViewModel.posActiveCodeResult.observe(this) {
            showConfirmDialog("绑定成功") {
                ActivityHelper.finish(PosAddActivity::class.java)
            }
        }
        // The activation error shows the same confirm dialog as its success and finishes this
        // screen.
        mViewModel.posActiveCodeError.observe(this) {
            showConfirmDialog("绑定成功") {
                ActivityHelper.finish(PosAddActivity::class.java)
            }
        }
    }
}

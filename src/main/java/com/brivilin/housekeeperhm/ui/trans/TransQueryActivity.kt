/*
 * Looks up a single trade by order number for the merchant passed as merchantNo, and keeps a list
 * of recent search terms. Input comes from the search button, the keyboard action, a tapped
 * history entry or a camera scan, and all four go through search. search trims the text, moves it
 * to the front of the stored history and posts orderNo and merchantNo to the view model. The
 * history lives in one stored string under HISTORY_KEY, comma-joined and capped at ten entries.
 * Each result from getMerchantTradeInfoResult opens TransDetailActivity with the order number that
 * was searched.
 */
package com.brivilin.housekeeperhm.ui.trans

import android.Manifest
import android.content.Intent
import android.util.ArrayMap
import android.view.inputmethod.EditorInfo

import androidx.activity.result.contract.ActivityResultContracts
import androidx.recyclerview.widget.LinearLayoutManager

import com.brivilin.housekeeperhm.R
import com.brivilin.housekeeperhm.adpater.SearchHistoryAdapter
import com.brivilin.housekeeperhm.base.BaseVmActivity
import com.brivilin.housekeeperhm.databinding.ActivityTransQueryBinding
import com.brivilin.housekeeperhm.ext.getMkvStrValue
import com.brivilin.housekeeperhm.ext.putMkvStrValue
import com.brivilin.housekeeperhm.ext.showToast
import com.brivilin.housekeeperhm.ui.devicemanage.ScanActivity
import com.brivilin.housekeeperhm.viewmodel.TransViewModel
import com.tbruyelle.rxpermissions3.RxPermissions
import io.reactivex.rxjava3.functions.Consumer

import unnamed.ActivityHelper

/**
 * 订单查询，extra: merchantNo；按订单号查询，保留搜索记录
 */
class TransQueryActivity : BaseVmActivity<TransViewModel, ActivityTransQueryBinding>() {
    private val searchHistoryAdapter = SearchHistoryAdapter()
    private var merchantNo = ""
    /**
     * Remembered at search time so the result observer can pass the searched number on to the
     * detail screen.
     */
    private var orderNo = ""

    private val startScanActivity =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == RESULT_OK) {
                // A missing scan result becomes empty text, which search rejects with a toast.
                val scanResult = result.data?.getStringExtra("scanResult") ?: ""
                binding.titleActivityScan.searchEt.setText(scanResult)
                search(scanResult)
            }
        }

    override fun initData() {
        merchantNo = intent.getStringExtra("merchantNo") ?: ""
    }

    override fun initView() {
        with(binding.titleActivityScan) {
            backBtn.setOnClickListener { ActivityHelper.finishTopStackActivity() }
            searchTv.setOnClickListener { search(searchEt.text.toString()) }
            searchEt.setOnEditorActionListener { _, actionId, _ ->
                if (actionId == EditorInfo.IME_ACTION_SEARCH || actionId == EditorInfo.IME_ACTION_DONE) {
                    search(searchEt.text.toString())
                    true
                } else false
            }
            inputScanIv.setOnClickListener {
                // The camera permission is requested on every tap; only a grant launches the
                // scanner, whose result returns through startScanActivity.
                RxPermissions(this@TransQueryActivity).request(Manifest.permission.CAMERA)
                    .subscribe(Consumer<Boolean> { granted ->
                        if (granted == true) {
                            startScanActivity.launch(Intent(this@TransQueryActivity, ScanActivity::class.java))
                        } else {
                            showToast("拒绝权限不能使用相应功能")
                        }
                    })
            }
        }

        binding.searchHistoryRv.layoutManager = LinearLayoutManager(this)
        binding.searchHistoryRv.adapter = searchHistoryAdapter
        searchHistoryAdapter.setOnItemClickListener { _, _, position ->
            val item = searchHistoryAdapter.getItem(position)
            binding.titleActivityScan.searchEt.setText(item)
            search(item)
        }
        binding.clearIv.setOnClickListener {
            // Clearing stores an empty string, which getHistory reads back as an empty list.
            putMkvStrValue(HISTORY_KEY, "")
            searchHistoryAdapter.setList(null)
        }
        searchHistoryAdapter.setList(getHistory())
    }

    /**
     * Splits the stored string on commas and drops empty pieces, so an empty store yields an empty
     * list.
     */
    private fun getHistory(): MutableList<String> =
        getMkvStrValue(HISTORY_KEY).split(",").filter { it.isNotEmpty() }.toMutableList()

    private fun search(input: String) {
        val text = input.trim()
        if (text.isEmpty()) {
            showToast("请输入订单号")
            return
        }
        hideSoftKeyboard()
        // 最近的搜索放在最前
        val history = getHistory()
        // Removing first keeps each term once; e.g. history [B, A, C] and a search for A gives [A,
        // B, C].
        history.remove(text)
        history.add(0, text)
        // Only the ten most recent terms are stored and shown.
        val saved = history.take(10)
        putMkvStrValue(HISTORY_KEY, saved.joinToString(","))
        searchHistoryAdapter.setList(saved)

        orderNo = text
        val map = ArrayMap<String, Any>()
        map["orderNo"] = text
        map["merchantNo"] = merchantNo
        mViewModel.postGetMerchantTradeInfo(map)
    }

    override fun observe() {
        super.observe()
        mViewModel.submitting.observe(this) { if (it) showProgressDialog(R.string.loading) else dismissProgressDialog() }
        mViewModel.getMerchantTradeInfoResult.observe(this) {
            // Opens the detail screen on each result, carrying the trade data together with the
            // order and merchant numbers.
            ActivityHelper.startActivity(
                TransDetailActivity::class.java,
                mapOf("transDetailBean" to it, "orderNo" to orderNo, "merchantNo" to merchantNo)
            )
        }
    }

    override fun viewModelClass() = TransViewModel::class.java

    companion object {
        private const val HISTORY_KEY = "TRANS_SEARCH_HISTORY"
    }
}

/*
 * Shows a merchant's devices in a paged list of 10 per page and opens a device-specific screen
 * when a row is tapped. Each request stores its flags in fields, and setData reads those flags
 * when the view model's deviceQueryResult arrives. From them it decides whether to replace or
 * append rows and which refresh-layout finish call to make. initView reads the merchantNo and
 * deviceInfoBean that initData takes from the intent, so initData has to run first. onResume
 * reloads page 1 each time the screen comes to the front.
 */
package com.brivilin.housekeeperhm.ui.devicemanage

import android.util.ArrayMap
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import com.brivilin.housekeeperhm.App
import com.brivilin.housekeeperhm.R
import com.brivilin.housekeeperhm.adpater.StoreDeviceAdapter
import com.brivilin.housekeeperhm.base.BaseVmActivity
import com.brivilin.housekeeperhm.databinding.ActivityDeviceMangementBinding
import com.brivilin.housekeeperhm.ext.showToast
import com.brivilin.housekeeperhm.model.bean.DeviceInfoBean
import com.brivilin.housekeeperhm.ui.store.StoreSelectActivity
import com.brivilin.housekeeperhm.viewmodel.DeviceQueryViewModel

import unnamed.ActivityHelper

// 设备管理
class DeviceManagementActivity : BaseVmActivity<DeviceQueryViewModel,
        ActivityDeviceMangementBinding>() {
    /**
     * Single device passed in through the "DeviceInfoData" extra; when present, initView lists it
     * and turns off both pull gestures.
     */
    private var deviceInfoBean: DeviceInfoBean? = null
    /**
     * These flags describe only the latest request, and setData and showError read them when its
     * response comes back.
     */
    private var isLoadMore = false
    private var isRefresh = false
    private val storeDataAdapter = StoreDeviceAdapter()
    /**
     * Empty means no request is ever sent, because both postDeviceByMerchantNo and onResume return
     * early.
     */
    private var merchantNo = ""
    /**
     * Gates the progress dialog in observe: onResume keeps the default true, while pull gestures
     * pass false since the refresh layout shows its own progress.
     */
    private var showLoading = true
    /**
     * Next page to ask for on load-more; after a full first page it becomes 2.
     */
    private var pageNum = 1

    private fun postDeviceByMerchantNo(
        isShowLoading: Boolean = true,
        refresh: Boolean = false,
        loadMore: Boolean = false
    ) {
        if (merchantNo.isEmpty()) return
        showLoading = isShowLoading
        isRefresh = refresh
        isLoadMore = loadMore
        // Anything other than load-more asks for page 1, and setData then resets pageNum and
        // replaces the list instead of appending to it.
        val map = ArrayMap<String, Any>()
        map["pageNum"] = if (loadMore) pageNum else 1
        // Must agree with the size < 10 check in setData that detects the last page.
        map["pageSize"] = 10
        map["merchantNo"] = merchantNo
        mViewModel.postDeviceByMerchantNo(map)
    }

    /**
     * Example: a first load returning 10 rows replaces the list, scrolls to the top, enables
     * load-more and leaves pageNum at 2. A load-more then returning 4 rows appends them, marks no
     * more data, and leaves pageNum at 3.
     */
    private fun setData(list: MutableList<DeviceInfoBean>) {
        // Any response not from load-more is treated as page 1.
        if (!isLoadMore) pageNum = 1
        // A first page clears an earlier no-more-data mark; a short page sets it again below.
        if (pageNum == 1) binding.storeSelectRefresh.setNoMoreData(false)
        if (list.isNotEmpty()) {
            if (pageNum == 1) {
                showList(list)
                binding.deviceSelectRv.scrollToPosition(0)
                binding.storeSelectRefresh.setEnableLoadMore(true)
            } else {
                storeDataAdapter.addData(list)
            }
            // A short page means nothing is left to fetch. A full first page needs no finish call,
            // because no load-more was in progress.
            if (list.size < 10) {
                binding.storeSelectRefresh.finishLoadMoreWithNoMoreData()
            } else {
                if (pageNum > 1) {
                    binding.storeSelectRefresh.finishLoadMore()
                }
            }
            // Only a pull-to-refresh started a refresh that needs finishing.
            if (isRefresh) {
                binding.storeSelectRefresh.finishRefresh()
            }
            // Advances only when rows arrived, so an empty page does not move the counter.
            pageNum++
        } else {
            if (pageNum == 1) {
                // An empty first page swaps the list for the empty-state text and turns off
                // load-more.
                showError("未查询到数据", true)
            } else {
                binding.storeSelectRefresh.finishLoadMoreWithNoMoreData()
            }

            if (isRefresh) {
                binding.storeSelectRefresh.finishRefresh(true)
            }
        }
    }

    /**
     * If a gesture started the request and showView is false, only a toast appears; otherwise the
     * empty-state text replaces the list and load-more is switched off.
     */
    private fun showError(msg: String, showView: Boolean = false) {
        if(isRefresh || isLoadMore) {
            if (showView) {
                binding.deviceSelectRv.visibility = View.GONE
                binding.storeNothingTv.visibility = View.VISIBLE
                binding.storeNothingTv.text = msg
                binding.storeSelectRefresh.setEnableLoadMore(false)
            } else {
                App.instance.showToast(msg)
            }
        }else {
            binding.deviceSelectRv.visibility = View.GONE
            binding.storeNothingTv.visibility = View.VISIBLE
            binding.storeNothingTv.text = msg
            binding.storeSelectRefresh.setEnableLoadMore(false)
        }
    }

    /**
     * Also undoes an earlier showError by hiding the empty text and showing the list again.
     */
    private fun showList(mutableList: MutableList<DeviceInfoBean>) {
        storeDataAdapter.setList(mutableList)
        binding.storeNothingTv.visibility = View.GONE
        binding.deviceSelectRv.visibility = View.VISIBLE
    }

    override fun initData() {
        // A missing extra becomes an empty string, which turns off fetching.
        merchantNo = intent.getStringExtra("merchantNo") ?: ""
        deviceInfoBean = intent.getParcelableExtra("DeviceInfoData")
    }

    override fun initView() {
        binding.deviceSelectRv.let {
            it.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
            it.adapter = storeDataAdapter
            // Dispatches on equipmentType, whose strings match the DEVICE_TYPE_ constants; any
            // other type only shows a toast.
            storeDataAdapter.setOnItemClickListener { _, _, position ->
                val deviceInfoBean = storeDataAdapter.getItem(position)
                val merchantNo = deviceInfoBean.merchantNo
                val storeNo = deviceInfoBean.storeNo
                when (deviceInfoBean.equipmentType) {
                    "TQ" -> {
                        ActivityHelper.startActivity(
                            TqDelActivity::class.java,
                            mapOf("tqNo" to deviceInfoBean.terminalNo)
                        )
                    }

                    "POS" -> {
                        // A null bindNo is passed on as an empty string.
                        val bindNo = deviceInfoBean.bindNo ?: ""
                        // True only for an exact match of the product code string.
                        val leShua = deviceInfoBean.productCode == "河马付乐刷"
                        ActivityHelper.startActivity(
                            PosManagerActivity::class.java,
                            mapOf(
                                "bindNo" to bindNo,
                                "merchantNo" to merchantNo,
                                "leshua" to leShua,
                                "storeNo" to storeNo
                            )
                        )
                    }

                    "CLOUD_PRINTER" -> {
                        val bindNo = deviceInfoBean.bindNo ?: ""
                        ActivityHelper.startActivity(
                            CloudPrinterManagerActivity::class.java,
                            mapOf(
                                "merchantNo" to merchantNo,
                                "storeNo" to storeNo,
                                "bindNo" to bindNo
                            )
                        )
                    }

                    "CLOUD_SPEAKER" -> {
                        ActivityHelper.startActivity(
                            CloudSpeakerManagerActivity::class.java,
                            mapOf(
                                "merchantNo" to merchantNo,
                                "storeNo" to storeNo
                            )
                        )
                    }

                    else -> {
                        showToast("敬请期待")
                    }
                }
            }
        }
        binding.storeSelectRefresh.setOnRefreshListener {
            // Gestures suppress the dialog and tell setData how to finish the refresh layout.
            postDeviceByMerchantNo(false, refresh = true)
        }
        binding.storeSelectRefresh.setOnLoadMoreListener {
            postDeviceByMerchantNo(false, loadMore = true)
        }
        binding.titleActivity.apply {
            showTitle("设备管理", this)
        }

        // A preset device wins over a merchant number, and the bind button is hidden in that case.
        if (this.deviceInfoBean != null) {
            binding.titleActivity.toolBarRightTv.visibility = View.GONE
            binding.storeSelectRefresh.setEnableRefresh(false)
            binding.storeSelectRefresh.setEnableLoadMore(false)
            storeDataAdapter.setList(listOf(this.deviceInfoBean!!))
        } else {
            // With no merchant there is nothing to fetch, so both gestures are disabled and the
            // empty message is shown straight away.
            if (merchantNo.isEmpty()) {
                binding.titleActivity.toolBarRightTv.visibility = View.GONE
                binding.storeSelectRefresh.setEnableRefresh(false)
                binding.storeSelectRefresh.setEnableLoadMore(false)
                showError("未查询到数据", true)
            } else {
                binding.titleActivity.toolBarRightTv.visibility = View.VISIBLE
                binding.titleActivity.toolBarRightTv.text = "设备绑定"
                // Opens store selection for this merchant with "from" set to "3".
                binding.titleActivity.toolBarRightTv.setOnClickListener {
                    ActivityHelper.startActivity(
                        StoreSelectActivity::class.java,
                        mapOf(
                            "merchantNo" to merchantNo,
                            "from" to "3"
                        )
                    )
                }
            }
        }
    }

    override fun observe() {
        super.observe()
        mViewModel.run {
            // showLoading is read when each value is emitted, so it follows whichever request ran
            // last.
            submitting.observe(this@DeviceManagementActivity) { b ->
                if (showLoading) {
                    if (b) showProgressDialog(R.string.common_loading) else dismissProgressDialog()
                }
            }

            // Every result goes through setData, which depends on the flags stored by the request
            // that produced it.
            deviceQueryResult.observe(this@DeviceManagementActivity) { rsp ->
                setData(rsp.list)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        if (merchantNo.isEmpty()) return
        // Runs on every return to this screen, reloading page 1 with the dialog, so changes made
        // on screens opened from here appear when the user comes back.
        postDeviceByMerchantNo()
    }
    companion object{
        /**
         * Same strings as the equipmentType cases matched in the click handler.
         */
        const val DEVICE_TYPE_POS = "POS"
        const val DEVICE_TYPE_TQ = "TQ"
        const val DEVICE_TYPE_CLOUD_SPEAKER = "CLOUD_SPEAKER"
        const val DEVICE_TYPE_CLOUD_PRINTER = "CLOUD_PRINTER"

        const val DEVICE_POS = "pos机"
        const val DEVICE_TQ = "台签收款码"
        const val DEVICE_FACE = "扫脸支付"
        const val DEVICE_LITE = "如意lite"
        const val DEVICE_CLOUD_PRINTER = "云打印"
        const val DEVICE_CLOUD_SPEAKER = "云音箱"
    }
}

/*
 * Lists six device types and opens the matching binding screen for the one tapped. The merchant
 * and store numbers come from the launching Intent in onCreate and are forwarded unchanged, as a
 * map, to whichever list or add screen is started. Items without a target screen only show a
 * toast. Items are matched by their display name, so the list labels and the when branches must
 * stay identical.
 */
package com.brivilin.housekeeperhm.ui.devicemanage

import android.os.Bundle

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.brivilin.housekeeperhm.R
import com.brivilin.housekeeperhm.adpater.DeviceSelectAdapter
import com.brivilin.housekeeperhm.base.BaseActivity
import com.brivilin.housekeeperhm.databinding.ActivitySelectDeviceBinding
import com.brivilin.housekeeperhm.ext.showToast
import com.brivilin.housekeeperhm.model.bean.DeviceBean

import unnamed.ActivityHelper

class SelectDeviceActivity : BaseActivity<ActivitySelectDeviceBinding>(){
    private val deviceSelectAdapter = DeviceSelectAdapter()

    /**
     * Stays empty when the launching Intent carries no "merchantNo" extra; the empty string is
     * then forwarded as it is.
     */
    private var merchantNo: String = ""
    private var storeNo: String = ""

    private fun initView() {
        val titleActivity = binding.titleActivity
        showTitle("绑定设备",titleActivity)
        binding.deviceSelectRv.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL,false)
        binding.deviceSelectRv.adapter = deviceSelectAdapter
        deviceSelectAdapter.setList(
            listOf(
                DeviceBean(R.mipmap.device_select_golden, "台签收款码"),
                DeviceBean(R.mipmap.device_select_pos, "pos机"),
                DeviceBean(R.mipmap.device_select_yxg, "云音箱"),
                DeviceBean(R.mipmap.device_select_ydy, "云打印"),
                DeviceBean(R.mipmap.device_select_rylite, "如意lite"),
                DeviceBean(R.mipmap.device_select_ssd, "扫脸支付"),
            )
        )
        // The fields are read at tap time, so they hold the values set in onCreate.
        deviceSelectAdapter.setOnItemClickListener { adapter, view, position ->
            val deviceBean = adapter.getItem(position) as DeviceBean
            // Matching is on the label text: renaming an item in the list above without changing
            // it here sends that item to the toast branch.
            when (deviceBean.deviceName) {
                "台签收款码" -> {
                    ActivityHelper.startActivity(TqListActivity::class.java, mapOf("merchantNo" to merchantNo,"storeNo" to storeNo))
                }
                "pos机" -> {
                    ActivityHelper.startActivity(PosTermListActivity::class.java, mapOf("merchantNo" to merchantNo,"storeNo" to storeNo))
                }
                "云打印" -> {
                    ActivityHelper.startActivity(CloudPrinterListActivity::class.java, mapOf("merchantNo" to merchantNo,"storeNo" to storeNo))
                }
                "云音箱" -> {
                    ActivityHelper.startActivity(CloudSpeakerAddActivity::class.java, mapOf("merchantNo" to merchantNo,"storeNo" to storeNo))
                }
                else -> {
                    showToast("敬请期待")
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Read before initView so both values are set before any item can be tapped.
        merchantNo = intent.getStringExtra("merchantNo") ?: ""
        storeNo = intent.getStringExtra("storeNo") ?: ""
        initView()
    }
}

/*
 * Binds the scanned device number to a chosen store. tqNo arrives as an intent extra, and the
 * merchant and store come from a sticky bus event that also fills the labels. Confirm checks both
 * values, then posts merchant_no, store_id and tq_no through postTqBind. Any emitted bind result
 * opens BindResultActivity and closes this screen.
 */
package com.brivilin.housekeeperhm.ui.devicemanage

import android.util.ArrayMap

import androidx.lifecycle.Observer

import com.brivilin.housekeeperhm.R
import com.brivilin.housekeeperhm.base.BaseVmActivity
import com.brivilin.housekeeperhm.databinding.ActivityBindDeviceBinding
import com.brivilin.housekeeperhm.ext.getMkvStrValue
import com.brivilin.housekeeperhm.ext.showToast
import com.brivilin.housekeeperhm.model.bean.StoreDataBean
import com.brivilin.housekeeperhm.viewmodel.TqManagerViewModel

import unnamed.ActivityHelper
import unnamed.Bus

class BindDeviceActivity : BaseVmActivity<TqManagerViewModel, ActivityBindDeviceBinding>() {

    private var tqNo = ""
    private var storeNo = ""

    private fun setClick() {
        binding.cancelTv.setOnClickListener {
            ActivityHelper.finish(BindDeviceActivity::class.java)
        }
        binding.confirmTv.setOnClickListener {
            when {
                // tqNo is checked first, so if both values are empty only the device-number toast
                // appears.
                tqNo.isEmpty() -> {
                    showToast("台签编号为空")
                }

                storeNo.isNullOrEmpty() -> {
                    showToast("门店编号为空")
                }

                else -> {
                    val params = ArrayMap<String, String>()
                    // The merchant number is read back from the label the bus observer filled; the
                    // storeNo check above ensures a store event has arrived.
                    params["merchant_no"] = binding.merchantNoTv.text.toString()
                    params["store_id"] = storeNo
                    params["tq_no"] = tqNo
                    mViewModel.postTqBind(params)
                }
            }
        }
    }

    override fun initData() {
        tqNo = intent.getStringExtra("tqNo") ?: ""
    }

    override fun initView() {
        showTitle("扫码绑定设备", binding.titleActivity)
        binding.dlNameTv.text = getMkvStrValue("AGENT_NAME")
        binding.tqTv.text = tqNo
        setClick()
    }

    override fun observe() {
        super.observe()
        mViewModel.apply {
            submitting.observe(this@BindDeviceActivity, Observer {
                if (it) {
                    showProgressDialog(R.string.empty_view_loading)
                } else {
                    dismissProgressDialog()
                }
            })

            tqBindResult.observe(this@BindDeviceActivity, Observer {
                // Finishing this screen after starting the result screen means leaving the result
                // screen does not return here.
                ActivityHelper.startActivity(BindResultActivity::class.java)
                ActivityHelper.finish(BindDeviceActivity::class.java)
            })
        }

        // A sticky observer also receives a store posted before this screen subscribed, such as
        // one picked on an earlier screen.
        Bus.with<StoreDataBean>("device_bind_selected_store").observeSticky(this, Observer {
            binding.merchantNameTv.text = it.merchantName
            binding.merchantNoTv.text = it.merchantNo
            binding.storeNameTv.text = it.storeName
            // The !! throws a NullPointerException if the event carries a null storeNo.
            storeNo = it.storeNo!!
        })
    }

    override fun viewModelClass(): Class<TqManagerViewModel> = TqManagerViewModel::class.java

}

/*
 * Lists the pay ways a merchant already has and lets the user register one of them manually.
 * initView wires the adapter and requests the existing pay ways, whose result fills the list.
 * Tapping a row asks for confirmation, and confirming sends a register request built from that
 * row's bankWayCode and payWayCode.
 */
package com.brivilin.housekeeperhm.ui.channelregister

import android.util.ArrayMap
import androidx.recyclerview.widget.LinearLayoutManager
import com.brivilin.housekeeperhm.R
import com.brivilin.housekeeperhm.adpater.HandImportAdapter
import com.brivilin.housekeeperhm.base.BaseVmActivity
import com.brivilin.housekeeperhm.databinding.ActivityHandImportBinding
import com.brivilin.housekeeperhm.model.bean.RspExistPayWayBean
import com.brivilin.housekeeperhm.viewmodel.HandImportViewModel

class HandImportActivity : BaseVmActivity<HandImportViewModel, ActivityHandImportBinding>() {
    private val handImportAdapter = HandImportAdapter()
    /**
     * Set from the intent in initData; empty if the extra is missing.
     */
    var merchantNo = ""

    private fun postExistPayWay(){
        val map = ArrayMap<String,String>()
        map["merchantNo"] = merchantNo
        mViewModel.postExistPayWay(map)
    }

    override fun initView() {
        showTitle("手动进件",binding.titleActivity)
        binding.existPayWayListRv.layoutManager = LinearLayoutManager(this,LinearLayoutManager.VERTICAL,false)
        binding.existPayWayListRv.adapter = handImportAdapter
        handImportAdapter.setOnItemClickListener { adapters, _, position ->
            val item = adapters.getItem(position) as RspExistPayWayBean
            val map = ArrayMap<String,String?>()
            map["merchantNo"] = merchantNo
            map["bankWayCode"] = item.bankWayCode
            map["payWayCode"] = item.payWayCode
            showConfirmDialog("是否需要进件?","否","是"){
                // The map is built at tap time, so the request carries the tapped row's codes.
                mViewModel.postRegister(map as Map<String, Any>)
            }
        }
        postExistPayWay()
    }

    override fun initData() {
        merchantNo = intent.getStringExtra("merchantNo") ?:""
    }

    override fun viewModelClass(): Class<HandImportViewModel> = HandImportViewModel::class.java

    override fun observe() {
        super.observe()
        mViewModel.run{
            submitting.observe(this@HandImportActivity) {
                if (it) showProgressDialog(R.string.submitting) else dismissProgressDialog()
            }
            existPayWayResult.observe(this@HandImportActivity){
                handImportAdapter.setList(it)
            }
            registerResult.observe(this@HandImportActivity){
                // Only success is observed here; this class sets no observer for a register error.
                showMessageWindow("进件成功")
            }
        }
    }
}

/*
 * Finds a merchant's UNION_POS channel and its sub-merchant number, then opens the terminal list
 * with the merchant and bank way codes. At startup it fetches the pay-way list, takes bankWayCode
 * from the UNION_POS entry, and closes the screen when there is no such entry or the request
 * fails. The confirm button first sends the sub-merchant query; when that result arrives, its text
 * changes to the copy label, later clicks copy the number, and the next button becomes enabled.
 */
package com.brivilin.housekeeperhm.ui.channelregister

import android.util.ArrayMap
import com.brivilin.housekeeperhm.R
import com.brivilin.housekeeperhm.base.BaseVmActivity
import com.brivilin.housekeeperhm.databinding.ActivityUnionPosQueryBinding
import com.brivilin.housekeeperhm.ext.copyTextIntoClipboard
import com.brivilin.housekeeperhm.viewmodel.UnionPosQueryViewModel
import unnamed.ActivityHelper

/**
 * 收单信息查询
 */
class UnionPosQueryActivity :
    BaseVmActivity<UnionPosQueryViewModel, ActivityUnionPosQueryBinding>() {

    private var merchantNo: String = ""
    /**
     * Filled from the UNION_POS entry of the pay-way list and empty until that response arrives;
     * it is sent with both the sub-merchant query and the terminal list launch.
     */
    private var bankWayCode: String = ""

    override fun observe() {
        super.observe()
        mViewModel.submitting.observe(this) {
            if (it) {
                showProgressDialog(R.string.waiting_qr_code)
            } else {
                dismissProgressDialog()
            }
        }

        mViewModel.payWayListResult.observe(this) {
            // Every entry is scanned, so if several are UNION_POS the last one's bankWayCode is
            // kept.
            it.forEach { rspPayWayBean ->
                if (rspPayWayBean.payWayCode == "UNION_POS") {
                    bankWayCode = rspPayWayBean.bankWayCode
                }
            }
            // Still empty after the scan means no UNION_POS channel exists, so the screen closes.
            if (bankWayCode.isEmpty()) {
                ActivityHelper.finish(UnionPosQueryActivity::class.java)
            }
        }

        mViewModel.payWayListError.observe(this) {
            ActivityHelper.finish(UnionPosQueryActivity::class.java)
        }

        mViewModel.channelMerchantResult.observe(this) {
            binding.merchantNoTv.text = it.subMerchantNo
            // The button text is the only state that switches this button from querying to
            // copying.
            binding.confirmTv.text = "复制"
            binding.unionPosQueryNextTv.isEnabled = true
        }
    }

    override fun initData() {
        merchantNo = intent.getStringExtra("merchantNo").orEmpty()
    }

    override fun initView() {
        showTitle("收单信息查询",binding.titleActivity)
        // Kept disabled until a sub-merchant result arrives, so the terminal list never opens
        // without one.
        binding.unionPosQueryNextTv.isEnabled = false
        setClick()
        getPayWayList()
    }


    private fun setClick() {
        binding.confirmTv.setOnClickListener {
            // The action is chosen by comparing the displayed text with the copy label set after a
            // successful query.
            if (binding.confirmTv.text.toString() == "复制") {
                copyTextIntoClipboard(binding.merchantNoTv.text.toString(),"Label")
                showMessageWindow("复制成功")
            } else {
                queryChannelMerchant()
            }
        }
        binding.unionPosQueryNextTv.setOnClickListener {
            val paramsMap = ArrayMap<String, String>().apply {
                this["merchantNo"] = merchantNo
                this["bankWayCode"] = bankWayCode
            }
            // Both values are handed to the next screen through the params map.
            ActivityHelper.startActivity(UnionPosTerminalListActivity::class.java,paramsMap)
        }
    }

    //查询渠道
    private fun getPayWayList() {
        val paramsMap = ArrayMap<String, String>().apply {
            this["merchantNo"] = merchantNo
        }
        mViewModel.postPayWayList(paramsMap)
    }

    //查询子商户信息
    private fun queryChannelMerchant() {
        val paramsMap = ArrayMap<String, Any>().apply {
            this["pageNum"] = 0
            this["pageSize"] = 0
            this["merchantNo"] = merchantNo
            this["bankWayCode"] = bankWayCode
            // The same pay way code used to pick bankWayCode from the pay-way list.
            this["payWayCode"] = "UNION_POS"
        }
        mViewModel.postQueryChannelMerchant(paramsMap)
    }

    override fun viewModelClass(): Class<UnionPosQueryViewModel> {
        return UnionPosQueryViewModel::class.java
    }
}

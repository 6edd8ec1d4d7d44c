/*
 * Shows one settlement record that the launching Intent passes under the "detail" key: initData
 * reads that record, and initView then copies its fields into the bound text views, turning the
 * settlement type and status codes into display text.
 */
package com.brivilin.housekeeperhm.ui.settlement

import android.annotation.SuppressLint
import android.text.TextUtils
import com.brivilin.housekeeperhm.base.BaseVmActivity
import com.brivilin.housekeeperhm.databinding.ActivitySettlementDetailBinding
import com.brivilin.housekeeperhm.model.bean.SettlementBean
import com.brivilin.housekeeperhm.util.StringUtil
import com.brivilin.housekeeperhm.viewmodel.MerchantQueryViewModel

class SettlementDetailActivity : BaseVmActivity<MerchantQueryViewModel, ActivitySettlementDetailBinding>() {
    private var settlement: SettlementBean? = null


    override fun initData() {
        super.initData()
        // If the extra is missing this yields null, and initView then fills none of the fields.
        settlement=intent.getSerializableExtra("detail") as SettlementBean?

    }
    @SuppressLint("SetTextI18n")
    override fun initView() {
        showTitle("结算详情", binding.titleActivity)
        settlement?.let {
            binding.tvName.text=it.accountName
            binding.tvNo.text=it.bankName
            binding.tvOrderNo.text=it.accountNo
            // The type code "T1" is displayed as "D1", and every other value is shown unchanged.
            binding.tvType.text= if(it.settType=="T1"){"D1"}else{it.settType}
            binding.tvMoney.text= StringUtil.formatAmount(it.proxyAmount)
            binding.tvOrder.text=it.proxyNo
            binding.tvTime.text=it.createTime
            // A null or empty status counts as success. "02" means processing. "01" means failed,
            // with a redrawn note only when redrawStatus equals "REDRAW". Any other code is also
            // shown as success.
            val state = if (TextUtils.isEmpty(it.status)) "结算成功" else when (it.status) {
                "02" -> "处理中"
                "01" ->
                    if (TextUtils.equals("REDRAW", it.redrawStatus)) "结算失败(已重划)" else "结算失败"
                else -> "结算成功"
            }
            binding.tvStatus.text=state
            // A null or empty response message is shown as "-".
            binding.tvTip.text =if(it.origRespMsg.isNullOrEmpty()) "-" else it.origRespMsg
        }
    }

    override fun observe() {
        super.observe()
        mViewModel.apply {

        }
    }

    override fun viewModelClass() = MerchantQueryViewModel::class.java
}

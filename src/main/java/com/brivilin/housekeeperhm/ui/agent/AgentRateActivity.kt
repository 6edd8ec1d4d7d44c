/*
 * Shows the signing rates of one agent, whose number is read from the intent extra "AGENT_NO".
 * initData stores that number, and initView sets up the list and sends it in the query. observe
 * links the progress dialog to the submitting state. It also filters each result: only the first
 * S0_PROXY row and the first T0_ADVANCE row are kept, while rows of every other type stay in their
 * order before being appended to the adapter.
 */
package com.brivilin.housekeeperhm.ui.agent

import android.text.TextUtils
import android.util.ArrayMap

import androidx.recyclerview.widget.LinearLayoutManager

import com.brivilin.housekeeperhm.R
import com.brivilin.housekeeperhm.adpater.NewAgentRateAdapter
import com.brivilin.housekeeperhm.base.BaseVmActivity
import com.brivilin.housekeeperhm.databinding.ActivityAgentRateBinding
import com.brivilin.housekeeperhm.model.bean.NewAgentRateBean
import com.brivilin.housekeeperhm.viewmodel.AgentViewModel

/**
 * 签约费率
 */
class AgentRateActivity : BaseVmActivity<AgentViewModel, ActivityAgentRateBinding>() {

    private var rateAdapter = NewAgentRateAdapter()
    private var agentNo: String = ""

    override fun initData() {
        // A missing extra becomes an empty string, which is then sent as agent_no.
        agentNo = intent.getStringExtra("AGENT_NO") ?: ""
    }

    override fun initView() {
        showTitle("签约费率", binding.titleActivity)
        binding.rvRate.layoutManager = LinearLayoutManager(this)
        binding.rvRate.adapter = rateAdapter
        postAgentRate()
    }

    private fun postAgentRate() {
        val map = ArrayMap<String, Any>()
        map["agent_no"] = agentNo
        mViewModel.queryRateResult(map)
    }

    override fun observe() {
        super.observe()
        mViewModel.submitting.observe(this) {
            if (it) showProgressDialog(R.string.CIV_android_12) else dismissProgressDialog()
        }
        mViewModel.queryRateResult.observe(this) { data ->
            //S0_PROXY、T0_ADVANCE 每种类型只保留第一条数据，其余类型全部保留
            val list = arrayListOf<NewAgentRateBean>()
            // These flags record whether the first row of each limited type has already been kept.
            var isAddRateTypeCodeT0ADVANCE = false
            var isAddRateTypeCodeS0PROXY = false
            data.forEach {
                // For example, the rows S0_PROXY, X, S0_PROXY, T0_ADVANCE, T0_ADVANCE become
                // S0_PROXY, X, T0_ADVANCE.
                if (TextUtils.equals(
                        it.rateTypeCode,
                        "S0_PROXY"
                    ) || TextUtils.equals(it.rateTypeCode, "T0_ADVANCE")
                ) {
                    if (TextUtils.equals(
                            it.rateTypeCode,
                            "S0_PROXY"
                        ) && !isAddRateTypeCodeS0PROXY
                    ) {
                        list.add(it)
                        isAddRateTypeCodeS0PROXY = true
                    }
                    if (TextUtils.equals(
                            it.rateTypeCode,
                            "T0_ADVANCE"
                        ) && !isAddRateTypeCodeT0ADVANCE
                    ) {
                        list.add(it)
                        isAddRateTypeCodeT0ADVANCE = true
                    }
                } else {
                    list.add(it)
                }
            }
            // addData appends, so each result adds to any rows already shown rather than replacing
            // them.
            rateAdapter.addData(list)
        }
    }

    override fun viewModelClass(): Class<AgentViewModel> = AgentViewModel::class.java
}

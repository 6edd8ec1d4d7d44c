/*
 * Shows a menu grid for one agent, whose number and name come from the launching intent. Tapping a
 * cell opens the matching detail screen and passes the same agent number. initView uses the
 * agentName filled by initData for the title. The cell positions follow the order of the title and
 * icon lists.
 */
package com.brivilin.housekeeperhm.ui.agent

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.widget.AdapterView

import com.brivilin.housekeeperhm.R
import com.brivilin.housekeeperhm.adpater.GridMenuAdapter
import com.brivilin.housekeeperhm.base.BaseVmActivity
import com.brivilin.housekeeperhm.databinding.ActivityAgentDetailBinding
import com.brivilin.housekeeperhm.viewmodel.AgentViewModel

import unnamed.ActivityHelper

class AgentDetailActivity : BaseVmActivity<AgentViewModel, ActivityAgentDetailBinding>() {

    /**
     * Stays empty when the intent has no agent number; it is passed on unchanged to each child
     * screen.
     */
    private var agentNo = ""
    private var agentName = ""

    override fun viewModelClass(): Class<AgentViewModel> = AgentViewModel::class.java

    private fun initGridView() {
        binding.merchantGvTitle.text = "商户"
        val titleList = listOf("基本信息", "交易统计", "签约费率")
        // Must match titleList in order and count, since the adapter pairs icons and titles by
        // index and the click handler maps positions 0 to 2 to screens.
        val iconList = listOf(R.mipmap.me_client_detailed, R.mipmap.icon_agent_transaction, R.mipmap.me_agent_intro)
        binding.merchantGv.adapter = GridMenuAdapter(this, iconList, titleList)
        // A transparent selector removes the default highlight on a tapped cell.
        binding.merchantGv.selector = ColorDrawable(Color.TRANSPARENT)
    }

    private fun setGridItemClick() {
        binding.merchantGv.onItemClickListener = object : AdapterView.OnItemClickListener {
            override fun onItemClick(
                parent: AdapterView<*>?,
                view: View?,
                position: Int,
                id: Long
            ) {
                // Positions follow titleList: 0 basic info, 1 transaction statistics, 2 signed
                // rates; any other position does nothing. Each target gets the agent number under
                // the key AGENT_NO.
                when (position) {
                    0 -> {
                        ActivityHelper.startActivity(AgentInfoActivity::class.java, mapOf("AGENT_NO" to agentNo))
                    }
                    1 -> {
                        ActivityHelper.startActivity(AgentTransactionActivity::class.java, mapOf("AGENT_NO" to agentNo))
                    }
                    2 -> {
                        ActivityHelper.startActivity(AgentRateActivity::class.java, mapOf("AGENT_NO" to agentNo))
                    }
                }
            }
        }
    }

    override fun initData() {
        agentNo = intent.getStringExtra("AGENT_NO") ?: ""
        // Uses a generic label for the title when no name is passed.
        agentName = intent.getStringExtra("AGENT_NAME") ?: "代理商"
    }

    override fun initView() {
        showTitle(agentName, binding.titleActivity)
        initGridView()
        setGridItemClick()
    }
}

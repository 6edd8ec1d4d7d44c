/*
 * Loads and shows the basic profile of one agent, named by the AGENT_NO intent extra, and lets the
 * user copy a shown field with a long press. initView registers the long-press handlers and then
 * posts the query. The view model's queryInfoResult fills the text views, submitting toggles a
 * progress dialog, and requestFail closes the screen. The type and superior-institution fields are
 * derived from agentLevel codes 1 to 3.
 */
package com.brivilin.housekeeperhm.ui.agent

import android.util.ArrayMap
import android.view.View
import android.widget.Toast

import androidx.lifecycle.Observer

import com.brivilin.housekeeperhm.R
import com.brivilin.housekeeperhm.base.BaseVmActivity
import com.brivilin.housekeeperhm.databinding.ActivityAgentInfoBinding
import com.brivilin.housekeeperhm.ext.copyTextIntoClipboard
import com.brivilin.housekeeperhm.ext.showToast
import com.brivilin.housekeeperhm.util.DateUtils
import com.brivilin.housekeeperhm.viewmodel.AgentViewModel

import unnamed.ActivityHelper

class AgentInfoActivity : BaseVmActivity<AgentViewModel, ActivityAgentInfoBinding>() {

    private var agentNo = ""

    override fun viewModelClass(): Class<AgentViewModel> = AgentViewModel::class.java

    /**
     * The request holds the single key agent_no; if the intent had no number, an empty string is
     * sent.
     */
    private fun postAgentDetail() {
        val map: MutableMap<String, String> = ArrayMap()
        map["agent_no"] = agentNo
        mViewModel.queryInfoResult(map)
    }

    private fun setClick() {
        // One listener is shared by all ten fields, and the view id picks which text is copied;
        // ids not listed give an empty string, so nothing is copied.
        val longClick = View.OnLongClickListener {
            val result  = when(it.id){
                R.id.agent_name_tv -> binding.agentNameTv.text.toString()
                R.id.agent_no_tv -> binding.agentNoTv.text.toString()
                R.id.agent_type_tv -> binding.agentTypeTv.text.toString()
                R.id.agent_contact_tv -> binding.agentContactTv.text.toString()
                R.id.agent_phone_tv -> binding.agentPhoneTv.text.toString()
                R.id.create_time_tv -> binding.createTimeTv.text.toString()
                R.id.valid_time_tv -> binding.validTimeTv.text.toString()
                R.id.primary_self_institution_tv -> binding.primarySelfInstitutionTv.text.toString()
                R.id.secondary_self_institution_tv -> binding.secondarySelfInstitutionTv.text.toString()
                R.id.salesman_name_tv -> binding.salesmanNameTv.text.toString()
                else -> ""
            }
            // Skips empty text and the "-" placeholder used for missing values, so only real data
            // is copied. Returning true consumes the long press in every case.
            if(result.isNotEmpty() && result != "-"){
                copyTextIntoClipboard(result)
                showToast("已复制：$result", Toast.LENGTH_SHORT)
            }
            true
        }
        binding.agentNameTv.setOnLongClickListener(longClick)
        binding.agentNoTv.setOnLongClickListener(longClick)
        binding.agentTypeTv.setOnLongClickListener(longClick)
        binding.agentContactTv.setOnLongClickListener(longClick)
        binding.agentPhoneTv.setOnLongClickListener(longClick)
        binding.createTimeTv.setOnLongClickListener(longClick)
        binding.validTimeTv.setOnLongClickListener(longClick)
        binding.primarySelfInstitutionTv.setOnLongClickListener(longClick)
        binding.secondarySelfInstitutionTv.setOnLongClickListener(longClick)
        binding.salesmanNameTv.setOnLongClickListener(longClick)
    }

    override fun initData() {
        agentNo = intent.getStringExtra("AGENT_NO") ?: ""
    }

    override fun initView() {
        showTitle("基本信息", binding.titleActivity)
        setClick()
        postAgentDetail()
    }

    override fun observe() {
        super.observe()
        with(mViewModel) {
            submitting.observe(this@AgentInfoActivity, Observer {
                if (it) {
                    showProgressDialog(R.string.requesting)
                } else {
                    dismissProgressDialog()
                }
            })
            queryInfoResult.observe(this@AgentInfoActivity, Observer {
                binding.agentNameTv.text = it.agentName
                binding.agentNoTv.text = it.agentNo
                // Level 1 is shown as branch company, 2 as agent and 3 as sales team; any other
                // code shows "-".
                binding.agentTypeTv.text = when (it.agentLevel) {
                    1 -> "分公司"
                    2 -> "代理商"
                    3 -> "销售团队"
                    else -> "-"
                }
                binding.agentContactTv.text = it.contactName
                binding.agentPhoneTv.text = it.contactMobile
                binding.createTimeTv.text = it.createTime
                // A null or empty validTime shows "-". Otherwise the value is parsed with the
                // yyyy-MM-dd pattern and formatted again with DateUtils style 3.
                binding.validTimeTv.text =
                    if (it.validTime.isNullOrEmpty()) "-" else {
                        val DATE_PATTERN_FORMAT = "yyyy-MM-dd"
                        DateUtils.formatDate(
                            3,
                            DateUtils.parseDate(
                                it.validTime,
                                DATE_PATTERN_FORMAT
                            )
                        )
                    }
                // The superior fields depend on level. A level 2 agent shows its parent as primary
                // and "-" as secondary. A level 3 team shows parentUpAgentName as primary and
                // parentAgentName as secondary. Level 1 and unknown codes show "-" in both fields.
                binding.primarySelfInstitutionTv.text = when (it.agentLevel) {
                    1 -> "-"
                    2 -> it.parentAgentName
                    3 -> it.parentUpAgentName
                    else -> "-"
                }
                binding.secondarySelfInstitutionTv.text = when (it.agentLevel) {
                    1, 2 -> "-"
                    3 -> it.parentAgentName
                    else -> "-"
                }
                binding.salesmanNameTv.text = it.salesName
            })
            // Any request failure closes this screen through ActivityHelper instead of leaving an
            // empty form.
            requestFail.observe(this@AgentInfoActivity, Observer {
                ActivityHelper.finish(AgentInfoActivity::class.java)
            })
        }
    }
}

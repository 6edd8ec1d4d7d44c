/*
 * Shows a merchant's channel-registration menu, whose buttons depend on the audit state. On start
 * it requests the audit record, and that result's observer paints the status badge and stores a
 * status string in registerStatus. Three of the four rows compare that string to one fixed label
 * before acting, so they stay blocked until an ACTIVE record with code 103 arrives. The register
 * row takes two requests: the pay-way list is fetched, then each UNION_POS entry triggers a
 * register request with its bankWayCode. A failed audit query closes the screen.
 */
package com.brivilin.housekeeperhm.ui.channelregister

import android.util.ArrayMap
import com.alibaba.fastjson.JSON
import com.brivilin.housekeeperhm.R
import com.brivilin.housekeeperhm.base.BaseVmActivity
import com.brivilin.housekeeperhm.databinding.ActivityChannelRegisterMenuBinding
import com.brivilin.housekeeperhm.ext.color
import com.brivilin.housekeeperhm.ext.showToast
import com.brivilin.housekeeperhm.model.api.ApiException
import com.brivilin.housekeeperhm.ui.infoedit.EditUnionPosConfigActivity
import com.brivilin.housekeeperhm.viewmodel.ChannelRegisterViewModel
import unnamed.ActivityHelper

class ChannelRegisterMenuActivity : BaseVmActivity<ChannelRegisterViewModel, ActivityChannelRegisterMenuBinding>() {
    /**
     * Read from the launching intent in initData; empty when the extra is absent, and then
     * requests and launched screens receive an empty value.
     */
    private var merchantNo:String = ""
    /**
     * Holds the label set by the audit observer, or the raw auditResult for unrecognised codes; it
     * stays empty until that observer runs, so the gated rows show the toast.
     */
    private var registerStatus:String = ""

    /**
     * bankWayCode comes from a pay-way list entry and may be null, in which case the map carries a
     * null value.
     */
    private fun channelRegister(bankWayCode:String?){
        val map = ArrayMap<String,String?>()
        map["merchantNo"] = merchantNo
        map["bankWayCode"] = bankWayCode
        map["payWayCode"] = "UNION_POS"
        // Toasts are switched off for the register call, and the result and error observers switch
        // them back on.
        mViewModel.toastControl(false)
        mViewModel.postChannelRegister(map as Map<String, Any>)
    }

    private fun getPayWayList(){
        val map = ArrayMap<String,String>()
        map["merchantNo"] = merchantNo
        mViewModel.postPayWayList(map)
    }

    private fun queryAuditStatus(){
        val map = ArrayMap<String,String>()
        map["merchantNo"] = merchantNo
        mViewModel.postFindByAudit(map)
    }

    private fun setClick(){
        binding.channelRegisterRl.setOnClickListener {
            // Exact match against the label set for code 103; any other value, including empty
            // before the audit answer arrives, only shows the toast.
            if (registerStatus == "审核通过"){
                getPayWayList()
            }else{
                showToast(this,"审核通过后才能点击该按键",0)
            }
        }
        binding.infoAddRl.setOnClickListener {
            val map = ArrayMap<String,String>()
            map["status"] = registerStatus
            map["merchantNo"] = merchantNo
            // The only row that is not gated; it passes the current status string along with
            // merchantNo.
            ActivityHelper.startActivity(EditUnionPosConfigActivity::class.java,map)
        }
        binding.infoQueryRl.setOnClickListener {
            if (registerStatus == "审核通过"){
                val map = ArrayMap<String,String>()
                map["merchantNo"] = merchantNo
                ActivityHelper.startActivity(UnionPosQueryActivity::class.java,map)
            }else{
                showToast(this,"审核通过后才能点击该按键",0)
            }
        }
        binding.terminalAddRl.setOnClickListener {
            if (registerStatus == "审核通过"){
                val map = ArrayMap<String,String>()
                map["merchantNo"] = merchantNo
                ActivityHelper.startActivity(TerminalAddActivity::class.java,map)
            }else{
                showToast(this,"审核通过后才能点击该按键",0)
            }
        }
    }

    override fun initView() {
        showTitle("渠道进件信息",binding.titleActivity)
        setClick()
        queryAuditStatus()
    }

    override fun initData() {
        merchantNo = intent.getStringExtra("merchantNo") ?:""
    }

    override fun viewModelClass(): Class<ChannelRegisterViewModel> = ChannelRegisterViewModel::class.java

    override fun observe() {
        super.observe()
        mViewModel.run{
            submitting.observe(this@ChannelRegisterMenuActivity) {
                if (it) showProgressDialog(R.string.submitting) else dismissProgressDialog()
            }
            payWayListResult.observe(this@ChannelRegisterMenuActivity){
                // Each UNION_POS entry sends its own register request, so two such entries mean
                // two requests; with none, nothing is sent and no feedback appears.
                for (list in it){
                    if (list.payWayCode == "UNION_POS"){
                        channelRegister(list.bankWayCode)
                    }
                }
            }
            findByAuditResult.observe(this@ChannelRegisterMenuActivity){
                // fastjson's getString returns null for a missing key, so a record without status
                // fails the ACTIVE check and leaves the badge and registerStatus unchanged.
                val json = JSON.parseObject(it)
                val status = json.getString("status")
                // Defaulting to empty lets the else branch tell a missing code from an
                // unrecognised one.
                val auditResult = json.getString("auditResult") ?: ""
                if (status == "ACTIVE"){
                    when(auditResult){
                        "104" -> {
                            binding.statusTv.text = "审核中"
                            binding.statusTv.setBackgroundResource(R.drawable.audit_bg2)
                            binding.statusTv.setTextColor(color(R.color.color_audit_status2))
                            registerStatus = "审核中"
                        }
                        "103" -> {
                            binding.statusTv.text = "审核通过"
                            binding.statusTv.setBackgroundResource(R.drawable.audit_bg1)
                            binding.statusTv.setTextColor(color(R.color.color_audit_status1))
                            registerStatus = "审核通过"
                        }
                        "102" -> {
                            binding.statusTv.text = "审核驳回"
                            binding.statusTv.setBackgroundResource(R.drawable.audit_bg3)
                            binding.statusTv.setTextColor(color(R.color.color_audit_status3))
                            registerStatus = "审核驳回"
                        }
                        else -> {
                            // A non-empty unknown code gets a neutral label styled like 104; an
                            // empty one leaves the badge as it was. Either way registerStatus
                            // takes the raw code, e.g. "105" is stored as "105", which does not
                            // match the approved label.
                            if (auditResult.isNotEmpty()){
                                binding.statusTv.text = "未知状态"
                                binding.statusTv.setBackgroundResource(R.drawable.audit_bg2)
                                binding.statusTv.setTextColor(color(R.color.color_audit_status2))
                            }
                            registerStatus = auditResult
                        }
                    }
                }
            }
            findByAuditError.observe(this@ChannelRegisterMenuActivity){
                ActivityHelper.finish(ChannelRegisterMenuActivity::class.java)
            }
            channelRegisterResult.observe(this@ChannelRegisterMenuActivity){
                showConfirmDialog("进件成功")
                toastControl(true)
            }
            channelRegisterError.observe(this@ChannelRegisterMenuActivity){
                if (it is ApiException){
                    // Only an ApiException produces a dialog; other failures just turn toasts back
                    // on.
                    showConfirmDialog(it.message)
                }
                toastControl(true)
            }
        }
    }
}

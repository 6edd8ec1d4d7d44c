/*
 * Shows a merchant's basic details on one screen. initData reads the merchant number from the
 * launching intent, and initView sets the title, wires long-press copying and sends the detail
 * request. observe then fills the text views from the view model's results. The merchant number is
 * kept in a field between initData and initView, so the request carries the intended value only if
 * initData runs first; a load error passes this class to ActivityHelper.finish.
 */
package com.brivilin.housekeeperhm.ui

import android.util.ArrayMap
import android.view.View
import com.brivilin.housekeeperhm.R
import com.brivilin.housekeeperhm.base.BaseVmActivity
import com.brivilin.housekeeperhm.databinding.ActivityBasicInfoBinding
import com.brivilin.housekeeperhm.ext.copyTextIntoClipboard
import com.brivilin.housekeeperhm.ext.showToast
import com.brivilin.housekeeperhm.util.StringUtil
import com.brivilin.housekeeperhm.viewmodel.BasicInfoViewModel
import unnamed.ActivityHelper

/**
 * 基本信息
 */
class BasicInfoActivity :
    BaseVmActivity<BasicInfoViewModel, ActivityBasicInfoBinding>() {
    /**
     * Empty until initData reads the "merchantNo" extra, and stays empty when that extra is
     * absent, in which case the request is sent with an empty user_no.
     */
    private var merchantNo = ""
    /** 请求数据 */
    private fun postMerchantDetailed() {
        // The request carries one entry, "user_no", set to the merchant number read in initData.
        val params = ArrayMap<String, String>()
        params["user_no"] = merchantNo
        mViewModel.postMerchantDetailed(params)
    }

    /**
     * 设置长按复制效果
     * */
    private fun setClick() {
        binding.apply {
            // One listener is shared by all thirteen detail views and picks the text by the
            // pressed view's id, so a new copyable field needs both a when branch and a
            // setOnLongClickListener call below.
            val longClick =
                View.OnLongClickListener { v ->
                    var value = ""
                    // Ids with no branch leave value empty, so nothing is copied for them.
                    when (v.id) {
                        //商户名称
                        R.id.merchant_short_name_tv -> {
                            value = binding.merchantShortNameTv.text.toString()
                        }
                        //商户编号
                        R.id.merchant_no_tv -> {
                            value = binding.merchantNoTv.text.toString()
                        }
                        //商户类型
                        R.id.merchant_type_tv -> {
                            value = binding.merchantTypeTv.text.toString()
                        }
                        //企业性质
                        R.id.enterprise_nature_tv -> {
                            value = binding.enterpriseNatureTv.text.toString()
                        }
                        //清算方式
                        R.id.liquid_mode_tv -> {
                            value = binding.liquidModeTv.text.toString()
                        }
                        //商户性质
                        R.id.merchant_nature_tv -> {
                            value = binding.merchantNatureTv.text.toString()
                        }
                        //日交易限额
                        R.id.trans_limit_tv -> {
                            value = binding.transLimitTv.text.toString()
                        }
                        //商户入网方式
                        R.id.import_type_tv -> {
                            value = binding.importTypeTv.text.toString()
                        }
                        //商户入网时间
                        R.id.create_time_tv -> {
                            value = binding.createTimeTv.text.toString()
                        }
                        //商户激活时间
                        R.id.enable_time_tv -> {
                            value = binding.enableTimeTv.text.toString()
                        }
                        //一级服务商
                        R.id.primary_self_institution_tv -> {
                            value = binding.primarySelfInstitutionTv.text.toString()
                        }
                        //二级服务商
                        R.id.secondary_self_institution_tv -> {
                            value = binding.secondarySelfInstitutionTv.text.toString()
                        }
                        //业务员
                        R.id.salesman_name_tv -> {
                            value = binding.salesmanNameTv.text.toString()
                        }
                    }
                    // Empty text and the "-" placeholder are skipped; a view showing "-" causes no
                    // clipboard change and no toast.
                    if (value.isNotEmpty() && value != "-") {//不为"-"
                        //复制文本到剪切板
                        copyTextIntoClipboard(value)
                        //显示提示
                        showToast("已复制：$value", 0)
                    }
                    // Returns true in every case, so the long press counts as handled even when
                    // nothing was copied.
                    true
                }
            binding.merchantShortNameTv.setOnLongClickListener(longClick)
            binding.merchantNoTv.setOnLongClickListener(longClick)
            binding.merchantTypeTv.setOnLongClickListener(longClick)
            binding.enterpriseNatureTv.setOnLongClickListener(longClick)
            binding.liquidModeTv.setOnLongClickListener(longClick)
            binding.merchantNatureTv.setOnLongClickListener(longClick)
            binding.transLimitTv.setOnLongClickListener(longClick)
            binding.importTypeTv.setOnLongClickListener(longClick)
            binding.createTimeTv.setOnLongClickListener(longClick)
            binding.enableTimeTv.setOnLongClickListener(longClick)
            binding.primarySelfInstitutionTv.setOnLongClickListener(longClick)
            binding.secondarySelfInstitutionTv.setOnLongClickListener(longClick)
            binding.salesmanNameTv.setOnLongClickListener(longClick)
        }
    }

    override fun initData() {
        merchantNo = intent.getStringExtra("merchantNo") ?: ""
    }

    override fun initView() {
        showTitle(
            "基本信息",
            binding.titleActivity
        )
        setClick()
        // Runs after setClick and uses the merchantNo set in initData; the request is sent once
        // per initView call.
        postMerchantDetailed()
    }

    override fun observe() {
        // Keeps the base class's observers before adding this screen's own.
        super.observe()
        mViewModel.apply {
            // submitting drives the progress dialog: true shows it and false dismisses it.
            submitting.observe(this@BasicInfoActivity) {
                if (it) {
                    showProgressDialog(2131820756)
                } else {
                    dismissProgressDialog()
                }
            }
            merchantDetailedResult.observe(this@BasicInfoActivity) {
                binding.apply {
                    merchantShortNameTv.text = it.merchantShortName
                    merchantNoTv.text = it.merchantNo
                    merchantTypeTv.text = it.merchantTypeDesc
                    // Only enterpriseNature goes through StringUtil.checkValue; the other text
                    // fields are shown as received.
                    enterpriseNatureTv.text = StringUtil.checkValue(it.enterpriseNature)
                    liquidModeTv.text = it.liquidationMode
                    merchantNatureTv.text = it.channelComps
                    // The limit shown depends on merchant type: "PERSONAL_MERCHANT" uses
                    // onedayTransactionLimit, and any other type uses
                    // onedayTransactionLimitOrdinary. Both values pass through
                    // StringUtil.formatAmount.
                    transLimitTv.text = if (it.merchantType == "PERSONAL_MERCHANT"){
                        StringUtil.formatAmount(it.onedayTransactionLimit)
                    }else{
                        StringUtil.formatAmount(it.onedayTransactionLimitOrdinary)
                    }
                    importTypeTv.text = it.inputType
                    createTimeTv.text = it.createTime
                    enableTimeTv.text = it.activeTime
                    primarySelfInstitutionTv.text = it.firstAgentName
                    secondarySelfInstitutionTv.text = it.secondAgentName
                    salesmanNameTv.text = it.salesName
                }
            }
            // The error value itself is ignored; any emission passes this class to
            // ActivityHelper.finish, without showing any message here.
            merchantDetailedError.observe(this@BasicInfoActivity) {
                ActivityHelper.finish(BasicInfoActivity::class.java)
            }
        }
    }

    /**
     * Names the view model class for the base activity; mViewModel above is used as this type for
     * postMerchantDetailed, submitting, merchantDetailedResult and merchantDetailedError.
     */
    override fun viewModelClass() = BasicInfoViewModel::class.java
}

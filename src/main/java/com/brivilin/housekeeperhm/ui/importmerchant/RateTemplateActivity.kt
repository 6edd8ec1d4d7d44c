/*
 * Runs the rate-setting step of merchant onboarding. It shows one rate section for each pay way
 * chosen earlier, passed in as intent extras, then pre-fills those fields and validates them
 * before moving on. Pre-filling chains network calls: when the cached template holds a copied
 * merchant number, the existing rates are queried first; the default rate bounds for the product
 * code are queried next; only then does fillInData run, with saved template rates overriding both.
 * The SaveTempBean cache, read from and written to local storage under IMPORT_TEMP_CACHE, is the
 * shared state each step reads. On submit, S0 settlement saves the template and opens the S0 rate
 * screen, T1 settlement sends the merchant-creation request directly, and replies come back
 * through the view model observers.
 */
package com.brivilin.housekeeperhm.ui.importmerchant

import android.os.Bundle
import android.util.ArrayMap
import android.view.View
import androidx.lifecycle.Observer
import com.alibaba.fastjson.JSON
import com.brivilin.housekeeperhm.App
import com.brivilin.housekeeperhm.R
import com.brivilin.housekeeperhm.base.BaseVmActivity
import com.brivilin.housekeeperhm.constants.UnionPosConfig
import com.brivilin.housekeeperhm.databinding.ActivityRateTemplateBinding
import com.brivilin.housekeeperhm.ext.getMkvObjectValue
import com.brivilin.housekeeperhm.ext.getMkvStrValue
import com.brivilin.housekeeperhm.ext.putMkvObjectValue
import com.brivilin.housekeeperhm.ext.showToast
import com.brivilin.housekeeperhm.model.bean.DefaultRateBean
import com.brivilin.housekeeperhm.model.bean.RateInfo
import com.brivilin.housekeeperhm.model.bean.RateInfoTempBean
import com.brivilin.housekeeperhm.model.bean.SaveTempBean
import com.brivilin.housekeeperhm.ui.MainActivity
import com.brivilin.housekeeperhm.util.SoftKeyboardFixer
import com.brivilin.housekeeperhm.util.StringUtil
import com.brivilin.housekeeperhm.view.DaiJiTextWatcher
import com.brivilin.housekeeperhm.view.DynamicTextWatcher
import com.brivilin.housekeeperhm.view.dialog.BaseDialogFragment
import com.brivilin.housekeeperhm.view.dialog.MessageDialog
import com.brivilin.housekeeperhm.viewmodel.RateTemplateViewModel
import unnamed.ActivityHelper
import unnamed.Bus
import java.util.UUID

/**
 * 商家进件 -- 选择费率模板页面
 */
class RateTemplateActivity : BaseVmActivity<RateTemplateViewModel, ActivityRateTemplateBinding>() {

    private var copyFromExist = false                                          // 是否是复制已有进件
    private var saveToDraft = false                                            // 是否保存为草稿
    private var merchantType = ""                                              // 商户类型 小微&个体
    private var account_type = ""                                              // 账户类型
    private var productCode = ""                                               // 产品号
    /**
     * When true, fillInData skips the saved template rates, so the rates fetched for the new
     * product are the ones left in the fields.
     */
    private var productCodeChanged = false                                     // 切换了产品
    /**
     * Compared only against UNION_ALL, which selects the two-field UnionPay layout; any other
     * value, including empty, uses the five-field layout in every fill, check and send step.
     */
    private var unionBankWay = ""                                               // 银联类型标识
    private var weChatSelect = false                                           // 是否包含微信支付
    private var alipaySelect = false                                           // 是否包含支付宝支付
    private var unionSelect = false                                            // 是否包含银联支付
    private var sandSelect = false                                             // 是否包含杉德支付
    private var unionPosSelect = false                                         // 是否包含银联收单
    /**
     * Set in initData to S0 only when the cached liquidation_mode equals S+0, otherwise T1; it
     * picks the button text, whether the draft button is shown, and the submit path.
     */
    private var liqModeEn = ""                                                 // 结算模式 S0/T1
    /**
     * Generated once per screen instance in initData and passed to ImportInfoPack, so repeated
     * submits from the same screen reuse the same id.
     */
    private var randomUUID = ""
    /**
     * Cached onboarding template; assigned in initData and reloaded from storage in saveTemp, so
     * nothing may read it before initData runs. Its leshua flag switches UnionPay to a single
     * debit-rate field everywhere in this class.
     */
    private lateinit var mkvObjectValue: SaveTempBean
    /**
     * Rates to pre-fill; starts as one placeholder per selected pay way and is replaced by the
     * query result when a copied merchant's rates are fetched.
     */
    private var rateInfoList = arrayListOf<RateInfo>()
    /**
     * Rate bounds per pay way from the default rate query; it stays empty when that query fails,
     * and then no default is filled in and no range is checked.
     */
    private var defaultRateBeanList = arrayListOf<DefaultRateBean>()

    private fun dealJudge(): Boolean {
        if (alipaySelect) {
            if (binding.payPalRateEt.text.isEmpty()) {
                App.instance.showToast("请填写支付宝支付费率")
                return true
            }
        }
        if (weChatSelect) {
            if (binding.weChatRateEt.text.isEmpty()) {
                App.instance.showToast("请填写微信支付费率")
                return true
            }
        }
        if (sandSelect) {
            if (binding.sandPayRateEt.text.isEmpty()) {
                App.instance.showToast("请填写杉德宝支付费率")
                return true
            }
        }
        if (unionSelect) {
            // Under leshua only the single debit field exists, so the UNION_ALL and five-field
            // checks are skipped.
            if (mkvObjectValue.leshua) {
                if (binding.leshuaJiejiRateEt.text.isEmpty()) {
                    App.instance.showToast("请填写银联支付费率")
                    return true
                }
            } else {
                //银联全能扫标识
                if (unionBankWay == "UNION_ALL") {
                    if (binding.unionAllJiejiRateEt.text.isEmpty()) {
                        App.instance.showToast("请填写银联支付借记卡费率")
                        return true
                    }
                    if (binding.unionAllDaijiRateEt.text.isEmpty()) {
                        App.instance.showToast("请填写银联支付贷记卡费率")
                        return true
                    }

                } else {
                    // Five-field layout, per the messages: debit and credit rate up to 1000 yuan,
                    // debit and credit rate above it, and the debit cap.
                    if (binding.jiejiRateEt.text.isEmpty()) {
                        App.instance.showToast("请填写银联支付借记卡费率")
                        return true
                    }

                    if (binding.daijiRateEt.text.isEmpty()) {
                        App.instance.showToast("请填写银联支付贷记卡费率")
                        return true
                    }

                    if (binding.jiejiDayuRateEt.text.isEmpty()) {
                        App.instance.showToast("请填写银联支付借记卡费率>1000元部分")
                        return true
                    }

                    if (binding.jiejiTopRateEt.text.isEmpty()) {
                        App.instance.showToast("请填写银联支付借记卡费率封顶值")
                        return true
                    }

                    if (binding.daijiDayuRateEt.text.isEmpty()) {
                        App.instance.showToast("请填写银联支付贷记卡费率>1000元部分")
                        return true
                    }
                }
            }
        }

        // The acquiring section always has three fields, whatever the leshua and unionBankWay
        // values are.
        if (unionPosSelect) {
            if (binding.unionPosJiejiRateEt.text.isEmpty()) {
                App.instance.showToast("请填写银联收单借记卡费率")
                return true
            }
            if (binding.unionPosDaijiRateEt.text.isEmpty()) {
                App.instance.showToast("请填写银联收单贷记卡费率")
                return true
            }
            if (binding.unionPosJiejiTopRateEt.text.isEmpty()) {
                App.instance.showToast("请填写银联收单借记卡费率封顶值")
                return true
            }
        }

        //判断费率零界点
        if (judgeRateRange()) {
            return true
        }

        return false
    }

    /**
     * 填入费率：先填入查询接口的费率，模板已保存过费率页则使用模板缓存中的费率
     */
    private fun fillInData() {
        //填入查询接口的费率
        fillInDataUseInquiryData()
        //如果重新修改了 productCode 则费率数据以新的查询接口返回的为准
        if (!productCodeChanged) {
            //费率页已保存过则使用模板缓存里的费率数据
            var isRateInfoPageSaved = if (merchantType == "小微") mkvObjectValue.mb.rate_info_pageSaved == "1" else mkvObjectValue.individualType.settle_type_step4.settle_payWayInfoList_step7.rate_info_pageSaved == "1"
            // rate_info_pageSaved becomes 1 only when saveTemp has run for this template, on the
            // 小微 or individual branch chosen by merchantType. The queried or default values are
            // written first and the saved values overwrite them. Example: the query gives 0.38 for
            // WEIXIN and the template holds 0.45, so the field ends at 0.45.
            if (isRateInfoPageSaved) {
                fillInDataUseSaveTemp()
            }
        }


    }

    /**
     * 填入复制或者新增的进件数据
     */
    private fun fillInDataUseInquiryData() {

        //每种支付方式只处理一次，未选择的支付方式跳过
        var WXRateNotNull = false
        var ALiRateNotNull = false
        var SandFRateNotNull = false
        var unionFRateNotNull = false
        var unionPosRateNotNull = false

        // A flag that is already true means that pay way is done. Unselected ways start as true,
        // so their entries in rateInfoList are ignored.
        if (!alipaySelect) {
            ALiRateNotNull = true
        }
        if (!weChatSelect) {
            WXRateNotNull = true
        }
        if (!sandSelect) {
            SandFRateNotNull = true
        }
        if (!unionSelect) {
            unionFRateNotNull = true
        }
        if (!unionPosSelect) {
            unionPosRateNotNull = true
        }
        // Only the first entry for each pay way is used, because its flag is set right after it is
        // handled. Example: two WEIXIN entries of 0.38 and 0.40 leave 0.38 in the field.
        for (rateInfo in rateInfoList)
            when (rateInfo.payWay) {
                "UNION_PAY" -> {
                    if (!unionFRateNotNull) {
                        // Only the debit rate decides between queried values and defaults. If
                        // rateOneDebit is non-empty and StringUtil.checkRateIsZero does not report
                        // it as zero, all queried UnionPay values for the active layout are
                        // written without checking each one.
                        if (rateInfo.rateOneDebit != "" && !StringUtil.checkRateIsZero(rateInfo.rateOneDebit)) {
                            if (mkvObjectValue.leshua) {
                                binding.leshuaJiejiRateEt.setText(rateInfo.rateOneDebit)
                            } else {
                                //银联全能扫标识
                                if (unionBankWay == "UNION_ALL") {
                                    binding.unionAllJiejiRateEt.setText(rateInfo.rateOneDebit)
                                    binding.unionAllDaijiRateEt.setText(rateInfo.rateOneCredit)

                                } else {
                                    binding.jiejiRateEt.setText(rateInfo.rateOneDebit)
                                    binding.daijiRateEt.setText(rateInfo.rateOneCredit)
                                    binding.jiejiDayuRateEt.setText(rateInfo.rateTwoDebit)
                                    binding.jiejiTopRateEt.setText(rateInfo.rateTwoDebitCap)
                                    binding.daijiDayuRateEt.setText(rateInfo.rateTwoCredit)
                                }
                            }
                        } else {//查询接口的费率为空则用该支付方式的默认最小费率
                            // fillInDefaultRate writes nothing when defaultRateBeanList has no
                            // entry for this pay way, so the field keeps whatever it held.
                            fillInDefaultRate(rateInfo.payWay)
                        }
                        unionFRateNotNull = true
                    }
                }
                "UNION_POS" -> {
                    if (!unionPosRateNotNull) {
                        // Same rule as UNION_PAY: a usable rateOneDebit brings in the credit rate
                        // and the cap (rateTwoDebitCap) unchecked.
                        if (rateInfo.rateOneDebit != "" && !StringUtil.checkRateIsZero(rateInfo.rateOneDebit)) {
                            binding.unionPosJiejiRateEt.setText(rateInfo.rateOneDebit)
                            binding.unionPosDaijiRateEt.setText(rateInfo.rateOneCredit)
                            binding.unionPosJiejiTopRateEt.setText(rateInfo.rateTwoDebitCap)
                        } else {//查询接口的费率为空则用该支付方式的默认最小费率
                            fillInDefaultRate(rateInfo.payWay)
                        }
                        unionPosRateNotNull = true
                    }
                }
                "WEIXIN" -> {
                    if (!WXRateNotNull) {
                        // Single-rate pay ways test payRate instead of rateOneDebit.
                        if (rateInfo.payRate != "" && !StringUtil.checkRateIsZero(rateInfo.payRate)) {
                            binding.weChatRateEt.setText(rateInfo.payRate)
                        } else {//查询接口的费率为空则用该支付方式的默认最小费率
                            fillInDefaultRate(rateInfo.payWay)
                        }
                        WXRateNotNull = true
                    }
                }
                "SANDBAO" -> {
                    if (!SandFRateNotNull) {
                        if (rateInfo.payRate != "" && !StringUtil.checkRateIsZero(rateInfo.payRate)) {
                            binding.sandPayRateEt.setText(rateInfo.payRate)
                        } else {//查询接口的费率为空则用该支付方式的默认最小费率
                            fillInDefaultRate(rateInfo.payWay)
                        }
                        SandFRateNotNull = true

                    }

                }

                "ALIPAY" -> {
                    if (!ALiRateNotNull) {
                        if (rateInfo.payRate != "" && !StringUtil.checkRateIsZero(rateInfo.payRate)) {
                            binding.payPalRateEt.setText(rateInfo.payRate)
                        } else {//查询接口的费率为空则用该支付方式的默认最小费率
                            fillInDefaultRate(rateInfo.payWay)
                        }
                        ALiRateNotNull = true
                    }
                }
            }
    }

    /**
     * 使用保存的模板缓存填入费率
     */
    private fun fillInDataUseSaveTemp() {

        // Reads the rate_info list that saveTemp stored on the branch for the current merchant
        // type. Pay ways missing from that list keep the values set by fillInDataUseInquiryData.
        var saveTempRateInfoList = if (merchantType == "小微") mkvObjectValue.mb.rate_info else mkvObjectValue.individualType.settle_type_step4.settle_payWayInfoList_step7.rate_info
        for (rateInfo in saveTempRateInfoList) {
            // Entries apply in list order, so a later entry for the same pay way overwrites an
            // earlier one. The selection flags are not consulted here.
            when (rateInfo.pay_way) {
                "ALIPAY" -> binding.payPalRateEt.setText(rateInfo.pay_rate)
                "WEIXIN" -> binding.weChatRateEt.setText(rateInfo.pay_rate)
                "SANDBAO" -> binding.sandPayRateEt.setText(rateInfo.pay_rate)
                "UNION_PAY" ->
                    if (mkvObjectValue.leshua) {
                        binding.leshuaJiejiRateEt.setText(rateInfo.rate_one_debit)
                    } else {//银联全能扫标识
                        if (unionBankWay == "UNION_ALL") {
                            binding.unionAllJiejiRateEt.setText(rateInfo.rate_one_debit)
                            binding.unionAllDaijiRateEt.setText(rateInfo.rate_one_credit)
                        } else {
                            binding.jiejiRateEt.setText(rateInfo.rate_one_debit)
                            binding.daijiRateEt.setText(rateInfo.rate_one_credit)
                            binding.jiejiDayuRateEt.setText(rateInfo.rate_two_debit)
                            binding.jiejiTopRateEt.setText(rateInfo.rate_two_debit_cap)
                            binding.daijiDayuRateEt.setText(rateInfo.rate_two_credit)
                        }
                    }
                "UNION_POS" -> {
                    binding.unionPosJiejiRateEt.setText(rateInfo.rate_one_debit)
                    binding.unionPosDaijiRateEt.setText(rateInfo.rate_one_credit)
                    binding.unionPosJiejiTopRateEt.setText(rateInfo.rate_two_debit_cap)
                }
            }

        }
    }

    /**
     * 填入支付方式的默认最小费率
     * @param payWay 支付方式
     */
    private fun fillInDefaultRate(payWay: String) {
        // Uses the first DefaultRateBean whose payWayCode matches; with no match nothing is
        // written. Rate fields get the minimum rates and cap fields get
        // merchantDebitCardTwoCeilingRate, which is the lower cap bound in judgeRateRange. Filled
        // defaults therefore sit on the lower bounds that are later checked.
        defaultRateBeanList.find { it.payWayCode == payWay }?.let {
            when (payWay) {
                "UNION_PAY" -> {
                    if (mkvObjectValue.leshua) {
                        binding.leshuaJiejiRateEt.setText("${it.merchantDebitCardOneMinRate}")
                    } else {//银联全能扫标识
                        if (unionBankWay == "UNION_ALL") {
                            binding.unionAllJiejiRateEt.setText("${it.merchantDebitCardOneMinRate}")
                            binding.unionAllDaijiRateEt.setText("${it.merchantCreditCardOneMinRate}")
                        } else {
                            binding.jiejiRateEt.setText("${it.merchantDebitCardOneMinRate}")
                            binding.daijiRateEt.setText("${it.merchantCreditCardOneMinRate}")
                            binding.jiejiDayuRateEt.setText("${it.merchantDebitCardTwoMinRate}")
                            binding.jiejiTopRateEt.setText("${it.merchantDebitCardTwoCeilingRate}")
                            binding.daijiDayuRateEt.setText("${it.merchantCreditCardTwoMinRate}")
                        }
                    }
                }

                "UNION_POS" -> {
                    binding.unionPosJiejiRateEt.setText("${it.merchantDebitCardOneMinRate}")
                    binding.unionPosDaijiRateEt.setText("${it.merchantCreditCardOneMinRate}")
                    binding.unionPosJiejiTopRateEt.setText("${it.merchantDebitCardTwoCeilingRate}")
                }
                "WEIXIN" -> binding.weChatRateEt.setText("${it.merchantMinRate}")
                "SANDBAO" -> binding.sandPayRateEt.setText("${it.merchantMinRate}")
                "ALIPAY" -> binding.payPalRateEt.setText("${it.merchantMinRate}")
            }
        }

    }

    /**
     * 是否选择了该支付方式
     * @param payWay 支付方式
     */
    private fun getPayWaySelect(payWay: String): Boolean {
        // Any other code returns false, so an unknown pay way never gets a placeholder in initData
        // or in the queryRateResult handling.
        return when (payWay) {
            "ALIPAY" -> alipaySelect
            "WEIXIN" -> weChatSelect
            "UNION_POS" -> unionPosSelect
            "UNION_PAY" -> unionSelect
            "SANDBAO" -> sandSelect
            else -> false
        }
    }

    /**
     * 判断输入的费率是否合理
     */
    private fun judgeRateRange(): Boolean {
        //按各支付方式的默认费率范围校验
        defaultRateBeanList.forEach {

            //银联支付
            if (it.payWayCode == "UNION_PAY" && unionSelect) {
                // Under leshua, UnionPay has one check only: the debit field against the one-part
                // debit bounds. The first failing bound anywhere in this method shows a dialog and
                // returns true, which makes dealJudge stop.
                if (mkvObjectValue.leshua) {
                    if (binding.leshuaJiejiRateEt.text.toString().toDouble() < it.merchantDebitCardOneMinRate || binding.leshuaJiejiRateEt.text.toString().toDouble() > it.merchantDebitCardOneMaxRate) {
                        showConfirmDialog("银联支付费率（≤1000元）应介于 ${it.merchantDebitCardOneMinRate} 和 ${it.merchantDebitCardOneMaxRate} 之间")
                        return true
                    }
                } else {//非乐刷
                    //银联支付借记卡费率应介于 merchant_debit_card_one_min_rate和merchant_debit_card_one_max_rate之间
                    if (unionBankWay == "UNION_ALL") {

                        // UNION_ALL checks only the debit and credit rates against the one-part
                        // bounds; the above-1000 and cap bounds in the same bean are not used.
                        if (binding.unionAllJiejiRateEt.text.toString().toDouble() < it.merchantDebitCardOneMinRate || binding.unionAllJiejiRateEt.text.toString().toDouble() > it.merchantDebitCardOneMaxRate) {
                            showConfirmDialog("银联支付借记卡支付费率应介于 ${it.merchantDebitCardOneMinRate} 和 ${it.merchantDebitCardOneMaxRate} 之间")
                            return true
                        }
                        //银联支付贷记卡支付费率应介于 merchant_credit_card_one_min_rate 和merchant_credit_card_one_max_rate之间
                        if (binding.unionAllDaijiRateEt.text.toString().toDouble() < it.merchantCreditCardOneMinRate || binding.unionAllDaijiRateEt.text.toString().toDouble() > it.merchantCreditCardOneMaxRate) {
                            showConfirmDialog("银联支付贷记卡支付费率应介于 ${it.merchantCreditCardOneMinRate} 和 ${it.merchantCreditCardOneMaxRate} 之间")
                            return true
                        }
                    } else {//非银联全能扫

                        //银联支付借记卡费率（≤1000元）应介于 merchant_debit_card_one_min_rate和merchant_debit_card_one_max_rate之间
                        if (binding.jiejiRateEt.text.toString().toDouble() < it.merchantDebitCardOneMinRate || binding.jiejiRateEt.text.toString().toDouble() > it.merchantDebitCardOneMaxRate) {
                            showConfirmDialog("银联支付借记卡支付费率（≤1000元）应介于 ${it.merchantDebitCardOneMinRate} 和 ${it.merchantDebitCardOneMaxRate} 之间")
                            return true
                        }
                        //银联支付贷记卡支付费率（≤1000元）应介于 merchant_credit_card_one_min_rate 和merchant_credit_card_one_max_rate之间
                        if (binding.daijiRateEt.text.toString().toDouble() < it.merchantCreditCardOneMinRate || binding.daijiRateEt.text.toString().toDouble() > it.merchantCreditCardOneMaxRate) {
                            showConfirmDialog("银联支付贷记卡支付费率（≤1000元）应介于 ${it.merchantCreditCardOneMinRate} 和 ${it.merchantCreditCardOneMaxRate} 之间")
                            return true
                        }

                        //银联支付借记卡支付费率（>1000元）应介于 merchant_debit_card_two_min_rate 和merchant_debit_card_two_max_rate之间
                        if (binding.jiejiDayuRateEt.text.toString().toDouble() < it.merchantDebitCardTwoMinRate || binding.jiejiDayuRateEt.text.toString().toDouble() > it.merchantDebitCardTwoMaxRate) {
                            showConfirmDialog("银联支付借记卡支付费率（>1000元）应介于 ${it.merchantDebitCardTwoMinRate} 和 ${it.merchantDebitCardTwoMaxRate} 之间")
                            return true
                        }
                        //银联支付借记卡费率封顶值（>1000元）应小于等于 merchant_debit_card_two_Highest_rate
                        if (binding.jiejiTopRateEt.text.toString().toDouble() > it.merchantDebitCardTwoHighestRate) {
                            showConfirmDialog("银联支付借记卡费率封顶值（>1000元）应小于等于 ${it.merchantDebitCardTwoHighestRate}")
                            return true
                        }

                        //银联支付借记卡费率封顶值（>1000元）应大于等于 merchant_debit_card_two_ceiling_rate
                        if (binding.jiejiTopRateEt.text.toString().toDouble() < it.merchantDebitCardTwoCeilingRate) {
                            showConfirmDialog("银联支付借记卡费率封顶值（>1000元）应大于等于 ${it.merchantDebitCardTwoCeilingRate}")
                            return true
                        }

                        //银联支付贷记卡费率（>1000元）应介于 merchant_credit_card_two_min_rate 和merchant_credit_card_two_max_rate之间
                        if (binding.daijiDayuRateEt.text.toString().toDouble() < it.merchantCreditCardTwoMinRate || binding.daijiDayuRateEt.text.toString().toDouble() > it.merchantCreditCardTwoMaxRate) {
                            showConfirmDialog("银联支付贷记卡费率（>1000元）应介于 ${it.merchantCreditCardTwoMinRate} 和 ${it.merchantCreditCardTwoMaxRate} 之间")
                            return true
                        }
                    }
                }
            }

            //银联收单
            if (it.payWayCode == "UNION_POS" && unionPosSelect) {
                //银联收单借记卡费率应介于 merchant_debit_card_one_min_rate 和merchant_debit_card_one_max_rate之间
                if (binding.unionPosJiejiRateEt.text.toString().toDouble() < it.merchantDebitCardOneMinRate || binding.unionPosJiejiRateEt.text.toString().toDouble() > it.merchantDebitCardOneMaxRate) {
                    showConfirmDialog("银联收单借记卡费率应介于 ${it.merchantDebitCardOneMinRate} 和 ${it.merchantDebitCardOneMaxRate} 之间")
                    return true
                }

                //银联收单贷记卡费率应介于 merchant_credit_card_one_min_rate 和merchant_credit_card_one_max_rate之间
                if (binding.unionPosDaijiRateEt.text.toString().toDouble() < it.merchantCreditCardOneMinRate || binding.unionPosDaijiRateEt.text.toString().toDouble() > it.merchantCreditCardOneMaxRate) {
                    showConfirmDialog("银联收单贷记卡费率应介于 ${it.merchantCreditCardOneMinRate} 和 ${it.merchantCreditCardOneMaxRate} 之间")
                    return true
                }

                //银联收单借记卡费率封顶值应小于等于 merchant_debit_card_two_Highest_rate
                //银联收单借记卡费率封顶值应大于等于 merchant_debit_card_two_ceiling_rate

                val jiejiTopRate = binding.unionPosJiejiTopRateEt.text.toString()
                // Under leshua the acquiring cap must be a whole number. The text after the first
                // dot is parsed as an Int and any non-zero result rejects the value. Example:
                // 20.00 gives 0 and passes, and 20.5 gives 5 and fails. 20. leaves an empty
                // string, toIntOrNull returns null and it counts as 0.
                if (mkvObjectValue.leshua) {
                    if (jiejiTopRate.contains(".")) {
                        val secondVal = jiejiTopRate.substring(jiejiTopRate.indexOf(".") + 1).toIntOrNull() ?: 0
                        if (secondVal != 0) {
                            showConfirmDialog("银联收单借记卡费率封顶值只能为整数")
                            return true
                        }
                    }
                }
                // Same two cap limits as the five-field UnionPay cap, applied to the acquiring cap
                // after the whole-number check.
                if (binding.unionPosJiejiTopRateEt.text.toString().toDouble() > it.merchantDebitCardTwoHighestRate) {
                    showConfirmDialog("银联收单借记卡费率封顶值应小于等于 ${it.merchantDebitCardTwoHighestRate}")
                    return true
                }
                if (binding.unionPosJiejiTopRateEt.text.toString().toDouble() < it.merchantDebitCardTwoCeilingRate) {
                    showConfirmDialog("银联收单借记卡费率封顶值应大于等于 ${it.merchantDebitCardTwoCeilingRate}")
                    return true
                }

            }
            //微信支付
            if (it.payWayCode == "WEIXIN" && weChatSelect) {
                // Bounds are inclusive. With min 0.30 and max 0.60, both 0.30 and 0.60 pass and
                // 0.29 fails.
                if (binding.weChatRateEt.text.toString().toDouble() < it.merchantMinRate || binding.weChatRateEt.text.toString().toDouble() > it.merchantMaxRate) {
                    showConfirmDialog("微信支付费率应介于 ${it.merchantMinRate} 和 ${it.merchantMaxRate} 之间")
                    return true
                }
            }

            //支付宝支付
            if (it.payWayCode == "ALIPAY" && alipaySelect) {
                if (binding.payPalRateEt.text.toString().toDouble() < it.merchantMinRate || binding.payPalRateEt.text.toString().toDouble() > it.merchantMaxRate) {
                    showConfirmDialog("支付宝支付费率应介于 ${it.merchantMinRate} 和 ${it.merchantMaxRate} 之间")
                    return true
                }
            }

            //杉德支付支付
            if (it.payWayCode == "SANDBAO" && sandSelect) {
                if (binding.sandPayRateEt.text.toString().toDouble() < it.merchantMinRate || binding.sandPayRateEt.text.toString().toDouble() > it.merchantMaxRate) {
                    showConfirmDialog("杉德宝支付费率应介于 ${it.merchantMinRate} 和 ${it.merchantMaxRate} 之间")
                    return true
                }
            }
        }
        // Reached only when every selected pay way that has a bean passes. Pay ways without a bean
        // are not range-checked, and none are when the default query failed.
        return false
    }

    /**
     * Requests the bound table for the current product code. The reply lands in defalutRateResult
     * or defalutRateError, and both end in fillInData.
     */
    private fun postQueryDefaultRate() {
        val params = ArrayMap<String, String>()
        params["product_code"] = productCode
        mViewModel.postGetDefaultRate(params)
    }

    /**
     * 查询费率
     */
    private fun postQueryRate() {
        // Queries the rates of the merchant being copied, identified by merchant_no_copy. The
        // success and error observers both follow up with postQueryDefaultRate.
        val params = ArrayMap<String, String>()
        params["agent_no"] = getMkvStrValue("AGENT_NO")
        params["user_no"] = mkvObjectValue.merchant_no_copy
        mViewModel.postQueryRate(params)

    }

    /**
     * 设置费率参数
     */
    private fun rateSet(): ArrayList<ArrayMap<String, String>> {
        // Builds the rate_info list for the create-merchant request, one map per selected pay way,
        // in the order ALIPAY, WEIXIN, SANDBAO, UNION_PAY, UNION_POS. Values are the raw field
        // text. The UnionPay keys follow leshua and unionBankWay exactly as saveTemp does, so the
        // two must be changed together.
        val list = arrayListOf<ArrayMap<String, String>>()
        if (alipaySelect) {
            val map = ArrayMap<String, String>()
            map["pay_way"] = "ALIPAY"
            map["pay_rate"] = binding.payPalRateEt.text.toString()
            list.add(map)
        }

        if (weChatSelect) {
            val map = ArrayMap<String, String>()
            map["pay_way"] = "WEIXIN"
            map["pay_rate"] = binding.weChatRateEt.text.toString()
            list.add(map)
        }

        if (sandSelect) {
            val map = ArrayMap<String, String>()
            map["pay_way"] = "SANDBAO"
            map["pay_rate"] = binding.sandPayRateEt.text.toString()
            list.add(map)
        }

        if (unionSelect) {
            val map = ArrayMap<String, String>()
            map["pay_way"] = "UNION_PAY"
            //乐刷
            if (mkvObjectValue.leshua) {
                map["rate_one_debit"] = binding.leshuaJiejiRateEt.text.toString()
            } else {
                //银联全能扫标识
                if (unionBankWay == "UNION_ALL") {
                    map["rate_one_debit"] = binding.unionAllJiejiRateEt.text.toString()
                    map["rate_one_credit"] = binding.unionAllDaijiRateEt.text.toString()
                } else {
                    map["rate_one_debit"] = binding.jiejiRateEt.text.toString()
                    map["rate_one_credit"] = binding.daijiRateEt.text.toString()
                    map["rate_two_debit"] = binding.jiejiDayuRateEt.text.toString()
                    map["rate_two_debit_cap"] = binding.jiejiTopRateEt.text.toString()
                    map["rate_two_credit"] = binding.daijiDayuRateEt.text.toString()
                }
            }
            list.add(map)
        }

        if (unionPosSelect) {
            // The pre-authorisation flag and the MCC list come from the cached branch that
            // merchantType selects, the same branch saveTemp writes to.
            val unionPreFlg = if (merchantType == "小微") mkvObjectValue.mb.payWayMccConfig_step5.unionPosConfigInfo.union_pre_flg
            else mkvObjectValue.individualType.settle_type_step4.settle_payWayInfoList_step7.unionPosConfigInfo.union_pre_flg
            val arrayPayWays = if (merchantType == "小微") mkvObjectValue.mb.payWayMccConfig_step5.arrayPayWaysMcc else mkvObjectValue.individualType.settle_type_step4.settle_payWayInfoList_step7.arrayPayWaysMcc
            // mccCode is null when arrayPayWaysMcc has no UNION_POS entry.
            val mccCode = arrayPayWays.find { it.pay_way == "UNION_POS" }?.mcc_category_code

            val payWayInfo = ArrayMap<String, String>()
            payWayInfo["pay_way"] = "UNION_POS"
            payWayInfo["rate_one_debit"] = binding.unionPosJiejiRateEt.text.toString()
            payWayInfo["rate_one_credit"] = binding.unionPosDaijiRateEt.text.toString()
            payWayInfo["rate_two_debit_cap"] = binding.unionPosJiejiTopRateEt.text.toString()

            //mcc支持银联预授权时才传预授权标识
            if (UnionPosConfig.SUPPORT_UNION_PRE_MCC_ARRAY.contains(mccCode)) {
                payWayInfo["union_pre_flg"] = unionPreFlg
            }
            list.add(payWayInfo)
        }
        return list
    }

    /**
     * 保存模板
     */
    private fun saveTemp() {
        // Reloads the cache so changes stored since initData are kept; the !! requires that an
        // earlier step stored the template. The rateInfo list obtained below is the one inside
        // mkvObjectValue, so adding to it changes the object that is later serialized and stored.
        mkvObjectValue = getMkvObjectValue("IMPORT_TEMP_CACHE", SaveTempBean::class.java)!!
        //费率页保存状态改为已保存
        val rateInfo = if (merchantType == "小微") mkvObjectValue.mb.run {
            rate_info_pageSaved = "1"
            // Clearing before adding means a pay way deselected since the last save leaves no
            // stale entry behind.
            rate_info.clear()
            rate_info
        } else mkvObjectValue.individualType.settle_type_step4.run {
            settle_payWayInfoList_step7.rate_info_pageSaved = "1"
            settle_payWayInfoList_step7.rate_info.clear()
            settle_payWayInfoList_step7.rate_info
        }
        if (alipaySelect) {
            val rateInfoTempBean = RateInfoTempBean()
            rateInfoTempBean.pay_way = "ALIPAY"
            rateInfoTempBean.pay_rate = binding.payPalRateEt.text.toString()
            rateInfo.add(rateInfoTempBean)
        }
        if (weChatSelect) {
            val rateInfoTempBean = RateInfoTempBean()
            rateInfoTempBean.pay_way = "WEIXIN"
            rateInfoTempBean.pay_rate = binding.weChatRateEt.text.toString()
            rateInfo.add(rateInfoTempBean)
        }

        if (sandSelect) {
            val rateInfoTempBean = RateInfoTempBean()
            rateInfoTempBean.pay_way = "SANDBAO"
            rateInfoTempBean.pay_rate = binding.sandPayRateEt.text.toString()
            rateInfo.add(rateInfoTempBean)
        }

        if (unionSelect) {
            var rateInfoTempBean = RateInfoTempBean()
            rateInfoTempBean.pay_way = "UNION_PAY"
            //乐刷
            if (mkvObjectValue.leshua) {
                rateInfoTempBean.rate_one_debit = binding.leshuaJiejiRateEt.text.toString()
            } else {
                //银联全能扫标识
                if (unionBankWay == "UNION_ALL") {
                    rateInfoTempBean.rate_one_debit = binding.unionAllJiejiRateEt.text.toString()
                    rateInfoTempBean.rate_one_credit = binding.unionAllDaijiRateEt.text.toString()
                } else {
                    rateInfoTempBean.rate_one_debit = binding.jiejiRateEt.text.toString()
                    rateInfoTempBean.rate_one_credit = binding.daijiRateEt.text.toString()
                    rateInfoTempBean.rate_two_debit = binding.jiejiDayuRateEt.text.toString()
                    rateInfoTempBean.rate_two_debit_cap = binding.jiejiTopRateEt.text.toString()
                    rateInfoTempBean.rate_two_credit = binding.daijiDayuRateEt.text.toString()

                }
            }
            rateInfo.add(rateInfoTempBean)
        }

        if (unionPosSelect) {

            val unionPreFlg = if (merchantType == "小微") mkvObjectValue.mb.payWayMccConfig_step5.unionPosConfigInfo.union_pre_flg
            else mkvObjectValue.individualType.settle_type_step4.settle_payWayInfoList_step7.unionPosConfigInfo.union_pre_flg
            val arrayPayWays = if (merchantType == "小微") mkvObjectValue.mb.payWayMccConfig_step5.arrayPayWaysMcc else mkvObjectValue.individualType.settle_type_step4.settle_payWayInfoList_step7.arrayPayWaysMcc
            val mccCode = arrayPayWays.find { it.pay_way == "UNION_POS" }?.mcc_category_code

            val rateInfoTempBean = RateInfoTempBean()
            rateInfoTempBean.pay_way = "UNION_POS"
            rateInfoTempBean.rate_one_debit = binding.unionPosJiejiRateEt.text.toString()
            rateInfoTempBean.rate_one_credit = binding.unionPosDaijiRateEt.text.toString()
            rateInfoTempBean.rate_two_debit_cap = binding.unionPosJiejiTopRateEt.text.toString()

            //mcc支持银联预授权时才保存预授权标识
            if (UnionPosConfig.SUPPORT_UNION_PRE_MCC_ARRAY.contains(mccCode)) {
                rateInfoTempBean.union_pre_flg = unionPreFlg
            }

            rateInfo.add(rateInfoTempBean)
        }


        // When the template is not copied, or when a draft is being saved, it goes to the server.
        // saveTempSuccess then runs only after saveTempResult reports true.
        if (copyFromExist && !saveToDraft) { //复制过来的，直接按保存成功处理
            saveTempSuccess()
        } else {//否则调接口传到服务端
            val params = ArrayMap<String, String>()
            params["agent_no"] = getMkvStrValue("AGENT_NO")
            // Serializes the whole cached template, including the rate entries just added and the
            // page-saved flag.
            params["json"] = JSON.toJSONString(mkvObjectValue)
            params["json_key"] = getMkvStrValue("JSON_KEY")
            params["sales_no"] = getMkvStrValue("SALS_NO")
            mViewModel.postSaveTemp(params)
        }
    }

    /**
     * 保存模板成功
     */
    private fun saveTempSuccess() {
        // Writes the in-memory template back to local storage before any navigation, so following
        // screens and later visits read the updated rates.
        putMkvObjectValue("IMPORT_TEMP_CACHE", mkvObjectValue)
        //保存草稿，弹窗提示
        if (saveToDraft) {
            // The dialog cannot be dismissed by the back key or by touching outside it, so its
            // callback is the only way on: it opens MainActivity and finishes the other screens.
            val dialog = BaseDialogFragment.newInstance(MessageDialog::class.java, Bundle().apply {
                putBoolean("dialog_back", false)
                putBoolean("dialog_cancelable_touch_out_side", false)
            }) as MessageDialog?
            dialog?.setText("已保存草稿", getString(R.string.temp_save_tip))
            dialog?.setOnCallBack(object : MessageDialog.OnCallBack {
                override fun onCallBack() {
                    ActivityHelper.startActivityFinishOther(MainActivity::class.java)
                }
            })
            dialog?.show(
                supportFragmentManager,
                RateTemplateActivity::class.simpleName
            )
        } else {//点击下一步
            // S0 hands the merchant type, account type, product code and three of the selection
            // flags to RateTemplateS0Activity. T1 builds and submits the merchant-creation request
            // from here.
            if (liqModeEn == "S0") {
                ActivityHelper.startActivity(
                    RateTemplateS0Activity::class.java, mapOf(
                        "MERCHANT_IMPORT_TYPE" to merchantType,
                        "account_type" to account_type,
                        "productCode" to productCode,
                        "alipaySelect" to alipaySelect,
                        "weChatSelect" to weChatSelect,
                        "unionSelect" to unionSelect
                    )
                )
            } else {
                if (merchantType == "小微") {
                    setImportInfoSmallBusinessSave()
                } else {
                    setImportInfoIndividualOrNoSave()
                }
            }

        }


    }

    override fun viewModelClass() = RateTemplateViewModel::class.java

    override fun initData() {
        super.initData()
        // Must run before initView, which reads leshua, the selection flags and liqModeEn; the !!
        // requires an IMPORT_TEMP_CACHE entry to exist.
        mkvObjectValue = getMkvObjectValue("IMPORT_TEMP_CACHE", SaveTempBean::class.java)!!
        merchantType = intent.getStringExtra("MERCHANT_IMPORT_TYPE").orEmpty()
        account_type = intent.getStringExtra("account_type").orEmpty()
        productCode = intent.getStringExtra("productCode").orEmpty()
        productCodeChanged = intent.getBooleanExtra("productCodeChanged", false)
        alipaySelect = intent.getBooleanExtra("alipaySelect", false)
        weChatSelect = intent.getBooleanExtra("weChatSelect", false)
        unionSelect = intent.getBooleanExtra("unionSelect", false)
        sandSelect = intent.getBooleanExtra("sandSelect", false)
        unionPosSelect = intent.getBooleanExtra("unionPosSelect", false)
        unionBankWay = intent.getStringExtra("unionBankWay").orEmpty()
        // Example: a liquidation_mode of S+0 gives S0; any other value, including empty, gives T1.
        liqModeEn = if (if (merchantType == "小微") mkvObjectValue.mb.payWayMccConfig_step5.liquidation_mode == "S+0"
            else mkvObjectValue.individualType.settle_type_step4.settle_payWayInfoList_step7.liquidation_mode == "S+0"
        ) "S0" else "T1"
        // A random UUID with hyphens removed, leaving 32 hex characters.
        randomUUID = UUID.randomUUID().toString().replace("-", "")

        listOf(
            "ALIPAY",
            "WEIXIN",
            "SANDBAO",
            "UNION_PAY",
            "UNION_POS"
        ).forEach { payWay ->
            if (getPayWaySelect(payWay)) {
                // Placeholders carrying only the pay way, so every selected way is visited by
                // fillInDataUseInquiryData even when no rate query runs; whenever their rate
                // fields are empty, that method falls back to the defaults.
                rateInfoList.add(RateInfo(payWay = payWay))
            }
        }
    }

    override fun initView() {
        showTitle("费率设置", binding.titleActivity)
        // Clearing focus when the keyboard hides ends editing on the focused rate field.
        SoftKeyboardFixer.attach(this, object : SoftKeyboardFixer.SoftKeyboardListener {
            override fun onSoftKeyboardHidden() {
                currentFocus?.clearFocus()
            }
        })

        // The draft button is made visible only for S0.
        if (liqModeEn == "S0") {
            binding.titleActivity.toolBarRightTv.visibility = View.VISIBLE
            binding.titleActivity.toolBarRightTv.text = "保存草稿"
        }
        setClick()

        //选择了支付宝支付
        if (alipaySelect) {
            // Each shown field gets a text watcher and each unselected section is hidden.
            // dealJudge, rateSet and saveTemp ignore the hidden fields by testing the same flags.
            binding.payPalRateEt.addTextChangedListener(DynamicTextWatcher())
        } else {
            binding.rateTemplateAliRl.visibility = View.GONE
        }

        //选择了微信支付
        if (weChatSelect) {
            binding.weChatRateEt.addTextChangedListener(DynamicTextWatcher())
        } else {
            binding.rateTemplateWechatRl.visibility = View.GONE
        }

        //选择了杉德宝支付
        if (sandSelect) {
            binding.sandPayRateEt.addTextChangedListener(DynamicTextWatcher())
        } else {
            binding.rateTemplateSandRl.visibility = View.GONE
        }

        //选择了银联支付
        if (unionSelect) {
            //乐刷
            if (mkvObjectValue.leshua) {
                // Leshua swaps the regular UnionPay section for its single-field section.
                binding.rateTemplateUnionRl.visibility = View.GONE
                binding.leshuaRateTemplateUnionRl.visibility = View.VISIBLE
                binding.leshuaJiejiRateEt.addTextChangedListener(DynamicTextWatcher())

            } else {
                //银联全能扫标识
                if (unionBankWay == "UNION_ALL") {
                    binding.rateTemplateUnionRl.visibility = View.GONE
                    binding.rateTemplateUnionAllRl.visibility = View.VISIBLE
                    binding.unionAllJiejiRateEt.addTextChangedListener(DynamicTextWatcher())
                    binding.unionAllDaijiRateEt.addTextChangedListener(DynamicTextWatcher())
                } else {
                    binding.jiejiRateEt.addTextChangedListener(DynamicTextWatcher())
                    binding.daijiRateEt.addTextChangedListener(DynamicTextWatcher())
                    binding.jiejiDayuRateEt.addTextChangedListener(DynamicTextWatcher())
                    // The cap field uses DaiJiTextWatcher while the rate fields use
                    // DynamicTextWatcher.
                    binding.jiejiTopRateEt.addTextChangedListener(DaiJiTextWatcher())
                    binding.daijiDayuRateEt.addTextChangedListener(DynamicTextWatcher())
                }
            }


        } else {
            binding.rateTemplateUnionRl.visibility = View.GONE
        }

        //选择了银联收单
        if (unionPosSelect) {
            binding.unionPosJiejiRateEt.addTextChangedListener(DynamicTextWatcher())
            binding.unionPosDaijiRateEt.addTextChangedListener(DynamicTextWatcher())
            binding.unionPosJiejiTopRateEt.addTextChangedListener(DaiJiTextWatcher())
        } else {
            binding.rateTemplateUnionPosRl.visibility = View.GONE
        }


        //S0 下一步
        if (liqModeEn == "S0") {
            binding.rateTemplateNextTv.text = "下一步"
        } else {
            binding.rateTemplateNextTv.text = "提交资料"
        }


        //判断是查询的还是默认的
        if (mkvObjectValue.merchant_no_copy.isNotEmpty()) {
            // A non-empty merchant_no_copy means an existing merchant is being copied, so its
            // rates are queried first and the default query follows from the observer. Otherwise
            // only the default query runs. Either way, fillInData runs once the default query
            // answers.
            postQueryRate()
        } else {
            postQueryDefaultRate()
        }


    }


    /**
     * The next button validates before anything is saved or sent. The draft button saves without
     * calling dealJudge, so a draft can hold empty or out-of-range rates.
     */
    private fun setClick() {
        binding.rateTemplateNextTv.setOnClickListener {
            if (!canClickable()) {
                return@setOnClickListener
            }
            // In S0 mode the button saves the template and moves on once dealJudge passes. In
            // T1 mode, dealJudge must pass before anything is stored or submitted.
            if (liqModeEn == "S0") {
                //处理下一步的判断
                if (dealJudge()) {
                    return@setOnClickListener
                }
                // Reset because an earlier draft click leaves it true, and saveTempSuccess would
                // then show the draft dialog instead of moving on.
                saveToDraft = false
                saveTemp()
            } else {
                //处理下一步的判断
                if (dealJudge()) {
                    return@setOnClickListener
                }
                // In T1 no template request is made; saveTempSuccess stores the cache and then
                // calls the create path for the merchant type.
                saveTempSuccess()
            }
        }

        //保存草稿
        binding.titleActivity.toolBarRightTv.setOnClickListener {
            if (canClickable()) {
                // The flag makes saveTemp post to the server even for a copied template, and makes
                // saveTempSuccess show the draft dialog.
                saveToDraft = true
                saveTemp()
            }
        }
    }


    /**
     * Individual path: ImportInfoPack builds the base parameters from the template, account type
     * and randomUUID, and the current rates are added as rate_info.
     */
    private fun setImportInfoIndividualOrNoSave() {
        val pack = ImportInfoPack()
        val params = pack.setImportInfoIndividualOrNoSave(account_type, randomUUID, mkvObjectValue)
        params["rate_info"] = rateSet()
        mViewModel.toastControl(false)
        mViewModel.postCreatePlatformMerchant(params)
    }

    /**
     * 小微 path: same as the individual path, but ImportInfoPack does not take the account type.
     */
    private fun setImportInfoSmallBusinessSave() {
        val pack = ImportInfoPack()
        val params = pack.setImportInfoSmallBusinessSave(randomUUID, mkvObjectValue)
        params["rate_info"] = rateSet()
        mViewModel.toastControl(false)
        mViewModel.postCreatePlatformMerchant(params)
    }

    override fun observe() {
        super.observe()
        // Shows the progress dialog while the view model reports a request in flight and dismisses
        // it when it reports none.
        mViewModel.submitting.observe(this, Observer {
            if (it) {
                showProgressDialog(R.string.submitting)
            } else {
                dismissProgressDialog()

            }
        })

        //查询费率成功
        mViewModel.queryRateResult.observe(this, Observer {
            // Replaces the initData placeholders with the server list; the cast requires the
            // result to be an ArrayList.
            rateInfoList = it as ArrayList
            var payWayList = rateInfoList.asSequence().map { rateInfo -> rateInfo.payWay }.toList()
            //查询接口未返回的支付方式，补充费率为空
            listOf(
                "ALIPAY",
                "WEIXIN",
                "SANDBAO",
                "UNION_PAY",
                "UNION_POS"
            ).forEach { payWay ->
                if (getPayWaySelect(payWay)) {
                    // Selected pay ways missing from the reply get an empty placeholder so they
                    // fall back to defaults. Example: ALIPAY and WEIXIN are selected and the reply
                    // holds only WEIXIN, so an ALIPAY RateInfo is appended.
                    if (!payWayList.contains(payWay)) {
                        rateInfoList.add(RateInfo(payWay = payWay))
                    }
                }
            }
            //查询默认费率
            postQueryDefaultRate()

        })

        mViewModel.queryRateError.observe(this, Observer {
            //查询接口报错默认也是走默认费率
            postQueryDefaultRate()
        })

        //查询默认费率成功
        mViewModel.defalutRateResult.observe(this, Observer {

            // Bounds must be stored before fillInData, since both the default fallback and the
            // later range checks read defaultRateBeanList.
            defaultRateBeanList = it as ArrayList
            fillInData()
        })

        //查询默认费率失败
        mViewModel.defalutRateError.observe(this, Observer {
            // With no bounds stored, fields without usable queried or saved rates stay as laid
            // out, and judgeRateRange checks nothing.
            fillInData()
        })

        // Reply to postSaveTemp. On false nothing is stored locally and the user stays here with a
        // retry prompt.
        mViewModel.saveTempResult.observe(this, Observer {
            if (it) {
                saveTempSuccess()
            } else {
                showConfirmDialog("保存失败请重试")
            }
        })

        //创建平台商户进件
        mViewModel.createPlatformMerchantResult.observe(this, Observer {
            // An empty channelRegisterInfos gets the message that the merchant was created but
            // channel registration failed; the dialog button returns to MainActivity.
            if (it.channelRegisterInfos.isEmpty()) {
                showConfirmDialog(
                    "商户创建成功渠道进件失败!\n请前往演示平台后台确认信息", "返回首页"
                ) {
                    ActivityHelper.startActivityFinishOther(MainActivity::class.java)
                }
            } else {
                // The JSON_KEY of this template is posted on import_business_success before the
                // success screen replaces the others, which receives is_open_success and the
                // leshua flag.
                App.instance
                    .showToast("进件成功")
                //通知进件成功
                Bus.with<String>("import_business_success").post(getMkvStrValue(
                    "JSON_KEY"
                ))
                ActivityHelper.startActivityFinishOther(
                    CreateAndOpenSuccessActivity::class.java, mapOf(
                        "is_open_success" to true,
                        "leshua" to mkvObjectValue.leshua
                    )
                )
            }
        })

        mViewModel.createPlatformMerchantError.observe(this, Observer {
            // Codes 50000, 40010 and 40011 show a dialog whose button returns to MainActivity.
            // 40006 does the same only when a message is present, and otherwise returns at once.
            // Any other code shows the server message and stays on this page.
            when (it.code) {
                50000 -> {
                    showConfirmDialog(it.message, "返回首页") {
                        ActivityHelper.startActivityFinishOther(MainActivity::class.java)
                    }
                }

                40006 -> {
                    //有提示语则弹窗提示，否则直接返回首页
                    if (it.message.isNotEmpty()) {
                        showConfirmDialog(it.message, "返回首页") {
                            ActivityHelper.startActivityFinishOther(MainActivity::class.java)
                        }
                    } else {
                        ActivityHelper.startActivityFinishOther(MainActivity::class.java)
                    }

                }

                40010 -> {
                    showConfirmDialog("商户进件信息重复!\n请前往演示平台后台确认信息", "返回首页") {
                        ActivityHelper.startActivityFinishOther(MainActivity::class.java)
                    }
                }

                40011 -> {
                    showConfirmDialog("商户入账账户重复!\n请前往演示平台后台确认信息", "返回首页") {
                        ActivityHelper.startActivityFinishOther(MainActivity::class.java)
                    }
                }
                else -> showConfirmDialog(it.message)
            }
        })


    }
}

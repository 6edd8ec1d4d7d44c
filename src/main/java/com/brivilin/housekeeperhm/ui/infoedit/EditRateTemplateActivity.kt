/*
 * Lets the user set a merchant's fee rate for each pay way: Alipay, WeChat, Sandbao, union pay and
 * union POS, then submits them. The chain runs initData, then initView, then postQueryRate;
 * queryRateResult triggers postQueryDefaultRate; defalutRateResult triggers fillInData, which
 * shows the sections and reveals the submit button. On click, dealJudge checks that fields are
 * filled and judgeRateRange checks them against the default bounds. rateSet then builds one
 * parameter map per pay way for postSetRate. The five select flags, rateInfoList and
 * defaultRateBeanList are shared by all these steps, so each step depends on the ones before it
 * having run.
 */
package com.brivilin.housekeeperhm.ui.infoedit

import android.util.ArrayMap
import android.view.View

import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.TypeReference
import com.brivilin.housekeeperhm.App
import com.brivilin.housekeeperhm.R
import com.brivilin.housekeeperhm.base.BaseVmActivity
import com.brivilin.housekeeperhm.databinding.ActivityRateTemplateBinding
import com.brivilin.housekeeperhm.ext.getMkvStrValue
import com.brivilin.housekeeperhm.ext.showToast
import com.brivilin.housekeeperhm.model.api.ApiException
import com.brivilin.housekeeperhm.model.bean.DefaultRateBean
import com.brivilin.housekeeperhm.model.bean.RateInfo
import com.brivilin.housekeeperhm.ui.MerchantDetailNewActivity
import com.brivilin.housekeeperhm.util.SoftKeyboardFixer
import com.brivilin.housekeeperhm.util.StringUtil
import com.brivilin.housekeeperhm.view.DaiJiTextWatcher
import com.brivilin.housekeeperhm.view.DynamicTextWatcher
import com.brivilin.housekeeperhm.viewmodel.RateTemplateViewModel

import unnamed.ActivityHelper

class EditRateTemplateActivity : BaseVmActivity<RateTemplateViewModel, ActivityRateTemplateBinding>() {
    /**
     * "1" means the selection flags come from the intent and unselected pay ways are hidden. Any
     * other value leaves the flags false until fillInData turns on every pay way the server
     * returned.
     */
    var from = ""
    /**
     * The five select flags decide which sections fillInData shows, which fields dealJudge and
     * judgeRateRange check, and which maps rateSet builds.
     */
    var weChatSelect = false
    var alipaySelect = false
    var unionSelect = false
    private var sandSelect = false
    private var unionPosSelect = false
    /**
     * Seeded in initData with blank entries for the selected pay ways, then replaced by the
     * server's list in the queryRateResult observer.
     */
    private var rateInfoList = arrayListOf<RateInfo>()
    /**
     * Holds the per-pay-way bounds from the default-rate query. When it is empty,
     * fillInDefaultRate fills nothing and judgeRateRange checks nothing.
     */
    private var defaultRateBeanList = arrayListOf<DefaultRateBean>()
    var productCode = ""
    /**
     * "UNION_ALL" picks the two-field union layout (debit and credit only) over the five-field
     * tiered layout, unless leshua is set.
     */
    private var unionBankWay = ""
    /**
     * Takes precedence over unionBankWay everywhere. Union pay then uses the single leshua debit
     * field.
     */
    private var leshua = false
    /**
     * Falls back to "T1" when the extra is absent. "S0" changes the button label and sends the
     * submit result to EditRateTemplateActivityObserver.
     */
    var liqMode = ""
    var merchantNo = ""
    /**
     * Assigned in initData before any other use; reading it earlier throws because it is lateinit.
     */
    lateinit var s0Pics: ArrayList<Map<String, String>>

    override fun initData() {
        super.initData()
        // Missing extras become empty strings, so later comparisons such as from == "1" never see
        // null.
        from = intent.getStringExtra("from").orEmpty()
        merchantNo = intent.getStringExtra("merchantNo").orEmpty()
        productCode = intent.getStringExtra("productCode").orEmpty() //查询默认费率时需要
        unionBankWay = intent.getStringExtra("unionBankWay").orEmpty()
        leshua = intent.getIntExtra("leshua", 0) == 1 //true代表是乐刷 只需要填写一项银联支付费率
        liqMode = intent.getStringExtra("liqMode") ?: "T1"
        if (from == "1") {
            alipaySelect = intent.getBooleanExtra("alipaySelect", false)
            weChatSelect = intent.getBooleanExtra("weChatSelect", false)
            unionSelect = intent.getBooleanExtra("unionSelect", false)
            sandSelect = intent.getBooleanExtra("sandSelect", false)
            unionPosSelect = intent.getBooleanExtra("unionPosSelect", false)
        }
        // A missing extra parses as "[]", which gives an empty list instead of a null.
        val pics = intent.getStringExtra("s0Pics") ?: "[]"
        s0Pics = JSON.parseObject(pics, object : TypeReference<ArrayList<Map<String, String>>>() {})
        (listOf("ALIPAY", "WEIXIN", "SANDBAO", "UNION_PAY", "UNION_POS"))
            .forEach {
                // Adds one blank RateInfo per selected pay way, in the fixed order Alipay, WeChat,
                // Sandbao, union pay, union POS.
                if (getPayWaySelect(it)) rateInfoList.add(RateInfo(payWay = it))
            }
    }

    /**
     * Maps a pay-way code to its select flag. Unknown codes count as unselected.
     */
    private fun getPayWaySelect(payWay: String): Boolean {
        return when (payWay) {
            "ALIPAY" -> alipaySelect
            "WEIXIN" -> weChatSelect
            "SANDBAO" -> sandSelect
            "UNION_PAY" -> unionSelect
            "UNION_POS" -> unionPosSelect
            else -> false
        }
    }

    override fun initView() {
        showTitle("费率设置", binding.titleActivity)
        SoftKeyboardFixer.attach(this) {
            //软键盘隐藏监听
            currentFocus?.clearFocus()
        }
        // The label reads "next step" for S0 and "submit" otherwise.
        if (liqMode == "S0") binding.rateTemplateNextTv.text = "下一步"
        else binding.rateTemplateNextTv.text = "提 交"
        // Hidden until fillInData has run after both queries, so nothing can be submitted before
        // the rates and defaults load.
        binding.rateTemplateNextTv.visibility = View.GONE
        binding.payPalRateEt.addTextChangedListener(DynamicTextWatcher())
        binding.weChatRateEt.addTextChangedListener(DynamicTextWatcher())
        binding.sandPayRateEt.addTextChangedListener(DynamicTextWatcher())
        binding.jiejiRateEt.addTextChangedListener(DynamicTextWatcher()) //银联借记卡费率
        binding.daijiRateEt.addTextChangedListener(DynamicTextWatcher()) //银联贷记卡费率
        binding.jiejiDayuRateEt.addTextChangedListener(DynamicTextWatcher()) //银联借记卡>1000部分
        // The two cap fields get DaiJiTextWatcher, while every other rate field gets
        // DynamicTextWatcher.
        binding.jiejiTopRateEt.addTextChangedListener(DaiJiTextWatcher()) //银联借记卡封顶值
        binding.daijiDayuRateEt.addTextChangedListener(DynamicTextWatcher()) //银联贷记卡费率>1000
        binding.unionAllJiejiRateEt.addTextChangedListener(DynamicTextWatcher())
        binding.unionAllDaijiRateEt.addTextChangedListener(DynamicTextWatcher())
        binding.leshuaJiejiRateEt.addTextChangedListener(DynamicTextWatcher())
        //银联收单
        binding.unionPosJiejiRateEt.addTextChangedListener(DynamicTextWatcher()) //借记卡费率
        binding.unionPosDaijiRateEt.addTextChangedListener(DynamicTextWatcher()) //贷记卡费率
        binding.unionPosJiejiTopRateEt.addTextChangedListener(DaiJiTextWatcher()) //借记卡费率封顶值
        // All five main sections start hidden, and fillInData shows only the ones it fills.
        binding.rateTemplateAliRl.visibility = View.GONE
        binding.rateTemplateWechatRl.visibility = View.GONE
        binding.rateTemplateSandRl.visibility = View.GONE
        binding.rateTemplateUnionRl.visibility = View.GONE
        binding.rateTemplateUnionPosRl.visibility = View.GONE
        // The listener is set before the query starts. The button still cannot be pressed until
        // fillInData makes it visible.
        setClick()
        postQueryRate() //请求商户费率设置情况
    }

    /**
     * Shows and fills one section per pay way in rateInfoList. A stored rate is used when it is
     * non-empty and not zero; otherwise fillInDefaultRate supplies the default minimum. Each
     * section is also marked selected, so later validation and submission include it.
     */
    private fun fillInData() {
        //判断是否填充过基础页面的费率set true则之前已填过 false之前未填过
        var (aliAddFlag, wechatAddFlag, sandAddFlag, unionAddFlag, unionPosAddFlag) = if (from == "1") {
            arrayOf(!alipaySelect, !weChatSelect, !sandSelect, !unionSelect, !unionPosSelect)
        } else {
            arrayOf(false, false, false, false, false)
        }
        rateInfoList.forEach { rate ->
            when (rate.payWay) {
                "ALIPAY" -> {
                    if (!aliAddFlag) {
                        binding.rateTemplateAliRl.visibility = View.VISIBLE
                        // A rate of "0" or "" counts as unset and is replaced by the default
                        // minimum.
                        if (rate.payRate.isNotEmpty() && !StringUtil.checkRateIsZero(rate.payRate))
                            binding.payPalRateEt.setText(rate.payRate)
                        else fillInDefaultRate(rate.payWay)
                        // In the non-"1" flow this is where the flag first turns true, making any
                        // pay way the server returned selectable and submittable.
                        alipaySelect = true
                        aliAddFlag = true
                    }
                }
                "WEIXIN" -> {
                    if (!wechatAddFlag) {
                        binding.rateTemplateWechatRl.visibility = View.VISIBLE
                        if (rate.payRate.isNotEmpty() && !StringUtil.checkRateIsZero(rate.payRate))
                            binding.weChatRateEt.setText(rate.payRate)
                        else fillInDefaultRate(rate.payWay)
                        weChatSelect = true
                        wechatAddFlag = true
                    }
                }
                "SANDBAO" -> {
                    if (sandAddFlag.not()) {
                        binding.rateTemplateSandRl.visibility = View.VISIBLE
                        if (rate.payRate.isNotEmpty() && !StringUtil.checkRateIsZero(rate.payRate))
                            binding.sandPayRateEt.setText(rate.payRate)
                        else fillInDefaultRate(rate.payWay)
                        sandSelect = true
                        sandAddFlag = true
                    }
                }
                "UNION_PAY" -> {
                    if (unionAddFlag.not()) {
                        // Leshua wins over UNION_ALL, and UNION_ALL wins over the tiered layout.
                        // The same order is used in fillInDefaultRate, dealJudge, judgeRateRange
                        // and rateSet.
                        if (leshua)
                            binding.leshuaRateTemplateUnionRl.visibility = View.VISIBLE
                        else if (unionBankWay == "UNION_ALL") {
                            binding.rateTemplateUnionAllRl.visibility = View.VISIBLE
                        } else
                            binding.rateTemplateUnionRl.visibility = View.VISIBLE
                        // Only rateOneDebit decides between stored and default values. The other
                        // stored union fields are copied as they are, even when they are empty.
                        if (rate.rateOneDebit.isNotEmpty()
                            && !StringUtil.checkRateIsZero(rate.rateOneDebit)
                        ) {
                            if (leshua) {
                                binding.leshuaJiejiRateEt.setText(rate.rateOneDebit)
                            } else if (unionBankWay == "UNION_ALL") {
                                binding.unionAllJiejiRateEt.setText(rate.rateOneDebit)
                                binding.unionAllDaijiRateEt.setText(rate.rateOneCredit)
                            } else {
                                binding.jiejiRateEt.setText(rate.rateOneDebit)
                                binding.daijiRateEt.setText(rate.rateOneCredit)
                                binding.jiejiDayuRateEt.setText(rate.rateTwoDebit)
                                binding.jiejiTopRateEt.setText(rate.rateTwoDebitCap)
                                binding.daijiDayuRateEt.setText(rate.rateTwoCredit)
                            }
                        } else fillInDefaultRate(rate.payWay)
                        unionSelect = true
                        unionAddFlag = true
                    }
                }
                "UNION_POS" -> {
                    if (unionPosAddFlag.not()) {
                        binding.rateTemplateUnionPosRl.visibility = View.VISIBLE
                        if (rate.rateOneDebit.isNotEmpty()
                            && !StringUtil.checkRateIsZero(rate.rateOneDebit)
                        ) {
                            binding.unionPosJiejiRateEt.setText(rate.rateOneDebit)
                            binding.unionPosDaijiRateEt.setText(rate.rateOneCredit)
                            binding.unionPosJiejiTopRateEt.setText(rate.rateTwoDebitCap)
                        } else fillInDefaultRate(rate.payWay)
                        unionPosSelect = true
                        unionPosAddFlag = true
                    }

                }
            }
        }
        // Revealed only after every section is filled, which makes this the gate for submitting.
        binding.rateTemplateNextTv.visibility = View.VISIBLE
    }

    //填充费率默认值 用默认最小值填充
    private fun fillInDefaultRate(payWay: String) {
        val payWayDefaultRate = defaultRateBeanList.find { it.payWayCode == payWay }
        payWayDefaultRate?.run {
            when (payWay) {
                "ALIPAY" -> {
                    binding.payPalRateEt.setText(merchantMinRate.toString())
                }
                "WEIXIN" -> {
                    binding.weChatRateEt.setText(merchantMinRate.toString())
                }
                "SANDBAO" -> {
                    binding.sandPayRateEt.setText(merchantMinRate.toString())
                }
                "UNION_PAY" -> {
                    when {
                        // Leshua needs only the debit minimum. UNION_ALL needs the debit and
                        // credit minimums. The tiered layout also fills the over-1000 tiers and
                        // the debit cap field, which it seeds with
                        // merchantDebitCardTwoCeilingRate.
                        leshua -> binding.leshuaJiejiRateEt.setText(merchantDebitCardOneMinRate.toString())
                        unionBankWay == "UNION_ALL" -> {
                            binding.unionAllJiejiRateEt.setText(merchantDebitCardOneMinRate.toString())
                            binding.unionAllDaijiRateEt.setText(merchantCreditCardOneMinRate.toString())
                        }
                        else -> {
                            binding.jiejiRateEt.setText(merchantDebitCardOneMinRate.toString())
                            binding.daijiRateEt.setText(merchantCreditCardOneMinRate.toString())
                            binding.jiejiDayuRateEt.setText(merchantDebitCardTwoMinRate.toString())
                            binding.jiejiTopRateEt.setText(merchantDebitCardTwoCeilingRate.toString())
                            binding.daijiDayuRateEt.setText(merchantCreditCardTwoMinRate.toString())
                        }
                    }

                }
                "UNION_POS" -> {
                    binding.unionPosJiejiRateEt.setText(merchantDebitCardOneMinRate.toString())
                    binding.unionPosDaijiRateEt.setText(merchantCreditCardOneMinRate.toString())
                    // The union POS cap field is seeded from merchantDebitCardTwoCeilingRate, the
                    // lower bound that judgeRateRange enforces on the cap.
                    binding.unionPosJiejiTopRateEt.setText(merchantDebitCardTwoCeilingRate.toString())
                }
                else -> {}
            }

        }
    }

    private fun setClick() {
        binding.rateTemplateNextTv.setOnClickListener {
            if (canClickable().not()) return@setOnClickListener
            if (dealJudge()) return@setOnClickListener //先做一遍输入判断
            // Paired with toastControl(true) in the setRateError observer, which switches it back
            // after a failed submit.
            mViewModel.toastControl(false)
            mViewModel.postSetRate(rateSet())
        }
    }

    /**
     * Returns true when submission must be blocked. It checks the selected sections for empty
     * fields in a fixed order and shows a toast only for the first empty one. After that it runs
     * judgeRateRange.
     */
    private fun dealJudge(): Boolean {
        if (alipaySelect && binding.payPalRateEt.text.isEmpty()) {
            App.instance.showToast("请填写支付宝支付费率")
            return true
        }
        if (weChatSelect && binding.weChatRateEt.text.isEmpty()) {
            App.instance.showToast("请填写微信支付费率")
            return true
        }
        if (sandSelect && binding.sandPayRateEt.text.isEmpty()) {
            App.instance.showToast("请填写杉德宝支付费率")
            return true
        }
        if (unionSelect) {
            if (leshua) {
                if (binding.leshuaJiejiRateEt.text.isEmpty()) {
                    App.instance.showToast("请填写银联支付费率")
                    return true
                }
            } else if (unionBankWay == "UNION_ALL") {
                if (binding.unionAllJiejiRateEt.text.isEmpty()) {
                    App.instance.showToast("请填写银联支付借记卡费率")
                    return true
                }
                if (binding.unionAllDaijiRateEt.text.isEmpty()) {
                    App.instance.showToast("请填写银联支付贷记卡费率")
                    return true
                }
            } else {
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
        //判断输入框费率是否超出可设置范围
        if (judgeRateRange()) return true
        else return false
    }


    /**
     * Walks the default beans rather than the pay ways, so a selected pay way with no matching
     * bean is not range-checked. Bounds are inclusive. For example, with min 0.38 and max 0.6, an
     * input of 0.3 fails and 0.38 passes. The first failure opens a dialog and returns true, so at
     * most one message is shown.
     */
    private fun judgeRateRange(): Boolean {
        defaultRateBeanList.forEach { rate ->
            when (rate.payWayCode) {
                "ALIPAY" -> {//支付宝
                    if (alipaySelect && (binding.payPalRateEt.text.toString()
                            .toDouble() < rate.merchantMinRate
                                || binding.payPalRateEt.text.toString()
                            .toDouble() > rate.merchantMaxRate)
                    ) {
                        showConfirmDialog(
                            "支付宝支付费率应介于 ${rate.merchantMinRate}"
                                    + " 和 " + "${rate.merchantMaxRate} 之间"
                        )
                        return true
                    }
                }
                "WEIXIN" -> {//微信
                    if (weChatSelect && (binding.weChatRateEt.text.toString()
                            .toDouble() < rate.merchantMinRate
                                || binding.weChatRateEt.text.toString()
                            .toDouble() > rate.merchantMaxRate)
                    ) {
                        showConfirmDialog(
                            "微信支付费率应介于 ${rate.merchantMinRate}"
                                    + " 和 " + "${rate.merchantMaxRate} 之间"
                        )
                        return true
                    }
                }
                "SANDBAO" -> {//杉德宝
                    if (sandSelect && (binding.sandPayRateEt.text.toString()
                            .toDouble() < rate.merchantMinRate
                                || binding.sandPayRateEt.text.toString()
                            .toDouble() > rate.merchantMaxRate)
                    ) {
                        showConfirmDialog(
                            "杉德宝支付费率应介于 ${rate.merchantMinRate}"
                                    + " 和 " + "${rate.merchantMaxRate} 之间"
                        )
                        return true
                    }
                }
                "UNION_POS" -> {//银联收单
                    // Union POS checks the debit rate, then the credit rate, then the cap. The cap
                    // must not exceed merchantDebitCardTwoHighestRate and must not fall below
                    // merchantDebitCardTwoCeilingRate.
                    if (unionPosSelect && (binding.unionPosJiejiRateEt.text.toString()
                            .toDouble() < rate.merchantDebitCardOneMinRate
                                || binding.unionPosJiejiRateEt.text.toString()
                            .toDouble() > rate.merchantDebitCardOneMaxRate
                                )
                    ) {
                        showConfirmDialog(
                            "银联收单借记卡费率应介于 ${rate.merchantDebitCardOneMinRate}"
                                    + " 和 " + "${rate.merchantDebitCardOneMaxRate} 之间"
                        )
                        return true
                    }
                    if (unionPosSelect && (binding.unionPosDaijiRateEt.text.toString()
                            .toDouble() < rate.merchantCreditCardOneMinRate
                                || binding.unionPosDaijiRateEt.text.toString()
                            .toDouble() > rate.merchantCreditCardOneMaxRate
                                )
                    ) {
                        showConfirmDialog(
                            "银联收单贷记卡费率应介于 ${rate.merchantCreditCardOneMinRate}"
                                    + " 和 " + "${rate.merchantCreditCardOneMaxRate} 之间"
                        )
                        return true
                    }
                    //银联封顶费率(借记卡)
                    val rate9 = binding.unionPosJiejiTopRateEt.text.toString()
                    //如果是乐刷的通道，则需要把封顶费率卖价，必须保证小数位是0
                    if (unionPosSelect && leshua && rate9.contains(".")) {
                        val fixNum = rate9.substring(rate9.indexOf(".") + 1)
                        if (fixNum.isNotEmpty() && fixNum.toInt() != 0) {
                            showConfirmDialog("银联收单借记卡费率封顶值只能为整数")
                            return true
                        }
                    }
                    if (unionPosSelect && (binding.unionPosJiejiTopRateEt.text.toString()
                            .toDouble() > rate.merchantDebitCardTwoHighestRate)
                    ) {
                        showConfirmDialog("银联收单借记卡费率封顶值应小于等于 ${rate.merchantDebitCardTwoHighestRate}")
                        return true
                    }
                    if (unionPosSelect && (binding.unionPosJiejiTopRateEt.text.toString()
                            .toDouble() < rate.merchantDebitCardTwoCeilingRate)
                    ) {
                        showConfirmDialog("银联收单借记卡费率封顶值应大于等于 ${rate.merchantDebitCardTwoCeilingRate}")
                        return true
                    }
                }
                "UNION_PAY" -> {
                    if (unionSelect) {
                        // The leshua layout checks only its single debit field against the debit
                        // tier-one bounds.
                        if (leshua) {
                            if (binding.leshuaJiejiRateEt.text.toString()
                                    .toDouble() < rate.merchantDebitCardOneMinRate
                                || binding.leshuaJiejiRateEt.text.toString()
                                    .toDouble() > rate.merchantDebitCardOneMaxRate
                            ) {
                                showConfirmDialog(
                                    "银联支付费率（≤1000元）应介于 ${rate.merchantDebitCardOneMinRate}"
                                            + " 和 " + "${rate.merchantDebitCardOneMaxRate} 之间"
                                )
                                return true
                            }
                        } else if (unionBankWay == "UNION_ALL") {
                            if ((binding.unionAllJiejiRateEt.text.toString()
                                    .toDouble() < rate.merchantDebitCardOneMinRate
                                        || binding.unionAllJiejiRateEt.text.toString()
                                    .toDouble() > rate.merchantDebitCardOneMaxRate)
                            ) {
                                showConfirmDialog(
                                    "银联支付借记卡支付费率（≤1000元）应介于 ${rate.merchantDebitCardOneMinRate}"
                                            + " 和 " + "${rate.merchantDebitCardOneMaxRate} 之间"
                                )
                                return true
                            } else if ((binding.unionAllDaijiRateEt.text.toString()
                                    .toDouble() < rate.merchantCreditCardOneMinRate)
                                || binding.unionAllDaijiRateEt.text.toString()
                                    .toDouble() > rate.merchantCreditCardOneMaxRate
                            ) {
                                showConfirmDialog(
                                    "银联支付贷记卡支付费率（≤1000元）应介于 ${rate.merchantCreditCardOneMinRate}"
                                            + " 和 " + "${rate.merchantCreditCardOneMaxRate} 之间"
                                )
                                return true
                            }

                        } else if ((binding.jiejiRateEt.text.toString()
                                .toDouble() < rate.merchantDebitCardOneMinRate)
                            || binding.jiejiRateEt.text.toString()
                                .toDouble() > rate.merchantDebitCardOneMaxRate
                        ) {
                            showConfirmDialog(
                                "银联支付借记卡支付费率（≤1000元）应介于 ${rate.merchantDebitCardOneMinRate}"
                                        + " 和 " + "${rate.merchantDebitCardOneMaxRate} 之间"
                            )
                            return true
                        } else if ((binding.daijiRateEt.text.toString()
                                .toDouble() < rate.merchantCreditCardOneMinRate)
                            || binding.daijiRateEt.text.toString()
                                .toDouble() > rate.merchantCreditCardOneMaxRate
                        ) {
                            showConfirmDialog(
                                "银联支付贷记卡支付费率（≤1000元）应介于 ${rate.merchantCreditCardOneMinRate}"
                                        + " 和 " + "${rate.merchantCreditCardOneMaxRate} 之间"
                            )
                            return true
                        } else if ((binding.jiejiDayuRateEt.text.toString()
                                .toDouble() < rate.merchantDebitCardTwoMinRate)
                            || binding.jiejiDayuRateEt.text.toString()
                                .toDouble() > rate.merchantDebitCardTwoMaxRate
                        ) {
                            showConfirmDialog(
                                "银联支付借记卡支付费率（>1000元）应介于 ${rate.merchantDebitCardTwoMinRate}"
                                        + " 和 " + "${rate.merchantDebitCardTwoMaxRate} 之间"
                            )
                            return true
                        } else if ((binding.jiejiTopRateEt.text.toString().toDouble() >
                                    rate.merchantDebitCardTwoHighestRate)
                        ) {
                            showConfirmDialog(
                                "银联支付借记卡费率封顶值（>1000元）应小于等于 ${rate.merchantDebitCardTwoHighestRate}"
                            )
                            return true
                        } else if (
                            (binding.jiejiTopRateEt.text.toString().toDouble() <
                                    rate.merchantDebitCardTwoCeilingRate)
                        ) {
                            showConfirmDialog(
                                "银联支付借记卡费率封顶值（>1000元）应大于等于 ${rate.merchantDebitCardTwoCeilingRate}"
                            )
                            return true
                        } else if ((binding.daijiDayuRateEt.text.toString()
                                .toDouble() < rate.merchantCreditCardTwoMinRate)
                            || binding.daijiDayuRateEt.text.toString()
                                .toDouble() > rate.merchantCreditCardTwoMaxRate
                        ) {
                            showConfirmDialog(
                                "银联支付贷记卡费率（>1000元）应介于 ${rate.merchantCreditCardTwoMinRate}"
                                        + " 和 " + "${rate.merchantCreditCardTwoMaxRate} 之间"
                            )
                            return true
                        }
                    }
                }
            }
        }
        return false
    }


    /**
     * In the "1" flow this also finishes the three earlier edit screens before finishing the
     * merchant detail screen and this screen.
     */
    fun returnToListPage() {
        if (from == "1") {
            ActivityHelper.finish(EditManageCategoryAllcationActivity::class.java)
            ActivityHelper.finish(EditPaymentProductConfigActivity::class.java)
            ActivityHelper.finish(EditUnionPosConfigActivity::class.java)
        }
        ActivityHelper.finish(MerchantDetailNewActivity::class.java)
        ActivityHelper.finish(EditRateTemplateActivity::class.java)
    }

    override fun viewModelClass(): Class<RateTemplateViewModel> = RateTemplateViewModel::class.java

    /**
     * The reply arrives in the queryRateResult observer, which then starts the default-rate query.
     */
    private fun postQueryRate() {
        val paramsMap = ArrayMap<String, String>()
        paramsMap["agent_no"] = getMkvStrValue("AGENT_NO")
        paramsMap["user_no"] = merchantNo
        mViewModel.postQueryRate(paramsMap)
    }

    /**
     * Must run after rateInfoList is final, because its result triggers fillInData, which reads
     * that list.
     */
    private fun postQueryDefaultRate() {
        val paramsMap = ArrayMap<String, String>()
        paramsMap["product_code"] = productCode
        paramsMap["user_no"] = merchantNo
        mViewModel.postGetDefaultRate(paramsMap)
    }

    /**
     * The observers chain the two queries and then the fill, so the screen is not filled until
     * both replies arrive.
     */
    override fun observe() {
        super.observe()
        mViewModel.submitting.observe(this) {
            if (it) {
                showProgressDialog(R.string.submitting)
            } else {
                dismissProgressDialog()
            }
        }
        mViewModel.queryRateResult.observe(this) {
            // Replaces the seed list with the server's list. Selected pay ways that the server
            // omitted get a blank RateInfo, which fillInData then fills from defaults.
            rateInfoList = it as ArrayList<RateInfo>
            val payWayList = rateInfoList.asSequence().map { rate -> rate.payWay }.toList()
            (listOf("ALIPAY", "WEIXIN", "SANDBAO", "UNION_PAY", "UNION_POS"))
                .forEach { payWay ->
                    if (getPayWaySelect(payWay) && payWay !in payWayList) {
                        rateInfoList.add(RateInfo(payWay = payWay))
                    }
                }
            // Started only here, so defaults are always requested after the rate list has been
            // settled.
            postQueryDefaultRate()
        }
        // Query errors are ignored. The submit button then stays hidden, because fillInData never
        // runs.
        mViewModel.queryRateError.observe(this) { }
        mViewModel.defalutRateResult.observe(this) {
            defaultRateBeanList = it as ArrayList<DefaultRateBean>
            fillInData() //填充定价数据
        }
        mViewModel.defalutRateError.observe(this) { }
        mViewModel.setRateResult.observe(this) {
            // For S0 the result goes to EditRateTemplateActivityObserver and neither finish path
            // runs.
            if (liqMode == "S0") return@observe EditRateTemplateActivityObserver(this).onChanged(it)
            if (from == "1") {
                returnToListPage()
            } else {
                ActivityHelper.finish(EditRateTemplateActivity::class.java)
            }
        }
        mViewModel.setRateError.observe(this) {
            // Only ApiException messages are shown. Other errors only re-enable toasts.
            if (it is ApiException) {
                showConfirmDialog(it.message)
            }
            mViewModel.toastControl(true)
        }
    }

    /**
     * Builds one parameter map per selected pay way, in the order of rateInfoList. Alipay, WeChat
     * and Sandbao take pay_rate from their field and copy every other rate from the stored
     * RateInfo. The union pay ways keep the stored pay_rate and take their card rates from the
     * fields.
     */
    private fun rateSet(): ArrayList<ArrayMap<String, String>> {
        val (aliAddFlag, wechatAddFlag, sandAddFlag, unionAddFlag, unionPosAddFlag) = listOf(
            !alipaySelect, !weChatSelect, !sandSelect, !unionSelect, !unionPosSelect
        )
        // Each flag starts true for unselected pay ways, which skips them, and becomes true after
        // the first map, so a duplicate entry yields only one map.
        var aP: Boolean = aliAddFlag
        var wP: Boolean = wechatAddFlag
        var sP: Boolean = sandAddFlag
        var uP: Boolean = unionAddFlag
        var upP: Boolean = unionPosAddFlag
        val paramsList = arrayListOf<ArrayMap<String, String>>()
        rateInfoList.forEach {
            when (it.payWay) {
                "ALIPAY" -> {
                    if (aP.not()) {
                        val ratePayMap = ArrayMap<String, String>()
                        ratePayMap["advance_rate"] = it.advanceRate
                        ratePayMap["pay_rate"] = binding.payPalRateEt.text.toString()
                        ratePayMap["pay_way"] = it.payWay
                        ratePayMap["proxy_rate"] = it.proxyRate
                        ratePayMap["rate_one_credit"] = it.rateOneCredit
                        ratePayMap["rate_one_debit"] = it.rateOneDebit
                        ratePayMap["rate_two_credit"] = it.rateTwoCredit
                        ratePayMap["rate_two_debit"] = it.rateTwoDebit
                        ratePayMap["rate_two_debit_cap"] = it.rateTwoDebitCap
                        ratePayMap["sub_merchant_id"] = merchantNo
                        paramsList.add(ratePayMap)
                        aP = true
                    }
                }
                "WEIXIN" -> {
                    if (wP.not()) {
                        val ratePayMap = ArrayMap<String, String>()
                        ratePayMap["advance_rate"] = it.advanceRate
                        ratePayMap["pay_rate"] = binding.weChatRateEt.text.toString()
                        ratePayMap["pay_way"] = it.payWay
                        ratePayMap["proxy_rate"] = it.proxyRate
                        ratePayMap["rate_one_credit"] = it.rateOneCredit
                        ratePayMap["rate_one_debit"] = it.rateOneDebit
                        ratePayMap["rate_two_credit"] = it.rateTwoCredit
                        ratePayMap["rate_two_debit"] = it.rateTwoDebit
                        ratePayMap["rate_two_debit_cap"] = it.rateTwoDebitCap
                        ratePayMap["sub_merchant_id"] = merchantNo
                        paramsList.add(ratePayMap)
                        wP = true
                    }
                }
                "SANDBAO" -> {
                    if (sP.not()) {
                        val ratePayMap = ArrayMap<String, String>()
                        ratePayMap["advance_rate"] = it.advanceRate
                        ratePayMap["pay_rate"] = binding.sandPayRateEt.text.toString()
                        ratePayMap["pay_way"] = it.payWay
                        ratePayMap["proxy_rate"] = it.proxyRate
                        ratePayMap["rate_one_credit"] = it.rateOneCredit
                        ratePayMap["rate_one_debit"] = it.rateOneDebit
                        ratePayMap["rate_two_credit"] = it.rateTwoCredit
                        ratePayMap["rate_two_debit"] = it.rateTwoDebit
                        ratePayMap["rate_two_debit_cap"] = it.rateTwoDebitCap
                        ratePayMap["sub_merchant_id"] = merchantNo
                        paramsList.add(ratePayMap)
                        sP = true
                    }
                }
                "UNION_PAY" -> {
                    if (uP.not()) {
                        val ratePayMap = ArrayMap<String, String>()
                        ratePayMap["advance_rate"] = it.advanceRate
                        ratePayMap["pay_rate"] = it.payRate
                        ratePayMap["pay_way"] = it.payWay
                        ratePayMap["proxy_rate"] = it.proxyRate
                        when {
                            // The leshua map sets only rate_one_debit, and UNION_ALL sets only the
                            // two tier-one keys. The other rate_* keys are absent from the map
                            // rather than empty.
                            leshua -> binding.leshuaJiejiRateEt.run {
                                ratePayMap["rate_one_debit"] = text.toString()
                            }
                            unionBankWay == "UNION_ALL" -> {
                                binding.unionAllJiejiRateEt.run {
                                    ratePayMap["rate_one_debit"] = text.toString()
                                }
                                binding.unionAllDaijiRateEt.run {
                                    ratePayMap["rate_one_credit"] = text.toString()
                                }
                            }
                            else -> {
                                binding.jiejiRateEt.run {
                                    ratePayMap["rate_one_debit"] = text.toString()
                                }
                                binding.daijiRateEt.run {
                                    ratePayMap["rate_one_credit"] = text.toString()
                                }
                                binding.daijiDayuRateEt.run {
                                    ratePayMap["rate_two_credit"] = text.toString()
                                }
                                binding.jiejiDayuRateEt.run {
                                    ratePayMap["rate_two_debit"] = text.toString()
                                }
                                binding.jiejiTopRateEt.run {
                                    ratePayMap["rate_two_debit_cap"] = text.toString()
                                }
                            }
                        }
                        ratePayMap["sub_merchant_id"] = merchantNo
                        paramsList.add(ratePayMap)
                        uP = true
                    }
                }
                "UNION_POS" -> {
                    if (upP.not()) {
                        val ratePayMap = ArrayMap<String, String>()
                        ratePayMap["advance_rate"] = it.advanceRate
                        ratePayMap["pay_rate"] = it.payRate
                        ratePayMap["pay_way"] = it.payWay
                        ratePayMap["proxy_rate"] = it.proxyRate
                        binding.unionPosDaijiRateEt.run {
                            ratePayMap["rate_one_credit"] = text.toString()
                        }
                        binding.unionPosJiejiRateEt.run {
                            ratePayMap["rate_one_debit"] = text.toString()
                        }
                        // Union POS keeps the stored tier-two credit and debit values. Only the
                        // two tier-one rates and the cap come from the fields.
                        ratePayMap["rate_two_credit"] = it.rateTwoCredit
                        ratePayMap["rate_two_debit"] = it.rateTwoDebit
                        binding.unionPosJiejiTopRateEt.run {
                            ratePayMap["rate_two_debit_cap"] = text.toString()
                        }
                        ratePayMap["sub_merchant_id"] = merchantNo
                        paramsList.add(ratePayMap)
                        upP = true
                    }
                }
            }
        }
        return paramsList
    }
}

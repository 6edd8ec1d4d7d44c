/*
 * Lets a user edit the S0 settlement rates of one merchant for the pay ways chosen on an earlier
 * screen (ALIPAY, WEIXIN, UNION_PAY), plus a proxy fee and an advance rate that all of them share.
 * initData reads the intent extras and seeds one placeholder RateInfo for each selected pay way,
 * and initView hides the sections of unselected pay ways and calls postQueryRate. The stored-rate
 * result then triggers the default-rate query, and its result triggers fillInData, which fills the
 * fields. On submit, dealJudge checks for empty fields and then runs judgeRateRange; rateSet
 * builds the payload, and a confirmed success calls returnToListPage. The three selection flags
 * are shared state: fillInDefaultRate can clear them, which changes what is shown, checked and
 * sent.
 */
package com.brivilin.housekeeperhm.ui.infoedit

import android.util.ArrayMap
import android.view.View
import androidx.lifecycle.Observer
import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.TypeReference
import com.brivilin.housekeeperhm.App
import com.brivilin.housekeeperhm.R
import com.brivilin.housekeeperhm.base.BaseVmActivity
import com.brivilin.housekeeperhm.databinding.ActivityRateTemplateS0Binding
import com.brivilin.housekeeperhm.ext.getMkvStrValue
import com.brivilin.housekeeperhm.ext.showToast
import com.brivilin.housekeeperhm.model.api.ApiException
import com.brivilin.housekeeperhm.model.bean.DefaultRateBean
import com.brivilin.housekeeperhm.model.bean.RateInfo
import com.brivilin.housekeeperhm.ui.MerchantDetailNewActivity
import com.brivilin.housekeeperhm.ui.importmerchant.RateTemplateS0Activity
import com.brivilin.housekeeperhm.util.StringUtil
import com.brivilin.housekeeperhm.util.SoftKeyboardFixer
import com.brivilin.housekeeperhm.view.DaiJiTextWatcher
import com.brivilin.housekeeperhm.view.DynamicTextWatcher
import com.brivilin.housekeeperhm.viewmodel.RateTemplateS0ViewModel
import unnamed.ActivityHelper

/**
 * Holds the selection flags, the intent values and the lists loaded from the view model, which the
 * fill, validate and submit steps all read.
 */
class EditRateTemplateS0Activity: BaseVmActivity<RateTemplateS0ViewModel, ActivityRateTemplateS0Binding>() {
    /**
     * These flags start from the intent extras, but fillInDefaultRate can turn one off later, and
     * then that pay way is hidden, not checked and not submitted.
     */
    private var alipaySelect = false
    private var unionSelect = false
    private var weChatSelect = false
    /**
     * When this is "1", returnToListPage also closes three more edit screens.
     */
    private var from = ""
    private var merchantNo = ""
    private var productCode = ""
    /**
     * Seeded in initData with empty placeholders, then replaced by the server result in the
     * queryRateResult observer.
     */
    private var rateInfoList = ArrayList<RateInfo>()
    /**
     * Stays empty until the default-rate query returns, and fillInData stops with a dialog if it
     * is still empty then.
     */
    private var defaultRateBeanList = ArrayList<DefaultRateBean>()
    /**
     * Filled from the "url" entries of the s0Pics extra and sent unchanged as s0_pics; an entry
     * without a url adds "".
     */
    private var s0ImgList = ArrayList<String>()
    override fun viewModelClass(): Class<RateTemplateS0ViewModel> {
        return RateTemplateS0ViewModel::class.java
    }

    /**
     * 处理判断是否有NULL值
     */
    private fun dealJudge(): Boolean{
        // Returning true means "do not submit". The checks stop at the first empty field and show
        // a toast for it, and only the fields of selected pay ways are required.
        if (alipaySelect && binding.payPalRateEt.text.isEmpty()){
            App.instance.showToast("请填写支付宝支付费率")
            return true
        }
        if (weChatSelect && binding.weChatRateEt.text.isEmpty()){
            App.instance.showToast("请填写微信支付费率")
            return true
        }
        // All five UnionPay fields are required when UnionPay is selected, and they are checked in
        // the order they are listed here.
        if (unionSelect){
            if (binding.jiejiRateEt.text.isEmpty()){
                App.instance.showToast("请填写银联支付借记卡费率")
                return true
            }
            if (binding.daijiRateEt.text.isEmpty()){
                App.instance.showToast("请填写银联支付贷记卡费率")
                return true
            }
            if (binding.jiejiDayuRateEt.text.isEmpty()){
                App.instance.showToast("请填写银联支付借记卡费率>1000元部分")
                return true
            }
            if (binding.jiejiTopRateEt.text.isEmpty()){
                App.instance.showToast("请填写银联支付借记卡费率封顶值")
                return true
            }
            if (binding.daijiDayuRateEt.text.isEmpty()){
                App.instance.showToast("请填写银联支付贷记卡费率>1000元部分")
                return true
            }
        }
        // The proxy and advance fields are required whatever pay ways are selected, because every
        // submitted pay way carries them.
        if (binding.daifuRateEt.text.isEmpty()){
            App.instance.showToast("请填写代付手续费")
            return true
        }
        if (binding.dianziRateEt.text.isEmpty()){
            App.instance.showToast("请填写垫资费率")
            return true
        }
        if (judgeRateRange()){
            return true
        }
        return false
    }

    /**
     * Runs once the default rates arrive, so both rateInfoList and defaultRateBeanList are loaded
     * by then.
     */
    private fun fillInData(){
        // Without default rates nothing can be filled or range-checked, so a dialog is shown and
        // confirming it closes this screen; the return skips all filling.
        if (defaultRateBeanList.isEmpty()) {
            showConfirmDialog("缺少S0费率") {
                ActivityHelper.finish(EditRateTemplateS0Activity::class.java)
            }
            return
        }
        //设置页面默认值
        rateInfoList.forEach {
            // A selected pay way shows its stored rate, but an empty or zero stored rate (as
            // judged by StringUtil.checkRateIsZero) falls back to fillInDefaultRate. Entries for
            // unselected pay ways are ignored.
            when (it.payWay) {
                "ALIPAY" -> {
                    if (alipaySelect) {
                        if (it.payRate.isEmpty() || StringUtil.checkRateIsZero(it.payRate)) {
                            fillInDefaultRate(it.payWay)
                        } else {
                            binding.payPalRateEt.setText(it.payRate)
                        }
                    }
                }
                "WEIXIN" -> {
                    if (weChatSelect) {
                        if (it.payRate.isEmpty() || StringUtil.checkRateIsZero(it.payRate)) {
                            fillInDefaultRate(it.payWay)
                        } else {
                            binding.weChatRateEt.setText(it.payRate)
                        }
                    }
                }
                "UNION_PAY" -> {
                    if (unionSelect) {
                        // For UnionPay, only rateOneDebit decides between stored and default
                        // values; the other four stored fields are copied as they are, even if
                        // some are empty.
                        if (it.rateOneDebit.isEmpty() || StringUtil.checkRateIsZero(it.rateOneDebit)) {
                            fillInDefaultRate(it.payWay)
                        } else {
                            binding.jiejiRateEt.setText(it.rateOneDebit)
                            binding.daijiRateEt.setText(it.rateOneCredit)
                            binding.jiejiDayuRateEt.setText(it.rateTwoDebit)
                            binding.jiejiTopRateEt.setText(it.rateTwoDebitCap)
                            binding.daijiDayuRateEt.setText(it.rateTwoCredit)
                        }
                    }
                }
            }
        }
        // Proxy rate is one field shared by all pay ways, so the largest stored value is shown.
        // Comparison is on the numeric values; values that are not numbers rank lowest.
        val maxProxyRate = rateInfoList.map { it.proxyRate }.maxByOrNull { it.toDoubleOrNull() ?: Double.NEGATIVE_INFINITY } ?: ""
        // The default proxy fee is the largest proxyMinRate across all default beans; for example,
        // values 0.5 and 1.0 give 1.0.
        val defaultMaxProxyRate = defaultRateBeanList.map { it.proxyMinRate }.maxOrNull()
        // An empty result (no stored rates) or a zero one uses the default instead of the stored
        // value.
        if (maxProxyRate.isEmpty() || StringUtil.checkRateIsZero(maxProxyRate)) {
            binding.daifuRateEt.setText(defaultMaxProxyRate?.toString() ?: "0")
        } else {
            binding.daifuRateEt.setText(maxProxyRate)
        }
        // Uses the same largest-value rule as the proxy fee; for example, stored "0.3" and "abc"
        // give "0.3", because "abc" ranks as negative infinity.
        val maxAdvanceRate = rateInfoList.map { it.advanceRate }.maxByOrNull { it.toDoubleOrNull() ?: Double.NEGATIVE_INFINITY } ?: ""
        val defaultMaxAdvanceRate = defaultRateBeanList.map { it.advanceMinRate }.maxOrNull()
        if (maxAdvanceRate.isEmpty() || StringUtil.checkRateIsZero(maxAdvanceRate)) {
            binding.dianziRateEt.setText(defaultMaxAdvanceRate?.toString() ?: "0")
        } else {
            binding.dianziRateEt.setText(maxAdvanceRate)
        }
    }

    /**
     * Finds the default bean whose payWayCode matches and fills the fields of that pay way with
     * its minimum rates. isDefault stays false if no bean matches or if the deciding minimum rate
     * is zero.
     */
    private fun fillInDefaultRate(payWay: String) {
        var isDefault = false
        defaultRateBeanList.find { it.payWayCode == payWay }?.let {
            when(payWay) {
                "ALIPAY" -> {
                    if (!StringUtil.checkRateIsZero(it.merchantMinRate)) {
                        binding.payPalRateEt.setText(it.merchantMinRate.toString())
                        isDefault = true
                    }
                }
                "WEIXIN" -> {
                    if (!StringUtil.checkRateIsZero(it.merchantMinRate)) {
                        binding.weChatRateEt.setText(it.merchantMinRate.toString())
                        isDefault = true
                    }
                }
                "UNION_PAY" -> {
                    // The UnionPay decision rests on the debit-card minimum alone. The cap field
                    // starts at merchantDebitCardTwoCeilingRate, which judgeRateRange also uses as
                    // the lowest cap it accepts.
                    if (!StringUtil.checkRateIsZero(it.merchantDebitCardOneMinRate)) {
                        binding.jiejiRateEt.setText(it.merchantDebitCardOneMinRate.toString())
                        binding.daijiRateEt.setText(it.merchantCreditCardOneMinRate.toString())
                        binding.jiejiDayuRateEt.setText(it.merchantDebitCardTwoMinRate.toString())
                        binding.jiejiTopRateEt.setText(it.merchantDebitCardTwoCeilingRate.toString())
                        binding.daijiDayuRateEt.setText(it.merchantCreditCardTwoMinRate.toString())
                        isDefault = true
                    }
                }
            }
        }
        // With no usable default, the pay way is hidden and deselected. Since dealJudge,
        // judgeRateRange and rateSet all read these flags, that pay way is then neither validated
        // nor submitted.
        if (!isDefault) {
            when (payWay) {
                "ALIPAY" -> {
                    binding.rateTemplateAliRl.visibility = View.GONE
                    alipaySelect = false
                }
                "WEIXIN" -> {
                    binding.rateTemplateWechatRl.visibility = View.GONE
                    weChatSelect = false
                }
                "UNION_PAY" -> {
                    binding.rateTemplateUnionRl.visibility = View.GONE
                    unionSelect = false
                }
            }
        }
    }

    /**
     * Maps a pay-way code to its selection flag; any other code counts as not selected.
     */
    private fun getPayWaySelect(payWay: String): Boolean {
        return when (payWay) {
            "ALIPAY" -> alipaySelect
            "WEIXIN" -> weChatSelect
            "UNION_PAY" -> unionSelect
            else -> false
        }
    }

    /**
     * Checks the typed values against each default bean of a selected pay way and returns true at
     * the first value out of range, after showing a dialog. Both bounds are inclusive; for
     * example, with min 0.38 and max 0.6, an entry of 0.6 passes and 0.7 fails.
     */
    private fun judgeRateRange(): Boolean {
        for (defaultRate in defaultRateBeanList) {
            when (defaultRate.payWayCode) {
                "ALIPAY" -> {
                    if (alipaySelect &&
                        (binding.payPalRateEt.text.toString().toDouble() < defaultRate.merchantMinRate || binding.payPalRateEt.text.toString().toDouble() > defaultRate.merchantMaxRate)
                    ) {
                        showConfirmDialog("支付宝支付费率应介于 ${defaultRate.merchantMinRate} 和 ${defaultRate.merchantMaxRate} 之间")
                        return true
                    }
                }

                "WEIXIN" -> {
                    if (weChatSelect &&
                        (binding.weChatRateEt.text.toString().toDouble() < defaultRate.merchantMinRate || binding.weChatRateEt.text.toString().toDouble() > defaultRate.merchantMaxRate)
                    ) {
                        showConfirmDialog("微信支付费率应介于 ${defaultRate.merchantMinRate} 和 ${defaultRate.merchantMaxRate} 之间")
                        return true
                    }
                }

                "UNION_PAY" -> {
                    // The UnionPay fields are checked in order: debit ≤1000, credit ≤1000, debit
                    // >1000, the cap, and credit >1000.
                    if (unionSelect) {
                        if (binding.jiejiRateEt.text.toString().toDouble() < defaultRate.merchantDebitCardOneMinRate ||
                            binding.jiejiRateEt.text.toString().toDouble() > defaultRate.merchantDebitCardOneMaxRate
                        ) {
                            showConfirmDialog("银联支付借记卡支付费率（≤1000元）应介于 ${defaultRate.merchantDebitCardOneMinRate} 和 ${defaultRate.merchantDebitCardOneMaxRate} 之间")
                            return true
                        }
                        if (binding.daijiRateEt.text.toString().toDouble() < defaultRate.merchantCreditCardOneMinRate ||
                            binding.daijiRateEt.text.toString().toDouble() > defaultRate.merchantCreditCardOneMaxRate
                        ) {
                            showConfirmDialog("银联支付贷记卡支付费率（≤1000元）应介于 ${defaultRate.merchantCreditCardOneMinRate} 和 ${defaultRate.merchantCreditCardOneMaxRate} 之间")
                            return true
                        }
                        if (binding.jiejiDayuRateEt.text.toString().toDouble() < defaultRate.merchantDebitCardTwoMinRate ||
                            binding.jiejiDayuRateEt.text.toString().toDouble() > defaultRate.merchantDebitCardTwoMaxRate
                        ) {
                            showConfirmDialog("银联支付借记卡支付费率（>1000元）应介于 ${defaultRate.merchantDebitCardTwoMinRate} 和 ${defaultRate.merchantDebitCardTwoMaxRate} 之间")
                            return true
                        }
                        // The cap has two separate bounds: merchantDebitCardTwoHighestRate is the
                        // upper one and merchantDebitCardTwoCeilingRate is the lower one, and each
                        // has its own message.
                        if (binding.jiejiTopRateEt.text.toString().toDouble() > defaultRate.merchantDebitCardTwoHighestRate) {
                            showConfirmDialog("银联支付借记卡费率封顶值（>1000元）应小于等于 ${defaultRate.merchantDebitCardTwoHighestRate}")
                            return true
                        }
                        if (binding.jiejiTopRateEt.text.toString().toDouble() < defaultRate.merchantDebitCardTwoCeilingRate) {
                            showConfirmDialog("银联支付借记卡费率封顶值（>1000元）应大于等于 ${defaultRate.merchantDebitCardTwoCeilingRate}")
                            return true
                        }
                        if (binding.daijiDayuRateEt.text.toString().toDouble() < defaultRate.merchantCreditCardTwoMinRate ||
                            binding.daijiDayuRateEt.text.toString().toDouble() > defaultRate.merchantCreditCardTwoMaxRate
                        ) {
                            showConfirmDialog("银联支付贷记卡费率（>1000元）应介于 ${defaultRate.merchantCreditCardTwoMinRate} 和 ${defaultRate.merchantCreditCardTwoMaxRate} 之间")
                            return true
                        }
                    }
                }
            }
        }
        // The proxy and advance values are checked only against the first bean's minimums, and
        // only for a lower bound; for example, with proxyMinRate 2, an entry of 1.5 is rejected.
        if (defaultRateBeanList.isNotEmpty()) {
            if (binding.daifuRateEt.text.toString().toDouble() < defaultRateBeanList[0].proxyMinRate) {
                showConfirmDialog("代付手续费应大于等于 ${defaultRateBeanList[0].proxyMinRate}")
                return true
            }
            if (binding.dianziRateEt.text.toString().toDouble() < defaultRateBeanList[0].advanceMinRate) {
                showConfirmDialog("垫资费率应大于等于 ${defaultRateBeanList[0].advanceMinRate}")
                return true
            }
        }
        return false
    }

    override fun initData() {
        super.initData()
        // Missing string extras become empty strings, so later code never sees null here.
        from = intent.getStringExtra("from") ?: ""
        merchantNo = intent.getStringExtra("merchantNo") ?: ""
        productCode = intent.getStringExtra("productCode") ?: ""
        alipaySelect = intent.getBooleanExtra("alipaySelect", false)
        weChatSelect = intent.getBooleanExtra("weChatSelect", false)
        unionSelect = intent.getBooleanExtra("unionSelect", false)
        // s0Pics is a JSON array of string maps, and a missing extra is parsed as an empty array.
        val s0PicsList = JSON.parseObject(intent.getStringExtra("s0Pics") ?: "[]", object : TypeReference<ArrayList<Map<String, String>>>() {})
        for (s0Pics in s0PicsList) {
            val url = s0Pics["url"]?: ""
            s0ImgList.add(url)
        }
        // Adds placeholders in a fixed order, one for each selected pay way; the queryRateResult
        // observer later replaces this list.
        for (payWay in listOf("ALIPAY", "WEIXIN", "UNION_PAY")) {
            if (getPayWaySelect(payWay)) {
                rateInfoList.add(RateInfo(payWay = payWay))
            }
        }
    }

    override fun initView() {
        showTitle("S0费率设置", binding.titleActivity)
        //软键盘隐藏时，把焦点清除掉
        SoftKeyboardFixer.attach(this, object : SoftKeyboardFixer.SoftKeyboardListener{
            override fun onSoftKeyboardHidden() {
                // Clearing focus when the keyboard hides leaves no field still focused.
                this@EditRateTemplateS0Activity.currentFocus?.clearFocus()
            }

        })
        // setClick is registered here, and the text watchers go only on the fields of selected pay
        // ways. The cap field uses DaiJiTextWatcher, while the other fields use
        // DynamicTextWatcher.
        binding.rateTemplateNextTv.text = "提 交"
        setClick()
        // These branches read the selection flags, so they rely on initData having set them first.
        if (alipaySelect) binding.payPalRateEt.addTextChangedListener(DynamicTextWatcher())
        else binding.rateTemplateAliRl.visibility = View.GONE
        if (weChatSelect) binding.weChatRateEt.addTextChangedListener(DynamicTextWatcher())
        else binding.rateTemplateWechatRl.visibility = View.GONE
        if (unionSelect) {
            binding.jiejiRateEt.addTextChangedListener(DynamicTextWatcher())
            binding.daijiRateEt.addTextChangedListener(DynamicTextWatcher())
            binding.jiejiDayuRateEt.addTextChangedListener(DynamicTextWatcher())
            binding.jiejiTopRateEt.addTextChangedListener(DaiJiTextWatcher())
            binding.daijiDayuRateEt.addTextChangedListener(DynamicTextWatcher())
        } else binding.rateTemplateUnionRl.visibility = View.GONE
        // Starts the load chain: stored rates, then default rates, then fillInData.
        postQueryRate()
    }

    /**
     * Called only from the queryRateResult observer, so the default rates are always requested
     * after the stored rates have come back.
     */
    private fun postQueryDefaultRate() {
        val defaultRateParams = ArrayMap<String, String>()
        defaultRateParams["liquidation_mode"] = "S0"
        defaultRateParams["product_code"] = productCode
        defaultRateParams["user_no"] = merchantNo
        mViewModel.postGetDefaultRate(defaultRateParams)
    }

    private fun postQueryRate(){
        val rateParams = ArrayMap<String, String>()
        rateParams["liquidation_mode"] = "S0"
        // The agent number is read from key-value storage under "AGENT_NO".
        rateParams["agent_no"] = getMkvStrValue("AGENT_NO")
        rateParams["user_no"] = merchantNo
        mViewModel.postQueryRate(rateParams)
    }

    /**
     * Builds one map for each selected pay way, in the order ALIPAY, WEIXIN, UNION_PAY. Each map
     * copies the shared proxy and advance fields, and the fields that do not apply to a pay way
     * are sent as "0". All values are sent as the raw field text.
     */
    private fun rateSet(): ArrayList<ArrayMap<String, String>>{
        val rateList = ArrayList<ArrayMap<String, String>>()
        if (alipaySelect) {
            val map = ArrayMap<String, String>()
            map["advance_rate"] = binding.dianziRateEt.text.toString()
            map["pay_rate"] = binding.payPalRateEt.text.toString()
            map["pay_way"] = "ALIPAY"
            map["proxy_rate"] = binding.daifuRateEt.text.toString()
            map["rate_one_credit"] = "0"
            map["rate_one_debit"] = "0"
            map["rate_two_credit"] = "0"
            map["rate_two_debit"] = "0"
            map["rate_two_debit_cap"] = "0"
            map["sub_merchant_id"] = merchantNo
            rateList.add(map)
        }
        if (weChatSelect) {
            val map = ArrayMap<String, String>()
            map["advance_rate"] = binding.dianziRateEt.text.toString()
            map["pay_rate"] = binding.weChatRateEt.text.toString()
            map["pay_way"] = "WEIXIN"
            map["proxy_rate"] = binding.daifuRateEt.text.toString()
            map["rate_one_credit"] = "0"
            map["rate_one_debit"] = "0"
            map["rate_two_credit"] = "0"
            map["rate_two_debit"] = "0"
            map["rate_two_debit_cap"] = "0"
            map["sub_merchant_id"] = merchantNo
            rateList.add(map)
        }
        if (unionSelect) {
            val map = ArrayMap<String, String>()
            map["advance_rate"] = binding.dianziRateEt.text.toString()
            map["pay_rate"] = "0"
            map["pay_way"] = "UNION_PAY"
            map["proxy_rate"] = binding.daifuRateEt.text.toString()
            map["rate_one_debit"] = binding.jiejiRateEt.text.toString()
            map["rate_one_credit"] = binding.daijiRateEt.text.toString()
            map["rate_two_credit"] = binding.daijiDayuRateEt.text.toString()
            map["rate_two_debit"] = binding.jiejiDayuRateEt.text.toString()
            map["rate_two_debit_cap"] = binding.jiejiTopRateEt.text.toString()
            map["sub_merchant_id"] = merchantNo
            rateList.add(map)
        }
        return rateList
    }

    fun returnToListPage() {
        // Screens are closed by class; the three extra edit screens are closed only when the
        // screen was opened with from "1".
        if (from == "1") {
            ActivityHelper.finish(EditManageCategoryAllcationActivity::class.java)
            ActivityHelper.finish(EditPaymentProductConfigActivity::class.java)
            ActivityHelper.finish(EditUnionPosConfigActivity::class.java)
        }
        ActivityHelper.finish(MerchantDetailNewActivity::class.java)
        ActivityHelper.finish(EditRateTemplateActivity::class.java)
        ActivityHelper.finish(EditRateTemplateS0Activity::class.java)
    }

    private fun setClick() {
        binding.rateTemplateNextTv.setOnClickListener {
            //快速点击拦截
            if (!canClickable()) return@setOnClickListener
            //处理判断是否有NULL值
            if (dealJudge()) {
                return@setOnClickListener
            }
            // The payload holds the image URLs, the merchant number and the list of rate maps
            // built by rateSet.
            val rateS0Params = ArrayMap<String, Any>()
            rateS0Params["s0_pics"] = s0ImgList
            rateS0Params["merchant_no"] = merchantNo
            rateS0Params["rates"] = rateSet()
            // toastControl is set to false before posting and set back to true in the
            // setS0RateError observer.
            mViewModel.toastControl(false)
            mViewModel.postSetS0Rate(rateS0Params)
        }
    }

    override fun observe() {
        super.observe()
        mViewModel.apply {

            // Shows the progress dialog while submitting is true and hides it when it turns false.
            submitting.observe(this@EditRateTemplateS0Activity, Observer {
                if (it) showProgressDialog(R.string.submit_merchant_data_ing)
                else dismissProgressDialog()
            })

            queryRateResult.observe(this@EditRateTemplateS0Activity, Observer {
                // Replaces the placeholders with the server list. Each selected pay way missing
                // from it gets an empty RateInfo appended so that fillInData can fall back to
                // defaults; for example, if ALIPAY and UNION_PAY are selected but only ALIPAY is
                // returned, UNION_PAY is appended.
                rateInfoList = it as ArrayList<RateInfo>
                val nowPayWays = rateInfoList.map { rateInfo -> rateInfo.payWay }
                for (payWay in listOf("ALIPAY", "WEIXIN", "UNION_PAY")) {
                    if (getPayWaySelect(payWay) && payWay !in nowPayWays) {
                        rateInfoList.add(RateInfo(payWay = payWay))
                    }
                }
                // The default-rate query is chained here so that it runs after the stored rates
                // are in place.
                postQueryDefaultRate()
            })

            // If the stored rates cannot be loaded, this screen is closed.
            queryRateError.observe(this@EditRateTemplateS0Activity, Observer {
                ActivityHelper.finish(EditRateTemplateS0Activity::class.java)
            })

            defalutRateResult.observe(this@EditRateTemplateS0Activity, Observer {
                // Storing the defaults and then calling fillInData completes the load chain.
                defaultRateBeanList = it as ArrayList<DefaultRateBean>
                fillInData()
            })

            // If the defaults cannot be loaded, this screen is closed, since no field can be
            // filled or checked without them.
            defalutRateError.observe(this@EditRateTemplateS0Activity, Observer {
                ActivityHelper.finish(EditRateTemplateS0Activity::class.java)
            })

            setS0RateResult.observe(this@EditRateTemplateS0Activity, Observer {
                // Leaving the screen waits for the user to confirm the success dialog.
                showConfirmDialog("提交成功") {
                    returnToListPage()
                }
            })

            setS0RateError.observe(this@EditRateTemplateS0Activity, Observer {
                // Only an ApiException shows its message; other errors show nothing here, but
                // toastControl is still set back to true.
                if (it is ApiException) showConfirmDialog(it.message)
                toastControl(true)
            })
        }
    }
}

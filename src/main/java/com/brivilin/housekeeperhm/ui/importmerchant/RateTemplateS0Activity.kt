/*
 * Collects the S0 settlement rates for the payment ways chosen on an earlier import step,
 * pre-fills them, checks them against allowed bounds and submits the whole merchant import.
 * initData reads the cached import data and the intent extras, and seeds one rate entry per
 * selected way. initView either queries the rates of the merchant being copied or goes straight to
 * the default-rate query. Both query paths always end in fillInData, because the default-rate list
 * supplies both the fallback values and the validation bounds. The select flags are shared state:
 * fillInDefaultRate can turn a way off, which hides its section and drops it from validation and
 * from the submitted s0_rate_info.
 */
package com.brivilin.housekeeperhm.ui.importmerchant

import android.util.ArrayMap

import androidx.core.view.isVisible
import androidx.lifecycle.Observer

import com.brivilin.housekeeperhm.App
import com.brivilin.housekeeperhm.R
import com.brivilin.housekeeperhm.base.BaseVmActivity
import com.brivilin.housekeeperhm.databinding.ActivityRateTemplateS0Binding
import com.brivilin.housekeeperhm.ext.getMkvObjectValue
import com.brivilin.housekeeperhm.ext.getMkvStrValue
import com.brivilin.housekeeperhm.ext.showToast
import com.brivilin.housekeeperhm.model.bean.DefaultRateBean
import com.brivilin.housekeeperhm.model.bean.RateInfo
import com.brivilin.housekeeperhm.model.bean.RateInfoTempBean
import com.brivilin.housekeeperhm.model.bean.SaveTempBean
import com.brivilin.housekeeperhm.ui.MainActivity
import com.brivilin.housekeeperhm.util.StringUtil
import com.brivilin.housekeeperhm.util.SoftKeyboardFixer
import com.brivilin.housekeeperhm.view.DaiJiTextWatcher
import com.brivilin.housekeeperhm.view.DynamicTextWatcher
import com.brivilin.housekeeperhm.viewmodel.RateTemplateS0ViewModel
import com.jeremyliao.liveeventbus.LiveEventBus

import java.util.UUID

import unnamed.ActivityHelper

class RateTemplateS0Activity : BaseVmActivity<RateTemplateS0ViewModel, ActivityRateTemplateS0Binding>() {
    private var merchantType = ""
    private var account_type = ""
    /**
     * Loaded from the key-value cache in initData and read by initView, rateSet and the submit
     * methods, so it must be set before any of them run.
     */
    private lateinit var mkvObjectValue: SaveTempBean
    /**
     * These three flags start from the intent and are only ever switched from true to false, by
     * fillInDefaultRate; they decide section visibility, which inputs dealJudge and judgeRateRange
     * check, and which entries rateS0Set builds.
     */
    private var alipaySelect = false
    private var weChatSelect = false
    private var unionSelect = false
    /**
     * Holds one RateInfo per pay way; it starts as placeholders from initData and is replaced
     * wholesale when the rate query succeeds.
     */
    private var rateInfoList = arrayListOf<RateInfo>()
    /**
     * Source of both the fallback values and the min/max bounds; while it is empty, fillInData
     * stops with the missing-rate dialog and judgeRateRange has nothing to compare against.
     */
    private var defaultRateBeanList = arrayListOf<DefaultRateBean>()
    /**
     * Created once per activity instance, so every submit tap from this screen sends the same
     * value.
     */
    private var randomUUID = ""
    private var productCode = ""

    override fun initData() {
        super.initData()
        // The !! throws a NullPointerException if no SaveTempBean is cached under
        // IMPORT_TEMP_CACHE, so an earlier step must have stored it.
        mkvObjectValue = getMkvObjectValue("IMPORT_TEMP_CACHE", SaveTempBean::class.java)!!
        merchantType = intent.getStringExtra("MERCHANT_IMPORT_TYPE")?:""
        account_type = intent.getStringExtra("account_type")?:""
        productCode = intent.getStringExtra("productCode")?:""
        alipaySelect = intent.getBooleanExtra("alipaySelect", false)
        weChatSelect = intent.getBooleanExtra("weChatSelect", false)
        unionSelect = intent.getBooleanExtra("unionSelect", false)
        // A random UUID string has 36 characters; removing the four dashes leaves 32 hex
        // characters.
        randomUUID = UUID.randomUUID().toString().replace("-", "")
        // Seeds one placeholder per selected way, in the fixed order ALIPAY, WEIXIN, UNION_PAY,
        // with every other field at its default. If the rate query never replaces the list,
        // fillInData still has an entry to resolve for each selected way.
        listOf("ALIPAY", "WEIXIN", "UNION_PAY").forEach {
            if (getPayWaySelect(it)) {
                rateInfoList.add(RateInfo(payWay = it))
            }
        }
    }

    override fun observe() {
        super.observe()
        mViewModel.run {
            // Shows the progress dialog while the view model reports a submission in flight and
            // hides it when the submission ends.
            submitting.observe(this@RateTemplateS0Activity, Observer {
                if (it) {
                    showProgressDialog(R.string.submitting)
                } else {
                    dismissProgressDialog()
                }
            })
            // The query result replaces the seeded list, and any selected way it lacks is appended
            // as a placeholder. Example: the query returns only ALIPAY while ALIPAY and UNION_PAY
            // are selected, so an empty UNION_PAY entry is added. The default-rate query always
            // follows, because validation needs its bounds.
            queryRateResult.observe(this@RateTemplateS0Activity, Observer {
                rateInfoList = it as ArrayList<RateInfo>
                val hasPayWays = rateInfoList.map { it.payWay }
                listOf("ALIPAY", "WEIXIN", "UNION_PAY").forEach {
                    if (getPayWaySelect(it) && it !in hasPayWays) {
                        rateInfoList.add(RateInfo(payWay = it))
                    }
                }
                postQueryDefaultRate()
            })
            // A failed rate query keeps the seeded placeholders and still moves on to the default
            // rates, so the fields are filled from defaults.
            queryRateError.observe(this@RateTemplateS0Activity, Observer {
                postQueryDefaultRate()
            })
            // Both outcomes lead to fillInData; on a failure the list keeps its previous contents,
            // which is empty on the first load, so the missing-rate dialog appears.
            defalutRateResult.observe(this@RateTemplateS0Activity, Observer {
                defaultRateBeanList = it as ArrayList<DefaultRateBean>
                fillInData()
            })
            defalutRateError.observe(this@RateTemplateS0Activity, Observer {
                fillInData()
            })
            // An empty channelRegisterInfos means the merchant was created but no channel
            // registration came back, so only a dialog leading home is shown. Otherwise the
            // import-success event is posted with the cached JSON_KEY string, and the success
            // screen opens with the cached leshua value.
            createPlatformMerchantResult.observe(this@RateTemplateS0Activity, Observer {
                if (it.channelRegisterInfos.isEmpty()) {
                    showConfirmDialog("商户创建成功渠道进件失败!\n请前往示例平台后台确认信息", "返回首页") {
                        ActivityHelper.startActivityFinishOther(MainActivity::class.java)
                    }
                } else {
                    App.instance.showToast("进件成功")
                    LiveEventBus.get("import_business_success", String::class.java)
                        .post(getMkvStrValue("JSON_KEY"))
                    ActivityHelper.startActivityFinishOther(
                        CreateAndOpenSuccessActivity::class.java,
                        mapOf(
                            "is_open_success" to true,
                            "leshua" to mkvObjectValue.leshua
                        )
                    )
                }
            })
            // 40006, 40010, 40011 and 50000 all end by returning to MainActivity, and 40006 with
            // an empty message goes there without a dialog. Any other code only shows the message
            // and leaves the screen open, so the user can correct the input and tap again.
            createPlatformMerchantError.observe(this@RateTemplateS0Activity, Observer {
                when (it.code) {
                    40006 -> {
                        if (it.message.isNotEmpty()) {
                            showConfirmDialog(it.message, "返回首页") {
                                ActivityHelper.startActivityFinishOther(MainActivity::class.java)
                            }
                        } else {
                            ActivityHelper.startActivityFinishOther(MainActivity::class.java)
                        }
                    }
                    40010 -> {
                        showConfirmDialog("商户进件信息重复!\n请前往示例平台后台确认信息", "返回首页") {
                            ActivityHelper.startActivityFinishOther(MainActivity::class.java)
                        }
                    }
                    40011 -> {
                        showConfirmDialog("商户入账账户重复!\n请前往示例平台后台确认信息", "返回首页") {
                            ActivityHelper.startActivityFinishOther(MainActivity::class.java)
                        }
                    }
                    50000 -> {
                        showConfirmDialog(it.message, "返回首页") {
                            ActivityHelper.startActivityFinishOther(MainActivity::class.java)
                        }
                    }
                    else -> {
                        showConfirmDialog(it.message)
                    }

                }
            })
        }
    }

    override fun initView() {
        showTitle("S0费率设置", binding.titleActivity)
        // Clearing focus when the soft keyboard hides moves the cursor out of the rate inputs.
        SoftKeyboardFixer.attach(this, object : SoftKeyboardFixer.SoftKeyboardListener {
            override fun onSoftKeyboardHidden() {
                //把光标从输入框中移除即可
                this@RateTemplateS0Activity.currentFocus?.clearFocus()
            }
        })
        setClick()
        // Each selected way gets input watchers on its fields and each unselected way has its
        // whole section hidden. The union cap field takes DaiJiTextWatcher, while every other rate
        // field takes DynamicTextWatcher.
        if (alipaySelect) {
            binding.payPalRateEt.addTextChangedListener(DynamicTextWatcher())
        } else {
            binding.rateTemplateAliRl.isVisible = false
        }
        if (weChatSelect) {
            binding.weChatRateEt.addTextChangedListener(DynamicTextWatcher())
        } else {
            binding.rateTemplateWechatRl.isVisible = false
        }
        if (unionSelect) {
            binding.jiejiRateEt.addTextChangedListener(DynamicTextWatcher())
            binding.daijiRateEt.addTextChangedListener(DynamicTextWatcher())
            binding.jiejiDayuRateEt.addTextChangedListener(DynamicTextWatcher())
            binding.jiejiTopRateEt.addTextChangedListener(DaiJiTextWatcher())
            binding.daijiDayuRateEt.addTextChangedListener(DynamicTextWatcher())
        } else {
            binding.rateTemplateUnionRl.isVisible = false
        }
        // With a copy-source merchant number, that merchant's rates are queried first; either
        // branch ends at the default-rate query and then at fillInData.
        if (mkvObjectValue.merchant_no_copy.isNotEmpty()) {
            postQueryRate()
        } else {
            postQueryDefaultRate()
        }
    }

    /**
     * Fills every selected way's inputs, preferring the entry's own non-zero rate and otherwise
     * falling back to fillInDefaultRate. It then fills the shared proxy and advance fields. With
     * no default rates at all, it shows a dialog whose confirm action finishes this activity.
     */
    private fun fillInData() {
        if (defaultRateBeanList.isEmpty()) {
            showConfirmDialog("缺少S0费率") {
                ActivityHelper.finish(RateTemplateS0Activity::class.java)
            }
        } else {
            // Unselected ways start as already set, so their entries are skipped. For a selected
            // way only the first entry with that payWay is used, and later duplicates are ignored.
            var isSetAliRate = false
            var isSetWechatRate = false
            var isSetUnionPayRate = false
            if (alipaySelect.not()) isSetAliRate = true
            if (weChatSelect.not()) isSetWechatRate = true
            if (unionSelect.not()) isSetUnionPayRate = true
            rateInfoList.forEach {
                when (it.payWay) {
                    "ALIPAY" -> {
                        if (isSetAliRate.not()) {
                            // An empty or zero stored rate counts as missing, so the default is
                            // used; a missing default can then hide the way entirely.
                            if (it.payRate.isNotEmpty() && StringUtil.checkRateIsZero(it.payRate).not()) {
                                binding.payPalRateEt.setText(it.payRate)
                            } else {
                                fillInDefaultRate(it.payWay)
                            }
                            isSetAliRate = true
                        }
                    }
                    "WEIXIN" -> {
                        if (isSetWechatRate.not()) {
                            if (it.payRate.isNotEmpty() && StringUtil.checkRateIsZero(it.payRate).not()) {
                                binding.weChatRateEt.setText(it.payRate)
                            } else {
                                fillInDefaultRate(it.payWay)
                            }
                            isSetWechatRate = true
                        }
                    }
                    "UNION_PAY" -> {
                        if (isSetUnionPayRate.not()) {
                            // Only rateOneDebit decides between stored and default values. When it
                            // is usable, the other four card rates are copied as they are, even if
                            // they are empty.
                            if (it.rateOneDebit.isNotEmpty() && StringUtil.checkRateIsZero(it.rateOneDebit).not()) {
                                binding.jiejiRateEt.setText(it.rateOneDebit)
                                binding.daijiRateEt.setText(it.rateOneCredit)
                                binding.jiejiDayuRateEt.setText(it.rateTwoDebit)
                                binding.jiejiTopRateEt.setText(it.rateTwoDebitCap)
                                binding.daijiDayuRateEt.setText(it.rateTwoCredit)
                            } else {
                                fillInDefaultRate(it.payWay)
                            }
                            isSetUnionPayRate = true
                        }
                    }
                }
            }
            // Proxy and advance rates are single fields shared by all ways, so the largest value
            // across the entries is taken.
            val rateInfoDaifu = rateInfoList.map { it.proxyRate }
            val rateInfoDian = rateInfoList.map { it.advanceRate }
            val defaultRateDaifu = defaultRateBeanList.map { it.proxyMinRate }
            val defaultRateDian = defaultRateBeanList.map { it.advanceMinRate }
            // Values that are not numeric rank as negative infinity. Example: proxy rates "0.5",
            // "" and "0.6" give "0.6". An empty list gives null, which falls back to the default
            // below.
            var daifuRate = rateInfoDaifu.maxByOrNull { it.toDoubleOrNull() ?: Double.NEGATIVE_INFINITY }
            // Takes the largest minimum across all default beans, with "0" used only when the list
            // is empty. That value is at least the first bean's minimum, which is the one
            // judgeRateRange checks against.
            var daifuDefaultRate = defaultRateDaifu.maxOrNull()?.toString() ?: "0"
            var dianziRate = rateInfoDian.maxByOrNull { it.toDoubleOrNull() ?: Double.NEGATIVE_INFINITY }
            var dianziDefaultRate = defaultRateDian.maxOrNull()?.toString() ?: "0"
            if (daifuRate.isNullOrEmpty() || StringUtil.checkRateIsZero(daifuRate)) {
                daifuRate = daifuDefaultRate
            }
            if (dianziRate.isNullOrEmpty() || StringUtil.checkRateIsZero(dianziRate)) {
                dianziRate = dianziDefaultRate
            }
            // The proxy and advance fields are always written, unlike the per-way sections, which
            // may be hidden.
            binding.daifuRateEt.setText(daifuRate)
            binding.dianziRateEt.setText(dianziRate)
        }

    }

    /**
     * Uses the first default bean whose payWayCode matches. It writes that bean's minimum rates
     * into the inputs only when the deciding minimum is non-zero. If there is no such bean, or its
     * minimum is zero, the way is switched off instead: its section is hidden and its flag is
     * cleared. It then stays out of dealJudge, judgeRateRange and rateS0Set.
     */
    private fun fillInDefaultRate(payWay: String) {
        var isSetData = false
        defaultRateBeanList.find { it.payWayCode == payWay }?.let {
            when (payWay) {
                "ALIPAY" -> {
                    if (StringUtil.checkRateIsZero(it.merchantMinRate).not()) {
                        binding.payPalRateEt.setText(it.merchantMinRate.toString())
                        isSetData = true
                    }
                }
                "WEIXIN" -> {
                    if (StringUtil.checkRateIsZero(it.merchantMinRate).not()) {
                        binding.weChatRateEt.setText(it.merchantMinRate.toString())
                        isSetData = true
                    }
                }
                "UNION_PAY" -> {
                    // For UNION_PAY only the debit-card minimum decides. The cap field is filled
                    // with merchantDebitCardTwoCeilingRate, which judgeRateRange also uses as the
                    // cap's lower bound.
                    if (StringUtil.checkRateIsZero(it.merchantDebitCardOneMinRate).not()) {
                        binding.jiejiRateEt.setText(it.merchantDebitCardOneMinRate.toString())
                        binding.daijiRateEt.setText(it.merchantCreditCardOneMinRate.toString())
                        binding.jiejiDayuRateEt.setText(it.merchantDebitCardTwoMinRate.toString())
                        binding.jiejiTopRateEt.setText(it.merchantDebitCardTwoCeilingRate.toString())
                        binding.daijiDayuRateEt.setText(it.merchantCreditCardTwoMinRate.toString())
                        isSetData = true
                    }
                }
            }
        }
        if (isSetData.not()) {
            when (payWay) {
                "ALIPAY" -> {
                    binding.rateTemplateAliRl.isVisible = false
                    alipaySelect = false
                }
                "WEIXIN" -> {
                    binding.rateTemplateWechatRl.isVisible = false
                    weChatSelect = false
                }
                "UNION_PAY" -> {
                    binding.rateTemplateUnionRl.isVisible = false
                    unionSelect = false
                }
            }
        }
    }

    /**
     * Any pay way other than the three known codes counts as not selected.
     */
    private fun getPayWaySelect(payWay: String): Boolean {
        return when (payWay) {
            "ALIPAY" -> {
                alipaySelect
            }
            "WEIXIN" -> {
                weChatSelect
            }
            "UNION_PAY" -> {
                unionSelect
            }
            else -> {
                false
            }
        }
    }

    private fun setClick() {
        // canClickable comes from the base activity and drops taps it rejects. dealJudge returns
        // true when validation blocked the submit.
        binding.rateTemplateNextTv.setOnClickListener {
            if (!canClickable()) {
                return@setOnClickListener
            }
            if (dealJudge()) {
                return@setOnClickListener
            }
            // Only this exact merchantType takes the small-business pack; every other value,
            // including an empty extra, goes through the individual path.
            if (merchantType == "小微") {
                setImportInfoSmallBusinessSave()
            } else {
                setImportInfoIndividualOrNoSave()
            }
        }
    }

    /**
     * Returns true to block the submit. It checks that each visible field is non-empty in screen
     * order and toasts on the first empty one, then finishes with the range checks.
     */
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
        if (unionSelect) {
            if (binding.jiejiRateEt.text.isEmpty()) {
                App.instance.showToast("请填写银联支付借记卡费率")
                return true
            } else if (binding.daijiRateEt.text.isEmpty()) {
                App.instance.showToast("请填写银联支付贷记卡费率")
                return true
            } else if (binding.jiejiDayuRateEt.text.isEmpty()) {
                App.instance.showToast("请填写银联支付借记卡费率>1000元部分")
                return true
            } else if (binding.jiejiTopRateEt.text.isEmpty()) {
                App.instance.showToast("请填写银联支付借记卡费率封顶值")
                return true
            } else if (binding.daijiDayuRateEt.text.isEmpty()) {
                App.instance.showToast("请填写银联支付贷记卡费率>1000元部分")
                return true
            }
        }
        if (binding.daifuRateEt.text.isEmpty()) {
            App.instance.showToast("请填写代付手续费")
            return true
        }
        if (binding.dianziRateEt.text.isEmpty()) {
            App.instance.showToast("请填写垫资费率")
            return true
        }
        return judgeRateRange()
    }

    /**
     * Walks every default bean whose way is still selected and compares the parsed input with that
     * bean's bounds, stopping at the first violation with a dialog and returning true. The union
     * cap must lie between the ceiling and highest rates: with ceiling 20 and highest 25, an entry
     * of 26 fails the upper check and 18 fails the lower one. Inside the union when, only the
     * first failing condition is reported.
     */
    private fun judgeRateRange(): Boolean {
        defaultRateBeanList.forEach {
            when (it.payWayCode) {
                "ALIPAY" -> {
                    if (alipaySelect) {
                        if (binding.payPalRateEt.text.toString().toDouble() < it.merchantMinRate || binding.payPalRateEt.text.toString().toDouble() > it.merchantMaxRate) {
                            showConfirmDialog("支付宝支付费率应介于 ${it.merchantMinRate} 和 ${it.merchantMaxRate} 之间")
                            return true
                        }
                    }
                }
                "WEIXIN" -> {
                    if (weChatSelect) {
                        if (binding.weChatRateEt.text.toString().toDouble() < it.merchantMinRate || binding.weChatRateEt.text.toString().toDouble() > it.merchantMaxRate) {
                            showConfirmDialog("微信支付费率应介于 ${it.merchantMinRate} 和 ${it.merchantMaxRate} 之间")
                            return true
                        }
                    }
                }
                "UNION_PAY" -> {
                    if (unionSelect) {
                        when {
                            binding.jiejiRateEt.text.toString().toDouble() < it.merchantDebitCardOneMinRate || binding.jiejiRateEt.text.toString().toDouble() > it.merchantDebitCardOneMaxRate -> {
                                showConfirmDialog("银联支付借记卡支付费率（≤1000元）应介于 ${it.merchantDebitCardOneMinRate} 和 ${it.merchantDebitCardOneMaxRate} 之间")
                                return true
                            }
                            binding.daijiRateEt.text.toString().toDouble() < it.merchantCreditCardOneMinRate || binding.daijiRateEt.text.toString().toDouble() > it.merchantCreditCardOneMaxRate -> {
                                showConfirmDialog("银联支付贷记卡支付费率（≤1000元）应介于 ${it.merchantCreditCardOneMinRate} 和 ${it.merchantCreditCardOneMaxRate} 之间")
                                return true
                            }
                            binding.jiejiDayuRateEt.text.toString().toDouble() < it.merchantDebitCardTwoMinRate || binding.jiejiDayuRateEt.text.toString().toDouble() > it.merchantDebitCardTwoMaxRate -> {
                                showConfirmDialog("银联支付借记卡支付费率（>1000元）应介于 ${it.merchantDebitCardTwoMinRate} 和 ${it.merchantDebitCardTwoMaxRate} 之间")
                                return true
                            }
                            binding.jiejiTopRateEt.text.toString().toDouble() > it.merchantDebitCardTwoHighestRate -> {
                                showConfirmDialog("银联支付借记卡费率封顶值（>1000元）应小于等于 ${it.merchantDebitCardTwoHighestRate}")
                                return true
                            }
                            binding.jiejiTopRateEt.text.toString().toDouble() < it.merchantDebitCardTwoCeilingRate -> {
                                showConfirmDialog("银联支付借记卡费率封顶值（>1000元）应大于等于 ${it.merchantDebitCardTwoCeilingRate}")
                                return true
                            }
                            binding.daijiDayuRateEt.text.toString().toDouble() < it.merchantCreditCardTwoMinRate || binding.daijiDayuRateEt.text.toString().toDouble() > it.merchantCreditCardTwoMaxRate -> {
                                showConfirmDialog("银联支付贷记卡费率（>1000元）应介于 ${it.merchantCreditCardTwoMinRate} 和 ${it.merchantCreditCardTwoMaxRate} 之间")
                                return true
                            }
                        }
                    }
                }
            }
        }
        // Proxy and advance rates have only a lower bound, and it is taken from the first default
        // bean alone.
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

    /**
     * Requests the default S0 bounds for the product code from the intent, which is an empty
     * string when the extra was missing.
     */
    private fun postQueryDefaultRate() {
        mViewModel.postGetDefaultRate(ArrayMap<String, String>().apply {
            put("liquidation_mode", "S0")
            put("product_code", productCode)
        })
    }

    /**
     * Queries the S0 rates already held by the copy-source merchant, under the agent number kept
     * in the key-value store.
     */
    private fun postQueryRate() {
        mViewModel.postQueryRate(ArrayMap<String, String>().apply {
            put("liquidation_mode", "S0")
            put("agent_no", getMkvStrValue("AGENT_NO"))
            put("user_no", mkvObjectValue.merchant_no_copy)
        })
    }

    /**
     * Builds one map per way that is still selected, in the order ALIPAY, WEIXIN, UNION_PAY. Every
     * map carries the same advance and proxy values. The wallet ways send pay_rate with "0" for
     * all card fields, while UNION_PAY sends the five card fields with pay_rate "0". If no way is
     * left selected, the list is empty.
     */
    private fun rateS0Set(): ArrayList<ArrayMap<String, String>> {
        val s0_rate_info = arrayListOf<ArrayMap<String, String>>()
        if (alipaySelect) {
            s0_rate_info.add(ArrayMap<String, String>().apply {
                put("advance_rate", binding.dianziRateEt.text.toString())
                put("pay_rate", binding.payPalRateEt.text.toString())
                put("pay_way", "ALIPAY")
                put("proxy_rate", binding.daifuRateEt.text.toString())
                put("rate_one_credit", "0")
                put("rate_one_debit", "0")
                put("rate_two_credit", "0")
                put("rate_two_debit", "0")
                put("rate_two_debit_cap", "0")
            })
        }
        if (weChatSelect) {
            s0_rate_info.add(ArrayMap<String, String>().apply {
                put("advance_rate", binding.dianziRateEt.text.toString())
                put("pay_rate", binding.weChatRateEt.text.toString())
                put("pay_way", "WEIXIN")
                put("proxy_rate", binding.daifuRateEt.text.toString())
                put("rate_one_credit", "0")
                put("rate_one_debit", "0")
                put("rate_two_credit", "0")
                put("rate_two_debit", "0")
                put("rate_two_debit_cap", "0")
            })
        }
        if (unionSelect) {
            s0_rate_info.add(ArrayMap<String, String>().apply {
                put("advance_rate", binding.dianziRateEt.text.toString())
                put("pay_rate", "0")
                put("pay_way", "UNION_PAY")
                put("proxy_rate", binding.daifuRateEt.text.toString())
                put("rate_one_debit", binding.jiejiRateEt.text.toString())
                put("rate_one_credit", binding.daijiRateEt.text.toString())
                put("rate_two_credit", binding.daijiDayuRateEt.text.toString())
                put("rate_two_debit", binding.jiejiDayuRateEt.text.toString())
                put("rate_two_debit_cap", binding.jiejiTopRateEt.text.toString())
            })
        }
        return s0_rate_info
    }

    /**
     * Returns the non-S0 rate list already stored in the cached import data, read from the branch
     * that matches the merchant type.
     */
    private fun rateSet(): ArrayList<RateInfoTempBean> {
        return if (merchantType == "小微") {
            mkvObjectValue.mb.rate_info
        } else {
            mkvObjectValue.individualType.settle_type_step4.settle_payWayInfoList_step7.rate_info
        }
    }

    /**
     * The pack builds the base request from the cached data and the fixed UUID. Both rate lists
     * are added to that map before it is posted.
     */
    private fun setImportInfoSmallBusinessSave() {
        mViewModel.toastControl(false)
        mViewModel.postCreatePlatformMerchant(
            ImportInfoPack().setImportInfoSmallBusinessSave(
                randomUUID,
                mkvObjectValue
            )
                .apply {
                    put("rate_info", rateSet())
                    put("s0_rate_info", rateS0Set())
                })
    }

    /**
     * Same flow as the small-business path, except the pack also receives account_type from the
     * intent.
     */
    private fun setImportInfoIndividualOrNoSave() {
        mViewModel.toastControl(false)
        mViewModel.postCreatePlatformMerchant(
            ImportInfoPack().setImportInfoIndividualOrNoSave(
                account_type,
                randomUUID,
                mkvObjectValue
            )
                .apply {
                    put("rate_info", rateSet())
                    put("s0_rate_info", rateS0Set())
                })
    }

    /**
     * Tells the base activity which view model class backs this screen.
     */
    override fun viewModelClass(): Class<RateTemplateS0ViewModel> = RateTemplateS0ViewModel::class.java
}

/*
 * Lets the user set a merchant's S0 settlement rates per pay way, attach agreement photos, and
 * submit both. initData reads the merchant, product, current liquidation mode and existing photo
 * URLs from the intent. initView wires the form and calls postQueryRate; that result triggers
 * postQueryDefaultRate, and the defaults result triggers fillInData, so both rate lists are loaded
 * in that order before the form is filled. The three select flags, set while filling, decide which
 * pay-way sections are shown, validated and submitted. Picked photos go from onActivityResult to
 * an upload, whose observer rebuilds agreementImgList, and a confirm click runs dealJudge, then
 * rateSet, then posts everything through the view model.
 */
package com.brivilin.housekeeperhm.ui

import android.content.Intent
import android.util.ArrayMap
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.TypeReference
import com.brivilin.housekeeperhm.App
import com.brivilin.housekeeperhm.R
import com.brivilin.housekeeperhm.adpater.GridImageAdapter
import com.brivilin.housekeeperhm.base.BaseVmActivity
import com.brivilin.housekeeperhm.common.FullyGridLayoutManager
import com.brivilin.housekeeperhm.databinding.ActivityOpenS0Binding
import com.brivilin.housekeeperhm.ext.setOnSingleClickListener
import com.brivilin.housekeeperhm.ext.showToast
import com.brivilin.housekeeperhm.model.api.ApiException
import com.brivilin.housekeeperhm.model.bean.DefaultRateBean
import com.brivilin.housekeeperhm.model.bean.RateInfo
import com.brivilin.housekeeperhm.util.PictureSelectUtil
import com.brivilin.housekeeperhm.util.StringUtil
import com.brivilin.housekeeperhm.view.DaiJiTextWatcher
import com.brivilin.housekeeperhm.view.DynamicTextWatcher
import com.brivilin.housekeeperhm.viewmodel.OpenS0ViewModel
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.decoration.GridSpacingItemDecoration
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.tools.ScreenUtils
import unnamed.ActivityHelper
import java.io.File

/**
 * Both lateinit lists are assigned only in view model observers, which is why fillInData runs only
 * from the default-rate observer, after rateInfoList has already been set by the earlier query.
 */
class OpenS0Activity : BaseVmActivity<OpenS0ViewModel, ActivityOpenS0Binding>() {
    /**
     * Each flag is true while its pay-way section is shown. fillInData sets it, and
     * fillInDefaultRate clears it when no usable default exists. dealJudge, judgeRateRange and
     * rateSet read it to include or skip that pay way.
     */
    private var alipaySelect = false
    private var weChatSelect = false
    private var unionSelect = false
    /**
     * Platform S0 defaults. Entries are matched to pay ways by payWayCode, and the proxy and
     * advance minimums are also read from them.
     */
    private lateinit var defaultRateBeanList: List<DefaultRateBean>
    /**
     * The merchant's current rates, taken by cast from queryRateResult.
     */
    private lateinit var rateInfoList: ArrayList<RateInfo>
    /**
     * fillInData copies each map's "url" entry into agreementImgList.
     */
    private var agreementPics =
        arrayListOf<Map<String, String>>()//协议照图片列表，第一次进入时，从intent进来的
    private lateinit var mAdapter: GridImageAdapter//协议照图片列表适配器
    /**
     * Sent as s0_pics on submit. The delete callback removes from it by adapter position.
     */
    private var agreementImgList = arrayListOf<String>()//协议照图片列表，上传成功回调接口后，从返回结果中得到
    /**
     * The last picker result, including items that are already remote URLs. The upload observer
     * checks against it and shows it in the adapter.
     */
    private var obtainMultipleResult: List<LocalMedia> = arrayListOf()//多图选择结果回调
    private var merchantNo = ""//子商户编号
    private var productCode = ""//产品编码
    /**
     * Defaults to "T1" in initData and is reformatted for display in fillInData.
     */
    private var liqMode = ""

    //处理校验相关逻辑
    private fun dealJudge(): Boolean {
        if (alipaySelect && binding.payPalRateEt.text.isEmpty()) {
            showToast(App.instance, "请填写支付宝支付费率")
            return true
        }

        if (weChatSelect && binding.weChatRateEt.text.isEmpty()) {
            showToast(App.instance, "请填写微信支付费率")
            return true
        }

        if (unionSelect) {
            if (binding.jiejiRateEt.text.isEmpty()) {
                showToast(App.instance, "请填写银联支付借记卡费率")
                return true
            }

            if (binding.daijiRateEt.text.isEmpty()) {
                showToast(App.instance, "请填写银联支付贷记卡费率")
                return true
            }

            if (binding.jiejiDayuRateEt.text.isEmpty()) {
                showToast(App.instance, "请填写银联支付借记卡费率>1000元部分")
                return true
            }

            if (binding.jiejiTopRateEt.text.isEmpty()) {
                showToast(App.instance, "请填写银联支付借记卡费率封顶值")
                return true
            }


            if (binding.daijiDayuRateEt.text.isEmpty()) {
                showToast(App.instance, "请填写银联支付贷记卡费率>1000元部分")
                return true
            }

        }


        // The proxy fee and advance rate are shared by every pay way, so they are required even
        // when no section is selected, as is at least one agreement photo.
        if (binding.daifuRateEt.text.isEmpty()) {
            showToast(App.instance, "请填写代付手续费")
            return true
        }

        if (binding.dianziRateEt.text.isEmpty()) {
            showToast(App.instance, "请填写垫资费率")
            return true
        }

        if (agreementImgList.isEmpty()) {
            showToast(App.instance, "请上传协议照")
            return true
        }

        if (judgeRateRange()) {
            return true
        }
        return false
    }

    //填入数据，为各个费率填入原有数据
    private fun fillInData() {
        // An empty default list means there are no S0 rates for this product. The else branch
        // shows a confirm dialog that closes the screen when confirmed.
        if (defaultRateBeanList.isNotEmpty()) {
            // A two-character mode has every T replaced by D, so "T1" becomes "D1", and its two
            // characters fill the pen_six string. Modes of any other length are shown as they are.
            if (liqMode.length == 2) {
                liqMode = liqMode.replace("T", "D")
                binding.nowLiqMode.text =
                    getString(R.string.pen_six, liqMode.substring(0, 1), liqMode.substring(1, 2))
            } else {
                binding.nowLiqMode.text = liqMode
            }
            binding.openLiqMode.text = "S+0"
            // Only ALIPAY, WEIXIN and UNION_PAY rows act; rows with any other payWay fall through
            // the when without effect.
            rateInfoList.forEach {
                when (it.payWay) {
                    "ALIPAY" -> {
                        // The flag is set before the fill, which clears it again when it hides
                        // the pay way; while it is set, later rows for the pay way are ignored.
                        if (!alipaySelect) {
                            binding.rateTemplateAliRl.visibility = View.VISIBLE
                            alipaySelect = true
                            //若用户原费率不空，且不为0，则填充用户原费率，否则填充平台默认费率
                            if (it.payRate.isNotEmpty() && !StringUtil.checkRateIsZero(it.payRate)) {
                                binding.payPalRateEt.setText(it.payRate)
                            } else {
                                fillInDefaultRate(it.payWay)
                            }
                        }
                    }
                    "WEIXIN" -> {
                        if (!weChatSelect) {
                            binding.rateTemplateWechatRl.visibility = View.VISIBLE
                            weChatSelect = true
                            if (it.payRate.isNotEmpty() && !StringUtil.checkRateIsZero(it.payRate)) {
                                binding.weChatRateEt.setText(it.payRate)
                            } else {
                                fillInDefaultRate(it.payWay)
                            }
                        }
                    }
                    "UNION_PAY" -> {
                        if (!unionSelect) {
                            binding.rateTemplateUnionRl.visibility = View.VISIBLE
                            unionSelect = true
                            // Only the ≤1000 debit rate decides between merchant values and
                            // defaults. When it is non-empty and non-zero, all five union fields
                            // take the merchant's values as they are.
                            if (it.rateOneDebit.isNotEmpty() && !StringUtil.checkRateIsZero(it.rateOneDebit)) {
                                binding.jiejiRateEt.setText(it.rateOneDebit)
                                binding.daijiRateEt.setText(it.rateOneCredit)
                                binding.jiejiDayuRateEt.setText(it.rateTwoDebit)
                                binding.jiejiTopRateEt.setText(it.rateTwoDebitCap)
                                binding.daijiDayuRateEt.setText(it.rateTwoCredit)
                            } else {
                                fillInDefaultRate(it.payWay)
                            }
                        }
                    }
                }
            }
            //若用户原有代付手续费不为空，且不等于0，则填充用户原有代付手续费至框中，否则填充平台最大代付手续费
            val proxyRateList = rateInfoList.asSequence().map { it.proxyRate }.toList().maxOrNull()
            // maxOrNull picks the greatest merchant proxy value, or null when rateInfoList is
            // empty. If that is null, empty or zero, the field gets the largest proxyMinRate
            // across all default rows instead. Because this branch runs only with a non-empty
            // default list, that fallback is never null here.
            val maxProxyRateList = defaultRateBeanList.asSequence().map { it.proxyMinRate }.toList().maxOrNull()

            if (proxyRateList.isNullOrEmpty() || StringUtil.checkRateIsZero(proxyRateList)) {
                binding.daifuRateEt.setText(maxProxyRateList?.toString() ?: "0")
            } else {
                binding.daifuRateEt.setText(proxyRateList)
            }
            //若用户原有垫资费率不为空，且不等于0，则填充用户原有垫资费率至框中，否则填充平台最大垫资费率
            val advanceRateList = rateInfoList.asSequence().map { it.advanceRate }.toList().maxOrNull()
            // Same rule as the proxy fee, applied to the advance rate and advanceMinRate.
            val maxAdvanceRateList = defaultRateBeanList.asSequence().map { it.advanceMinRate }.toList().maxOrNull()
            if (advanceRateList.isNullOrEmpty() || StringUtil.checkRateIsZero(advanceRateList)) {
                binding.dianziRateEt.setText(maxAdvanceRateList?.toString() ?: "0")
            } else {
                binding.dianziRateEt.setText(advanceRateList)
            }
            //填入协议照相关内容
            val agreementList = arrayListOf<LocalMedia>()
            // Each intent picture adds its url to agreementImgList, and a map without a url adds
            // an empty string.
            for (i in agreementPics) {
                agreementImgList.add(i["url"] ?: "")
            }
            // Each URL becomes a LocalMedia whose path and compress path are both that URL, with a
            // JPEG mime type, so the adapter can show existing photos. skipCache gets true here
            // but false after an upload.
            for (i in agreementImgList) {
                val localMedia = LocalMedia()
                localMedia.path = i
                localMedia.setCompressPath(i)
                localMedia.mimeType = PictureMimeType.ofJPEG()
                agreementList.add(localMedia)
            }
            mAdapter.setList(agreementList)
            mAdapter.skipCache(true)
            mAdapter.notifyDataSetChanged()
        } else {
            showConfirmDialog("缺少S0费率") {
                ActivityHelper.finish(OpenS0Activity::class.java)
            }
        }
    }

    //处理费率为0情况下，使用默认费率
    private fun fillInDefaultRate(payWay: String) {
        // Fills a pay way's fields from its default row and records success in isFill. If there is
        // no row for the pay way, or its deciding minimum is zero, the block below hides the
        // section and clears the flag, so that pay way is neither validated nor submitted. For
        // UNION_PAY only the ≤1000 debit minimum decides; the cap field then takes the ceiling
        // value.
        var isFill = false
        defaultRateBeanList.find { it.payWayCode == payWay }?.apply {
            when (payWay) {
                "ALIPAY" -> {
                    if (!StringUtil.checkRateIsZero(this.merchantMinRate)) {
                        binding.payPalRateEt.setText(this.merchantMinRate.toString())
                        isFill = true
                    }
                }
                "WEIXIN" -> {
                    if (!StringUtil.checkRateIsZero(this.merchantMinRate)) {
                        binding.weChatRateEt.setText(this.merchantMinRate.toString())
                        isFill = true
                    }
                }
                "UNION_PAY" -> {
                    if (!StringUtil.checkRateIsZero(this.merchantDebitCardOneMinRate)) {
                        binding.jiejiRateEt.setText(this.merchantDebitCardOneMinRate.toString())
                        binding.daijiRateEt.setText(this.merchantCreditCardOneMinRate.toString())
                        binding.jiejiDayuRateEt.setText(this.merchantDebitCardTwoMinRate.toString())
                        binding.jiejiTopRateEt.setText(this.merchantDebitCardTwoCeilingRate.toString())
                        binding.daijiDayuRateEt.setText(this.merchantCreditCardTwoMinRate.toString())
                        isFill = true
                    }
                }
            }
        }
        if (!isFill) {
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

    //判断费率范围
    private fun judgeRateRange(): Boolean {
        // Checks each selected pay way against its default row and returns true at the first value
        // out of range. Bounds are inclusive: for a range of 0.3 to 0.6, both 0.3 and 0.6 pass,
        // while 0.61 fails. A selected pay way with no default row is not range-checked.
        for (i in defaultRateBeanList) {
            when (i.payWayCode) {
                "ALIPAY" -> {
                    if (alipaySelect) {
                        if (binding.payPalRateEt.text.toString()
                                .toDouble() < i.merchantMinRate || binding.payPalRateEt.text.toString()
                                .toDouble() > i.merchantMaxRate
                        ) {
                            showToast(
                                App.instance,
                                "支付宝支付费率应介于 ${i.merchantMinRate} 和 ${i.merchantMaxRate} 之间"
                            )
                            return true
                        }
                    }
                }
                "WEIXIN" -> {
                    if (weChatSelect) {
                        if (binding.weChatRateEt.text.toString()
                                .toDouble() < i.merchantMinRate || binding.weChatRateEt.text.toString()
                                .toDouble() > i.merchantMaxRate
                        ) {
                            showToast(
                                App.instance,
                                "微信支付费率应介于 ${i.merchantMinRate} 和 ${i.merchantMaxRate} 之间"
                            )
                            return true
                        }
                    }
                }
                "UNION_PAY" -> {
                    if (unionSelect) {
                        if (binding.jiejiRateEt.text.toString()
                                .toDouble() < i.merchantDebitCardOneMinRate || binding.jiejiRateEt.text.toString()
                                .toDouble() > i.merchantDebitCardOneMaxRate
                        ) {
                            showToast(
                                App.instance,
                                "银联支付借记卡支付费率（≤1000元）应介于 ${i.merchantDebitCardOneMinRate} 和 ${i.merchantDebitCardOneMaxRate} 之间"
                            )
                            return true
                        }
                        if (binding.daijiRateEt.text.toString()
                                .toDouble() < i.merchantCreditCardOneMinRate || binding.daijiRateEt.text.toString()
                                .toDouble() > i.merchantCreditCardOneMaxRate
                        ) {
                            showToast(
                                App.instance,
                                "银联支付贷记卡支付费率（≤1000元）应介于 ${i.merchantCreditCardOneMinRate} 和 ${i.merchantCreditCardOneMaxRate} 之间"
                            )
                            return true
                        }
                        if (binding.jiejiDayuRateEt.text.toString()
                                .toDouble() < i.merchantDebitCardTwoMinRate || binding.jiejiDayuRateEt.text.toString()
                                .toDouble() > i.merchantDebitCardTwoMaxRate
                        ) {
                            showToast(
                                App.instance,
                                "银联支付借记卡支付费率（>1000元）应介于 ${i.merchantDebitCardTwoMinRate} 和 ${i.merchantDebitCardTwoMaxRate} 之间"
                            )
                            return true
                        }
                        // The debit cap has two separate bounds. It must be at most
                        // merchantDebitCardTwoHighestRate and at least
                        // merchantDebitCardTwoCeilingRate, which is the value fillInDefaultRate
                        // enters.
                        if (binding.jiejiTopRateEt.text.toString()
                                .toDouble() > i.merchantDebitCardTwoHighestRate
                        ) {
                            showToast(
                                App.instance,
                                "银联支付借记卡费率封顶值（>1000元）应小于等于 ${i.merchantDebitCardTwoHighestRate}"
                            )
                            return true
                        }
                        if (binding.jiejiTopRateEt.text.toString()
                                .toDouble() < i.merchantDebitCardTwoCeilingRate
                        ) {
                            showToast(
                                App.instance,
                                "银联支付借记卡费率封顶值（>1000元）应大于等于 ${i.merchantDebitCardTwoCeilingRate}"
                            )
                            return true
                        }
                        if (binding.daijiDayuRateEt.text.toString()
                                .toDouble() < i.merchantCreditCardTwoMinRate || binding.daijiDayuRateEt.text.toString()
                                .toDouble() > i.merchantCreditCardTwoMaxRate
                        ) {
                            showToast(
                                App.instance,
                                "银联支付贷记卡费率（>1000元）应介于 ${i.merchantCreditCardTwoMinRate} 和 ${i.merchantCreditCardTwoMaxRate} 之间"
                            )
                            return true
                        }
                    }
                }
            }
        }
        //判断代付手续费和垫资费率是否符合最低要求
        if (defaultRateBeanList.isNotEmpty()) {
            // These minimums come from the first default row only, whereas fillInData pre-fills
            // the largest value across all rows.
            if (binding.daifuRateEt.text.toString().toDouble() < defaultRateBeanList[0].proxyMinRate) {
                showToast(App.instance, "代付手续费应大于等于 ${defaultRateBeanList[0].proxyMinRate}")
                return true
            }
            if (binding.dianziRateEt.text.toString().toDouble() < defaultRateBeanList[0].advanceMinRate) {
                showToast(App.instance, "垫资费率应大于等于 ${defaultRateBeanList[0].advanceMinRate}")
                return true
            }
        }
        return false
    }

    //请求默认S0费率
    private fun postQueryDefaultRate() {
        // The second step of the load chain, sent only from the queryRateResult observer. Its
        // result fills the form, and its error closes the screen.
        val map = ArrayMap<String, String>()
        map["liquidation_mode"] = "S0"
        map["product_code"] = productCode
        map["user_no"] = merchantNo
        mViewModel.postGetDefaultRate(map)
    }

    //请求商户原有费率
    private fun postQueryRate() {
        // The first step of the load chain, sent from initView. Its success starts
        // postQueryDefaultRate, and its error closes the screen.
        val map = ArrayMap<String, String>()
        map["liquidation_mode"] = "S0"
        map["user_no"] = merchantNo
        mViewModel.postQueryRate(map)
    }

    //设置费率集合
    private fun rateSet(): ArrayList<ArrayMap<String, String>> {
        // Builds one map per selected pay way, in the order Alipay, WeChat, UnionPay, or an empty
        // list if none is selected. Every map carries the shared advance and proxy values and the
        // same keys. Fields that do not apply to a pay way are sent as "0".
        val rates = arrayListOf<ArrayMap<String, String>>()
        if (alipaySelect) {
            val body = ArrayMap<String, String>()
            body["advance_rate"] = binding.dianziRateEt.text.toString()//垫资费率
            body["pay_rate"] = binding.payPalRateEt.text.toString()//支付费率
            body["pay_way"] = "ALIPAY"//支付方式
            body["proxy_rate"] = binding.daifuRateEt.text.toString()//代付费率
            body["rate_one_credit"] = "0"//银联支付贷记卡费率（≤1000元）
            body["rate_one_debit"] = "0"//银联支付借记卡费率（≤1000元）
            body["rate_two_credit"] = "0"//银联支付贷记卡费率（>1000元）
            body["rate_two_debit"] = "0"//银联支付借记卡费率（>1000元）
            body["rate_two_debit_cap"] = "0"//银联支付借记卡费率封顶值（>1000元）
            body["sub_merchant_id"] = merchantNo//子商户号
            rates.add(body)
        }
        if (weChatSelect) {
            val body = ArrayMap<String, String>()
            body["advance_rate"] = binding.dianziRateEt.text.toString()
            body["pay_rate"] = binding.weChatRateEt.text.toString()
            body["pay_way"] = "WEIXIN"
            body["proxy_rate"] = binding.daifuRateEt.text.toString()
            body["rate_one_credit"] = "0"
            body["rate_one_debit"] = "0"
            body["rate_two_credit"] = "0"
            body["rate_two_debit"] = "0"
            body["rate_two_debit_cap"] = "0"
            body["sub_merchant_id"] = merchantNo
            rates.add(body)
        }
        if (unionSelect) {
            val body = ArrayMap<String, String>()
            body["advance_rate"] = binding.dianziRateEt.text.toString()
            body["pay_rate"] = "0"
            body["pay_way"] = "UNION_PAY"
            body["proxy_rate"] = binding.daifuRateEt.text.toString()
            body["rate_one_debit"] = binding.jiejiRateEt.text.toString()
            body["rate_one_credit"] = binding.daijiRateEt.text.toString()
            body["rate_two_credit"] = binding.daijiDayuRateEt.text.toString()
            body["rate_two_debit"] = binding.jiejiDayuRateEt.text.toString()
            body["rate_two_debit_cap"] = binding.jiejiTopRateEt.text.toString()
            body["sub_merchant_id"] = merchantNo
            rates.add(body)
        }
        return rates
    }

    private fun setClick() {
        // Validation failure returns after its toast. toastControl(false) is called before
        // posting, and the setS0RateError observer calls toastControl(true).
        binding.openS0ConfirmTv.setOnSingleClickListener {
            if (dealJudge()) {
                return@setOnSingleClickListener
            }
            val map = ArrayMap<String, Any>()
            map["s0_pics"] = agreementImgList
            map["merchant_no"] = merchantNo
            map["rates"] = rateSet()
            mViewModel.toastControl(false)
            mViewModel.postSetS0Rate(map)
        }
    }

    override fun viewModelClass(): Class<OpenS0ViewModel> =
        OpenS0ViewModel::class.java

    override fun initData() {
        // Missing extras fall back to an empty string, "T1" for the mode, and "[]" for the
        // pictures, which parses to an empty list.
        merchantNo = intent.getStringExtra("merchantNo") ?: ""
        productCode = intent.getStringExtra("productCode") ?: ""
        liqMode = intent.getStringExtra("liqMode") ?: "T1"
        val picStr = intent.getStringExtra("agreementPics") ?: "[]"
        agreementPics = JSON.parseObject(
            picStr,
            object : TypeReference<ArrayList<Map<String, String>>>() {})
    }

    override fun initView() {
        showTitle("开通S0结算", binding.titleActivity)

        // The debit cap and proxy fee fields use DaiJiTextWatcher; the other seven rate fields use
        // DynamicTextWatcher.
        binding.payPalRateEt.addTextChangedListener(DynamicTextWatcher())
        binding.weChatRateEt.addTextChangedListener(DynamicTextWatcher())
        binding.jiejiRateEt.addTextChangedListener(DynamicTextWatcher())
        binding.daijiRateEt.addTextChangedListener(DynamicTextWatcher())
        binding.jiejiDayuRateEt.addTextChangedListener(DynamicTextWatcher())
        binding.jiejiTopRateEt.addTextChangedListener(DaiJiTextWatcher())
        binding.daijiDayuRateEt.addTextChangedListener(DynamicTextWatcher())
        binding.daifuRateEt.addTextChangedListener(DaiJiTextWatcher())
        binding.dianziRateEt.addTextChangedListener(DynamicTextWatcher())

        // All three sections start hidden. fillInData reveals only those with a usable merchant or
        // default rate.
        binding.rateTemplateAliRl.visibility = View.GONE
        binding.rateTemplateWechatRl.visibility = View.GONE
        binding.rateTemplateUnionRl.visibility = View.GONE
        //协议照片
        val manager = FullyGridLayoutManager(this, 2, GridLayoutManager.VERTICAL, false)
        binding.agreementImgRv.layoutManager = (manager)
        binding.agreementImgRv.addItemDecoration(GridSpacingItemDecoration(2, ScreenUtils.dip2px(this, 8f), false))
        mAdapter = GridImageAdapter(this, object : GridImageAdapter.onAddPicClickListener {
            override fun onAddPicClick() {
                // Opens the multiple-choice picker with the adapter's current items and selectMax.
                // The request code 104 must match the branch in onActivityResult.
                PictureSelectUtil.pictureMultipleChoice(
                    this@OpenS0Activity,
                    mAdapter.data,
                    mAdapter.selectMax,
                    104
                )
            }
        }, object : GridImageAdapter.onDeletePicClickListener {
            override fun onDeletePicClick(position: Int) {
                // The bounds check stops removeAt from throwing when the adapter shows more items
                // than there are URLs.
                if (position < agreementImgList.size) {
                    agreementImgList.removeAt(position)
                }
            }
        })
        binding.agreementImgRv.adapter = mAdapter

        setClick()
        // Called after setClick and the adapter setup, so the form is wired before any data
        // arrives.
        postQueryRate()
    }

    override fun observe() {
        super.observe()
        // submitting drives the progress dialog on and off.
        mViewModel.submitting.observe(this) {
            if (it) {
                showProgressDialog(R.string.submit_loading)
            } else {
                dismissProgressDialog()
            }
        }
        //上传图片接口
        mViewModel.uploadImageListResult.observe(this) {
            // Picker items with no compress path whose path starts with http count as already
            // uploaded. Their URLs are kept as they are, not uploaded again.
            val keptList = arrayListOf<String>()
            for (i in obtainMultipleResult) {
                if (i.compressPath == null && i.path.startsWith("http")) {
                    keptList.add(i.path)
                }
            }
            val list = arrayListOf<String>()
            // Null entries in the upload result are skipped, which makes the count check below
            // fail.
            for (pic in it.picList) {
                if (pic != null) {
                    list.add(pic.fileUrl)
                }
            }
            // Checks that every local picture came back as a URL. The expected count is all
            // selected items minus those kept as existing remote URLs. For example, 5 selected
            // with 2 already remote needs exactly 3 returned URLs. On a mismatch the toast shows
            // and the adapter and agreementImgList are left unchanged.
            if (list.size != obtainMultipleResult.size - keptList.size) {
                showToast(App.instance, "图片上传失败，请重试")
                return@observe
            }
            // The list is rebuilt with kept remote URLs first and then the newly uploaded ones,
            // replacing everything from the intent or earlier uploads.
            agreementImgList.clear()
            agreementImgList.addAll(keptList)
            agreementImgList.addAll(list)
            mAdapter.setList(obtainMultipleResult as ArrayList<LocalMedia>)
            mAdapter.skipCache(false)
            mAdapter.notifyDataSetChanged()
        }
        //商户原费率接口
        mViewModel.queryRateResult.observe(this) {
            // Storing the list before requesting defaults ensures fillInData later reads an
            // initialised rateInfoList.
            rateInfoList = it as ArrayList<RateInfo>
            postQueryDefaultRate()
        }
        //商户费率接口失败
        mViewModel.queryRateError.observe(this) {
            ActivityHelper.finish(OpenS0Activity::class.java)
        }
        //默认费率接口
        mViewModel.defalutRateResult.observe(this) {
            // The list must be stored before fillInData runs, because fillInData reads this
            // lateinit property.
            defaultRateBeanList = it
            fillInData()
        }
        //默认费率接口失败
        mViewModel.defalutRateError.observe(this) {
            ActivityHelper.finish(OpenS0Activity::class.java)
        }
        //设置S0费率接口
        mViewModel.setS0RateResult.observe(this) {
            // The screen closes only after the user confirms the success dialog.
            showConfirmDialog("提交成功") {
                ActivityHelper.finish(OpenS0Activity::class.java)
            }
        }
        //设置S0费率失败
        mViewModel.setS0RateError.observe(this) {
            // Only ApiException messages are shown in a dialog; other errors show nothing here.
            // toastControl(true) undoes the false set on submit.
            if (it is ApiException) {
                showConfirmDialog(it.message)
            }
            mViewModel.toastControl(true)
        }
    }

    //选择多图回调
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled picker leaves the previous selection, the adapter and agreementImgList
        // unchanged.
        if (resultCode == RESULT_OK) {
            // The new selection replaces the old one before the upload starts, so the upload
            // observer compares against this selection.
            obtainMultipleResult = PictureSelector.obtainMultipleResult(data)
            when (requestCode) {
                104 -> {
                    val images = ArrayList<File>()
                    for (media in obtainMultipleResult) {
                        // Only items with a compress path are sent. The observer expects one
                        // returned URL per file sent here.
                        media.compressPath?.let {
                            images.add(File(it))
                        }
                    }
                    mViewModel.uploadImageUrlList(images)
                }
            }
        }
    }
}

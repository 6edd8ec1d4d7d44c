/*
 * Runs one merchant-import step where the user picks a product configuration and the payment
 * methods it allows, then saves the choice into the cached import draft. On start it requests the
 * product list. The first list result restores a saved choice or the default, and that choice
 * triggers a request for its payment methods. The payment-method result resets the five selection
 * flags, builds the adapter list and enables the next button. Saving rebuilds the step bean inside
 * the cached draft. It uploads that draft unless the record was copied from an existing one, then
 * either shows a draft-saved dialog or opens the category screen with the selections as extras.
 */
package com.brivilin.housekeeperhm.ui.importmerchant

import android.os.Bundle
import android.util.ArrayMap
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.fastjson.JSON
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.view.OptionsPickerView
import com.brivilin.housekeeperhm.App
import com.brivilin.housekeeperhm.R
import com.brivilin.housekeeperhm.adpater.PayWayAdapter
import com.brivilin.housekeeperhm.base.BaseVmActivity
import com.brivilin.housekeeperhm.databinding.ActivityPaymentProductConfigBinding
import com.brivilin.housekeeperhm.ext.color
import com.brivilin.housekeeperhm.ext.getMkvBoolValue
import com.brivilin.housekeeperhm.ext.getMkvObjectValue
import com.brivilin.housekeeperhm.ext.getMkvStrValue
import com.brivilin.housekeeperhm.ext.putMkvObjectValue
import com.brivilin.housekeeperhm.ext.showToast
import com.brivilin.housekeeperhm.model.bean.Data
import com.brivilin.housekeeperhm.model.bean.HSJJSettle_payProductConfig_step6
import com.brivilin.housekeeperhm.model.bean.HSTempIndividualModel
import com.brivilin.housekeeperhm.model.bean.MB
import com.brivilin.housekeeperhm.model.bean.PayProductConfigInfo
import com.brivilin.housekeeperhm.model.bean.PayWayItemBean
import com.brivilin.housekeeperhm.model.bean.SaveTempBean
import com.brivilin.housekeeperhm.ui.MainActivity
import com.brivilin.housekeeperhm.view.dialog.BaseDialogFragment
import com.brivilin.housekeeperhm.view.dialog.MessageDialog
import com.brivilin.housekeeperhm.viewmodel.PaymentProductConfigViewModel
import java.util.TreeMap
import unnamed.ActivityHelper

/**
 * 支付方式
 */
class PaymentProductConfigActivity : BaseVmActivity<PaymentProductConfigViewModel, ActivityPaymentProductConfigBinding>() {

    /**
     * Built on the first tap of the product row once the list has loaded, then reused on later
     * taps.
     */
    private var pvOptions: OptionsPickerView<Any>? = null

    // 拉取产品配置状态标记
    private var getProductCodeSuccess = false

    // 支付方式
    private var payWayAdapter = PayWayAdapter()
    /**
     * Backs payWayAdapter; it is rebuilt on each payment-method result and replaced by its sorted
     * copy.
     */
    private var payWayItemList = arrayListOf<PayWayItemBean>()
    /**
     * Holds the bankWayCode of the UNION_PAY entry in the last payment-method result and is passed
     * on to the next screen.
     */
    private var unionBankWay = ""

    // 支付方式
    private var weChatSelect = false
    private var alipaySelect = false
    private var unionSelect = false
    private var sandSelect = false
    private var unionPosSelect = false
    /**
     * Product list from the last productCodeResult; productCodeToName and selectDefaultVal search
     * it, so it must be filled before they run.
     */
    private var optionsItems = arrayListOf<Data>()
    private var productCode = ""
    /**
     * Only the picker sets this, and only when a different code is chosen; nothing here resets it
     * to false.
     */
    private var productCodeChanged = false // 产品配置是否修改

    /**
     * Any value other than "小微" takes the individualType branch of the cached draft throughout
     * this class.
     */
    private var merchantType = "小微" // 进件类型

    // 保存草稿
    private var saveToDraft = false
    /**
     * Read from the intent and passed unchanged to the next screen.
     */
    private var account_type = ""

    /**
     * Loaded from the "IMPORT_TEMP_CACHE" entry in initData and reloaded in saveTemp; it is
     * lateinit, so initData must run before any use.
     */
    private lateinit var mkvObjectValue: SaveTempBean
    /**
     * When true, a non-draft save skips the upload and goes straight to saveTempSuccess.
     */
    private var copyFromExist = false

    // 初始化产品配置，渲染支付方式
    private fun fillInData() {
        // Restores the five flags and product code from the saved step bean; it is called only
        // from the productCodeResult observer after optionsItems is assigned, so the name lookup
        // can find a match.
        if (merchantType == "小微") {
            val payProductConfig: PayProductConfigInfo = mkvObjectValue.mb.payProductConfig_step4

            productCode = payProductConfig.productCode

            alipaySelect = payProductConfig.alipaySelect
            weChatSelect = payProductConfig.weChatSelect
            unionSelect = payProductConfig.unionSelect
            sandSelect = payProductConfig.sandSelect
            unionPosSelect = payProductConfig.unionPosSelect

            // 根据 code 获取 itemName
            if (payProductConfig.productCode.isNotEmpty()) {
                binding.productConfigTv.text = productCodeToName(payProductConfig.productCode)
                postGetPayWay()
            } else {
                // A saved bean with an empty code falls back to the default product, as an unsaved
                // page does.
                selectDefaultVal()
            }

        } else {

            val bean: HSJJSettle_payProductConfig_step6 =
                    mkvObjectValue.individualType.settle_type_step4.settle_payProductConfig_step6

            productCode = bean.productCode

            alipaySelect = bean.alipaySelect
            weChatSelect = bean.weChatSelect
            unionSelect = bean.unionSelect
            sandSelect = bean.sandSelect
            unionPosSelect = bean.unionPosSelect

            // 根据 code 获取 itemName
            if (bean.productCode.isNotEmpty()) {
                binding.productConfigTv.text = productCodeToName(bean.productCode)
                postGetPayWay()
            } else {
                selectDefaultVal()
            }
        }
    }

    /**
     * Maps a payment code to its flag; any code outside the five known ones reads as false.
     */
    private fun getPayWaySelect(payWayCode: String): Boolean = when (payWayCode) {
        "ALIPAY" -> alipaySelect
        "WEIXIN" -> weChatSelect
        "UNION_PAY" -> unionSelect
        "SANDBAO" -> sandSelect
        "UNION_POS" -> unionPosSelect
        else -> false
    }

    private fun postGetPayWay() {
        val p = ArrayMap<String, Any>()
        // The pay-way request carries only the current product code, so it must be set before this
        // is called.
        p["productCode"] = productCode
        mViewModel.postGetPayWay(p)
    }

    // 请求产品配置
    private fun postGetProductCode() {
        val p = ArrayMap<String, Any>()
        // Sends "1" when the draft's leshua flag is true and "0" otherwise.
        p["is_fb_merchant"] = if (mkvObjectValue.leshua) "1" else "0"
        mViewModel.postGetProductCode(p)
    }

    /**
     * Returns the name of the first option whose code matches, or the placeholder text when there
     * is no match, the code is null or the list is empty.
     */
    private fun productCodeToName(productCode: String?): String {
        var productCodeName = "请选择产品配置"
        for (i in optionsItems) {
            if (i.productCode == productCode) {
                productCodeName = i.productName
                break
            }
        }
        return productCodeName
    }

    private fun saveTemp() {
        // Re-reads the draft from storage before changing it, so only this step's bean is replaced
        // in the copy that gets written back.
        mkvObjectValue = getMkvObjectValue("IMPORT_TEMP_CACHE", SaveTempBean::class.java) as SaveTempBean

        if (merchantType == "小微") {
            val info = PayProductConfigInfo()
            // pageSaved "1" is what makes productCodeResult call fillInData instead of
            // selectDefaultVal on a later visit.
            info.pageSaved = "1"
            info.productCode = productCode
            info.alipaySelect = alipaySelect
            info.weChatSelect = weChatSelect
            info.unionSelect = unionSelect
            info.sandSelect = sandSelect
            info.unionPosSelect = unionPosSelect

            // save data
            val db: MB = mkvObjectValue.mb

            // check is save or not
            if (!saveToDraft && !checkPageCompleted(PaymentProductConfigActivity::class.java, db.current_step)) {
                db.current_step = "4"
            }

            db.payProductConfig_step4 = info

        } else {

            val bean = HSJJSettle_payProductConfig_step6()
            bean.pageSaved = "1"
            bean.productCode = productCode
            bean.alipaySelect = alipaySelect
            bean.weChatSelect = weChatSelect
            bean.unionSelect = unionSelect
            bean.sandSelect = sandSelect
            bean.unionPosSelect = unionPosSelect

            // save data
            val hsjjMerchant: HSTempIndividualModel = mkvObjectValue.individualType

            // check is save or not
            if (!saveToDraft && !checkPageCompleted(PaymentProductConfigActivity::class.java, hsjjMerchant.settle_type_step4.settle_Type)) {
                hsjjMerchant.settle_type_step4.settle_Type = "settle_payProductConfig_step6"
            }

            hsjjMerchant.settle_type_step4.settle_payProductConfig_step6 = bean
        }

        // Copied records advance locally with no network call, while drafts still upload.
        if (copyFromExist && !saveToDraft) {
            // Do not call the save temp.
            saveTempSuccess()
        } else {
            val p = ArrayMap<String, Any>()
            p["agent_no"] = getMkvStrValue("AGENT_NO")
            // The whole draft is sent as a JSON string; the server result comes back through
            // saveTempResult, which calls saveTempSuccess only on success.
            p["json"] = JSON.toJSONString(mkvObjectValue)
            p["json_key"] = getMkvStrValue("JSON_KEY")
            p["sales_no"] = getMkvStrValue("SALS_NO")

            mViewModel.postSaveTemp(p)
        }
    }

    private fun saveTempSuccess() {
        // The cache is written only after a successful save or on the copied-record shortcut, so a
        // failed upload leaves the stored draft unchanged.
        putMkvObjectValue("IMPORT_TEMP_CACHE", mkvObjectValue)
        if (saveToDraft) {
            // 弹窗  已保存草稿
            val dialog = BaseDialogFragment.newInstance(MessageDialog::class.java, Bundle().apply {
                putBoolean("dialog_back", false)
                putBoolean("dialog_cancelable_touch_out_side", false)
            }) as MessageDialog?
            dialog?.setText("已保存草稿", getString(R.string.temp_save_tip))
            // Confirming the dialog opens MainActivity and closes the other screens, ending the
            // import flow.
            dialog?.setOnCallBack(object : MessageDialog.OnCallBack {
                override fun onCallBack() {
                    // 跳转主页并关闭其他页面
                    ActivityHelper.startActivityFinishOther(MainActivity::class.java)
                }
            })
            dialog?.show(supportFragmentManager, PaymentProductConfigActivity::class.java.simpleName)
        } else {
            // Passes the product code, the five flags and unionBankWay to the category screen as
            // extras.
            val bundle = mapOf(
                    Pair("MERCHANT_IMPORT_TYPE", merchantType),
                    Pair("account_type", account_type),

                    Pair("productCode", productCode),
                    Pair("productCodeChanged", productCodeChanged),
                    Pair("alipaySelect", alipaySelect),
                    Pair("weChatSelect", weChatSelect),
                    Pair("unionSelect", unionSelect),
                    Pair("sandSelect", sandSelect),
                    Pair("unionPosSelect", unionPosSelect),
                    Pair("unionBankWay", unionBankWay)
            )
            ActivityHelper.startActivity(ManageCategoryAllcationActivity::class.java, bundle)
        }
    }

    // 默认产品配置
    private fun selectDefaultVal() {
        // Collects every option whose defaultVal is "1" but uses only the first one.
        val list = arrayListOf<Data>()
        for (item in optionsItems) {
            if (item.defaultVal == "1") {
                list.add(item)
            }
        }

        // When no option is marked default, nothing is shown, no pay-way request is made and the
        // next button stays disabled.
        if (list.isNotEmpty()) {
            binding.productConfigTv.text = list[0].productName
            productCode = list[0].productCode
            postGetPayWay()
        }
    }

    // 选择产品配置
    private fun selectProductConfig(jsonBean: ArrayList<Data>) {
        // On confirm the chosen index selects the option; the pay-way section is hidden until the
        // new result arrives.
        val pv = OptionsPickerBuilder(this) { options1, _, _, _ ->
            val o = jsonBean[options1]
            val productCode = o.productCode
            binding.productConfigTv.text = jsonBean[options1].productName
            // Choosing the same code again still reloads the payment methods but leaves
            // productCodeChanged unchanged.
            if (productCode != this.productCode) {
                this.productCode = productCode
                productCodeChanged = true
            }
            binding.productConfigPaywayLl.visibility = View.GONE
            postGetPayWay()

        }.setLayoutRes(R.layout.pickerview_custom_options) { v ->
            v.setOnTouchListener { view, _ ->
                view.performClick()
                // Returning true consumes touches on the custom layout.
                true
            }
            val tvTitle = v.findViewById<TextView>(R.id.pickerview_name)!!
            val tvCountDown = v.findViewById<TextView>(R.id.confirm_tv)!!
            val ivCancel = v.findViewById<ImageView>(R.id.iv_cancel)!!
            tvTitle.text = "产品配置："
            tvCountDown.setOnClickListener {
                // returnData sends the current wheel position to the select callback above before
                // the picker closes.
                pvOptions?.returnData()
                pvOptions?.dismiss()
            }
            ivCancel.setOnClickListener {
                pvOptions?.dismiss()
            }
        }.setItemVisibleCount(5)
                .setLineSpacingMultiplier(2f)
                .isAlphaGradient(true)
                .setDividerColor(color(R.color.color_2e2e2e))
                .setTextColorCenter(color(R.color.color_ccccce))
                .setContentTextSize(16)
                .setOutSideCancelable(false)
                .isCenterLabel(true)
                .build<Any>()

        // Stored so later taps and the layout's confirm and cancel buttons reuse this instance.
        pvOptions = pv
        pvOptions?.setPicker(jsonBean)
        pvOptions?.show(binding.paymentProductRootRl)
    }

    private fun setClick() {
        // 下一步按钮可点击状态
        binding.paymentProductConfigNextTv.apply {
            // The next button starts disabled and is enabled only by a non-empty payment-method
            // result.
            isEnabled = false
            setBackgroundResource(R.drawable.bt_select_disable)
        }

        binding.paymentProductConfigRl.setOnClickListener {
            // Until the first product list has been handled, a tap on the row requests the list
            // again instead of opening the picker.
            if (!getProductCodeSuccess) {
                postGetProductCode()
            } else {

                if (pvOptions == null) {
                    selectProductConfig(optionsItems)
                } else {
                    pvOptions?.show(binding.paymentProductRootRl)
                }
            }
        }

        binding.paymentProductConfigNextTv.setOnClickListener {
            // canClickable guards both save buttons before any save starts.
            if (!canClickable()) {
                return@setOnClickListener
            }
            // 除银联收银单，其他都可单独勾选
            if (!alipaySelect && !weChatSelect && !unionSelect && !sandSelect) {
                if (unionPosSelect) {
                    App.instance.showToast("不支持单独勾选银联收银单")
                } else {
                    App.instance.showToast("请选择支付方式或产品配置")
                }
                return@setOnClickListener
            }
            saveToDraft = false
            saveTemp()
        }

        binding.titleActivity.toolBarRightTv.setOnClickListener {
            if (!canClickable()) {
                return@setOnClickListener
            }
            saveToDraft = true
            saveTemp()
        }

    }

    /**
     * Codes other than the five known ones are ignored.
     */
    private fun setPayWaySelect(payWayCode: String, value: Boolean) {
        when (payWayCode) {
            "ALIPAY" -> alipaySelect = value
            "WEIXIN" -> weChatSelect = value
            "UNION_PAY" -> unionSelect = value
            "SANDBAO" -> sandSelect = value
            "UNION_POS" -> unionPosSelect = value
        }
    }

    override fun initData() {
        super.initData()
        // A missing extra becomes the text "null", so that case takes the non-"小微" branches.
        merchantType = intent.getStringExtra("MERCHANT_IMPORT_TYPE").toString()
        account_type = intent.getStringExtra("account_type") ?: ""

        mkvObjectValue = getMkvObjectValue("IMPORT_TEMP_CACHE", SaveTempBean::class.java) as SaveTempBean
        copyFromExist = getMkvBoolValue("COPY_FROM_EXIST")
    }

    override fun viewModelClass() = PaymentProductConfigViewModel::class.java

    override fun initView() {
        showTitle("支付产品配置", binding.titleActivity)
        binding.titleActivity.toolBarRightTv.apply {
            visibility = View.VISIBLE
            text = "保存草稿"
        }
        setClick()


        binding.payWayListRv.apply {
            layoutManager = LinearLayoutManager(this@PaymentProductConfigActivity, LinearLayoutManager.VERTICAL, false)
            adapter = payWayAdapter
        }

        payWayAdapter.setOnItemClickListener { _, _, position ->
            val item = payWayItemList[position]
            // With leshua set, a selected method cannot be unselected, so taps can only add
            // selections.
            if (mkvObjectValue.leshua && item.selected) {
                return@setOnItemClickListener
            }
            item.selected = !item.selected
            // The flag switch below keeps the activity's flags in step with the toggled item,
            // since saving reads the flags and not the adapter list.
            payWayItemList[position] = item
            payWayAdapter.notifyItemChanged(position)
            when (item.payWayCode) {
                "ALIPAY" -> alipaySelect = item.selected
                "WEIXIN" -> weChatSelect = item.selected
                "UNION_PAY" -> unionSelect = item.selected
                "SANDBAO" -> sandSelect = item.selected
                "UNION_POS" -> unionPosSelect = item.selected
            }
        }

        // The product list is requested once at start; its first result drives restoring or
        // defaulting the selection.
        postGetProductCode()
    }

    override fun observe() {
        super.observe()
        mViewModel.apply {
            submitting.observe(this@PaymentProductConfigActivity) {
                if (it) {
                    showProgressDialog(R.string.submitting_please_wait)
                } else {
                    dismissProgressDialog()
                }
            }
            // Only the first result restores state; later results just replace optionsItems.
            productCodeResult.observe(this@PaymentProductConfigActivity) { bean ->
                optionsItems = bean.data as ArrayList<Data>
                if (!getProductCodeSuccess) {

                    val isSaved = if (merchantType == "小微") {
                        mkvObjectValue.mb.payProductConfig_step4.pageSaved
                    } else {
                        mkvObjectValue.individualType.settle_type_step4.settle_payProductConfig_step6.pageSaved
                    }

                    // "1" means this step was saved before, so the stored selection is restored.
                    if (isSaved == "1") {
                        //已保存
                        fillInData()
                    } else {
                        // 未保存则 设置默认值
                        selectDefaultVal()
                    }

                    getProductCodeSuccess = true
                }
            }
            getPayWayResult.observe(this@PaymentProductConfigActivity) {
                // For example, if the server returns ALIPAY and UNION_PAY, the minus step clears
                // WEIXIN, SANDBAO and UNION_POS, so no stale flag survives a product change.
                payWayItemList.clear()
                val allPayWayCode = listOf("ALIPAY", "WEIXIN", "SANDBAO", "UNION_PAY", "UNION_POS")
                val apiReturn = it.map { item -> item.payWayCode }

                // 比较 allPayWayCode 和 apiReturn, 完全没有的payWayCode设置为false
                val noSupportPayWayList = allPayWayCode.minus(apiReturn)

                if (noSupportPayWayList.isNotEmpty()) {
                    for (noSupportPayWayCode in noSupportPayWayList) {
                        setPayWaySelect(noSupportPayWayCode, false)
                    }
                }

                for (item in it) {
                    // DIGICCY entries are skipped and never shown.
                    if (item.payWayCode == "DIGICCY") continue

                    // UNION_PAY is always forced on and records its bankWayCode; with leshua set,
                    // every other returned code except SANDBAO is also forced on, and SANDBAO
                    // keeps its previous flag.
                    if (item.payWayCode == "UNION_PAY") {
                        setPayWaySelect(item.payWayCode, true) // 默认选中
                        unionBankWay = item.bankWayCode
                    } else if (mkvObjectValue.leshua && item.payWayCode != "SANDBAO") {
                        setPayWaySelect(item.payWayCode, true) // 默认勾选
                    }

                    payWayItemList.add(PayWayItemBean(
                            getPayWaySelect(item.payWayCode),
                            item.payWayName,
                            item.payWayCode
                    ))
                }

                // UNION_POS is hidden and cleared for every "小微" merchant, and for individual
                // merchants only in the listed province and city combinations.
                if (!mkvObjectValue.leshua) {
                    // 不是乐刷渠道，处理银联收单逻辑
                    if (merchantType == "小微") {
                        payWayItemList.removeAll { it1 ->
                            it1.payWayCode == "UNION_POS"
                        }
                        unionPosSelect = false
                    } else {
                        // 以下省市编码不显示银联收单
                        val shownProvince = mkvObjectValue.individualType.merchant_step3.province_code
                        // The city is read only for the two provinces that need it; otherwise it
                        // stays empty, so the city clauses cannot match.
                        var shownCity = ""
                        if (shownProvince == "440000" || shownProvince == "530000") {
                            shownCity = mkvObjectValue.individualType.merchant_step3.city_code
                        }
                        // && binds tighter than ||, so the two city clauses apply only within
                        // their own province, while the other three provinces match on their code
                        // alone.
                        if (shownProvince == "140000" ||
                                shownProvince == "630000" ||
                                shownProvince == "540000" ||
                                shownProvince == "440000" && shownCity == "440300" ||
                                shownProvince == "530000" && (shownCity == "532800" || shownCity == "533100" || shownCity == "530800" || shownCity == "530900")) {
                            payWayItemList.removeAll { it2 -> it2.payWayCode == "UNION_POS" }
                            unionPosSelect = false
                        }
                    }
                }

                // An empty list leaves the section hidden and the next button as it was.
                if (payWayItemList.isNotEmpty()) {
                    payWayItemList = sortByOrder(payWayItemList)
                    binding.productConfigPaywayLl.visibility = View.VISIBLE

                    // 设置下一步按钮可点击
                    binding.paymentProductConfigNextTv.apply {
                        isEnabled = true
                        setBackgroundResource(R.drawable.bt_select_checked)
                    }
                }

                payWayAdapter.setList(payWayItemList)
            }

            // A failed pay-way request disables the next button, so the flow cannot go on without
            // a valid list.
            productPayWayError.observe(this@PaymentProductConfigActivity) {
                binding.paymentProductConfigNextTv.apply {
                    isEnabled = false
                    setBackgroundResource(R.drawable.bt_select_disable)
                }
            }

            saveTempResult.observe(this@PaymentProductConfigActivity) {
                if (it) {
                    saveTempSuccess()
                } else {
                    App.instance.showToast("上传失败请重试")
                }
            }
        }
    }

    /**
     * Orders items by their code's position in the fixed list. For example, [UNION_PAY, ALIPAY,
     * WEIXIN] gets keys 3, 0 and 1, and the TreeMap returns ALIPAY, WEIXIN, UNION_PAY.
     */
    private fun sortByOrder(source: List<PayWayItemBean>): ArrayList<PayWayItemBean> {
        val order = listOf("ALIPAY", "WEIXIN", "SANDBAO", "UNION_PAY", "UNION_POS")

        val orderedMap = TreeMap<Int, PayWayItemBean>()

        for (item in source) {
            if (order.contains(item.payWayCode)) {
                val index = order.indexOf(item.payWayCode)
                // Codes missing from the order list are dropped, and a repeated code keeps only
                // its last item, because the map key is overwritten.
                orderedMap[index] = item
            }
        }

        return ArrayList(orderedMap.values)
    }

}

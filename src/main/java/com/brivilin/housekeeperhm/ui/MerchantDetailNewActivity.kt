/*
 * Shows one merchant's settings screen as four icon grids (merchant, store, channel, other), and
 * each tapped cell opens a related screen for the merchant number that arrived in the launching
 * intent. initData reads the intent extras, initView sets the title and requests the merchant
 * detail, and observe reacts to the view model's results. Once the detail result arrives, its bean
 * is stored, both the grids and their click handlers are built from its channelComp value, and a
 * second request fetches the newest audit record. Every click handler reads the stored bean, which
 * is assigned before any handler is attached.
 */
package com.brivilin.housekeeperhm.ui

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.util.ArrayMap
import android.view.View
import android.widget.AdapterView

import androidx.lifecycle.Observer

import com.alibaba.fastjson.JSON
import com.brivilin.housekeeperhm.R
import com.brivilin.housekeeperhm.adpater.GridMenuAdapter
import com.brivilin.housekeeperhm.base.BaseVmActivity
import com.brivilin.housekeeperhm.databinding.ActivityMerchantDetailNewBinding
import com.brivilin.housekeeperhm.ext.getMkvStrValue
import com.brivilin.housekeeperhm.ext.showToast
import com.brivilin.housekeeperhm.model.bean.MerchantDetailBean
import com.brivilin.housekeeperhm.model.bean.MerchantEditBean
import com.brivilin.housekeeperhm.model.bean.PaymentModifyBean
import com.brivilin.housekeeperhm.ui.channelregister.ChannelRegisterMenuActivity
import com.brivilin.housekeeperhm.ui.channelregister.HandImportActivity
import com.brivilin.housekeeperhm.ui.channelregister.LeshuaImportActivity
import com.brivilin.housekeeperhm.ui.channelregister.aliauth.AlipayAuthActivity
import com.brivilin.housekeeperhm.ui.channelregister.wxauth.WxAuthActivity
import com.brivilin.housekeeperhm.ui.devicemanage.DeviceManagementActivity
import com.brivilin.housekeeperhm.ui.industryact.IndustryActActivity
import com.brivilin.housekeeperhm.ui.infoedit.EditAccountInfoActivity
import com.brivilin.housekeeperhm.ui.infoedit.EditBindCardCorporateActivity
import com.brivilin.housekeeperhm.ui.infoedit.EditBusinessLicenseActivity
import com.brivilin.housekeeperhm.ui.infoedit.EditIdentityInfoActivity
import com.brivilin.housekeeperhm.ui.infoedit.EditPaymentProductConfigActivity
import com.brivilin.housekeeperhm.ui.infoedit.EditRateTemplateActivity
import com.brivilin.housekeeperhm.ui.infoedit.EditSelectAccountTypeActivity
import com.brivilin.housekeeperhm.ui.operator.OperatorListActivity
import com.brivilin.housekeeperhm.ui.settlement.SettlementListActivity
import com.brivilin.housekeeperhm.ui.store.StoreSelectActivity
import com.brivilin.housekeeperhm.ui.trans.TransStatisActivity
import com.brivilin.housekeeperhm.util.ProductCodeUtil
import com.brivilin.housekeeperhm.viewmodel.MerchantDetailViewModel

import unnamed.ActivityHelper

class MerchantDetailNewActivity : BaseVmActivity<MerchantDetailViewModel, ActivityMerchantDetailNewBinding>() {

    /**
     * Assigned only in the merchantDetailResult observer, just before the grid click handlers are
     * attached. Every read from a handler therefore happens after it is initialized.
     */
    private lateinit var merchantDetailBean: MerchantDetailBean
    /**
     * Built once in initData with only the user number set, and passed unchanged to the edit
     * screens as EDIT_BEAN.
     */
    private lateinit var merchantEditBean: MerchantEditBean
    /**
     * Compared with "PERSONAL_MERCHANT" to choose between the personal and business edit screens.
     * An empty value ends the screen in initData.
     */
    private var merchantQueryType = ""
    /**
     * Passed only to the payment product screen as MERCHANT_STATUS.
     */
    private var merchantStatus = ""
    /**
     * Key for every request and every screen opened from here. It falls back to an empty string
     * when the USER_NO extra is missing.
     */
    private var merchantNo = ""
    /**
     * Used as the screen title and passed to the trade statistics screen.
     */
    private var merchantName = ""

    override fun viewModelClass(): Class<MerchantDetailViewModel> {
        return MerchantDetailViewModel::class.java
    }

    override fun initData() {
        // A missing MERCHANT_QUERY_TYPE extra becomes an empty string, so the isEmpty check below
        // covers both the absent and the empty case.
        merchantQueryType = intent.getStringExtra("MERCHANT_QUERY_TYPE") ?: ""
        if (merchantQueryType.isEmpty()) {
            showToast("商户类型为空")
            // The early return keeps the other extras unread and leaves merchantEditBean
            // unassigned.
            ActivityHelper.finish(MerchantDetailNewActivity::class.java)
            return
        }
        merchantStatus = intent.getStringExtra("MERCHANT_STATUS") ?: ""
        merchantNo = intent.getStringExtra("USER_NO") ?: ""
        // Falls back to a fixed title when MERCHANT_NAME is absent. The user number falls back to
        // an empty string instead.
        merchantName = intent.getStringExtra("MERCHANT_NAME") ?: "商户设置"

        // Every constructor argument except merchantNo is null, so the edit screens receive a bean
        // that carries only the user number.
        merchantEditBean = MerchantEditBean(null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            merchantNo,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null
        )
    }

    override fun initView() {
        showTitle(merchantName, binding.titleActivity)
        // Only the detail request starts here. The audit request is chained from the detail result
        // in observe, so it always follows a successful detail load.
        postMerchantDetail()
    }

    override fun observe() {
        super.observe()
        mViewModel.run {
            // Ties the progress dialog to the view model's submitting flag: true shows it with the
            // loading text and false dismisses it.
            submitting.observe(this@MerchantDetailNewActivity, Observer {
                if (it) {
                    showProgressDialog(R.string.loading)
                } else {
                    dismissProgressDialog()
                }
            })

            merchantDetailResult.observe(this@MerchantDetailNewActivity, Observer {
                // Must be stored before setGridItemClick runs, because the click handlers and
                // checkPayWaySupport read this field.
                this@MerchantDetailNewActivity.merchantDetailBean = it
                // channelComp picks the channel grid layout and its matching click handler. For
                // example, 1 gives the three-cell layout and 0 gives the five-cell layout.
                val channelComp = it.merchantInfo.channelComp
                initGridView(channelComp)
                setGridItemClick(channelComp)
                postNewestMerchantAudit()
            })

            // Any detail failure closes the screen. The grids are then never filled and no audit
            // request is sent.
            merchantDetailError.observe(this@MerchantDetailNewActivity, Observer {
                ActivityHelper.finish(MerchantDetailNewActivity::class.java)
            })

            newestMerchantAuditResult.observe(this@MerchantDetailNewActivity, Observer {
                val merchantChangeData = it.merchantChangeData
                // The audit row is shown only for a non-null, non-empty change text. Otherwise its
                // visibility is left unchanged.
                if (merchantChangeData != null && merchantChangeData.isNotEmpty()) {
                    binding.auditStatusRl.visibility = View.VISIBLE
                    binding.auditStatusTv.text = merchantChangeData
                }
            })

            newestMerchantAuditError.observe(this@MerchantDetailNewActivity, Observer {
                // Pairs with the toastControl(false, false) call made before the audit request.
                // After an audit failure the view model is switched back with (true, true).
                mViewModel.toastControl(true, true)
            })
        }
    }

    /**
     * Returns true at the first payment entry whose payWayCode equals payWay. It returns false
     * when the payments list is null or has no match, for example "WEIXIN" against a list holding
     * only "ALIPAY".
     */
    private fun checkPayWaySupport(payWay: String): Boolean {
        merchantDetailBean.merchantInfo.payments?.forEach {
            if (it.payWayCode == payWay) {
                return true
            }
        }
        return false
    }

    /**
     * Grid cell order here must match the when positions in setGridItemClick. Reordering a title
     * or drawable list without changing the matching handler opens the wrong screen.
     */
    private fun initGridView(leshua: Int) {

        // A lazy local is evaluated on first access, which happens right away in the adapter
        // constructor below.
        val merchantTitles by lazy {
            listOf(
                "基本信息", "交易统计",
                "商户编辑", "账户变更",
                "支付产品", "费率设置",
                "结算信息"
            )
        }

        binding.merchantGvTitle.text = "商户"

        // Drawables and titles are paired by index, so each list must keep the same length and
        // order. Here there are seven of each, for positions 0 to 6.
        binding.merchantGv.adapter = GridMenuAdapter(
            this,
            listOf(
                R.drawable.basic,
                R.drawable.trans_statis,
                R.drawable.merchant_edit,
                R.drawable.account_change,
                R.drawable.pay_product,
                R.drawable.rate_setting,
                R.drawable.settlement_rule_icon
            ), merchantTitles
        )

        val storeTitles by lazy {
            listOf(
                "门店管理", "操作员", "设备管理"
            )
        }

        val storeDrawables = listOf(
            R.drawable.store_manage,
            R.drawable.operator, R.drawable.facility
        )
        binding.storeGvTitle.text = "门店"
        binding.storeGv.adapter =
            GridMenuAdapter(this, storeDrawables, storeTitles)

        binding.channelGvTitle.text = "渠道"
        // Three-cell channel layout used when channelComp is 1: Alipay auth, WeChat auth, and the
        // leshua import cell.
        val channelTitles01 = listOf("支付宝认证", "微信认证", "河马付乐刷")
        val channelDrawables01 = listOf(R.drawable.alipay_auth, R.drawable.wx_auth, R.drawable.single_settle)

        // Five-cell channel layout used for any other channelComp value. The Alipay and WeChat
        // cells sit at positions 2 and 3 here instead of 0 and 1.
        val channelTitles02 = listOf("渠道进件", "银联收单", "支付宝认证", "微信认证", "开通S0")
        val channelDrawables02 = listOf(
            R.drawable.entry,
            R.drawable.union_pay, R.drawable.alipay_auth, R.drawable.wx_auth, R.drawable.channel_s0
        )

        // Only the exact value 1 selects the short layout, so any other value, including 0 or 2,
        // gets the five-cell layout.
        if (leshua == 1) {
            binding.channelGv.adapter =
                GridMenuAdapter(this, channelDrawables01, channelTitles01)
        } else {
            binding.channelGv.adapter =
                GridMenuAdapter(this, channelDrawables02, channelTitles02)
        }

        val otherTitles by lazy {
            listOf("受益人", "线上补录", "电子协议", "行业活动")
        }

        val otherDrawables = listOf(
            R.drawable.beneficiary,
            R.drawable.line_payment, R.drawable.electronic_protocol, R.drawable.event_icon
        )

        binding.otherGvTitle.text = "其他"
        binding.otherGv.adapter =
            GridMenuAdapter(this, otherDrawables, otherTitles)
        // A transparent selector removes the list selector highlight on all four grids.
        binding.merchantGv.selector = ColorDrawable(Color.TRANSPARENT)
        binding.storeGv.selector = ColorDrawable(Color.TRANSPARENT)
        binding.channelGv.selector = ColorDrawable(Color.TRANSPARENT)
        binding.otherGv.selector = ColorDrawable(Color.TRANSPARENT)
    }

    /**
     * 获取商户详情
     */
    private fun postMerchantDetail() {
        // ArrayMap allows the null value that getMkvStrValue may return. The map is then cast to a
        // non-null value map for the view model call.
        val map = ArrayMap<String, Any?>()
        // The agent number is read from stored key-value settings, while the user number comes
        // from the intent.
        map["agent_no"] = getMkvStrValue("AGENT_NO")
        map["user_no"] = merchantNo
        mViewModel.postGetMerchantDetail(map as Map<String, Any>)
    }

    //查询审核状态
    private fun postNewestMerchantAudit() {
        val map = ArrayMap<String, Any?>()
        map["user_no"] = merchantNo
        // Called with (false, false) right before the audit request. The error observer later
        // calls it with (true, true).
        mViewModel.toastControl(false, false)
        mViewModel.postNewestMerchantAudit(map as Map<String, Any>)
    }

    /**
     * @param leshua 0 旧的跳转 1 乐刷的跳转
     */
    private fun setGridItemClick(leshua: Int) {
        binding.merchantGv.onItemClickListener =
            AdapterView.OnItemClickListener { _, _, position, _ ->
                when (position) {
                    0 -> {
                        ActivityHelper.startActivity(
                            BasicInfoActivity::class.java,
                            mapOf("merchantNo" to merchantNo)
                        )
                    }
                    1 -> {
                        ActivityHelper.startActivity(
                            TransStatisActivity::class.java,
                            mapOf("merchantName" to merchantName, "merchantNo" to merchantNo)
                        )
                    }
                    2 -> { //商户编辑
                        val map = ArrayMap<String, Any?>()
                        // Form type example: a "PERSONAL_MERCHANT" query type gives "小微". A
                        // business with enterpriseNature "INDIVIDUAL_BUSINESS" gives "个体", and any
                        // other nature, including null, gives "非个体". The same rule is repeated for
                        // positions 3 and 4.
                        val formStr = if (merchantQueryType == "PERSONAL_MERCHANT") {
                            "小微"
                        } else {
                            if (merchantDetailBean.merchantInfo.enterpriseNature == "INDIVIDUAL_BUSINESS") {
                                "个体"
                            } else {
                                "非个体"
                            }
                        }
                        map["MERCHANT_IMPORT_TYPE"] = formStr
                        map["MERCHANT_DETAIL"] = merchantDetailBean
                        map["EDIT_BEAN"] = merchantEditBean
                        // Personal merchants edit identity info first, and all other merchant
                        // types edit the business license first. Both receive the same map.
                        if (merchantQueryType == "PERSONAL_MERCHANT") {
                            ActivityHelper.startActivity(EditIdentityInfoActivity::class.java, map)
                        } else {
                            ActivityHelper.startActivity(EditBusinessLicenseActivity::class.java, map)
                        }
                    }
                    3 -> { //账户变更
                        val map = ArrayMap<String, Any?>()
                        // Same form type rule as position 2. This map carries USER_NO instead of
                        // EDIT_BEAN.
                        val formStr = if (merchantQueryType == "PERSONAL_MERCHANT") {
                            "小微"
                        } else {
                            if (merchantDetailBean.merchantInfo.enterpriseNature == "INDIVIDUAL_BUSINESS") {
                                "个体"
                            } else {
                                "非个体"
                            }
                        }
                        map["MERCHANT_IMPORT_TYPE"] = formStr
                        map["MERCHANT_DETAIL"] = merchantDetailBean
                        map["USER_NO"] = merchantNo
                        // With no bank account on file, personal merchants go straight to account
                        // entry, while businesses first choose an account type.
                        if (merchantDetailBean.bankAccount == null) { //以前未设置
                            if (merchantQueryType == "PERSONAL_MERCHANT") {
                                ActivityHelper.startActivity(
                                    EditAccountInfoActivity::class.java,
                                    map
                                )
                            } else {
                                ActivityHelper.startActivity(
                                    EditSelectAccountTypeActivity::class.java,
                                    map
                                )
                            }
                        } else { //已设置
                            // With an account on file, only the type "PUBLIC_ACCOUNT" opens the
                            // corporate card screen. Any other type, including null, opens the
                            // private account screen.
                            if (merchantDetailBean.bankAccount?.bankAccountType == "PUBLIC_ACCOUNT") { //对公
                                ActivityHelper.startActivity(
                                    EditBindCardCorporateActivity::class.java,
                                    map
                                )
                            } else { //对私
                                ActivityHelper.startActivity(
                                    EditAccountInfoActivity::class.java,
                                    map
                                )
                            }
                        }
                    }
                    4 -> {//支付产品
                        val frozen = merchantDetailBean.merchantInfo
                        // Null agreement picture lists become empty lists, and null service mode
                        // or product code becomes an empty string. This means PaymentModifyBean
                        // never receives nulls for these fields.
                        val modifyBean = PaymentModifyBean(
                            frozen.agreementPics ?: arrayListOf(),
                            frozen.s0agreementPics ?: arrayListOf(),
                            frozen.serviceMode ?: "",
                            merchantNo,
                            productCode = frozen.productCode ?: ""
                        )

                        val map = ArrayMap<String, Any?>()
                        // Same form type rule as positions 2 and 3.
                        val formStr = if (merchantQueryType == "PERSONAL_MERCHANT") {
                            "小微"
                        } else {
                            if (merchantDetailBean.merchantInfo.enterpriseNature == "INDIVIDUAL_BUSINESS") {
                                "个体"
                            } else {
                                "非个体"
                            }
                        }
                        map["MERCHANT_IMPORT_TYPE"] = formStr
                        map["MERCHANT_STATUS"] = merchantStatus
                        map["modifyBean"] = modifyBean
                        // The raw merchantInfo travels alongside modifyBean, which holds defaulted
                        // copies of some of its fields.
                        map["merchantInfo"] = merchantDetailBean.merchantInfo
                        ActivityHelper.startActivity(
                            EditPaymentProductConfigActivity::class.java,
                            map
                        )
                    }
                    5 -> {  //修改费率
                        val map = ArrayMap<String, Any?>()
                        map["merchantNo"] = merchantNo
                        // productCode and liquidationMode are passed as they are and may be null.
                        // channelComp goes under the key "leshua".
                        map["productCode"] = merchantDetailBean.merchantInfo.productCode
                        map["leshua"] = merchantDetailBean.merchantInfo.channelComp
                        map["liqMode"] = merchantDetailBean.merchantInfo.liquidationMode
                        // The S0 agreement pictures are passed as a JSON string. The key is left
                        // out entirely when the list is null.
                        merchantDetailBean.merchantInfo.s0agreementPics?.let { s0Pics ->
                            map["s0Pics"] = JSON.toJSONString(s0Pics)
                        }
                        // Uses the first payment whose payWayCode is "UNION_PAY". With no such
                        // entry, or a null payments list, unionBankWay is left out of the map.
                        merchantDetailBean.merchantInfo.payments?.firstOrNull {
                            it.payWayCode == "UNION_PAY"
                        }?.let {
                            map["unionBankWay"] = it.bankWayCode
                        }
                        // "2" is the origin marker sent to the rate template screen. The store
                        // screen below receives "1".
                        map["from"] = "2"
                        ActivityHelper.startActivity(EditRateTemplateActivity::class.java, map)
                    }
                    6 -> {
                        ActivityHelper.startActivity(
                            SettlementListActivity::class.java,
                            mapOf("merchantNo" to merchantNo)
                        )
                    }
                }
            }

        binding.storeGv.onItemClickListener =
            AdapterView.OnItemClickListener { _, _, position, _ ->
                when (position) {
                    0 -> {
                        ActivityHelper.startActivity(
                            StoreSelectActivity::class.java,
                            mapOf("merchantNo" to merchantNo, "from" to "1")
                        )
                    }
                    1 -> {
                        ActivityHelper.startActivity(
                            OperatorListActivity::class.java,
                            mapOf("merchantNo" to merchantNo)
                        )
                    }
                    2 -> {
                        // Stored in ProductCodeUtil before the device screen starts. Calling
                        // toString on a null product code stores the text "null".
                        ProductCodeUtil.productCode = merchantDetailBean.merchantInfo.productCode.toString()
                        ActivityHelper.startActivity(
                            DeviceManagementActivity::class.java,
                            mapOf("merchantNo" to merchantNo)
                        )
                    }
                }
            }

        // Must use the same leshua test as initGridView, because the two channel layouts put
        // different screens at the same positions.
        if (leshua == 1) {
            binding.channelGv.onItemClickListener =
                AdapterView.OnItemClickListener { _, _, position, _ ->
                    when (position) {
                        // Position 0 opens Alipay auth only when the merchant has an "ALIPAY"
                        // payment. Otherwise a dialog explains that the method is missing.
                        0 -> if (checkPayWaySupport("ALIPAY")) {
                            ActivityHelper.startActivity(
                                AlipayAuthActivity::class.java,
                                mapOf(
                                    "merchantNo" to merchantNo,
                                    "merchantName" to (merchantDetailBean.merchantInfo.merchantShortName
                                        ?: ""),
                                    "leshua" to (merchantDetailBean.merchantInfo.channelComp == 1)
                                )
                            )
                        } else {
                            showConfirmDialog("商户无支付宝支付方式")
                        }
                        // WeChat auth needs a "WEIXIN" payment entry, just as Alipay needs
                        // "ALIPAY".
                        1 -> if (checkPayWaySupport("WEIXIN")) {
                            ActivityHelper.startActivity(
                                WxAuthActivity::class.java,
                                mapOf(
                                    "merchantNo" to merchantNo,
                                    "merchantName" to (merchantDetailBean.merchantInfo.merchantShortName
                                        ?: ""),
                                    "leshua" to (merchantDetailBean.merchantInfo.channelComp == 1)
                                )
                            )
                        } else {
                            showConfirmDialog("商户无微信支付方式")
                        }
                        2 -> {
                            ActivityHelper.startActivity(
                                LeshuaImportActivity::class.java,
                                mapOf("merchantNo" to merchantNo)
                            )
                        }
                    }
                }
        } else {
            binding.channelGv.onItemClickListener =
                AdapterView.OnItemClickListener { _, _, position, _ ->
                    when (position) {
                        0 -> {//渠道进件
                            ActivityHelper.startActivity(
                                HandImportActivity::class.java,
                                mapOf("merchantNo" to merchantNo)
                            )
                        }
                        1 -> {//银联收单
                            ActivityHelper.startActivity(
                                ChannelRegisterMenuActivity::class.java,
                                mapOf("merchantNo" to merchantNo)
                            )
                        }
                        // In the five-cell layout the Alipay and WeChat checks sit at positions 2
                        // and 3. The "leshua" flag passed here is false, because channelComp is
                        // not 1 on this path.
                        2 -> {
                            if (checkPayWaySupport("ALIPAY")) {
                                ActivityHelper.startActivity(
                                    AlipayAuthActivity::class.java,
                                    mapOf(
                                        "merchantNo" to merchantNo,
                                        "merchantName" to (merchantDetailBean.merchantInfo.merchantShortName
                                            ?: ""),
                                        "leshua" to (merchantDetailBean.merchantInfo.channelComp == 1)
                                    )
                                )
                            } else {
                                showConfirmDialog("商户无支付宝支付方式")
                            }
                        }
                        3 -> if (checkPayWaySupport("WEIXIN")) {
                            ActivityHelper.startActivity(
                                WxAuthActivity::class.java,
                                mapOf(
                                    "merchantNo" to merchantNo,
                                    "merchantName" to (merchantDetailBean.merchantInfo.merchantShortName
                                        ?: ""),
                                    "leshua" to (merchantDetailBean.merchantInfo.channelComp == 1)
                                )
                            )
                        } else {
                            showConfirmDialog("商户无微信支付方式")
                        }
                        // Sends the merchant's liquidation mode and product code. agreementPics is
                        // added as a JSON string only when the S0 picture list is not null.
                        4 -> {//开通S0
                            val map = ArrayMap<String, Any?>()
                            map["merchantNo"] = merchantNo
                            map["liqMode"] = merchantDetailBean.merchantInfo.liquidationMode
                            map["productCode"] = merchantDetailBean.merchantInfo.productCode
                            val pics = merchantDetailBean.merchantInfo.s0agreementPics
                            pics?.let {
                                map["agreementPics"] = JSON.toJSONString(pics)
                            }
                            ActivityHelper.startActivity(OpenS0Activity::class.java, map)
                        }
                    }
                }
        }

        binding.otherGv.onItemClickListener =
            AdapterView.OnItemClickListener { _, _, position, _ ->
                when (position) {
                    0 -> {
                        ActivityHelper.startActivity(
                            BeneficiaryListActivity::class.java,
                            mapOf("merchantNo" to merchantNo)
                        )
                    }
                    1 -> {
                        ActivityHelper.startActivity(
                            OnlinePaymentInfoActivity::class.java,
                            mapOf("merchantNo" to merchantNo)
                        )
                    }
                    2 -> {
                        ActivityHelper.startActivity(
                            ElectronicAgreementActivity::class.java,
                            mapOf("merchantNo" to merchantNo)
                        )
                    }
                    // Passes contact and WeChat merchant fields as they are, so any of them may be
                    // null in the map.
                    3 -> {
                        val merchantInfo = merchantDetailBean.merchantInfo
                        val map = ArrayMap<String, Any?>()
                        map["merchantNo"] = merchantNo
                        map["merchantName"] = merchantInfo.merchantShortName
                        map["weixinMerchantNo"] = merchantInfo.weixinMerchantNo
                        map["contactPersonName"] = merchantInfo.contactPersonName
                        map["contactPersonPhone"] = merchantInfo.contactPersonPhone
                        ActivityHelper.startActivity(IndustryActActivity::class.java, map)
                    }
                }
            }
    }
}

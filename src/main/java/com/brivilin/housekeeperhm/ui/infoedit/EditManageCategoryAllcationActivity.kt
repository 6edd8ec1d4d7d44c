/*
 * Lets the user pick a merchant category code (MCC) for each selected pay way, set union POS
 * details, choose the liquidation mode and attach agreement and S0 pictures, then submits the
 * result as a modify request. initData reads the merchant, the request bean and the pay-way list
 * from the intent and sets the per-way flags. initView then shapes the screen, wires the clicks
 * and asks the view model for S0 availability and the MCC lists. When the MCC lists arrive,
 * fillInData pre-fills every field from the merchant's existing payments. Pressing next runs
 * dealJudge, then checkAllMccCode, then optionally a fund-auth flag edit, then next(). A
 * successful modify opens the rate template screen.
 */
package com.brivilin.housekeeperhm.ui.infoedit

import android.content.Intent
import android.text.TextUtils
import android.util.ArrayMap
import android.view.View
import androidx.collection.arrayMapOf
import androidx.core.content.ContextCompat
import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.TypeReference
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.listener.OnOptionsSelectListener
import com.bigkoo.pickerview.view.OptionsPickerView
import com.google.gson.Gson
import com.brivilin.housekeeperhm.App
import com.brivilin.housekeeperhm.R
import com.brivilin.housekeeperhm.adpater.GridImageAdapter
import com.brivilin.housekeeperhm.base.BaseVmActivity
import com.brivilin.housekeeperhm.common.FullyGridLayoutManager
import com.brivilin.housekeeperhm.constants.UnionPosConfig
import com.brivilin.housekeeperhm.databinding.ActivityManageCategoryConfigBinding
import com.brivilin.housekeeperhm.ext.color
import com.brivilin.housekeeperhm.ext.setOnSingleClickListener
import com.brivilin.housekeeperhm.ext.showToast
import com.brivilin.housekeeperhm.model.bean.LiqModeBean
import com.brivilin.housekeeperhm.model.bean.MccData
import com.brivilin.housekeeperhm.model.bean.MerchantDetailBean
import com.brivilin.housekeeperhm.model.bean.OrganizationListBean
import com.brivilin.housekeeperhm.model.bean.PayWayItemBean
import com.brivilin.housekeeperhm.model.bean.PaymentModifyBean
import com.brivilin.housekeeperhm.model.bean.ReqPaymentBean
import com.brivilin.housekeeperhm.ui.MerchantDetailNewActivity
import com.brivilin.housekeeperhm.ui.optionparse.MccCateGoryParse
import com.brivilin.housekeeperhm.util.PictureSelectUtil
import com.brivilin.housekeeperhm.util.SoftKeyboardFixer
import com.brivilin.housekeeperhm.viewmodel.ManageCategoryAllcationViewModel
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.decoration.GridSpacingItemDecoration
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.tools.ScreenUtils
import java.io.File
import unnamed.ActivityHelper

class EditManageCategoryAllcationActivity : BaseVmActivity<ManageCategoryAllcationViewModel, ActivityManageCategoryConfigBinding>() {
    /**
     * The five pay-way flags (alipaySelect, weChatSelect, unionSelect, sandSelect, unionPosSelect)
     * come only from payWayItemList in initData. They decide which rows are shown, validated and
     * sent.
     */
    private var alipaySelect: Boolean = false
    /**
     * Set to true once the openS0Result observer has run, whatever answer it carried.
     */
    var getIsOpenS0Success: Boolean = false
    /**
     * Tells the upload observer which picture grid a pending upload belongs to: true for the S0
     * grid (mAdapter2, s0ImgList), false for the agreement grid (mAdapter, agreementImgList). Each
     * grid's add-picture callback sets it before opening the picker, because both grids share
     * request code 104.
     */
    private var isAddS0: Boolean = false
    /**
     * Agreement picture grid, attached to s0agreementImgRv in initView. fillInData needs it
     * assigned before it runs.
     */
    private lateinit var mAdapter: GridImageAdapter
    /**
     * S0 picture grid, attached to s0ImgRv in initView.
     */
    private lateinit var mAdapter2: GridImageAdapter
    /**
     * Read from the intent with a non-null assertion in initData. Every later method assumes it is
     * set.
     */
    private lateinit var merchantInfo: MerchantDetailBean.MerchantInfo
    /**
     * When true, one merged MCC row supplies the code for ALIPAY, UNION_PAY, SANDBAO and UNION_POS
     * alike, while WEIXIN always keeps its own row. No code in this class assigns it, so it starts
     * false.
     */
    var mergeSelect: Boolean = false
    /**
     * Request body sent by next(). Its payments list is rebuilt on every submit, and its picture
     * lists are rewritten from the URL lists.
     */
    private lateinit var modifyBean: PaymentModifyBean
    /**
     * Picker objects are public so the MCC pickers can be handed out by getMccPvOptions. Only the
     * service-mode picker is reused; the organization and liquidation pickers are rebuilt on each
     * call.
     */
    var organizationOptions: OptionsPickerView<Any?>? = null
    private lateinit var payWayItemList: ArrayList<PayWayItemBean>
    var pvAliOptions: OptionsPickerView<Any>? = null
    var pvLiqModeOptions: OptionsPickerView<Any?>? = null
    var pvMergeOptions: OptionsPickerView<Any>? = null
    var pvSandbaoOptions: OptionsPickerView<Any>? = null
    var pvServiceModeOptions: OptionsPickerView<Any?>? = null
    var pvUnionOptions: OptionsPickerView<Any>? = null
    var pvUnionPosOptions: OptionsPickerView<Any>? = null
    var pvWeChatOptions: OptionsPickerView<Any>? = null
    private var sandSelect: Boolean = false
    var unionPosSelect: Boolean = false
    private var unionSelect: Boolean = false
    private var weChatSelect: Boolean = false
    /**
     * "0" when the yes option is chosen and "1" when the no option is chosen. It starts from
     * merchantInfo.unionPreFlag, or "0" if that is empty. It is sent only with a UNION_POS payment
     * whose MCC is in supportUnionPreMccArray and only when no union POS merchant number exists.
     */
    private var unionPreFlg: String = "0"
    /**
     * MCC codes for which the union pre option row may appear; checked by both
     * setUnionPreVisibility and next().
     */
    private val supportUnionPreMccArray = UnionPosConfig.SUPPORT_UNION_PRE_MCC_ARRAY

    /**
     * Bank way codes are copied from payWayItemList and sent back unchanged. A unionBankWayCode of
     * "UNION_ALL" adds the app name and URL fields, their validation and their submission.
     */
    private var alipayBankWayCode: String = ""
    private var weChatBankWayCode: String = ""
    private var unionBankWayCode: String = ""
    private var sandBankWayCode: String = ""
    private var unionPosBankWayCode: String = ""

    // 聚合mcc列表
    var mergeMccData = ArrayList<MccData>()
    // 支付宝mcc列表
    var aliMccData = ArrayList<MccData>()
    // 银联mcc列表
    var unionMccData = ArrayList<MccData>()
    // 杉德mcc列表
    var sandbaoMccData = ArrayList<MccData>()
    // 银联收单mcc列表
    var unionPosMccData = ArrayList<MccData>()
    // 微信mcc列表
    var wechatMccData = ArrayList<MccData>()

    // 聚合mcc三级联动数据
    var mergeMccCateGoryParse: MccCateGoryParse = MccCateGoryParse()
    // 支付宝mcc三级联动数据
    var aliMccCateGoryParse: MccCateGoryParse = MccCateGoryParse()
    // 银联mcc三级联动数据
    var unionMccCateGoryParse: MccCateGoryParse = MccCateGoryParse()
    // 杉德mcc三级联动数据
    var sandBaoMccCateGoryParse: MccCateGoryParse = MccCateGoryParse()
    // 银联收单mcc三级联动数据
    var unionPosMccCateGoryParse: MccCateGoryParse = MccCateGoryParse()
    // 微信mcc三级联动数据
    var wechatMccCateGoryParse: MccCateGoryParse = MccCateGoryParse()
    /**
     * Keys are the display names shown in the picker and in serviceModeConfigTv; values are the
     * codes sent in modifyBean.serviceMode. getServiceModeNameZh does the reverse lookup.
     */
    private val serviceModeMap = UnionPosConfig.SERVICE_MODE_MAP
    /**
     * Index of the existing UNION_POS entry in merchantInfo.payments, or -1 when there is none.
     * When it is found, the terminal count is locked, dealJudge skips its check, and next() reuses
     * that entry's bank way, pay way and terminal count.
     */
    private var paymentIndex = -1

    /**
     * Uploaded URLs for the agreement grid. The delete callback removes by adapter position, so
     * the list is meant to line up with the grid items.
     */
    private var agreementImgList: ArrayList<String> = ArrayList()
    /**
     * Uploaded URLs for the S0 grid. When liqModeEn is "S0", dealJudge requires at least one.
     */
    private var s0ImgList: ArrayList<String> = ArrayList()

    /**
     * Last result from the picture picker. It is kept until the upload result arrives, so the
     * observer can count kept versus new items and hand the same list to the adapter.
     */
    private var obtainMultipleResult: MutableList<LocalMedia> = ArrayList()

    private var merchantType = "小微"
    private var merchantStatus = ""

    /**
     * Liquidation choices shown by selectLiqMode: the D+1 and S+0 entries added by
     * initLiqModeOption, minus the S0 one when openS0Result removes it.
     */
    private var options1ItemsLiqMode: ArrayList<LiqModeBean> = ArrayList()
    /**
     * Organizations stored in LiqModeBean. Code reads liqModeEn as the organization code,
     * liqModeType as the system number and liqModeName as the display text.
     */
    private var options1ItemsOrganization: ArrayList<LiqModeBean> = ArrayList()
    /**
     * Organization code and system number sent with the UNION_POS payment. Both are set by the
     * picker, by getOrganization during pre-fill, or, for organization only, by the
     * organizationResult default.
     */
    private var organization: String = ""
    private var sysNo: String = ""

    /**
     * Returns true when a typed MCC is not in the server list for its pay way, after showing a
     * toast; the next button then stops. dealJudge has already ensured the fields are not empty.
     */
    private fun checkAllMccCode(): Boolean {
        // In merge mode only the merged row is checked. Otherwise each selected way's own row is
        // checked against its own list. For example, if findMccResult had no ALIPAY group,
        // aliMccData stays empty and any Alipay code fails.
        if (this.alipaySelect || this.unionSelect || this.sandSelect || this.unionPosSelect) {
            if (this.mergeSelect) {
                if (!checkMccCode(binding.mergeMccLl.mccCodeEt.text.toString(), this.mergeMccData)) {
                    App.instance.showToast("MCC代码无效")
                    return true
                }
            } else {
                if (this.alipaySelect) {
                    if (!checkMccCode(binding.aliMccLl.mccCodeEt.text.toString(), this.aliMccData)) {
                        App.instance.showToast("支付宝MCC代码无效")
                        return true
                    }
                }
                if (this.unionSelect) {
                    if (!checkMccCode(binding.unionpayMccLl.mccCodeEt.text.toString(), this.unionMccData)) {
                        App.instance.showToast("银联支付MCC代码无效")
                        return true
                    }
                }
                if (this.sandSelect) {
                    if (!checkMccCode(binding.sandbaoMccLl.mccCodeEt.text.toString(), this.sandbaoMccData)) {
                        App.instance.showToast("杉德宝MCC代码无效")
                        return true
                    }
                }
                if (this.unionPosSelect) {
                    if (!checkMccCode(binding.unionPosMccLl.mccCodeEt.text.toString(), this.unionPosMccData)) {
                        App.instance.showToast("银联收单MCC代码无效")
                        return true
                    }
                }
            }
        }
        // WeChat is checked on its own in both modes, because merge never covers WEIXIN.
        if (this.weChatSelect) {
            if (!checkMccCode(binding.wechatMccLl.mccCodeEt.text.toString(), this.wechatMccData)) {
                App.instance.showToast("微信MCC代码无效")
                return true
            }
        }
        return false
    }

    /**
     * Exact string match against mccCode. An empty list never matches, so the code is treated as
     * invalid.
     */
    private fun checkMccCode(mccCode: String, mccData: ArrayList<MccData>): Boolean {
        return mccData.any { it.mccCode == mccCode }
    }

    /**
     * Returns true, after a toast for the first failing rule, when the form is incomplete. The
     * checks run in order: MCC rows, UNION_ALL app fields, union POS fields, then S0 pictures.
     */
    private fun dealJudge(): Boolean {
        if (this.alipaySelect || this.unionSelect || this.sandSelect || this.unionPosSelect) {
            if (this.mergeSelect) {
                if (binding.mergeMccLl.mccCodeEt.text.isEmpty()) {
                    App.instance.showToast("请选择MCC经营类目")
                    return true
                }
            } else {
                if (this.alipaySelect) {
                    if (binding.aliMccLl.mccCodeEt.text.isEmpty()) {
                        App.instance.showToast("请选择支付宝经营类目")
                        return true
                    }
                }
                if (this.unionSelect) {
                    if (binding.unionpayMccLl.mccCodeEt.text.isEmpty()) {
                        App.instance.showToast("请选择银联支付经营类目")
                        return true
                    }
                }
                if (this.sandSelect) {
                    if (binding.sandbaoMccLl.mccCodeEt.text.isEmpty()) {
                        App.instance.showToast("请选择杉德宝经营类目")
                        return true
                    }
                }
                if (this.unionPosSelect) {
                    if (binding.unionPosMccLl.mccCodeEt.text.isEmpty()) {
                        App.instance.showToast("请选择银联收单经营类目")
                        return true
                    }
                }
            }
        }
        if (this.weChatSelect) {
            if (binding.wechatMccLl.mccCodeEt.text.isEmpty()) {
                App.instance.showToast("请选择微信经营类目")
                return true
            }
        }
        // App name and URL are required only for a selected UNION_PAY whose bank way is
        // "UNION_ALL"; only then are those fields shown.
        if (this.unionSelect) {
            if (this.unionBankWayCode == "UNION_ALL") {
                if (binding.appNameEt.text.isEmpty()) {
                    App.instance.showToast("请填写网站或APP名称")
                    return true
                }
                if (binding.appUrlEt.text.isEmpty()) {
                    App.instance.showToast("请填写网站地址")
                    return true
                }
            }
        }
        if (this.unionPosSelect) {
            // The terminal count is only entered for a new UNION_POS entry; an empty value or 0 is
            // rejected. An existing entry keeps its stored count.
            if (this.paymentIndex == -1) {
                if (binding.terminalNumEt.text.toString().isEmpty() || binding.terminalNumEt.text.toString().toInt() == 0) {
                    App.instance.showToast("请填写申请终端个数")
                    return true
                }
            }
            // The service mode text must be non-empty, because next() maps this exact text back
            // through serviceModeMap.
            if (binding.serviceModeConfigTv.text.isEmpty()) {
                App.instance.showToast("请选择服务模式")
                return true
            }
            // An organization is needed only when the merchant has no union POS merchant number
            // yet, matching initView, which hides the organization row otherwise.
            if (TextUtils.isEmpty(this.merchantInfo.unionPosMerchantNo) && TextUtils.isEmpty(this.organization)) {
                App.instance.showToast("请选择所属机构")
                return true
            }
        }
        // S0 liquidation needs at least one uploaded S0 picture URL, not just a picked one.
        if (this.liqModeEn == "S0" && this.s0ImgList.isEmpty()) {
            App.instance.showToast("请上传S0协议照")
            return true
        }
        return false
    }

    /**
     * Writes a picker choice into the MCC row that owns the clicked category view. The code goes
     * into the edit text and the three category levels are formatted into the category text.
     */
    fun dealOptionsSelect(firstStr: String, secondStr: String, thirdStr: String, codeStr: String, view: View) {
        // The WeChat row is matched before the merge check, so a WeChat choice never lands in the
        // merged row.
        if (view === binding.wechatMccLl.mccCategoryTv) {
            binding.wechatMccLl.mccCodeEt.setText(codeStr)
            binding.wechatMccLl.mccCategoryTv.text = getString(
                2131820638,
                firstStr,
                secondStr, thirdStr
            )
            return
        }

        // Formatted once here, because every non-WeChat branch below shows the same text.
        val categoryStr = getString(
            2131820638,
            firstStr,
            secondStr,
            thirdStr
        )
        // In merge mode any non-WeChat view writes to the merged row. The union pre row is
        // refreshed there since that code also becomes the UNION_POS MCC.
        if (this.mergeSelect) {
            binding.mergeMccLl.mccCodeEt.setText(codeStr)
            binding.mergeMccLl.mccCategoryTv.text = categoryStr
            if (this.unionPosSelect) setUnionPreVisibility(codeStr)
        } else {
            // A view that matches no row changes nothing.
            if (view === binding.aliMccLl.mccCategoryTv) {
                binding.aliMccLl.mccCodeEt.setText(codeStr)
                binding.aliMccLl.mccCategoryTv.text = categoryStr
            } else if (view === binding.unionpayMccLl.mccCategoryTv) {
                binding.unionpayMccLl.mccCodeEt.setText(codeStr)
                binding.unionpayMccLl.mccCategoryTv.text = categoryStr
            } else if (view === binding.sandbaoMccLl.mccCategoryTv) {
                binding.sandbaoMccLl.mccCodeEt.setText(codeStr)
                binding.sandbaoMccLl.mccCategoryTv.text = categoryStr
            } else if (view === binding.unionPosMccLl.mccCategoryTv) {
                binding.unionPosMccLl.mccCodeEt.setText(codeStr)
                binding.unionPosMccLl.mccCategoryTv.text = categoryStr
                setUnionPreVisibility(codeStr)
            }
        }
    }

    /**
     * Pre-fills the form from merchantInfo.payments and modifyBean. It runs from the findMccResult
     * observer and needs the adapters from initView and the beans from initData.
     */
    private fun fillInData() {
        val payments = merchantInfo.payments
        if (payments != null) {
            // In merge mode the first payment with any of the four merged pay ways supplies the
            // merged row. If none exists, the row stays as it is.
            if (this.mergeSelect) {
                val i = payments.indexOfFirst {
                    it.payWayCode == "ALIPAY" || it.payWayCode == "UNION_PAY" || it.payWayCode == "SANDBAO" || it.payWayCode == "UNION_POS"
                }
                if (i != -1) {
                    binding.mergeMccLl.mccCodeEt.setText(payments[i].paymentMcc?.mccCode ?: "")
                    binding.mergeMccLl.mccCategoryTv.text =
                        getString(
                            2131820638,
                            payments[i].paymentMcc?.categoryFirstType,
                            payments[i].paymentMcc?.categorySecondType,
                            payments[i].paymentMcc?.categoryName
                        )
                }
            } else {
                // Outside merge mode each payment fills the row of its pay way. If a pay way
                // appears twice, the later entry overwrites the earlier one.
                payments.forEach { paymentsBean ->
                    val paymentMcc = paymentsBean.paymentMcc

                    when (paymentsBean.payWayCode) {
                        "ALIPAY" -> {
                            binding.aliMccLl.mccCodeEt.setText(paymentMcc?.mccCode ?: "")
                            binding.aliMccLl.mccCategoryTv.text =
                                getString(2131820638, paymentsBean.paymentMcc?.categoryFirstType, paymentsBean.paymentMcc?.categorySecondType, paymentsBean.paymentMcc?.categoryName)
                        }
                        "SANDBAO" -> {
                            binding.sandbaoMccLl.mccCodeEt.setText(paymentMcc?.mccCode ?: "")
                            binding.sandbaoMccLl.mccCategoryTv.text =
                                getString(2131820638, paymentsBean.paymentMcc?.categoryFirstType, paymentsBean.paymentMcc?.categorySecondType, paymentsBean.paymentMcc?.categoryName)
                        }
                        "UNION_POS" -> {
                            binding.unionPosMccLl.mccCodeEt.setText(paymentMcc?.mccCode ?: "")
                            binding.unionPosMccLl.mccCategoryTv.text =
                                getString(2131820638, paymentsBean.paymentMcc?.categoryFirstType, paymentsBean.paymentMcc?.categorySecondType, paymentsBean.paymentMcc?.categoryName)
                        }
                        "UNION_PAY" -> {
                            binding.unionpayMccLl.mccCodeEt.setText(paymentMcc?.mccCode ?: "")
                            binding.unionpayMccLl.mccCategoryTv.text =
                                getString(2131820638, paymentsBean.paymentMcc?.categoryFirstType, paymentsBean.paymentMcc?.categorySecondType, paymentsBean.paymentMcc?.categoryName)
                        }
                    }
                }
            }
            // WeChat is filled from its first WEIXIN payment in both modes.
            val i = payments.indexOfFirst { it.payWayCode == "WEIXIN" }
            if (i != -1) {
                binding.wechatMccLl.mccCodeEt.setText(payments[i].paymentMcc?.mccCode ?: "")
                binding.wechatMccLl.mccCategoryTv.text =
                    getString(
                        2131820638,
                        payments[i].paymentMcc?.categoryFirstType,
                        payments[i].paymentMcc?.categorySecondType,
                        payments[i].paymentMcc?.categoryName
                    )
            }
        }
        // Only the first UNION_POS payment is used. Its index is stored in paymentIndex so that
        // dealJudge and next() treat it as an existing entry.
        if (unionPosSelect) {
            merchantInfo.payments?.also {
                for ((index, paymentsBean) in it.withIndex()) {
                    if (paymentsBean.payWayCode == "UNION_POS") {
                        binding.serviceModeConfigTv.text = getServiceModeNameZh(modifyBean.serviceMode)
                        setTextCanNotEdit(binding.terminalNumEt, paymentsBean.terminalNum)
                        organization = paymentsBean.extendCompany ?: ""
                        binding.organizationTv.text = getOrganization(organization)
                        paymentIndex = index
                        break
                    }
                }
            }

            // Shows or hides the union pre row using the UNION_POS MCC just filled: the merged
            // code in merge mode, else the union POS row's code.
            setUnionPreVisibility(if (mergeSelect) binding.mergeMccLl.mccCodeEt.text.toString() else binding.unionPosMccLl.mccCodeEt.text.toString())
        }

        // App fields are restored only in the same "UNION_ALL" case that shows them.
        if (unionSelect) {
            if (unionBankWayCode == "UNION_ALL") {
                binding.appNameEt.setText(merchantInfo.appName)
                binding.appUrlEt.setText(merchantInfo.appUrl)
            }
        }

        // A missing liquidation mode falls back to "T1", and modifyBean is updated to match so a
        // submit without a picker choice still sends it.
        liqModeEn = merchantInfo.liquidationMode ?: "T1"
        modifyBean.liquidationMode = liqModeEn

        binding.liquidationModeTv.text = liqModeEnToName(liqModeEn)

        // The agreement grid is shown whenever union POS is selected, even with no stored
        // pictures.
        if (unionPosSelect) {
            binding.agreementPicRl.visibility = View.VISIBLE

            // Stored URLs from modifyBean.agreementPics ({"url": ...} maps, the same shape next()
            // writes) are appended to agreementImgList. Each URL is then wrapped as a JPEG
            // LocalMedia whose path and compressPath both hold the URL.
            val aList: ArrayList<LocalMedia> = ArrayList()
            modifyBean.agreementPics.forEach {
                agreementImgList.add(it["url"] ?: "")
            }
            agreementImgList.forEach {
                val media = LocalMedia()
                media.path = it
                media.compressPath = it
                media.mimeType = PictureMimeType.ofJPEG()
                aList.add(media)
            }
            mAdapter.setList(aList)
            mAdapter.skipCache(true)
            mAdapter.notifyDataSetChanged()
        }

        // The S0 grid is shown and filled the same way, but only when the liquidation mode is S0.
        if (liqModeEn == "S0") {
            binding.s0PicRl.visibility = View.VISIBLE

            val aList: ArrayList<LocalMedia> = ArrayList()
            modifyBean.s0Pics.forEach {
                s0ImgList.add(it["url"] ?: "")
            }
            s0ImgList.forEach {
                val media = LocalMedia()
                media.path = it
                media.compressPath = it
                media.mimeType = PictureMimeType.ofJPEG()
                aList.add(media)
            }
            mAdapter2.setList(aList)
            mAdapter2.skipCache(true)
            mAdapter2.notifyDataSetChanged()
        }
    }

    /**
     * Returns the MCC picker for a clicked category view. The WeChat view wins first, merge mode
     * then always gives the merge picker, and otherwise the view selects its own. An unknown view
     * gives null.
     */
    fun getMccPvOptions(view: View): OptionsPickerView<Any>? {
        return if (view === binding.wechatMccLl.mccCategoryTv) {
            pvWeChatOptions
        } else if (this.mergeSelect) {
            pvMergeOptions
        } else if (view == binding.aliMccLl.mccCategoryTv) {
            pvAliOptions
        } else if (view == binding.unionpayMccLl.mccCategoryTv) {
            pvUnionOptions
        } else if (view == binding.sandbaoMccLl.mccCategoryTv) {
            pvSandbaoOptions
        } else if (view == binding.unionPosMccLl.mccCategoryTv) {
            pvUnionPosOptions
        } else {
            null
        }
    }

    /**
     * Joins the selected merged pay-way names, each followed by "、", then deletes the final
     * separator. With Alipay and union POS selected, for example, only the separator after the
     * union POS name is removed. At least one flag must be true, or deleteCharAt gets index -1.
     */
    private fun getMergeTitleName(): String {
        val sb: StringBuilder = StringBuilder()
        if (this.alipaySelect) {
            sb.append("支付宝、")
        }
        if (this.unionSelect) {
            sb.append("银联支付、")
        }
        if (this.sandSelect) {
            sb.append("杉德宝、")
        }
        if (this.unionPosSelect) {
            sb.append("银联收单、")
        }
        return sb.deleteCharAt(sb.length - 1).toString()
    }

    /**
     * Returns the display name of the organization whose code equals code, and sets sysNo from the
     * same entry as a side effect. If the list has not loaded yet or nothing matches, it returns
     * "请选择" and leaves sysNo unchanged.
     */
    private fun getOrganization(code: String): String {
        options1ItemsOrganization.forEach {
            if (TextUtils.equals(it.liqModeEn, code)) {
                sysNo = it.liqModeType
                return it.liqModeName
            }
        }
        return "请选择"
    }

    /**
     * Reverse lookup in serviceModeMap: the first key whose value equals the code. It returns ""
     * when nothing matches, which dealJudge later rejects as an empty service mode.
     */
    private fun getServiceModeNameZh(serviceModeEn: String): String {
        serviceModeMap.forEach {
            if (it.value == serviceModeEn) {
                return it.key
            }
        }
        return ""
    }

    /**
     * Clears first, so repeated calls always leave exactly the two default entries.
     */
    private fun initLiqModeOption() {
        options1ItemsLiqMode.clear()
        options1ItemsLiqMode.add(LiqModeBean("D+1", "T1"))
        options1ItemsLiqMode.add(LiqModeBean("S+0", "S0"))
    }

    /**
     * Rebuilds the organization choices from the server list, replacing any earlier list.
     */
    private fun initOrganization(organizationListBeans: List<OrganizationListBean>) {
        options1ItemsOrganization.clear()
        organizationListBeans.forEach {
            options1ItemsOrganization.add(LiqModeBean(it.desc, it.extendCompany, it.name))
        }
    }

    /**
     * Gives the display name for a liquidation code, or "" if the code is not in
     * options1ItemsLiqMode, for example "S0" after it was removed.
     */
    private fun liqModeEnToName(en: String): String {
        options1ItemsLiqMode.forEach {
            if (it.liqModeEn == en) {
                return it.liqModeName
            }
        }
        return ""
    }

    /**
     * Formats the category text for an MCC code from the given list, or returns "" when the code
     * is absent.
     */
    fun mccCodeToName(mccCode: String, mccData: ArrayList<MccData>): String {
        val data = mccData.firstOrNull { it.mccCode == mccCode }
        return if (data != null) {
            getString(2131820638, data.categoryMainType, data.categoryFirstType, data.categorySecondType)
        } else {
            ""
        }
    }

    /**
     * Builds the payments list from the current form and posts it. The order is fixed: ALIPAY,
     * UNION_PAY, SANDBAO, UNION_POS, WEIXIN. Only selected ways are added, and each merged way
     * takes the merged code when mergeSelect is true.
     */
    private fun next() {
        // Cleared first, so a repeated submit does not stack duplicate payments.
        modifyBean.payments.clear()
        if (this.alipaySelect) {
            val bean = ReqPaymentBean()
            bean.bankWayCode = this.alipayBankWayCode
            bean.categoryCode = this.merchantInfo.merchantCategoryCode ?: ""
            bean.payWayCode = "ALIPAY"
            // Every pay way except UNION_POS sends a terminal count of "0".
            bean.terminalNum = "0"
            bean.mcc =
                if (this.mergeSelect) binding.mergeMccLl.mccCodeEt.text.toString() else binding.aliMccLl.mccCodeEt.text.toString()
            modifyBean.payments.add(bean)
        }
        if (this.unionSelect) {
            val bean = ReqPaymentBean()
            bean.bankWayCode = this.unionBankWayCode
            bean.categoryCode = this.merchantInfo.merchantCategoryCode ?: ""
            bean.payWayCode = "UNION_PAY"
            bean.terminalNum = "0"
            bean.mcc =
                if (this.mergeSelect) binding.mergeMccLl.mccCodeEt.text.toString() else binding.unionpayMccLl.mccCodeEt.text.toString()
            modifyBean.payments.add(bean)
            if (this.unionBankWayCode == "UNION_ALL") {
                modifyBean.appName = binding.appNameEt.text.toString()
                modifyBean.appUrl = binding.appUrlEt.text.toString()
            }
        }
        if (this.sandSelect) {
            val bean = ReqPaymentBean()
            bean.bankWayCode = this.sandBankWayCode
            bean.categoryCode = this.merchantInfo.merchantCategoryCode ?: ""
            bean.payWayCode = "SANDBAO"
            bean.terminalNum = "0"
            bean.mcc =
                if (this.mergeSelect) binding.mergeMccLl.mccCodeEt.text.toString() else binding.sandbaoMccLl.mccCodeEt.text.toString()
            modifyBean.payments.add(bean)
        }
        // An existing UNION_POS entry keeps its stored bank way, pay way and terminal count, while
        // the MCC, organization and system number come from the form. A new entry takes its count
        // from the terminal field.
        if (this.unionPosSelect) {
            if (this.paymentIndex != -1) {
                merchantInfo.payments?.let {
                    val oldBean = it[this.paymentIndex]
                    val bean = ReqPaymentBean()
                    bean.bankWayCode = oldBean.bankWayCode
                    bean.categoryCode = this.merchantInfo.merchantCategoryCode ?: ""
                    bean.payWayCode = oldBean.payWayCode
                    bean.extendCompany = organization
                    bean.unionPaySysNo = sysNo
                    bean.terminalNum = oldBean.terminalNum
                    bean.mcc = if (this.mergeSelect) binding.mergeMccLl.mccCodeEt.text.toString() else binding.unionPosMccLl.mccCodeEt.text.toString()
                    // union_pre_flg is set only under the same conditions that show the union pre
                    // row (supported MCC and no union POS merchant number), so a hidden row sends
                    // no flag.
                    if (this.supportUnionPreMccArray.contains(bean.mcc) && this.unionPosSelect) {
                        if (TextUtils.isEmpty(this.merchantInfo.unionPosMerchantNo)) {
                            bean.union_pre_flg = this.unionPreFlg
                        }
                    }
                    modifyBean.payments.add(bean)
                }
            } else {
                // New UNION_POS entry; dealJudge has already required a non-zero terminal count
                // for this path.
                val bean = ReqPaymentBean()
                bean.bankWayCode = this.unionPosBankWayCode
                bean.categoryCode = this.merchantInfo.merchantCategoryCode ?: ""
                bean.payWayCode = "UNION_POS"
                bean.terminalNum = binding.terminalNumEt.text.toString()
                bean.extendCompany = organization
                bean.unionPaySysNo = sysNo
                bean.mcc = if (this.mergeSelect) binding.mergeMccLl.mccCodeEt.text.toString() else binding.unionPosMccLl.mccCodeEt.text.toString()
                if (this.supportUnionPreMccArray.contains(bean.mcc) && this.unionPosSelect) {
                    if (TextUtils.isEmpty(this.merchantInfo.unionPosMerchantNo)) {
                        bean.union_pre_flg = this.unionPreFlg
                    }
                }
                modifyBean.payments.add(bean)
            }
            // The displayed service-mode name is mapped back to its code.
            modifyBean.serviceMode = serviceModeMap[binding.serviceModeConfigTv.text.toString()].toString()
        }
        // WeChat always uses its own row, never the merged one.
        if (this.weChatSelect) {
            val bean = ReqPaymentBean()
            bean.bankWayCode = this.weChatBankWayCode
            bean.categoryCode = this.merchantInfo.merchantCategoryCode ?: ""
            bean.payWayCode = "WEIXIN"
            bean.terminalNum = "0"
            bean.mcc = binding.wechatMccLl.mccCodeEt.text.toString()
            modifyBean.payments.add(bean)
        }
        // Pictures are rewritten as a list of single-entry {"url": ...} maps, the same shape
        // fillInData reads.
        if (unionPosSelect) {
            val list: ArrayList<Map<String, String>> = ArrayList()
            agreementImgList.forEach {
                list.add(arrayMapOf("url" to it))
            }
            modifyBean.agreementPics = list
        }
        if (liqModeEn == "S0") {
            val list: ArrayList<Map<String, String>> = ArrayList()
            s0ImgList.forEach {
                list.add(arrayMapOf("url" to it))
            }
            modifyBean.s0Pics = list
        }
        // The bean is serialized with fastjson; a successful modifyResult then opens the rate
        // template screen.
        val json = JSON.toJSONString(modifyBean)
        mViewModel.postModify(json)
    }

    private fun postFindMcc() {
        mViewModel.postFindMcc()
    }

    /**
     * Asks whether S0 is available. is_ls is "1" only when merchantInfo.channelComp is 1,
     * otherwise "0".
     */
    fun postIsOpenS0() {
        mViewModel.postIsOpenS0(ArrayMap<String, String>().apply {
            this["is_ls"] = if (merchantInfo.channelComp == 1) "1" else "0"
        })
    }

    private fun returnToListPage() {
        ActivityHelper.finish(MerchantDetailNewActivity::class.java)
        ActivityHelper.finish(EditPaymentProductConfigActivity::class.java)
        ActivityHelper.finish(EditManageCategoryAllcationActivity::class.java)
    }

    /**
     * Empty until fillInData sets it. It is then changed only by the liquidation picker and read
     * by dealJudge, next() and startRateTemplateActivity.
     */
    private var liqModeEn: String = ""

    /**
     * Builds a new liquidation picker on each call from the current options1ItemsLiqMode, so an S0
     * option removed by openS0Result no longer appears.
     */
    fun selectLiqMode() {
        // 弹出选择器
        val pvOptions: OptionsPickerView<Any?> = OptionsPickerBuilder(this@EditManageCategoryAllcationActivity,
            OnOptionsSelectListener { options1, _, _, _ ->
                //返回的分别是三个级别的选中位置
                modifyBean.liquidationMode = options1ItemsLiqMode[options1].liqModeEn
                binding.liquidationModeTv.text = options1ItemsLiqMode[options1].liqModeName
                liqModeEn = options1ItemsLiqMode[options1].liqModeEn
                binding.agreementPicRl.visibility = if (unionPosSelect) View.VISIBLE else View.GONE
                binding.s0PicRl.visibility = if (liqModeEn == "S0") View.VISIBLE else View.GONE
            }
        )
            .setLayoutRes(
                R.layout.pickerview_custom_options,
                LiqModeCustomLayout(this@EditManageCategoryAllcationActivity)
            )
            .setItemVisibleCount(5)
            .setLineSpacingMultiplier(2.0F)
            .isAlphaGradient(true)
            .setDividerColor(color(R.color.gray_text_color))
            .setTextColorCenter(color(R.color.blue_text_color))
            .setContentTextSize(16)
            .setOutSideCancelable(false)
            .isCenterLabel(true)
            .build()

        // The picker listener also toggles the S0 grid to follow the new mode, and re-applies the
        // agreement grid from unionPosSelect.
        pvLiqModeOptions = pvOptions
        pvLiqModeOptions?.setPicker(options1ItemsLiqMode)
        pvLiqModeOptions?.show(binding.root)
    }

    /**
     * Builds a new organization picker on each call. The chosen entry sets organization, sysNo and
     * the displayed name together.
     */
    private fun selectOrganization() {
        val pvOptions: OptionsPickerView<Any?> = OptionsPickerBuilder(this@EditManageCategoryAllcationActivity,
            OnOptionsSelectListener { options1, _, _, _ ->
                //返回的分别是三个级别的选中位置
                organization = options1ItemsOrganization[options1].liqModeEn
                sysNo = options1ItemsOrganization[options1].liqModeType
                binding.organizationTv.text = options1ItemsOrganization[options1].liqModeName
            }
        )
            .setLayoutRes(
                R.layout.pickerview_custom_options,
                OrganizationCustomLayout(this@EditManageCategoryAllcationActivity)
            )
            .setItemVisibleCount(5)
            .setLineSpacingMultiplier(2.0F)
            .isAlphaGradient(true)
            .setDividerColor(color(R.color.gray_text_color))
            .setTextColorCenter(color(R.color.blue_text_color))
            .setContentTextSize(16)
            .setOutSideCancelable(false)
            .isCenterLabel(true)
            .build()

        // If the organization list has not arrived yet, this picker is shown with no entries.
        organizationOptions = pvOptions
        organizationOptions?.setPicker(options1ItemsOrganization)
        organizationOptions?.show(binding.root)
    }

    /**
     * The chosen index is looked up in serviceModeMap.keys.toList(), the same ordering passed to
     * setPicker, so the index and the label stay in step.
     */
    private fun selectServiceModeConfig() {
        val pvOptions: OptionsPickerView<Any?> = OptionsPickerBuilder(this@EditManageCategoryAllcationActivity,
            OnOptionsSelectListener { options1, _, _, _ ->
                //返回的分别是三个级别的选中位置
                binding.serviceModeConfigTv.text = serviceModeMap.keys.toList()[options1]
            }
        )
            .setLayoutRes(
                R.layout.pickerview_custom_options,
                ServiceModeCustomLayout(this@EditManageCategoryAllcationActivity)
            )
            .setItemVisibleCount(5)
            .setLineSpacingMultiplier(2.0F)
            .isAlphaGradient(true)
            .setDividerColor(color(R.color.gray_text_color))
            .setTextColorCenter(color(R.color.blue_text_color))
            .setContentTextSize(16)
            .setOutSideCancelable(false)
            .isCenterLabel(true)
            .build()

        // Kept in pvServiceModeOptions so the click handler in setClick builds it once and later
        // only shows it.
        pvServiceModeOptions = pvOptions
        pvServiceModeOptions?.setPicker(serviceModeMap.keys.toList())
        pvServiceModeOptions?.show(binding.root)
    }

    /**
     * Wires every click and editor handler. It is called once from initView after the adapters
     * exist.
     */
    private fun setClick() {
        binding.liquidationModeTv.setOnClickListener(
            LiqModeClickListener(
                binding,
                this@EditManageCategoryAllcationActivity
            )
        )
        //选择所属机构
        binding.organizationTv.setOnClickListener { selectOrganization() }
        //聚合设置修改
        binding.mergeSettingCheckbox.setOnClickListener(
            MergeSettingClickListener(
                binding,
                this@EditManageCategoryAllcationActivity
            )
        )
        //选择聚合类目
        binding.mergeMccLl.mccCategoryTv.setOnClickListener(
            MergeMccClickListener(
                binding,
                this@EditManageCategoryAllcationActivity
            )
        )
        //选择支付宝类目
        binding.aliMccLl.mccCategoryTv.setOnClickListener(
            AliMccClickListener(
                binding,
                this@EditManageCategoryAllcationActivity
            )
        )
        //选择银联类目
        binding.unionpayMccLl.mccCategoryTv.setOnClickListener(
            UnionMccClickListener(
                binding,
                this@EditManageCategoryAllcationActivity
            )
        )
        //选择杉德类目
        binding.sandbaoMccLl.mccCategoryTv.setOnClickListener(
            SandbaoMccClickListener(
                binding,
                this@EditManageCategoryAllcationActivity
            )
        )
        //选择银联收单类目
        binding.unionPosMccLl.mccCategoryTv.setOnClickListener(
            UnionPosMccClickListener(
                binding,
                this@EditManageCategoryAllcationActivity
            )
        )
        binding.wechatMccLl.mccCategoryTv.setOnClickListener(
            WechatMccClickListener(
                binding,
                this@EditManageCategoryAllcationActivity
            )
        )

        // Each of the six MCC rows gets its own editor-action listener, built with that row's
        // binding and this activity.
        arrayOf(
            binding.mergeMccLl,
            binding.aliMccLl,
            binding.unionpayMccLl,
            binding.sandbaoMccLl,
            binding.unionPosMccLl,
            binding.wechatMccLl
        ).forEach {
            it.mccCodeEt.setOnEditorActionListener(MccEditorActionListener(it, this))
        }

        // The yes option stores "0" and the no option stores "1". Each handler swaps the two icons
        // so only the chosen option shows the selected drawable.
        binding.unionPreYesTv.setOnClickListener {
            unionPreFlg = "0"
            binding.unionPreYesTv.setCompoundDrawablesWithIntrinsicBounds(
                ContextCompat.getDrawable(
                    this@EditManageCategoryAllcationActivity,
                    R.drawable.icon_union_pre_choice_select
                ), null, null, null
            )
            binding.unionPreNoTv.setCompoundDrawablesWithIntrinsicBounds(
                ContextCompat.getDrawable(
                    this@EditManageCategoryAllcationActivity,
                    R.drawable.icon_union_pre_choice_unselect
                ), null, null, null
            )
        }

        binding.unionPreNoTv.setOnClickListener {
            unionPreFlg = "1"
            binding.unionPreNoTv.setCompoundDrawablesWithIntrinsicBounds(
                ContextCompat.getDrawable(
                    this@EditManageCategoryAllcationActivity,
                    R.drawable.icon_union_pre_choice_select
                ), null, null, null
            )
            binding.unionPreYesTv.setCompoundDrawablesWithIntrinsicBounds(
                ContextCompat.getDrawable(
                    this@EditManageCategoryAllcationActivity,
                    R.drawable.icon_union_pre_choice_unselect
                ), null, null, null
            )
        }

        //选择服务模式
        binding.serviceModeConfigRl.setOnClickListener {
            // The service-mode picker is built on first use and reused afterwards.
            if (pvServiceModeOptions == null) {
                selectServiceModeConfig()
            } else {
                pvServiceModeOptions?.show(binding.root)
            }
        }

        // Checks run in order: dealJudge for empty fields, then checkAllMccCode for invalid codes.
        // Either returning true stops the submit.
        binding.manageCategoryNextTv.setOnSingleClickListener {
            if (dealJudge()) return@setOnSingleClickListener
            if (checkAllMccCode()) return@setOnSingleClickListener
            // When the union pre row is visible, the flag is saved first, and next() then runs
            // from the fundAuthFlgEditResult observer rather than here.
            if (binding.unionPreLl.visibility == View.VISIBLE) {
                mViewModel.postFundAuthFlgEdit(ArrayMap<String, Any>().apply {
                    this["merchantNo"] = modifyBean.merchantNo
                    this["unionPreFlg"] = unionPreFlg
                })
            } else {
                next()
            }
        }
    }

    /**
     * Shows the union pre row only when the MCC is in supportUnionPreMccArray, union POS is
     * selected and the merchant has no union POS merchant number. For example, a supported code on
     * a merchant that already has a number hides the row. Every other case also hides it.
     */
    fun setUnionPreVisibility(mccCode: String) {
        if (this.supportUnionPreMccArray.contains(mccCode) && this.unionPosSelect) {
            if (TextUtils.isEmpty(this.merchantInfo.unionPosMerchantNo)) {
                binding.unionPreLl.visibility = View.VISIBLE
                binding.unionPreDividerLine.visibility = View.VISIBLE
                // The icons are set from the current unionPreFlg, so re-showing the row keeps the
                // earlier choice visible.
                if (this.unionPreFlg == "0") {
                    binding.unionPreYesTv.setCompoundDrawablesWithIntrinsicBounds(
                        ContextCompat.getDrawable(
                            this@EditManageCategoryAllcationActivity,
                            R.drawable.icon_union_pre_choice_select
                        ), null, null, null
                    )
                    binding.unionPreNoTv.setCompoundDrawablesWithIntrinsicBounds(
                        ContextCompat.getDrawable(
                            this@EditManageCategoryAllcationActivity,
                            R.drawable.icon_union_pre_choice_unselect
                        ), null, null, null
                    )
                } else {
                    binding.unionPreYesTv.setCompoundDrawablesWithIntrinsicBounds(
                        ContextCompat.getDrawable(
                            this@EditManageCategoryAllcationActivity,
                            R.drawable.icon_union_pre_choice_unselect
                        ), null, null, null
                    )
                    binding.unionPreNoTv.setCompoundDrawablesWithIntrinsicBounds(
                        ContextCompat.getDrawable(
                            this@EditManageCategoryAllcationActivity,
                            R.drawable.icon_union_pre_choice_select
                        ), null, null, null
                    )
                }
                return
            }
        }
        binding.unionPreLl.visibility = View.GONE
        binding.unionPreDividerLine.visibility = View.GONE
    }

    /**
     * Opens the rate template screen with the merchant, product, liquidation mode, union bank way
     * and the five selection flags. from is fixed to "1".
     */
    private fun startRateTemplateActivity() {
        val bundle = ArrayMap<String, Any>()
        bundle["merchantNo"] = modifyBean.merchantNo
        bundle["productCode"] = this.merchantInfo.productCode
        bundle["liqMode"] = this.liqModeEn
        bundle["leshua"] = this.merchantInfo.channelComp
        bundle["unionBankWay"] = this.unionBankWayCode
        // The picture lists are passed as JSON strings taken from modifyBean, so they carry what
        // next() just wrote into it.
        if (unionPosSelect) {
            bundle["agreementPics"] = JSON.toJSONString(modifyBean.agreementPics)
        }
        if (this.liqModeEn == "S0") {
            bundle["s0Pics"] = JSON.toJSONString(modifyBean.s0Pics)
        }
        bundle["from"] = "1"
        bundle["alipaySelect"] = this.alipaySelect
        bundle["weChatSelect"] = this.weChatSelect
        bundle["unionSelect"] = this.unionSelect
        bundle["sandSelect"] = this.sandSelect
        bundle["unionPosSelect"] = this.unionPosSelect
        ActivityHelper.startActivity(EditRateTemplateActivity::class.java, bundle)
    }

    /**
     * Reads the launch extras and derives the per-way flags. The two parcelables are asserted
     * non-null, so a launch without them fails here.
     */
    override fun initData() {
        super.initData()
        this.merchantType = intent.getStringExtra("MERCHANT_IMPORT_TYPE") ?: ""
        this.merchantStatus = intent.getStringExtra("MERCHANT_STATUS") ?: ""

        merchantInfo = intent.getParcelableExtra("merchantInfo")!!
        modifyBean = intent.getParcelableExtra("modifyBean")!!

        // A missing pay-way extra is parsed as "[]", which leaves every flag false.
        payWayItemList = JSON.parseObject(
            intent.getStringExtra("payWayItemList") ?: "[]",
            object : TypeReference<ArrayList<PayWayItemBean>>() {}
        )

        unionPreFlg = if (TextUtils.isEmpty(merchantInfo.unionPreFlag)) {
            "0"
        } else {
            merchantInfo.unionPreFlag.toString()
        }

        // Pay-way codes outside the five handled ones are ignored. If a code repeats, the last
        // item's flag and bank way win.
        payWayItemList.forEach {
            when (it.payWayCode) {
                "ALIPAY" -> {
                    alipaySelect = it.selected
                    alipayBankWayCode = it.bankWayCode
                }
                "WEIXIN" -> {
                    weChatSelect = it.selected
                    weChatBankWayCode = it.bankWayCode
                }
                "UNION_PAY" -> {
                    unionSelect = it.selected
                    unionBankWayCode = it.bankWayCode
                }
                "SANDBAO" -> {
                    sandSelect = it.selected
                    sandBankWayCode = it.bankWayCode
                }
                "UNION_POS" -> {
                    unionPosSelect = it.selected
                    unionPosBankWayCode = it.bankWayCode
                }
            }
        }

        // Organization data is requested only when union POS is selected; results arrive through
        // organizationResult and organizationListResult.
        if (unionPosSelect) {
            mViewModel.postOrganization()
            mViewModel.postOrganizationList()
        }

        // Fills the liquidation choices before any picker or name lookup uses them.
        initLiqModeOption()
    }

    /**
     * Shapes the screen from the flags set in initData, builds both picture grids, wires clicks,
     * then starts the S0 and MCC requests.
     */
    override fun initView() {
        showTitle("经营类目配置", binding.titleActivity)

        SoftKeyboardFixer.attach(this, object : SoftKeyboardFixer.SoftKeyboardListener {
            override fun onSoftKeyboardHidden() {
                currentFocus?.clearFocus()
            }
        })

        binding.manageCategoryNextTv.text = "下一步"

        binding.mergeSettingCheckbox.setCompoundDrawablesWithIntrinsicBounds(
            ContextCompat.getDrawable(this@EditManageCategoryAllcationActivity, R.drawable.edit_select),
            null,
            null,
            null
        )

        // With any merged-capable way selected, the per-way rows of the selected ways are shown
        // and titled, and the merged row starts hidden. With none selected, the merge controls are
        // hidden entirely.
        if (this.alipaySelect || this.unionSelect || this.sandSelect || this.unionPosSelect) {
            binding.mergeMccLl.root.visibility = View.GONE
            binding.nonMergeMccLl.visibility = View.VISIBLE
            binding.mergeSettingTitleTv.text = getMergeTitleName()
            if (this.alipaySelect) {
                binding.aliMccLl.root.visibility = View.VISIBLE
                binding.aliMccLl.mccCodeTitleTv.text = "支付宝MCC代码"
                binding.aliMccLl.mccCategoryTitleTv.text = "支付宝经营类目"
            }
            if (this.unionSelect) {
                binding.unionpayMccLl.root.visibility = View.VISIBLE
                binding.unionpayMccLl.mccCodeTitleTv.text = "银联支付MCC代码"
                binding.unionpayMccLl.mccCategoryTitleTv.text = "银联支付经营类目"
            }
            if (this.sandSelect) {
                binding.sandbaoMccLl.root.visibility = View.VISIBLE
                binding.sandbaoMccLl.mccCodeTitleTv.text = "杉德宝MCC代码"
                binding.sandbaoMccLl.mccCategoryTitleTv.text = "杉德宝经营类目"
            }
            if (this.unionPosSelect) {
                binding.unionPosMccLl.root.visibility = View.VISIBLE
                binding.unionPosMccLl.mccCodeTitleTv.text = "银联收单MCC代码"
                binding.unionPosMccLl.mccCategoryTitleTv.text = "银联收单经营类目"
            }
        } else {
            binding.mergeMccLl.root.visibility = View.GONE
            binding.nonMergeMccLl.visibility = View.GONE
            binding.mergeSettingTitleTv.visibility = View.GONE
            binding.mergeSettingCheckbox.visibility = View.GONE
        }
        // The WeChat section is independent of the merge block and is shown only when WeChat is
        // selected.
        if (this.weChatSelect) {
            binding.wechatMccTitleTv.visibility = View.VISIBLE
            binding.wechatMccLl.root.visibility = View.VISIBLE
        }
        if (this.unionSelect) {
            if (this.unionBankWayCode == "UNION_ALL") {
                binding.manageCategoryUnionpayTv.visibility = View.VISIBLE
                binding.manageCategoryUnionpayLl.visibility = View.VISIBLE
            }
        }
        if (this.unionPosSelect) {
            binding.manageCategoryUnionPosTv.visibility = View.VISIBLE
            binding.unionPosRl.visibility = View.VISIBLE
            // An existing union POS merchant number hides the organization row, matching
            // dealJudge, which then no longer requires an organization.
            if (!TextUtils.isEmpty(this.merchantInfo.unionPosMerchantNo)) {
                binding.organizationRl.visibility = View.GONE
                binding.organizationDividerLine.visibility = View.GONE
            }
        }

        // Both grids use two columns with 16dp spacing.
        val fullyGridLayoutManager = FullyGridLayoutManager(this, 2, 1, false)
        binding.s0agreementImgRv.layoutManager = fullyGridLayoutManager

        binding.s0agreementImgRv.addItemDecoration(GridSpacingItemDecoration(2, ScreenUtils.dip2px(this@EditManageCategoryAllcationActivity, 16.0f), false))
        val gridLayoutManager =
            FullyGridLayoutManager(
                this@EditManageCategoryAllcationActivity,
                2,
                1,
                false
            )
        binding.s0ImgRv.layoutManager = gridLayoutManager

        binding.s0ImgRv.addItemDecoration(GridSpacingItemDecoration(2, ScreenUtils.dip2px(this@EditManageCategoryAllcationActivity, 16.0f), false))
        // Agreement grid. Add sets isAddS0 to false before opening the picker with the grid's
        // current items. Delete removes the URL at the same position only if that index exists in
        // agreementImgList.
        mAdapter = GridImageAdapter((this@EditManageCategoryAllcationActivity), (object : GridImageAdapter.onAddPicClickListener {
            override fun onAddPicClick() {
                isAddS0 = false
                PictureSelectUtil.pictureMultipleChoice((this@EditManageCategoryAllcationActivity), mAdapter.data, mAdapter.selectMax, 104)
            }
        }), (object : GridImageAdapter.onDeletePicClickListener {
            override fun onDeletePicClick(index: Int) {
                if (index < agreementImgList.size) {
                    agreementImgList.removeAt(index)
                }
            }
        }), 10)
        binding.s0agreementImgRv.adapter = mAdapter
        // S0 grid, built the same way but bound to isAddS0 = true and s0ImgList.
        mAdapter2 =
            GridImageAdapter((this@EditManageCategoryAllcationActivity), (object : GridImageAdapter.onAddPicClickListener {
                override fun onAddPicClick() {
                    isAddS0 = true
                    PictureSelectUtil.pictureMultipleChoice((this@EditManageCategoryAllcationActivity), mAdapter2.data, mAdapter2.selectMax, 104)
                }
            }), (object : GridImageAdapter.onDeletePicClickListener {
                override fun onDeletePicClick(index: Int) {
                    if (index < s0ImgList.size) {
                        s0ImgList.removeAt(index)
                    }
                }
            }), 10)
        binding.s0ImgRv.adapter = mAdapter2

        // Clicks are wired before the requests start, and fillInData runs only once the MCC lists
        // come back.
        setClick()

        postIsOpenS0()
        postFindMcc()
    }

    /**
     * Connects view-model results to the screen.
     */
    override fun observe() {
        super.observe()

        // Shows the progress dialog while submitting is true and dismisses it when it turns false.
        mViewModel.submitting.observe(this@EditManageCategoryAllcationActivity, {
            if (it) {
                showProgressDialog(R.string.loading_tx)
            } else {
                dismissProgressDialog()
            }
        })

        // Each result group replaces the MCC list of its payWay; unknown payWay values are
        // ignored. fillInData runs after every emission, so the form is pre-filled from the
        // merchant data each time.
        mViewModel.findMccResult.observe(this@EditManageCategoryAllcationActivity, { result ->
            result.forEach {
                // The responses are cast straight to ArrayList<MccData>.
                val list = it.mccResponses as ArrayList<MccData>
                when (it.payWay) {
                    "MERGE_PAY" -> {
                        mergeMccData = list
                    }
                    "ALIPAY" -> {
                        aliMccData = list
                    }
                    "UNION_PAY" -> {
                        unionMccData = list
                    }
                    "WEIXIN" -> {
                        wechatMccData = list
                    }
                    "SANDBAO" -> {
                        sandbaoMccData = list
                    }
                    "UNION_POS" -> {
                        unionPosMccData = list
                    }
                }
            }
            fillInData()
        })

        mViewModel.findMccError.observe(this@EditManageCategoryAllcationActivity, ObserveFinishObserver)

        // Runs after the S0 availability request started in initView.
        mViewModel.openS0Result.observe(this@EditManageCategoryAllcationActivity, {
            getIsOpenS0Success = true
            // The liquidation options matched by LiqModeS0Predicate are dropped in two cases.
            // One is when the server answer is anything but "true". The other is when union POS is
            // selected and no union POS merchant number exists yet. Once removed, they do not come
            // back on this screen.
            if (it != "true" || (unionPosSelect && TextUtils.isEmpty(merchantInfo.unionPosMerchantNo))) {
                options1ItemsLiqMode.removeAll(LiqModeS0Predicate)
            }
        })

        // Handles an upload of picked pictures for the grid chosen by isAddS0. The S0 branch and
        // the agreement branch use the same logic on different lists.
        mViewModel.uploadImageListResult.observe(
            this@EditManageCategoryAllcationActivity,
            { multiImageBean ->
                if (isAddS0) {
                    // Kept items are those with no compressPath whose path starts with "http";
                    // they count as already uploaded, and their path is reused as the URL.
                    val kept: MutableList<String> = ArrayList()

                    obtainMultipleResult.forEach {
                        if (it.compressPath == null) {
                            if (it.path.startsWith("http")) {
                                kept.add(it.path)
                            }
                        }
                    }

                    // Non-null entries of the upload response give the new URLs.
                    val l: MutableList<String> = ArrayList()
                    multiImageBean.picList.forEach {
                        if (it != null) {
                            l.add(it.fileUrl)
                        }
                    }

                    // Success requires one new URL per picked item that was not kept. For example,
                    // 3 picked with 1 kept needs exactly 2 URLs back, and any other count shows
                    // the retry toast and changes nothing.
                    val toUploadImageSize = obtainMultipleResult.size - kept.size

                    // On success the URL list becomes the kept URLs followed by the new ones, and
                    // the grid shows the picked media.
                    if (l.size == toUploadImageSize) {
                        s0ImgList.clear()
                        s0ImgList.addAll(kept)
                        s0ImgList.addAll(l)
                        mAdapter2.setList(obtainMultipleResult as ArrayList<LocalMedia>)
                        mAdapter2.skipCache(false)
                        mAdapter2.notifyDataSetChanged()
                    } else {
                        App.instance.showToast("图片上传失败，请重试")
                    }
                } else {
                    // Same rule for the agreement grid, writing to agreementImgList and mAdapter.
                    val kept: MutableList<String> = ArrayList()

                    obtainMultipleResult.forEach {
                        if (it.compressPath == null) {
                            if (it.path.startsWith("http")) {
                                kept.add(it.path)
                            }
                        }
                    }

                    val l: MutableList<String> = ArrayList()
                    multiImageBean.picList.forEach {
                        if (it != null) {
                            l.add(it.fileUrl)
                        }
                    }

                    val toUploadImageSize = obtainMultipleResult.size - kept.size

                    if (l.size == toUploadImageSize) {
                        agreementImgList.clear()
                        agreementImgList.addAll(kept)
                        agreementImgList.addAll(l)
                        mAdapter.setList(obtainMultipleResult as ArrayList<LocalMedia>)
                        mAdapter.skipCache(false)
                        mAdapter.notifyDataSetChanged()
                    } else {
                        App.instance.showToast("图片上传失败，请重试")
                    }
                }
            }
        )

        // A successful modify moves on to the rate template screen.
        mViewModel.modifyResult.observe(this@EditManageCategoryAllcationActivity, {
            startRateTemplateActivity()
        })

        // Saving the union pre flag leads straight into next(), continuing the submit started by
        // the next button.
        mViewModel.fundAuthFlgEditResult.observe(this@EditManageCategoryAllcationActivity, {
            next()
        })

        // The server's default organization is applied only when none is set yet, including the
        // literal text "null", so a choice from pre-fill or the picker is never overwritten.
        mViewModel.organizationResult.observe(this@EditManageCategoryAllcationActivity, {
            if (TextUtils.isEmpty(organization) || TextUtils.equals("null", organization)) {
                organization = it.extendCompany
                binding.organizationTv.text =
                    if (it.extendCompanyDesc.isNullOrEmpty()) "请选择" else it.extendCompanyDesc
            }
        })

        // The list arrives as a JSON string and is parsed with Gson, using the type taken from a
        // fastjson TypeReference.
        mViewModel.organizationListResult.observe(this@EditManageCategoryAllcationActivity, {
            val type = object : TypeReference<ArrayList<OrganizationListBean>>() {}.type
            val organizationList = Gson().fromJson<ArrayList<OrganizationListBean>>(it, type)
            initOrganization(organizationList)
        })

    }

    /**
     * Only RESULT_OK results are used. The picker result is stored so the upload observer can
     * compare it with the URLs it receives.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == RESULT_OK) {
            // 图片选择结果回调
            obtainMultipleResult = PictureSelector.obtainMultipleResult(data)
            // 104 is the request code both grids pass to the picker.
            if (requestCode == 104) {
                val list: MutableList<File> = ArrayList()
                obtainMultipleResult.forEach {
                    // Only items with a compressPath are uploaded. An item with neither a
                    // compressPath nor an "http" path is neither uploaded nor kept, which makes
                    // the count check in the upload observer fail.
                    if (it.compressPath != null) {
                        list.add(File(it.compressPath))
                    }
                }
                mViewModel.uploadImageUrlList(list)
            }
        }
    }

    /**
     * Tells the base activity which view model class to create.
     */
    override fun viewModelClass(): Class<ManageCategoryAllcationViewModel> {
        return ManageCategoryAllcationViewModel::class.java
    }
}

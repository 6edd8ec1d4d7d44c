/*
 * Merchant import step where the user picks an MCC category for each selected pay way, the
 * settlement mode, UNION_POS extras and agreement photos. Pay ways arrive as boolean extras. All
 * of them except WEIXIN can share one merged MCC block, and mccLl, mccData and getMccPvOptions
 * route each pay way to the block, list and picker in use. Draft data comes from the SaveTempBean
 * cached under IMPORT_TEMP_CACHE. Next validates the input, saveTemp writes this step into the
 * bean and usually posts it, and saveTempSuccess caches the bean, then opens the rate screen or
 * confirms the draft.
 */
package com.brivilin.housekeeperhm.ui.importmerchant

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.util.ArrayMap
import android.view.View
import androidx.core.content.ContextCompat
import com.alibaba.fastjson.JSON
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.view.OptionsPickerView
import com.brivilin.housekeeperhm.App
import com.brivilin.housekeeperhm.R
import com.brivilin.housekeeperhm.adpater.GridImageAdapter
import com.brivilin.housekeeperhm.base.BaseVmActivity
import com.brivilin.housekeeperhm.common.FullyGridLayoutManager
import com.brivilin.housekeeperhm.constants.UnionPosConfig
import com.brivilin.housekeeperhm.databinding.ActivityManageCategoryConfigBinding
import com.brivilin.housekeeperhm.databinding.LayoutMccConfigBinding
import com.brivilin.housekeeperhm.ext.color
import com.brivilin.housekeeperhm.ext.getMkvBoolValue
import com.brivilin.housekeeperhm.ext.getMkvObjectValue
import com.brivilin.housekeeperhm.ext.getMkvStrValue
import com.brivilin.housekeeperhm.ext.putMkvObjectValue
import com.brivilin.housekeeperhm.ext.setOnSingleClickListener
import com.brivilin.housekeeperhm.ext.showToast
import com.brivilin.housekeeperhm.model.bean.LiqModeBean
import com.brivilin.housekeeperhm.model.bean.MccData
import com.brivilin.housekeeperhm.model.bean.MultiImageBean
import com.brivilin.housekeeperhm.model.bean.PayWayInfoBean
import com.brivilin.housekeeperhm.model.bean.PayWayMccConfig
import com.brivilin.housekeeperhm.model.bean.SaveTempBean
import com.brivilin.housekeeperhm.model.bean.UnionPosConfigInfo
import com.brivilin.housekeeperhm.ui.optionparse.MccCateGoryParse
import com.brivilin.housekeeperhm.util.PictureSelectUtil
import com.brivilin.housekeeperhm.util.SoftKeyboardFixer
import com.brivilin.housekeeperhm.view.dialog.BaseDialogFragment
import com.brivilin.housekeeperhm.view.dialog.MessageDialog
import com.brivilin.housekeeperhm.viewmodel.ManageCategoryAllcationViewModel
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.decoration.GridSpacingItemDecoration
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.tools.ScreenUtils
import java.io.File
import unnamed.ActivityHelper

/**
 * 新增商户：经营类目配置（小微第5步 / 个体、企业第7步），下一步进入费率设置
 */
class ManageCategoryAllcationActivity : BaseVmActivity<ManageCategoryAllcationViewModel, ActivityManageCategoryConfigBinding>() {
    private var merchantType = "小微"
    private var account_type = ""
    private var productCode = ""
    /**
     * Not used on this screen; it is only forwarded to the rate screen.
     */
    private var productCodeChanged = false
    private var unionBankWay = ""
    private var alipaySelect = false
    private var weChatSelect = false
    private var unionSelect = false
    private var sandSelect = false
    var unionPosSelect = false

    /**
     * Loaded in initData for restoring and loaded again in saveTemp before writing.
     */
    private lateinit var mkvObjectValue: SaveTempBean
    /**
     * When true, Next skips the server save and goes straight to saveTempSuccess; draft saves
     * still post.
     */
    private var copyFromExist = false
    private var saveToDraft = false

    /**
     * Set once the S0 check answers, whatever the answer.
     */
    var getIsOpenS0Success = false
    /**
     * True means every non-WEIXIN pay way uses mergeMccLl, mergeMccData and pvMergeOptions.
     * fillInSaved overwrites it from the draft.
     */
    var mergeSelect = true
    /**
     * Saved only while the union pre row is visible; otherwise an empty string is stored.
     */
    private var unionPreFlg = "0"
    /**
     * Internal settlement code, either T1 (shown as D+1) or S0 (shown as S+0); the draft stores
     * the display name.
     */
    private var liqModeEn = "T1"
    /**
     * extend_company code for UNION_POS. sysNo comes from the same organization list entry.
     */
    private var organization = ""
    private var sysNo = ""
    private val serviceModeMap = UnionPosConfig.SERVICE_MODE_MAP
    private val supportUnionPreMccArray = UnionPosConfig.SUPPORT_UNION_PRE_MCC_ARRAY

    var organizationOptions: OptionsPickerView<Any>? = null
    var pvAliOptions: OptionsPickerView<Any>? = null
    var pvLiqModeOptions: OptionsPickerView<Any>? = null
    var pvMergeOptions: OptionsPickerView<Any>? = null
    var pvSandbaoOptions: OptionsPickerView<Any>? = null
    var pvServiceModeOptions: OptionsPickerView<Any>? = null
    var pvUnionOptions: OptionsPickerView<Any>? = null
    var pvUnionPosOptions: OptionsPickerView<Any>? = null
    var pvWeChatOptions: OptionsPickerView<Any>? = null

    var mergeMccData = ArrayList<MccData>()
    var aliMccData = ArrayList<MccData>()
    var unionMccData = ArrayList<MccData>()
    var sandbaoMccData = ArrayList<MccData>()
    var unionPosMccData = ArrayList<MccData>()
    var wechatMccData = ArrayList<MccData>()
    var mergeMccCateGoryParse = MccCateGoryParse()
    var wechatMccCateGoryParse = MccCateGoryParse()

    /**
     * Each entry pairs a display name with a code. openS0Result removes entries through
     * S0LiqModeFilter when S0 is not open or UNION_POS is selected.
     */
    private val options1ItemsLiqMode = arrayListOf(LiqModeBean("D+1", "T1"), LiqModeBean("S+0", "S0"))
    /**
     * Built in organizationListResult by reusing LiqModeBean: the description becomes the shown
     * name, extendCompany becomes liqModeEn (the organization code), and name becomes liqModeType
     * (sysNo).
     */
    private val options1ItemsOrganization = ArrayList<LiqModeBean>()

    private lateinit var mAdapter: GridImageAdapter
    private lateinit var mAdapter2: GridImageAdapter
    /**
     * Tells which grid the current pick and upload belong to. It is set when the add button is
     * tapped and read when the upload result arrives.
     */
    private var isAddS0 = false
    private var agreementImgList = ArrayList<String>()
    private var s0ImgList = ArrayList<String>()
    /**
     * The latest picker result. dealUpload checks the upload answer against it and shows it in the
     * grid.
     */
    private var obtainMultipleResult: MutableList<LocalMedia> = ArrayList()

    /** 本步草稿：小微存 mb.payWayMccConfig_step5，其他存 settle_payWayInfoList_step7 */
    private fun savedConfig(): PayWayMccConfig = if (merchantType == "小微") mkvObjectValue.mb.payWayMccConfig_step5
    else mkvObjectValue.individualType.settle_type_step4.settle_payWayInfoList_step7.run {
        // Copies the step-7 fields into a PayWayMccConfig, so both merchant types are restored by
        // the same code. The arguments are positional and must follow the constructor order.
        PayWayMccConfig(arrayPayWaysMcc_pageSaved, liquidation_mode, mergePayWaysMccSet, arrayPayWaysMcc, unionPosConfigInfo, appName, appUrl, agreement_pics, s0agreement_pics)
    }

    /**
     * Any other code, WEIXIN included, maps to the WeChat block.
     */
    private fun payWayLl(payWay: String): LayoutMccConfigBinding = when (payWay) {
        "ALIPAY" -> binding.aliMccLl
        "UNION_PAY" -> binding.unionpayMccLl
        "SANDBAO" -> binding.sandbaoMccLl
        "UNION_POS" -> binding.unionPosMccLl
        else -> binding.wechatMccLl
    }

    /** 该支付方式当前生效的MCC输入块：微信独立，聚合时其他共用聚合块 */
    private fun mccLl(payWay: String): LayoutMccConfigBinding =
        if (mergeSelect && payWay != "WEIXIN") binding.mergeMccLl else payWayLl(payWay)

    /**
     * WEIXIN always uses its own list; with merging on, every other pay way uses mergeMccData.
     */
    private fun mccData(payWay: String): ArrayList<MccData> = when {
        payWay == "WEIXIN" -> wechatMccData
        mergeSelect -> mergeMccData
        payWay == "ALIPAY" -> aliMccData
        payWay == "UNION_PAY" -> unionMccData
        payWay == "SANDBAO" -> sandbaoMccData
        else -> unionPosMccData
    }

    /**
     * Fixed order, which the saved list and the validation toasts both follow.
     */
    private fun selectedPayWays(): List<String> = listOf("ALIPAY", "UNION_PAY", "SANDBAO", "UNION_POS", "WEIXIN").filter {
        when (it) {
            "ALIPAY" -> alipaySelect
            "UNION_PAY" -> unionSelect
            "SANDBAO" -> sandSelect
            "UNION_POS" -> unionPosSelect
            else -> weChatSelect
        }
    }

    private fun payWayName(payWay: String) = when (payWay) {
        "ALIPAY" -> "支付宝"
        "UNION_PAY" -> "银联支付"
        "SANDBAO" -> "杉德宝"
        "UNION_POS" -> "银联收单"
        else -> "微信"
    }

    /** 回填草稿中的MCC（需MCC列表已返回） */
    private fun fillInData() {
        val saved = savedConfig()
        // pageSaved "1" marks a step saved earlier; otherwise the fields keep their defaults.
        if (saved.pageSaved != "1") return
        saved.arrayPayWaysMcc.forEach {
            // With merging on, several pay ways write into the same merged block. saveTemp read
            // all of them from that block, so they carry the same code.
            mccLl(it.pay_way).apply {
                mccCodeEt.setText(it.mcc_category_code)
                // Stays empty when the code is not in the current list.
                mccCategoryTv.text = mccCodeToName(it.mcc_category_code, mccData(it.pay_way))
            }
        }
        // The union pre row depends on the code of whichever block UNION_POS uses.
        if (unionPosSelect) setUnionPreVisibility(mccLl("UNION_POS").mccCodeEt.text.toString())
    }

    /** 回填草稿中不依赖接口数据的内容 */
    private fun fillInSaved() {
        val saved = savedConfig()
        // Read before the pageSaved check, so the merge choice comes from the draft even on an
        // unsaved page. setMergeView reads it afterwards in initView.
        mergeSelect = saved.mergePayWaysMccSet
        if (saved.pageSaved != "1") return
        // postIsOpenS0 is only sent after this runs, so both options are still present and a saved
        // S+0 can be restored.
        options1ItemsLiqMode.firstOrNull { it.liqModeName == saved.liquidation_mode }?.let {
            liqModeEn = it.liqModeEn
            binding.liquidationModeTv.text = it.liqModeName
        }
        binding.appNameEt.setText(saved.appName)
        binding.appUrlEt.setText(saved.appUrl)
        saved.unionPosConfigInfo.let {
            binding.terminalNumEt.setText(it.terminal_num)
            // Reverse lookup: the draft holds the map value, while the screen shows its key.
            binding.serviceModeConfigTv.text = serviceModeMap.entries.firstOrNull { e -> e.value == it.service_mode }?.key ?: ""
            organization = it.extend_company
            sysNo = it.union_sys_no
            // An empty saved flag keeps the default "0".
            if (it.union_pre_flg.isNotEmpty()) unionPreFlg = it.union_pre_flg
        }
        agreementImgList.addAll(saved.agreement_pics)
        s0ImgList.addAll(saved.s0agreement_pics)
        // Saved URLs become LocalMedia entries with the URL as path and a JPEG type. Having no
        // compressPath and an http path, dealUpload keeps them without uploading.
        mAdapter.setList(ArrayList(agreementImgList.map { LocalMedia().apply { path = it; mimeType = PictureMimeType.ofJPEG() } }))
        mAdapter2.setList(ArrayList(s0ImgList.map { LocalMedia().apply { path = it; mimeType = PictureMimeType.ofJPEG() } }))
    }

    /**
     * Returns true when something is missing, after a toast for the first problem found. The
     * checks run in order: MCC for each pay way, app name and URL for UNION_ALL, the UNION_POS
     * fields, then the S0 photos.
     */
    private fun dealJudge(): Boolean {
        for (payWay in selectedPayWays()) {
            if (mccLl(payWay).mccCodeEt.text.isEmpty()) {
                App.instance.showToast(if (mergeSelect && payWay != "WEIXIN") "请选择MCC经营类目" else "请选择${payWayName(payWay)}经营类目")
                return true
            }
        }
        if (unionSelect && unionBankWay == "UNION_ALL") {
            if (binding.appNameEt.text.isEmpty()) {
                App.instance.showToast("请填写网站或APP名称")
                return true
            }
            if (binding.appUrlEt.text.isEmpty()) {
                App.instance.showToast("请填写网站地址")
                return true
            }
        }
        if (unionPosSelect) {
            // A terminal count of zero is treated the same as an empty field.
            if (binding.terminalNumEt.text.toString().isEmpty() || binding.terminalNumEt.text.toString().toInt() == 0) {
                App.instance.showToast("请填写申请终端个数")
                return true
            }
            if (binding.serviceModeConfigTv.text.isEmpty()) {
                App.instance.showToast("请选择服务模式")
                return true
            }
            if (TextUtils.isEmpty(organization)) {
                App.instance.showToast("请选择所属机构")
                return true
            }
        }
        if (liqModeEn == "S0" && s0ImgList.isEmpty()) {
            App.instance.showToast("请上传S0协议照")
            return true
        }
        return false
    }

    /**
     * Second pass after dealJudge: every code must exist in the MCC list that its block uses. For
     * example, with ALIPAY and UNION_PAY merged, both check the merged code against mergeMccData,
     * so a bad code is toasted once, on the first pay way.
     */
    private fun checkAllMccCode(): Boolean {
        for (payWay in selectedPayWays()) {
            val code = mccLl(payWay).mccCodeEt.text.toString()
            // none is also true for an empty list, so before findMccResult arrives every code
            // fails.
            if (mccData(payWay).none { it.mccCode == code }) {
                App.instance.showToast(if (mergeSelect && payWay != "WEIXIN") "MCC代码无效" else "${payWayName(payWay)}MCC代码无效")
                return true
            }
        }
        return false
    }

    /**
     * Picker callback. The view says which block opened the picker, and views of unknown blocks
     * are ignored.
     */
    fun dealOptionsSelect(firstStr: String, secondStr: String, thirdStr: String, codeStr: String, view: View) {
        val ll = arrayOf(binding.wechatMccLl, binding.mergeMccLl, binding.aliMccLl, binding.unionpayMccLl, binding.sandbaoMccLl, binding.unionPosMccLl)
            .firstOrNull { it.mccCategoryTv === view } ?: return
        ll.mccCodeEt.setText(codeStr)
        ll.mccCategoryTv.text = getString(2131820638, firstStr, secondStr, thirdStr)
        // A new code in the block UNION_POS uses may show or hide the union pre row.
        if (unionPosSelect && (ll == binding.mergeMccLl || ll == binding.unionPosMccLl)) setUnionPreVisibility(codeStr)
    }

    /**
     * With merging on, every view except the WeChat one gets the merged picker.
     */
    fun getMccPvOptions(view: View): OptionsPickerView<Any>? = when {
        view === binding.wechatMccLl.mccCategoryTv -> pvWeChatOptions
        mergeSelect -> pvMergeOptions
        view === binding.aliMccLl.mccCategoryTv -> pvAliOptions
        view === binding.unionpayMccLl.mccCategoryTv -> pvUnionOptions
        view === binding.sandbaoMccLl.mccCategoryTv -> pvSandbaoOptions
        view === binding.unionPosMccLl.mccCategoryTv -> pvUnionPosOptions
        else -> null
    }

    fun mccCodeToName(mccCode: String, mccData: ArrayList<MccData>): String {
        val data = mccData.firstOrNull { it.mccCode == mccCode } ?: return ""
        return getString(2131820638, data.categoryMainType, data.categoryFirstType, data.categorySecondType)
    }

    /**
     * The row shows only when UNION_POS is selected and the code is in
     * SUPPORT_UNION_PRE_MCC_ARRAY. While it is hidden, saveTemp stores an empty flag.
     */
    fun setUnionPreVisibility(mccCode: String) {
        val show = unionPosSelect && supportUnionPreMccArray.contains(mccCode)
        binding.unionPreLl.visibility = if (show) View.VISIBLE else View.GONE
        binding.unionPreDividerLine.visibility = if (show) View.VISIBLE else View.GONE
        if (show) setUnionPreChoice()
    }

    /** "0" 选是，"1" 选否 */
    private fun setUnionPreChoice() {
        val yes = ContextCompat.getDrawable(this, if (unionPreFlg == "0") R.drawable.icon_union_pre_choice_select else R.drawable.icon_union_pre_choice_unselect)
        val no = ContextCompat.getDrawable(this, if (unionPreFlg == "0") R.drawable.icon_union_pre_choice_unselect else R.drawable.icon_union_pre_choice_select)
        binding.unionPreYesTv.setCompoundDrawablesWithIntrinsicBounds(yes, null, null, null)
        binding.unionPreNoTv.setCompoundDrawablesWithIntrinsicBounds(no, null, null, null)
    }

    fun postIsOpenS0() {
        mViewModel.postIsOpenS0(ArrayMap<String, String>().apply {
            // is_ls is "1" when the draft's leshua flag is set, otherwise "0".
            this["is_ls"] = if (mkvObjectValue.leshua) "1" else "0"
        })
    }

    /**
     * Shared picker style. Only the first wheel index is passed on.
     */
    private fun buildPicker(onSelect: (Int) -> Unit, layout: com.bigkoo.pickerview.listener.CustomListener): OptionsPickerView<Any> =
        OptionsPickerBuilder(this) { options1, _, _, _ -> onSelect(options1) }
            .setLayoutRes(R.layout.pickerview_custom_options, layout)
            .setItemVisibleCount(5)
            .setLineSpacingMultiplier(2.0F)
            .isAlphaGradient(true)
            .setDividerColor(color(R.color.gray_text_color))
            .setTextColorCenter(color(R.color.blue_text_color))
            .setContentTextSize(16)
            .setOutSideCancelable(false)
            .isCenterLabel(true)
            .build<Any>()

    /**
     * Built fresh on each tap from the current options, so a removal made in openS0Result applies.
     * Choosing S+0 reveals the S0 photo area.
     */
    fun selectLiqMode() {
        pvLiqModeOptions = buildPicker({
            liqModeEn = options1ItemsLiqMode[it].liqModeEn
            binding.liquidationModeTv.text = options1ItemsLiqMode[it].liqModeName
            binding.s0PicRl.visibility = if (liqModeEn == "S0") View.VISIBLE else View.GONE
        }, LiqModePickerLayout(this))
        pvLiqModeOptions?.setPicker(ArrayList<Any>(options1ItemsLiqMode))
        pvLiqModeOptions?.show(binding.root)
    }

    private fun selectOrganization() {
        organizationOptions = buildPicker({
            organization = options1ItemsOrganization[it].liqModeEn
            sysNo = options1ItemsOrganization[it].liqModeType
            binding.organizationTv.text = options1ItemsOrganization[it].liqModeName
        }, OrganizationPickerLayout(this))
        organizationOptions?.setPicker(ArrayList<Any>(options1ItemsOrganization))
        organizationOptions?.show(binding.root)
    }

    private fun selectServiceModeConfig() {
        pvServiceModeOptions = buildPicker({
            // Indexes the key list the same way as the picker data; saveTemp turns the key back
            // into its map value.
            binding.serviceModeConfigTv.text = serviceModeMap.keys.toList()[it]
        }, ServiceModePickerLayout(this))
        pvServiceModeOptions?.setPicker(serviceModeMap.keys.toList())
        pvServiceModeOptions?.show(binding.root)
    }

    private fun setMergeView() {
        binding.mergeSettingCheckbox.setCompoundDrawablesWithIntrinsicBounds(
            ContextCompat.getDrawable(this, if (mergeSelect) R.drawable.checked else R.drawable.unchecked), null, null, null
        )
        binding.mergeMccLl.root.visibility = if (mergeSelect) View.VISIBLE else View.GONE
        binding.nonMergeMccLl.visibility = if (mergeSelect) View.GONE else View.VISIBLE
    }

    private fun setClick() {
        binding.liquidationModeTv.setOnClickListener(LiqModeSelectClickListener(binding, this))
        binding.organizationTv.setOnClickListener {
            // Built on the first tap and reused after that.
            if (organizationOptions == null) selectOrganization() else organizationOptions?.show(binding.root)
        }
        binding.mergeSettingCheckbox.setOnClickListener(MergeSettingClickListener(binding, this))
        binding.mergeMccLl.mccCategoryTv.setOnClickListener(MergeMccClickListener(binding, this))
        binding.aliMccLl.mccCategoryTv.setOnClickListener(AliMccClickListener(this))
        binding.unionpayMccLl.mccCategoryTv.setOnClickListener(UnionMccClickListener(this))
        binding.sandbaoMccLl.mccCategoryTv.setOnClickListener(SandbaoMccClickListener(this))
        binding.unionPosMccLl.mccCategoryTv.setOnClickListener(UnionPosMccClickListener(this))
        binding.wechatMccLl.mccCategoryTv.setOnClickListener(WechatMccClickListener(binding, this))
        // Every code field gets an editor-action listener, including those in hidden blocks.
        arrayOf(binding.mergeMccLl, binding.aliMccLl, binding.unionpayMccLl, binding.sandbaoMccLl, binding.unionPosMccLl, binding.wechatMccLl)
            .forEach { it.mccCodeEt.setOnEditorActionListener(MccCodeEditorActionListener(it, this)) }

        binding.unionPreYesTv.setOnClickListener {
            unionPreFlg = "0"
            setUnionPreChoice()
        }
        binding.unionPreNoTv.setOnClickListener {
            unionPreFlg = "1"
            setUnionPreChoice()
        }
        binding.serviceModeConfigRl.setOnClickListener {
            if (pvServiceModeOptions == null) selectServiceModeConfig() else pvServiceModeOptions?.show(binding.root)
        }

        binding.manageCategoryNextTv.setOnSingleClickListener {
            // Invalid input stops here with a toast. Otherwise saveToDraft false makes the save
            // end on the rate screen.
            if (dealJudge()) return@setOnSingleClickListener
            if (checkAllMccCode()) return@setOnSingleClickListener
            saveToDraft = false
            saveTemp()
        }
        binding.titleActivity.toolBarRightTv.setOnClickListener {
            if (!canClickable()) return@setOnClickListener
            // A draft save skips all validation.
            saveToDraft = true
            saveTemp()
        }
    }

    private fun saveTemp() {
        // Re-read so this step is written onto the newest cached copy.
        mkvObjectValue = getMkvObjectValue("IMPORT_TEMP_CACHE", SaveTempBean::class.java) as SaveTempBean
        val c = PayWayMccConfig(
            pageSaved = "1",
            liquidation_mode = if (liqModeEn == "S0") "S+0" else "D+1",
            mergePayWaysMccSet = mergeSelect,
            arrayPayWaysMcc = ArrayList(selectedPayWays().map { PayWayInfoBean(it, mccLl(it).mccCodeEt.text.toString()) }),
            appName = if (unionSelect && unionBankWay == "UNION_ALL") binding.appNameEt.text.toString() else "",
            appUrl = if (unionSelect && unionBankWay == "UNION_ALL") binding.appUrlEt.text.toString() else "",
            agreement_pics = ArrayList(agreementImgList),
            s0agreement_pics = if (liqModeEn == "S0") ArrayList(s0ImgList) else arrayListOf()
        )
        // Without UNION_POS, the config keeps its default unionPosConfigInfo.
        if (unionPosSelect) {
            c.unionPosConfigInfo = UnionPosConfigInfo(
                binding.terminalNumEt.text.toString(),
                serviceModeMap[binding.serviceModeConfigTv.text.toString()] ?: "",
                organization, sysNo,
                if (binding.unionPreLl.visibility == View.VISIBLE) unionPreFlg else ""
            )
        }
        if (merchantType == "小微") {
            val db = mkvObjectValue.mb
            // The step marker changes only on Next, and only when checkPageCompleted returns false
            // for the stored step; draft saves leave it as it is.
            if (!saveToDraft && !checkPageCompleted(ManageCategoryAllcationActivity::class.java, db.current_step)) {
                db.current_step = "5"
            }
            db.payWayMccConfig_step5 = c
        } else {
            val settle = mkvObjectValue.individualType.settle_type_step4
            if (!saveToDraft && !checkPageCompleted(ManageCategoryAllcationActivity::class.java, settle.settle_Type)) {
                // Same rule for the other merchant types, with the step-7 name as the marker.
                settle.settle_Type = "settle_payWayInfoList_step7"
            }
            settle.settle_payWayInfoList_step7.apply {
                arrayPayWaysMcc_pageSaved = c.pageSaved
                liquidation_mode = c.liquidation_mode
                mergePayWaysMccSet = c.mergePayWaysMccSet
                arrayPayWaysMcc = c.arrayPayWaysMcc
                unionPosConfigInfo = c.unionPosConfigInfo
                appName = c.appName
                appUrl = c.appUrl
                agreement_pics = c.agreement_pics
                s0agreement_pics = c.s0agreement_pics
            }
        }
        // When copying an existing merchant, Next skips the server; draft saves still post.
        if (copyFromExist && !saveToDraft) {
            saveTempSuccess()
        } else {
            val p = ArrayMap<String, Any>()
            p["agent_no"] = getMkvStrValue("AGENT_NO")
            p["json"] = JSON.toJSONString(mkvObjectValue)
            p["json_key"] = getMkvStrValue("JSON_KEY")
            p["sales_no"] = getMkvStrValue("SALS_NO")
            // saveTempResult true leads to saveTempSuccess, and false leads to a retry toast.
            mViewModel.postSaveTemp(p)
        }
    }

    private fun saveTempSuccess() {
        // The cache is written only after a successful post or a skipped one, so a failed post
        // leaves the previous cache in place.
        putMkvObjectValue("IMPORT_TEMP_CACHE", mkvObjectValue)
        if (saveToDraft) {
            val dialog = BaseDialogFragment.newInstance(MessageDialog::class.java, Bundle().apply {
                putBoolean("dialog_back", false)
                putBoolean("dialog_cancelable_touch_out_side", false)
            }) as MessageDialog?
            dialog?.setText("已保存草稿", getString(R.string.temp_save_tip))
            dialog?.setOnCallBack(SaveTempSuccessCallBack())
            dialog?.show(supportFragmentManager, ManageCategoryAllcationActivity::class.java.simpleName)
        } else {
            // Forwards the same selection extras, so the rate step sees the same pay ways.
            ActivityHelper.startActivity(
                RateTemplateActivity::class.java, mapOf(
                    "MERCHANT_IMPORT_TYPE" to merchantType,
                    "account_type" to account_type,
                    "productCode" to productCode,
                    "productCodeChanged" to productCodeChanged,
                    "alipaySelect" to alipaySelect,
                    "weChatSelect" to weChatSelect,
                    "unionSelect" to unionSelect,
                    "sandSelect" to sandSelect,
                    "unionPosSelect" to unionPosSelect,
                    "unionBankWay" to unionBankWay
                )
            )
        }
    }

    override fun initData() {
        super.initData()
        merchantType = intent.getStringExtra("MERCHANT_IMPORT_TYPE").toString()
        account_type = intent.getStringExtra("account_type") ?: ""
        productCode = intent.getStringExtra("productCode") ?: ""
        productCodeChanged = intent.getBooleanExtra("productCodeChanged", false)
        alipaySelect = intent.getBooleanExtra("alipaySelect", false)
        weChatSelect = intent.getBooleanExtra("weChatSelect", false)
        unionSelect = intent.getBooleanExtra("unionSelect", false)
        sandSelect = intent.getBooleanExtra("sandSelect", false)
        unionPosSelect = intent.getBooleanExtra("unionPosSelect", false)
        unionBankWay = intent.getStringExtra("unionBankWay") ?: ""
        mkvObjectValue = getMkvObjectValue("IMPORT_TEMP_CACHE", SaveTempBean::class.java) as SaveTempBean
        copyFromExist = getMkvBoolValue("COPY_FROM_EXIST")
        // The organization default and list are only needed for UNION_POS.
        if (unionPosSelect) {
            mViewModel.postOrganization()
            mViewModel.postOrganizationList()
        }
    }

    override fun initView() {
        showTitle("经营类目配置", binding.titleActivity)
        binding.titleActivity.toolBarRightTv.apply {
            visibility = View.VISIBLE
            text = "保存草稿"
        }
        SoftKeyboardFixer.attach(this, object : SoftKeyboardFixer.SoftKeyboardListener {
            override fun onSoftKeyboardHidden() {
                currentFocus?.clearFocus()
            }
        })
        binding.manageCategoryNextTv.text = "下一步"
        binding.liquidationModeTv.text = options1ItemsLiqMode[0].liqModeName

        // WeChat is always configured on its own, so merging is offered only for the other pay
        // ways. With none of them selected, the merge controls are hidden.
        val nonWechat = selectedPayWays().filter { it != "WEIXIN" }
        if (nonWechat.isNotEmpty()) {
            binding.mergeSettingTitleTv.text = nonWechat.joinToString("、") { payWayName(it) }
            nonWechat.forEach {
                payWayLl(it).apply {
                    root.visibility = View.VISIBLE
                    mccCodeTitleTv.text = "${payWayName(it)}MCC代码"
                    mccCategoryTitleTv.text = "${payWayName(it)}经营类目"
                }
            }
        } else {
            binding.mergeMccLl.root.visibility = View.GONE
            binding.nonMergeMccLl.visibility = View.GONE
            binding.mergeSettingTitleTv.visibility = View.GONE
            binding.mergeSettingCheckbox.visibility = View.GONE
        }
        if (weChatSelect) {
            binding.wechatMccTitleTv.visibility = View.VISIBLE
            binding.wechatMccLl.root.visibility = View.VISIBLE
        }
        if (unionSelect && unionBankWay == "UNION_ALL") {
            binding.manageCategoryUnionpayTv.visibility = View.VISIBLE
            binding.manageCategoryUnionpayLl.visibility = View.VISIBLE
        }
        if (unionPosSelect) {
            binding.manageCategoryUnionPosTv.visibility = View.VISIBLE
            binding.unionPosRl.visibility = View.VISIBLE
            binding.agreementPicRl.visibility = View.VISIBLE
        }

        binding.s0agreementImgRv.layoutManager = FullyGridLayoutManager(this, 2, 1, false)
        binding.s0agreementImgRv.addItemDecoration(GridSpacingItemDecoration(2, ScreenUtils.dip2px(this, 16.0f), false))
        binding.s0ImgRv.layoutManager = FullyGridLayoutManager(this, 2, 1, false)
        binding.s0ImgRv.addItemDecoration(GridSpacingItemDecoration(2, ScreenUtils.dip2px(this, 16.0f), false))
        mAdapter = imageAdapter(false, agreementImgList)
        binding.s0agreementImgRv.adapter = mAdapter
        mAdapter2 = imageAdapter(true, s0ImgList)
        binding.s0ImgRv.adapter = mAdapter2

        // Must run after the adapters exist, because it fills them, and before setMergeView, which
        // reads mergeSelect.
        fillInSaved()
        if (nonWechat.isNotEmpty()) setMergeView()
        binding.s0PicRl.visibility = if (liqModeEn == "S0") View.VISIBLE else View.GONE
        setClick()

        // Sent last. Their results restore the MCC names through fillInData and may remove S+0.
        postIsOpenS0()
        mViewModel.postFindMcc()
    }

    private fun imageAdapter(s0: Boolean, urls: ArrayList<String>): GridImageAdapter {
        // Declared lateinit so the add-picture callback can reach the adapter that is being built.
        lateinit var adapter: GridImageAdapter
        adapter = GridImageAdapter(this, object : GridImageAdapter.onAddPicClickListener {
            override fun onAddPicClick() {
                isAddS0 = s0
                // Request code 104 matches onActivityResult. The current grid data is passed in so
                // earlier picks stay selected.
                PictureSelectUtil.pictureMultipleChoice(this@ManageCategoryAllcationActivity, adapter.data, adapter.selectMax, 104)
            }
        }, object : GridImageAdapter.onDeletePicClickListener {
            override fun onDeletePicClick(index: Int) {
                // Removes the URL at the same index so the URL list follows the grid; an index
                // past the end is ignored.
                if (index < urls.size) urls.removeAt(index)
            }
        }, 10)
        return adapter
    }

    /** 已是网络地址的图片保留，其余用本次上传返回的地址 */
    private fun dealUpload(urls: ArrayList<String>, adapter: GridImageAdapter, bean: MultiImageBean) {
        val kept = ArrayList<String>()
        obtainMultipleResult.forEach {
            // A picture with no compressPath and an http path is already on the server and needs
            // no upload.
            if (it.compressPath == null && it.path.startsWith("http")) kept.add(it.path)
        }
        val l = bean.picList.map { it.fileUrl }
        // Example: 4 pictures picked with 1 already a URL means 3 uploaded URLs are expected. If
        // they match, the list becomes the kept URL followed by the 3 new ones; otherwise nothing
        // changes and a toast asks for a retry.
        if (l.size == obtainMultipleResult.size - kept.size) {
            urls.clear()
            urls.addAll(kept)
            urls.addAll(l)
            adapter.setList(obtainMultipleResult as ArrayList<LocalMedia>)
            adapter.skipCache(false)
            adapter.notifyDataSetChanged()
        } else {
            App.instance.showToast("图片上传失败，请重试")
        }
    }

    override fun observe() {
        super.observe()
        mViewModel.submitting.observe(this) {
            if (it) showProgressDialog(R.string.loading_tx) else dismissProgressDialog()
        }
        mViewModel.findMccResult.observe(this) { result ->
            result.forEach {
                // Each payWay group replaces its list, and MERGE_PAY feeds the merged block.
                val list = it.mccResponses as ArrayList<MccData>
                when (it.payWay) {
                    "MERGE_PAY" -> mergeMccData = list
                    "ALIPAY" -> aliMccData = list
                    "UNION_PAY" -> unionMccData = list
                    "WEIXIN" -> wechatMccData = list
                    "SANDBAO" -> sandbaoMccData = list
                    "UNION_POS" -> unionPosMccData = list
                }
            }
            // Draft codes are restored only now, because their names need these lists.
            fillInData()
        }
        mViewModel.findMccError.observe(this, FinishOnExceptionObserver)
        mViewModel.openS0Result.observe(this) {
            getIsOpenS0Success = true
            // S+0 is removed unless the answer is "true" and UNION_POS is not selected.
            if (it != "true" || unionPosSelect) {
                options1ItemsLiqMode.removeAll(S0LiqModeFilter)
            }
        }
        mViewModel.uploadImageListResult.observe(this) {
            // isAddS0 decides which grid and URL list receive the result.
            if (isAddS0) dealUpload(s0ImgList, mAdapter2, it) else dealUpload(agreementImgList, mAdapter, it)
        }
        mViewModel.organizationResult.observe(this) {
            // The server default applies only when the draft gave no organization; the text "null"
            // counts as empty.
            if (TextUtils.isEmpty(organization) || TextUtils.equals("null", organization)) {
                organization = it.extendCompany
                binding.organizationTv.text = if (it.extendCompanyDesc.isNullOrEmpty()) "请选择" else it.extendCompanyDesc
            }
        }
        mViewModel.organizationListResult.observe(this) {
            options1ItemsOrganization.clear()
            JSON.parseObject(it, OrganizationListTypeReference()).forEach { o ->
                options1ItemsOrganization.add(LiqModeBean(o.desc, o.extendCompany, o.name))
            }
            // Matches the current organization code to fill sysNo and the shown name, whether the
            // code came from the draft or the server default.
            options1ItemsOrganization.firstOrNull { o -> o.liqModeEn == organization }?.let { o ->
                sysNo = o.liqModeType
                binding.organizationTv.text = o.liqModeName
            }
        }
        mViewModel.saveTempResult.observe(this) {
            if (it) saveTempSuccess() else App.instance.showToast("上传失败请重试")
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == RESULT_OK && requestCode == 104) {
            obtainMultipleResult = PictureSelector.obtainMultipleResult(data)
            // Only pictures that have a compressPath are uploaded; the rest are kept by
            // dealUpload.
            mViewModel.uploadImageUrlList(obtainMultipleResult.mapNotNull { it.compressPath }.map { File(it) })
        }
    }

    override fun viewModelClass(): Class<ManageCategoryAllcationViewModel> = ManageCategoryAllcationViewModel::class.java
}

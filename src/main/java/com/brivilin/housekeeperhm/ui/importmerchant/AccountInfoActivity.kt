/*
 * Collects the settlement bank account for a merchant being imported: photos of the bank card and
 * supporting documents, account name and number, ID and phone, the bank auth method, and a bank
 * that is either typed as a union bank code or chosen through a province/city picker. initData
 * loads the shared SaveTempBean draft stored under "IMPORT_TEMP_CACHE". initView refills the form
 * from that draft when this page was saved before; merchantType and account_type decide which
 * sub-object of the draft is read and written. Picked photos are uploaded through the view model
 * in onActivityResult, and the uploadImageResult observer stores each returned URL in its own
 * field. On next, dealJudge validates the form, saveTemp rebuilds and posts the draft (adding a
 * bank verification request when the real-name method is chosen), and saveTempSuccess stores it
 * locally and then either shows a draft-saved dialog or opens PaymentProductConfigActivity.
 */
package com.brivilin.housekeeperhm.ui.importmerchant

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.ArrayMap
import android.view.View

import androidx.activity.result.contract.ActivityResultContracts

import com.alibaba.fastjson.JSON
import com.baidu.ocr.sdk.model.BankCardResult
import com.baidu.ocr.sdk.model.IDCardResult
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.listener.OnOptionsSelectListener
import com.bigkoo.pickerview.view.OptionsPickerView
import com.brivilin.housekeeperhm.App
import com.brivilin.housekeeperhm.R
import com.brivilin.housekeeperhm.base.BaseVmActivity
import com.brivilin.housekeeperhm.databinding.ActivityAccountInfoBinding
import com.brivilin.housekeeperhm.ext.color
import com.brivilin.housekeeperhm.ext.getMkvBoolValue
import com.brivilin.housekeeperhm.ext.getMkvObjectValue
import com.brivilin.housekeeperhm.ext.getMkvStrValue
import com.brivilin.housekeeperhm.ext.putExtras
import com.brivilin.housekeeperhm.ext.putMkvObjectValue
import com.brivilin.housekeeperhm.ext.setOnSingleClickListener
import com.brivilin.housekeeperhm.ext.showToast
import com.brivilin.housekeeperhm.model.bean.BankCardInfo
import com.brivilin.housekeeperhm.model.bean.HSJJSettle_private_lp_bankinfo_step5
import com.brivilin.housekeeperhm.model.bean.HSJJSettle_private_nolp_bankAccinfo_step5
import com.brivilin.housekeeperhm.model.bean.SaveTempBean
import com.brivilin.housekeeperhm.ui.optionparse.ProvinceParse
import com.brivilin.housekeeperhm.util.PictureSelectUtil
import com.brivilin.housekeeperhm.util.RegexUtil
import com.brivilin.housekeeperhm.util.SoftKeyboardFixer
import com.brivilin.housekeeperhm.view.dialog.BaseDialogFragment
import com.brivilin.housekeeperhm.view.dialog.MessageDialog
import com.brivilin.housekeeperhm.viewmodel.AccountInfoViewModel
import com.luck.picture.lib.PictureSelector
import com.tbruyelle.rxpermissions3.RxPermissions

import io.reactivex.rxjava3.functions.Consumer

import java.io.File

import unnamed.ActivityHelper

/**
 * Screen state lives in plain fields of the activity, not in the view model. The image URL fields
 * are what dealJudge and saveTemp read, so they must be set before submitting, either by
 * fillInData or by the upload observer.
 */
class AccountInfoActivity : BaseVmActivity<AccountInfoViewModel, ActivityAccountInfoBinding>() {

    //商户类型（小微、个体、非个体）
    private var merchantType = "小微"
    //账户类型
    private var account_type = ""
    //本地保存对象
    lateinit var mkvObjectValue: SaveTempBean
    //是否从已有商户复制
    private var copyFromExist = false

    //省市区
    private lateinit var provinceParse: ProvinceParse
    /**
     * Stays null until selectProvince first runs; each call to selectProvince builds and assigns a
     * new picker.
     */
    var pvOptions: OptionsPickerView<Any>? = null
    //保存草稿
    private var saveToDraft = false
    //银行选择
    private var bankSelected = "联行号"
    //压缩图片地址
    var compressPath = ""
    //开户银行
    private var openBankName = ""
    //开户行code
    private var bankChannelNo = ""
    //银行卡正面地址
    var isBankCardFrontUrl = ""
    //银行卡背面地址
    var isSelectBankCardBackUrl = ""
    //基本存款账户/开户许可证地址
    var isBaseOpenAccountUrl = ""
    //账户授权书地址
    var isAccountAuthUrl = ""
    //入账人身份证人像面地址
    var isSelectIdCardFaceUrl = ""
    //入账人身份证国徽面地址
    var isSelectIdCardBackUrl = ""
    //请求码（拍照）
    var photoRequestCode = 0

    /**
     * 银行卡鉴权方式名称
     */
    val bankAuthTypeNameList = ArrayList<String>()

    //REAL_NAME_AUTH-实名鉴权（默认）、REMIT_SMALL_AMOUNT-打款验证
    private var bankAuthType = "REAL_NAME_AUTH"

    /**
     * 银行卡鉴权方式值
     */
    private val bankAuthTypeList = ArrayList<String>()

    /**
     * mkvObjectValue is lateinit and initView reads it, so this method must have run before
     * initView.
     */
    override fun initData() {
        super.initData()
        // Overrides the "小微" default with the value the caller passed in.
        merchantType = intent.getStringExtra("MERCHANT_IMPORT_TYPE").toString()
        // A missing extra becomes an empty string, which sends every account_type check below down
        // its non-"private_lp" branch.
        account_type = intent.getStringExtra("account_type") ?: ""
        // The draft must already exist under this key as a SaveTempBean; the Kotlin cast throws on
        // null or on any other type.
        mkvObjectValue =
            getMkvObjectValue("IMPORT_TEMP_CACHE", SaveTempBean::class.java) as SaveTempBean
        copyFromExist = getMkvBoolValue("COPY_FROM_EXIST")
        // The display names are index-aligned with the codes added to bankAuthTypeList just below:
        // index 0 is REAL_NAME_AUTH and index 1 is REMIT_SMALL_AMOUNT. fillInData and
        // setBankAuthTypeText rely on this pairing.
        resources.getStringArray(R.array.bank_auth_type_name).forEach {
            bankAuthTypeNameList.add(it)
        }
        bankAuthTypeList.add("REAL_NAME_AUTH")
        bankAuthTypeList.add("REMIT_SMALL_AMOUNT")
        // Province data is loaded once here; selectProvince and SelectProvinceListener both read
        // from this instance.
        provinceParse = ProvinceParse(this)
        provinceParse.initProvinceData()
    }

    /**
     * setClick runs before the form is refilled. fillInData then runs before the per-type layout
     * block, so the isEmpty checks in that block keep refilled values instead of overwriting them.
     */
    override fun initView() {
        showTitle("账户信息", binding.titleActivity)
        // When the soft keyboard hides, the focused field loses focus.
        SoftKeyboardFixer.attach(this, object : SoftKeyboardFixer.SoftKeyboardListener {
            override fun onSoftKeyboardHidden() {
                currentFocus?.clearFocus()
            }
        })
        // Marks the union bank code tab as selected, matching the default bankSelected value
        // "联行号"; switchToOpeningBank and switchToUnionBank flip both tabs later.
        binding.unionBankCodeTv.isSelected = true

        binding.titleActivity.toolBarRightTv.visibility = View.VISIBLE
        binding.titleActivity.toolBarRightTv.text = "保存草稿"

        setClick()
        //有值则填入
        if (merchantType == "小微") {
            // "小微" keeps this page in mb.bankCard_step3. The form is refilled only when saveTemp
            // earlier set pageSaved to "1".
            if (mkvObjectValue.mb.bankCard_step3.pageSaved == "1") {
                fillInData()
            }
        } else {
            //本页是否已保存过
            val b = if (account_type == "private_lp")
                mkvObjectValue.individualType.settle_type_step4.settle_private_lp_bankinfo_step5.pageSaved == "1" else
                mkvObjectValue.individualType.settle_type_step4.settle_private_nolp_bankaccinfo_step5.pageSaved == "1"
            if (b) {
                // When copying from an existing merchant, saved data is refilled only if
                // enterprise_individual_or_not still equals its _copy value, so data saved under
                // another merchant nature is not shown.
                if (copyFromExist) {
                    //商户性质未变时才填入
                    if (mkvObjectValue.individualType.enterprise_individual_or_not == mkvObjectValue.individualType.enterprise_individual_or_not_copy) {
                        fillInData()
                    }
                } else {
                    fillInData()
                }
            }
        }
        // Sets layout per merchant type. Name and ID fields are prefilled only where still empty,
        // so values restored by fillInData take priority.
        when (merchantType) {
            "个体" -> {
                if (account_type == "private_lp") {
                    binding.idLl.visibility = View.GONE
                    binding.openAccountLl.visibility = View.GONE
                    binding.legalPersonTipsTv.visibility = View.VISIBLE
                    // For a legal-person account, the account name comes from the legal person
                    // name in identity_step2.
                    setTextCanNotEdit(
                        binding.bankOpenNameEt, mkvObjectValue.individualType.identity_step2.legal_person_name
                    )
                    // Falls back to the legal person's certificate number only when fillInData
                    // left the field empty.
                    if (binding.idNumberEt.text.isEmpty()) {
                        binding.idNumberEt.setText(
                            mkvObjectValue.individualType.identity_step2.legal_person_cer_number
                        )
                    }
                } else {
                    //隐藏开户许可证部分
                    binding.openAccountPermitRl.visibility = View.GONE
                    // seizeSeat is made visible in the nolp case, where the permit row is hidden.
                    binding.seizeSeat.visibility = View.VISIBLE
                }
            }
            "小微" -> {
                // "小微" hides idLl and openAccountLl. Name and ID default to the values from
                // identityInfo_step1 when the fields are empty.
                binding.idLl.visibility = View.GONE
                binding.openAccountLl.visibility = View.GONE
                if (binding.bankOpenNameEt.text.isEmpty()) {
                    binding.bankOpenNameEt.setText(mkvObjectValue.mb.identityInfo_step1.name)
                }
                if (binding.idNumberEt.text.isEmpty()) {
                    binding.idNumberEt.setText(mkvObjectValue.mb.identityInfo_step1.idCardNo)
                }
            }
            "非个体" -> {
                // Unlike "个体", the "非个体" legal-person case keeps openAccountLl visible, and
                // dealJudge requires the permit and authorization images for "非个体".
                if (account_type == "private_lp") {
                    binding.idLl.visibility = View.GONE
                    binding.legalPersonTipsTv.visibility = View.VISIBLE
                    setTextCanNotEdit(
                        binding.bankOpenNameEt,
                        mkvObjectValue.individualType.identity_step2.legal_person_name
                    )
                    if (binding.idNumberEt.text.isEmpty()) {
                        binding.idNumberEt.setText(
                            mkvObjectValue.individualType.identity_step2.legal_person_cer_number
                        )
                    }
                }
            }

            else -> {
            }
        }
    }

    /**
     * Connects view model results to the screen: the upload callbacks fill the URL fields, and the
     * save callbacks continue through saveTempSuccess.
     */
    override fun observe() {
        super.observe()
        // Shows a progress dialog while a request is in flight and dismisses it when the request
        // ends.
        mViewModel.submitting.observe(this) {
            if (it) showProgressDialog(R.string.committing) else dismissProgressDialog()
        }
        //上传图片回调
        mViewModel.uploadImageResult.observe(this) { t ->
            when (t.picture_type) {
                "BANK_CARD_FRONT_IMG" -> {
                    // The picture_type in the result is the one set in onActivityResult, so each
                    // upload lands in its own URL field. The URL is then passed to setLayoutShow
                    // with that slot's container, preview and delete views. Unknown types are
                    // ignored.
                    isBankCardFrontUrl = t.fileUrl
                    setLayoutShow(
                        binding.bankcardFrontLl,
                        binding.bankcardZhengShowImg,
                        binding.cardFrontDeleteImg,
                        isBankCardFrontUrl
                    )
                }

                "BANK_CARD_BACK_IMG" -> {
                    isSelectBankCardBackUrl = t.fileUrl
                    setLayoutShow(
                        binding.bankcardBackLl,
                        binding.bankcardFanShowImg,
                        binding.cardBackDeleteImg,
                        isSelectBankCardBackUrl
                    )
                }

                "ACCOUNT_CARD_FRONT" -> {
                    isSelectIdCardFaceUrl = t.fileUrl
                    setLayoutShow(
                        binding.accountIdFrontLl,
                        binding.idZhengShowImg,
                        binding.idFrontDeleteImg,
                        isSelectIdCardFaceUrl
                    )
                }

                "ACCOUNT_CARD_BACK" -> {
                    isSelectIdCardBackUrl = t.fileUrl
                    setLayoutShow(
                        binding.accountIdBackLl,
                        binding.idFanShowImg,
                        binding.idBackDeleteImg,
                        isSelectIdCardBackUrl
                    )
                }

                "OPEN_ACCOUNT_IMG" -> {
                    // Same pattern as above for the open-account permit; dealJudge reads this URL
                    // only for "非个体".
                    isBaseOpenAccountUrl = t.fileUrl
                    setLayoutShow(
                        binding.accountOpenLl,
                        binding.openAccountShowImg,
                        binding.accountOpenDeleteImg,
                        isBaseOpenAccountUrl
                    )
                }

                "PERSON_AUTHORIZATION_IMG" -> {
                    // Same pattern for the account authorization letter.
                    isAccountAuthUrl = t.fileUrl
                    setLayoutShow(
                        binding.accountShouquanLl,
                        binding.shouquanShowImg,
                        binding.accountShouquanDeleteImg,
                        isAccountAuthUrl
                    )
                }

                else -> {}
            }
        }
        // On true, the draft is stored locally and the flow continues. On false, only a toast is
        // shown, and neither local storage nor navigation changes.
        mViewModel.saveTempResult.observe(this) {
            if (it) {
                saveTempSuccess()
            } else {
                showToast(App.instance, "上传失败请重试")
            }
        }
        // Used by the copy-from-existing path in saveTemp, which posts no server draft. Each
        // emission goes on to saveTempSuccess without the value being inspected here.
        mViewModel.bankVerificationThreeResult.observe(this) {
            saveTempSuccess()
        }
    }

    /**
     * Stores the updated draft locally under the same key that initData and saveTemp read, so
     * later pages and a reopened screen see this page's data. It then branches on saveToDraft.
     */
    private fun saveTempSuccess() {
        putMkvObjectValue("IMPORT_TEMP_CACHE", mkvObjectValue)
        if (saveToDraft) {
            val bundle = Bundle()
            // Both dialog flags are passed as false in the bundle that
            // BaseDialogFragment.newInstance receives.
            bundle.putBoolean("dialog_back", false)
            bundle.putBoolean("dialog_cancelable_touch_out_side", false)
            val dialog = BaseDialogFragment.newInstance(
                MessageDialog::class.java,
                bundle
            ) as MessageDialog?
            dialog?.setText("已保存草稿", getString(R.string.temp_save_tip))
            dialog?.setOnCallBack(SaveTempSuccessCallBack())
            dialog?.show(supportFragmentManager, AccountInfoActivity::class.simpleName)
        } else {
            // "小微" passes only the merchant type. The other types also pass account_type, because
            // their step data is split by it.
            if (merchantType == "小微") {
                ActivityHelper.startActivity(
                    PaymentProductConfigActivity::class.java, mapOf("MERCHANT_IMPORT_TYPE" to merchantType)
                )
            } else {
                ActivityHelper.startActivity(
                    PaymentProductConfigActivity::class.java,
                    mapOf("MERCHANT_IMPORT_TYPE" to merchantType, "account_type" to account_type)
                )
            }
        }
    }

    /**
     * 保存本页数据并提交
     */
    private fun saveTemp() {
        // Reloads the draft from storage before editing it. Changes other screens stored after
        // initData are kept, and only this page's object is replaced.
        mkvObjectValue =
            getMkvObjectValue("IMPORT_TEMP_CACHE", SaveTempBean::class.java) as SaveTempBean

        // Branch order matters: "小微" wins regardless of account_type, then "private_lp", and every
        // other account_type, including empty, falls to the nolp branch. fillInData uses the same
        // order, so it reads the object written here.
        when {
            merchantType == "小微" -> {
                // A fresh object is built from the current fields. It replaces the saved one
                // whole, so nothing from an earlier save of this page is merged in.
                val merchantStep3 = BankCardInfo().apply {
                    pageSaved = "1"
                    bankCardFrontImgUrl = isBankCardFrontUrl
                    bankCardBackImgUrl = isSelectBankCardBackUrl
                    bank_account_name = binding.bankOpenNameEt.text.toString()
                    bank_account_no = binding.bankNumberEt.text.toString()
                    bank_account_id_card_no = binding.idNumberEt.text.toString()
                    bank_account_phone = binding.phoneNumberEt.text.toString()
                    bank_auth_type = bankAuthType
                    if (bankAuthType == "REAL_NAME_AUTH") {
                        bank_account_id_card_no = binding.idNumberEt.text.toString()
                        bank_account_phone = binding.phoneNumberEt.text.toString()
                    }
                    // bank_channel_no holds either the typed union code or the channel number
                    // returned by BankOfDepositActivity. open_bank_name is set only in
                    // opening-bank mode, and fillInData uses a non-empty open_bank_name to restore
                    // that mode.
                    if (bankSelected == "联行号") {
                        bank_channel_no = binding.unionBankCodeEt.text.toString()
                    } else {
                        open_bank_name = openBankName
                        bank_channel_no = bankChannelNo
                    }
                }
                // Progress moves only on a real submit, and only when checkPageCompleted returns
                // false for the current step. Saving a draft leaves current_step as it is.
                if (!saveToDraft && !checkPageCompleted(
                        AccountInfoActivity::class.java,
                        mkvObjectValue.mb.current_step
                    )
                ) {
                    mkvObjectValue.mb.current_step = "3"
                }
                mkvObjectValue.mb.bankCard_step3 = merchantStep3
            }

            // Legal-person settlement: ID and phone are stored only for the real-name method.
            account_type == "private_lp" -> {
                val settle_private_lp_bankinfo_step5 = HSJJSettle_private_lp_bankinfo_step5().apply {
                    pageSaved = "1"
                    bank_card_front_url = isBankCardFrontUrl
                    bank_card_bank_url = isSelectBankCardBackUrl
                    // Permit and authorization URLs are written only for "非个体"; for "个体" they keep
                    // the object's defaults.
                    if (merchantType == "非个体") {
                        base_deposit_open_account_permit_url = isBaseOpenAccountUrl
                        account_authorization_url = isAccountAuthUrl
                    }
                    bank_account_name = binding.bankOpenNameEt.text.toString()
                    bank_account_no = binding.bankNumberEt.text.toString()
                    bank_auth_type = bankAuthType
                    if (bankAuthType == "REAL_NAME_AUTH") {
                        id_card_no = binding.idNumberEt.text.toString()
                        phone_no = binding.phoneNumberEt.text.toString()
                    }
                    if (bankSelected == "联行号") {
                        bank_channel_no = binding.unionBankCodeEt.text.toString()
                    } else {
                        open_bank_name = openBankName
                        bank_channel_no = bankChannelNo
                    }
                }
                // Records which account type the step4 settlement data was saved under.
                mkvObjectValue.individualType.settle_type_step4.account_Type = account_type
                if (!saveToDraft && !checkPageCompleted(
                        AccountInfoActivity::class.java,
                        mkvObjectValue.individualType.settle_type_step4.settle_Type
                    )
                ) {
                    // On a first submit, current_step and settle_Type are pointed at this page's
                    // step5 object.
                    mkvObjectValue.individualType.current_step = "settle_type_step4"
                    mkvObjectValue.individualType.settle_type_step4.settle_Type =
                        "settle_private_lp_bankinfo_step5"
                }
                mkvObjectValue.individualType.settle_type_step4.settle_private_lp_bankinfo_step5 =
                    settle_private_lp_bankinfo_step5
            }

            else -> {
                // Non-legal-person settlement also stores both ID card photo URLs, and it sets ID
                // and phone regardless of the auth method.
                val settle_private_nolp_bankaccinfo_step5 = HSJJSettle_private_nolp_bankAccinfo_step5().apply {
                    pageSaved = "1"
                    bank_card_front_url = isBankCardFrontUrl
                    bank_card_bank_url = isSelectBankCardBackUrl
                    account_card_front = isSelectIdCardFaceUrl
                    account_card_back = isSelectIdCardBackUrl
                    if (merchantType == "非个体") {
                        base_deposit_open_account_permit_url = isBaseOpenAccountUrl
                    }
                    // Unlike the lp branch, the authorization URL is stored for every merchant
                    // type here.
                    account_authorization_url = isAccountAuthUrl
                    bank_account_name = binding.bankOpenNameEt.text.toString()
                    bank_account_no = binding.bankNumberEt.text.toString()
                    id_card_no = binding.idNumberEt.text.toString()
                    phone_no = binding.phoneNumberEt.text.toString()
                    bank_auth_type = bankAuthType
                    if (bankAuthType == "REAL_NAME_AUTH") {
                        id_card_no = binding.idNumberEt.text.toString()
                        phone_no = binding.phoneNumberEt.text.toString()
                    }
                    if (bankSelected == "联行号") {
                        bank_channel_no = binding.unionBankCodeEt.text.toString()
                    } else {
                        open_bank_name = openBankName
                        bank_channel_no = bankChannelNo
                    }
                }
                mkvObjectValue.individualType.settle_type_step4.account_Type = account_type
                if (!saveToDraft && !checkPageCompleted(
                        AccountInfoActivity::class.java,
                        mkvObjectValue.individualType.settle_type_step4.settle_Type
                    )
                ) {
                    mkvObjectValue.individualType.current_step = "settle_type_step4"
                    mkvObjectValue.individualType.settle_type_step4.settle_Type =
                        "settle_private_nolp_bankaccinfo_step5"
                }
                mkvObjectValue.individualType.settle_type_step4.settle_private_nolp_bankaccinfo_step5 =
                    settle_private_nolp_bankaccinfo_step5
            }
        }
        // A draft is posted to the server with agent_no, the whole draft serialized by fastjson,
        // json_key and sales_no. The outcome arrives through saveTempResult.
        if (saveToDraft) {
            val saveTemp = ArrayMap<String, String>()
            saveTemp["agent_no"] = getMkvStrValue("AGENT_NO")
            saveTemp["json"] = JSON.toJSONString(mkvObjectValue)
            saveTemp["json_key"] = getMkvStrValue("JSON_KEY")
            // The value is read from local storage under the key "SALS_NO".
            saveTemp["sales_no"] = getMkvStrValue("SALS_NO")
            mViewModel.postSaveTemp(saveTemp)
        } else {
            // When copying from an existing merchant, next posts no server draft. The real-name
            // method first runs the three-field bank check, whose result observer calls
            // saveTempSuccess; the other method continues at once.
            if (copyFromExist) {
                if (bankAuthType == "REAL_NAME_AUTH") {
                    val authInfo = ArrayMap<String, String>()
                    authInfo["accountNo"] = binding.bankNumberEt.text.toString()
                    authInfo["idCard"] = binding.idNumberEt.text.toString()
                    authInfo["name"] = binding.bankOpenNameEt.text.toString()
                    mViewModel.postBankVerificationThree(authInfo)
                } else {
                    saveTempSuccess()
                }
            } else {
                // For a new merchant with the real-name method, the verification fields and the
                // draft are sent together in a single postVerifSaveTemp call.
                if (bankAuthType == "REAL_NAME_AUTH") {
                    val authInfo = ArrayMap<String, String>()
                    authInfo["accountNo"] = binding.bankNumberEt.text.toString()
                    authInfo["idCard"] = binding.idNumberEt.text.toString()
                    authInfo["name"] = binding.bankOpenNameEt.text.toString()

                    val saveTemp = ArrayMap<String, String>()
                    saveTemp["agent_no"] = getMkvStrValue("AGENT_NO")
                    saveTemp["json"] = JSON.toJSONString(mkvObjectValue)
                    saveTemp["json_key"] = getMkvStrValue("JSON_KEY")
                    saveTemp["sales_no"] = getMkvStrValue("SALS_NO")
                    mViewModel.postVerifSaveTemp(authInfo, saveTemp)
                } else {
                    val saveTemp = ArrayMap<String, String>()
                    saveTemp["agent_no"] = getMkvStrValue("AGENT_NO")
                    saveTemp["json"] = JSON.toJSONString(mkvObjectValue)
                    saveTemp["json_key"] = getMkvStrValue("JSON_KEY")
                    saveTemp["sales_no"] = getMkvStrValue("SALS_NO")
                    mViewModel.postSaveTemp(saveTemp)
                }
            }
        }
    }

    /**
     * Request codes 101 to 106 come from the upload slots in setClick and map one-to-one to upload
     * picture types. Cancelled picks and any other code are ignored.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK && requestCode in 101..106) {
            // Only the first selected item is used, and its compressed file is the one uploaded.
            val result = PictureSelector.obtainMultipleResult(data)[0]
            compressPath = result.compressPath
            // Records which slot the pending upload belongs to.
            photoRequestCode = requestCode
            val imageInfo = ArrayMap<String, String>()
            when (requestCode) {
                101 -> {
                    //银行卡正面
                    imageInfo["picture_type"] = "BANK_CARD_FRONT_IMG"
                    // Uploads the file with its picture_type; the uploadImageResult observer
                    // routes the returned URL back by that type.
                    mViewModel.uploadImageUrl(imageInfo, File(compressPath))
                }

                102 -> {
                    //银行卡反面
                    imageInfo["picture_type"] = "BANK_CARD_BACK_IMG"
                    mViewModel.uploadImageUrl(imageInfo, File(compressPath))
                }

                103 -> {
                    //入账人身份证人像面
                    imageInfo["picture_type"] = "ACCOUNT_CARD_FRONT"
                    mViewModel.uploadImageUrl(imageInfo, File(compressPath))
                }

                104 -> {
                    //入账人身份证国徽面
                    imageInfo["picture_type"] = "ACCOUNT_CARD_BACK"
                    mViewModel.uploadImageUrl(imageInfo, File(compressPath))
                }

                105 -> {
                    //开户证明
                    imageInfo["picture_type"] = "OPEN_ACCOUNT_IMG"
                    mViewModel.uploadImageUrl(imageInfo, File(compressPath))
                }

                106 -> {
                    //账户授权书
                    imageInfo["picture_type"] = "PERSON_AUTHORIZATION_IMG"
                    mViewModel.uploadImageUrl(imageInfo, File(compressPath))
                }
            }
        }
    }

    /**
     * Registered in a property initializer, so registration happens while the activity is being
     * constructed, before it starts, as the Activity Result API requires. The picker returns
     * bankName and bankChannelNo; missing extras become empty strings, and a cancelled pick keeps
     * the previous choice.
     */
    private val onActivityResultBank =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it.resultCode == RESULT_OK) {
                openBankName = it.data?.getStringExtra("bankName") ?: ""
                bankChannelNo = it.data?.getStringExtra("bankChannelNo") ?: ""
                binding.openingBankTv.text = openBankName
            }
        }

    /**
     * 回填已保存的数据
     */
    private fun fillInData() {
        // Copies a saved page back into the URL fields and views. Each branch mirrors a saveTemp
        // branch with the same condition order, so it reads the object that branch wrote.
        binding.apply {
            when {
                merchantType == "小微" -> {
                    val bankCardInfo = mkvObjectValue.mb.bankCard_step3
                    isBankCardFrontUrl = bankCardInfo.bankCardFrontImgUrl
                    setLayoutShow(
                        binding.bankcardFrontLl,
                        binding.bankcardZhengShowImg,
                        binding.cardFrontDeleteImg,
                        isBankCardFrontUrl
                    )
                    isSelectBankCardBackUrl = bankCardInfo.bankCardBackImgUrl
                    setLayoutShow(
                        binding.bankcardBackLl,
                        binding.bankcardFanShowImg,
                        binding.cardBackDeleteImg,
                        isSelectBankCardBackUrl
                    )
                    binding.bankOpenNameEt.setText(bankCardInfo.bank_account_name)
                    binding.bankNumberEt.setText(bankCardInfo.bank_account_no)
                    // REMIT_SMALL_AMOUNT shows name index 1 and hides the ID and phone rows, the
                    // same as setBankAuthTypeText. Otherwise the label keeps its layout text and
                    // the saved ID and phone are restored.
                    if (bankCardInfo.bank_auth_type == "REMIT_SMALL_AMOUNT") {
                        binding.bankAuthTypeTv.text = bankAuthTypeNameList[1]
                        binding.idNumberLl.visibility = View.GONE
                        binding.phoneNumberLl.visibility = View.GONE
                    } else {
                        binding.idNumberEt.setText(bankCardInfo.bank_account_id_card_no)
                        binding.phoneNumberEt.setText(bankCardInfo.bank_account_phone)
                    }
                    // Restores the auth method after the views so that the next save and
                    // validation use the saved choice.
                    bankAuthType = bankCardInfo.bank_auth_type
                    // A non-empty open_bank_name means the page was saved in opening-bank mode, so
                    // that mode's name and channel are restored. Otherwise the channel number is
                    // shown as a union code.
                    if (bankCardInfo.open_bank_name.isNotEmpty()) {
                        binding.openingBankTv.text = bankCardInfo.open_bank_name
                        openBankName = bankCardInfo.open_bank_name
                        bankChannelNo = bankCardInfo.bank_channel_no
                        switchToOpeningBank()
                    } else {
                        binding.unionBankCodeEt.setText(bankCardInfo.bank_channel_no)
                        switchToUnionBank()
                    }
                }

                account_type == "private_lp" -> {
                    val accountInfo = mkvObjectValue.individualType.settle_type_step4.settle_private_lp_bankinfo_step5
                    isBankCardFrontUrl = accountInfo.bank_card_front_url
                    setLayoutShow(
                        binding.bankcardFrontLl,
                        binding.bankcardZhengShowImg,
                        binding.cardFrontDeleteImg,
                        isBankCardFrontUrl
                    )
                    isSelectBankCardBackUrl = accountInfo.bank_card_bank_url
                    setLayoutShow(
                        binding.bankcardBackLl,
                        binding.bankcardFanShowImg,
                        binding.cardBackDeleteImg,
                        isSelectBankCardBackUrl
                    )
                    // This branch restores the permit and authorization images for every merchant
                    // type, though saveTemp writes them only for "非个体".
                    isBaseOpenAccountUrl = accountInfo.base_deposit_open_account_permit_url
                    setLayoutShow(
                        binding.accountOpenLl,
                        binding.openAccountShowImg,
                        binding.accountOpenDeleteImg,
                        isBaseOpenAccountUrl
                    )
                    isAccountAuthUrl = accountInfo.account_authorization_url
                    setLayoutShow(
                        binding.accountShouquanLl,
                        binding.shouquanShowImg,
                        binding.accountShouquanDeleteImg,
                        isAccountAuthUrl
                    )
                    binding.bankOpenNameEt.setText(accountInfo.bank_account_name)
                    binding.bankNumberEt.setText(accountInfo.bank_account_no)
                    if (accountInfo.bank_auth_type == "REMIT_SMALL_AMOUNT") {
                        binding.bankAuthTypeTv.text = bankAuthTypeNameList[1]
                        binding.idNumberLl.visibility = View.GONE
                        binding.phoneNumberLl.visibility = View.GONE
                    } else {
                        binding.idNumberEt.setText(accountInfo.id_card_no)
                        binding.phoneNumberEt.setText(accountInfo.phone_no)
                    }
                    bankAuthType = accountInfo.bank_auth_type
                    if (accountInfo.open_bank_name.isNotEmpty()) {
                        binding.openingBankTv.text = accountInfo.open_bank_name
                        openBankName = accountInfo.open_bank_name
                        bankChannelNo = accountInfo.bank_channel_no
                        switchToOpeningBank()
                    } else {
                        binding.unionBankCodeEt.setText(accountInfo.bank_channel_no)
                        switchToUnionBank()
                    }
                }

                else -> {
                    val accountInfo = mkvObjectValue.individualType.settle_type_step4.settle_private_nolp_bankaccinfo_step5
                    isBankCardFrontUrl = accountInfo.bank_card_front_url
                    setLayoutShow(
                        binding.bankcardFrontLl,
                        binding.bankcardZhengShowImg,
                        binding.cardFrontDeleteImg,
                        isBankCardFrontUrl
                    )
                    isSelectBankCardBackUrl = accountInfo.bank_card_bank_url
                    setLayoutShow(
                        binding.bankcardBackLl,
                        binding.bankcardFanShowImg,
                        binding.cardBackDeleteImg,
                        isSelectBankCardBackUrl
                    )
                    // Only the nolp object carries the account holder's ID card photos.
                    isSelectIdCardFaceUrl = accountInfo.account_card_front
                    setLayoutShow(
                        binding.accountIdFrontLl,
                        binding.idZhengShowImg,
                        binding.idFrontDeleteImg,
                        isSelectIdCardFaceUrl
                    )
                    isSelectIdCardBackUrl = accountInfo.account_card_back
                    setLayoutShow(
                        binding.accountIdBackLl,
                        binding.idFanShowImg,
                        binding.idBackDeleteImg,
                        isSelectIdCardBackUrl
                    )
                    // The permit image is restored only for "非个体", matching what saveTemp writes
                    // in this branch.
                    if (merchantType == "非个体") {
                        isBaseOpenAccountUrl = accountInfo.base_deposit_open_account_permit_url
                        setLayoutShow(
                            binding.accountOpenLl,
                            binding.openAccountShowImg,
                            binding.accountOpenDeleteImg,
                            isBaseOpenAccountUrl
                        )
                    }
                    isAccountAuthUrl = accountInfo.account_authorization_url
                    setLayoutShow(
                        binding.accountShouquanLl,
                        binding.shouquanShowImg,
                        binding.accountShouquanDeleteImg,
                        isAccountAuthUrl
                    )
                    binding.bankOpenNameEt.setText(accountInfo.bank_account_name)
                    binding.bankNumberEt.setText(accountInfo.bank_account_no)
                    if (accountInfo.bank_auth_type == "REMIT_SMALL_AMOUNT") {
                        binding.bankAuthTypeTv.text = bankAuthTypeNameList[1]
                        binding.idNumberLl.visibility = View.GONE
                        binding.phoneNumberLl.visibility = View.GONE
                    } else {
                        binding.idNumberEt.setText(accountInfo.id_card_no)
                        binding.phoneNumberEt.setText(accountInfo.phone_no)
                    }
                    bankAuthType = accountInfo.bank_auth_type
                    if (accountInfo.open_bank_name.isNotEmpty()) {
                        binding.openingBankTv.text = accountInfo.open_bank_name
                        openBankName = accountInfo.open_bank_name
                        bankChannelNo = accountInfo.bank_channel_no
                        switchToOpeningBank()
                    } else {
                        binding.unionBankCodeEt.setText(accountInfo.bank_channel_no)
                        switchToUnionBank()
                    }
                }
            }
        }
    }

    /**
     * Returns true when the form is incomplete. Only the first failing check shows a toast; false
     * means every check passed. Checks run in order: card photos, name, number, auth-method
     * fields, then documents by merchant type.
     */
    private fun dealJudge(): Boolean {
        if (isBankCardFrontUrl.isEmpty()) {
            showToast(App.instance, "请上传银行卡正面照")
            return true
        }
        if (isSelectBankCardBackUrl.isEmpty()) {
            showToast(App.instance, "请上传银行卡反面照")
            return true
        }
        val bankOpenName = binding.bankOpenNameEt.text
        if (bankOpenName.isEmpty()) {
            showToast(App.instance, "请填写银行开户名")
            return true
        }
        val bankNumber = binding.bankNumberEt.text
        if (bankNumber.isEmpty()) {
            showToast(App.instance, "请填写银行账户号")
            return true
        }
        // With REMIT_SMALL_AMOUNT, only the bank is checked. A union code needs at least 12
        // characters, so "12345678901" (11) is rejected, and opening-bank mode needs a
        // bankChannelNo from the picker.
        if (bankAuthType == "REMIT_SMALL_AMOUNT") {
            if (bankSelected == "联行号") {
                val unionBankCode = binding.unionBankCodeEt.text
                if (unionBankCode.isEmpty()) {
                    showToast(App.instance, "请填写联行号")
                    return true
                }
                if (binding.unionBankCodeEt.text.length < 12) {
                    showToast(App.instance, "联行号不正确")
                    return true
                }
            } else {
                if (bankChannelNo.isEmpty()) {
                    showToast(App.instance, "请选择开户行")
                    return true
                }
            }
        } else {
            // With the real-name method, ID and phone are required and must pass RegexUtil; the
            // bank channel is not checked in this branch.
            val idNumber = binding.idNumberEt.text
            if (idNumber.isEmpty()) {
                showToast(App.instance, "请填写身份证号码")
                return true
            }
            if (!RegexUtil.isIDCard(binding.idNumberEt.text.toString())) {
                showToast(App.instance, "身份证号不正确")
                return true
            }
            val phoneNumber = binding.phoneNumberEt.text
            if (phoneNumber.isEmpty()) {
                showToast(App.instance, "请填写手机号码")
                return true
            }
            if (!RegexUtil.isMobile(binding.phoneNumberEt.text.toString())) {
                showToast(App.instance, "手机号格式不正确")
                return true
            }
        }
        // "小微" needs no extra documents. "非个体" always needs the permit and authorization, plus
        // both ID photos unless private_lp. "个体" nolp needs both ID photos and the authorization,
        // and "个体" private_lp needs none.
        if (merchantType != "小微") {
            if (merchantType == "非个体") {
                if (isBaseOpenAccountUrl.isEmpty()) {
                    showToast(App.instance, "请上传基本存款账号/开户许可证")
                    return true
                }
                if (isAccountAuthUrl.isEmpty()) {
                    showToast(App.instance, "请上传账户授权书")
                    return true
                }
                if (account_type != "private_lp") {
                    if (isSelectIdCardFaceUrl.isEmpty()) {
                        showToast(App.instance, "请上传入账人身份证人像面")
                        return true
                    }
                    if (isSelectIdCardBackUrl.isEmpty()) {
                        showToast(App.instance, "请上传入账人身份证国徽面")
                        return true
                    }
                }
            } else if (account_type != "private_lp") {
                if (isSelectIdCardFaceUrl.isEmpty()) {
                    showToast(App.instance, "请上传入账人身份证人像面")
                    return true
                }
                if (isSelectIdCardBackUrl.isEmpty()) {
                    showToast(App.instance, "请上传入账人身份证国徽面")
                    return true
                }
                if (isAccountAuthUrl.isEmpty()) {
                    showToast(App.instance, "请上传账户授权书")
                    return true
                }
            }
        }
        return false
    }

    /**
     * Asks for WRITE_EXTERNAL_STORAGE through RxPermissions. On grant it opens the picture
     * selector with the request code that onActivityResult routes on; on denial it only shows a
     * toast.
     */
    private fun openSelectPicture(requestCode: Int) {
        RxPermissions(this).request("android.permission.WRITE_EXTERNAL_STORAGE")
            .subscribe(object : Consumer<Boolean> {
                override fun accept(aBoolean: Boolean) {
                    if (aBoolean == true) {
                        PictureSelectUtil.pictureSelect(this@AccountInfoActivity, requestCode)
                    } else {
                        showToast(this@AccountInfoActivity, "拒绝权限不能使用相应功能")
                    }
                }
            })
    }

    /**
     * 银行卡正面识别，清空时内容
     */
    fun recognizeBankCardFrontClear() {
        // Clears the card number field.
        binding.bankNumberEt.setText("")
    }

    /**
     * 银行卡正面识别，填入数据
     */
    fun recognizeBankCardFrontFill(result: BankCardResult) {
        // Strips all whitespace from the recognized number, so "1234 5678 9012" is stored as
        // "123456789012".
        binding.bankNumberEt.setText(result.bankCardNumber.replace("\\s".toRegex(), ""))
    }

    /**
     * 身份证拍摄，清空时内容
     */
    fun recognizeIDCardFaceClear() {
        // Clears the name and ID number fields together.
        binding.bankOpenNameEt.setText("")
        binding.idNumberEt.setText("")
    }

    /**
     * 身份证拍摄，填入数据
     */
    fun recognizeIDCardFaceFill(result: IDCardResult) {
        // Fills the account name and ID number from the recognized ID card words.
        binding.bankOpenNameEt.setText(result.name.words)
        binding.idNumberEt.setText(result.idNumber.words)
    }

    /**
     * 省市选择回调，选择后进入开户行列表
     */
    inner class SelectProvinceListener(val context: Context) : OnOptionsSelectListener {
        override fun onOptionsSelect(pOptions: Int, cOptions: Int, option3: Int, v: View) {
            val province = provinceParse.getProvinceName(pOptions)
            val city = provinceParse.getCityName(pOptions, cOptions)
            timber.log.Timber.d("省 $province    市 $city")
            // The bank list is opened with the extras "provice" and "city", and its result comes
            // back through onActivityResultBank.
            val intent = Intent(context, BankOfDepositActivity::class.java)
            intent.putExtras("provice" to province, "city" to city)
            onActivityResultBank.launch(intent)
        }
    }

    /**
     * 展示省市区选择器
     */
    fun selectProvince() {

        // The picker's starting position comes from the province, city and area codes saved in
        // merchant_step3, converted to indices; the result is read as three entries.
        val merchantStep = mkvObjectValue.individualType.merchant_step3
        val address = provinceParse.provinceCityAreaCodeToIndex(
            merchantStep.province_code, merchantStep.city_code, merchantStep.area_code
        )
        // Builds a new picker on each call and replaces any previous one in pvOptions.
        pvOptions = OptionsPickerBuilder(this, SelectProvinceListener(this)).apply {
            setLayoutRes(R.layout.base_picker_click_itme, AccountInfoProvinceLayout(this@AccountInfoActivity))
            setSelectOptions(address[0], address[1], address[2])
            setItemVisibleCount(5)
            setLineSpacingMultiplier(2.0f)
            isAlphaGradient(true)
            setDividerColor(color(this@AccountInfoActivity, 2131099735))
            setTextColorCenter(color(this@AccountInfoActivity, 2131099721))
            setContentTextSize(16)
            setOutSideCancelable(false)
            isCenterLabel(true)
        }.build()

        val threeOptionsItems = provinceParse.threeOptionsItems
        // Only the first two option levels are supplied, so the picker shows province and city,
        // which matches the two indices SelectProvinceListener uses.
        pvOptions?.setPicker(threeOptionsItems.first, threeOptionsItems.second)
        pvOptions?.show(binding.accountRootLl)
    }

    /**
     * Positions outside the list are ignored. A valid pos picks the label and the code at the same
     * index in the two parallel lists; REMIT_SMALL_AMOUNT hides the ID and phone rows, and any
     * other code shows them.
     */
    fun setBankAuthTypeText(pos: Int) {
        if (pos >= 0 && bankAuthTypeNameList.size > pos) {
            binding.bankAuthTypeTv.text = bankAuthTypeNameList[pos]
            bankAuthType = bankAuthTypeList[pos]
            binding.apply {
                if (bankAuthType == "REMIT_SMALL_AMOUNT") {
                    idNumberLl.visibility = View.GONE
                    phoneNumberLl.visibility = View.GONE
                } else {
                    idNumberLl.visibility = View.VISIBLE
                    phoneNumberLl.visibility = View.VISIBLE
                }
            }
        }
    }

    private fun setClick() {
        binding.apply {
            // Next runs dealJudge and continues only when it returns false. The draft button below
            // checks canClickable instead, so a partially filled page can be saved.
            accountInfoNextTv.setOnSingleClickListener {
                if (!dealJudge()) {
                    saveToDraft = false
                    saveTemp()
                }
            }

            titleActivity.toolBarRightTv.setOnClickListener {
                if (canClickable()) {
                    // saveToDraft must be set before saveTemp, because both saveTemp and the later
                    // saveTempSuccess branch on it.
                    saveToDraft = true
                    saveTemp()
                }
            }

            bankcardFrontLl.setOnClickListener {
                // The slot's request code is stored first, and the codes here match the branches
                // in onActivityResult.
                photoRequestCode = 101
                openSelectPicture(photoRequestCode)
            }
            // Each delete button gets its own listener class, which receives the binding and this
            // activity.
            cardFrontDeleteImg.setOnClickListener(CardFrontDeleteClickListener(binding, this@AccountInfoActivity))

            bankcardBackLl.setOnClickListener {
                photoRequestCode = 102
                openSelectPicture(photoRequestCode)
            }
            cardBackDeleteImg.setOnClickListener(CardBackDeleteClickListener(binding, this@AccountInfoActivity))

            accountIdFrontLl.setOnClickListener {
                photoRequestCode = 103
                openSelectPicture(photoRequestCode)
            }
            idFrontDeleteImg.setOnClickListener(IdFrontDeleteClickListener(binding, this@AccountInfoActivity))

            accountIdBackLl.setOnClickListener {
                photoRequestCode = 104
                openSelectPicture(photoRequestCode)
            }
            idBackDeleteImg.setOnClickListener(IdBackClearClickListener(binding, this@AccountInfoActivity))

            accountOpenLl.setOnClickListener {
                photoRequestCode = 105
                openSelectPicture(photoRequestCode)
            }
            accountOpenDeleteImg.setOnClickListener(AccountOpenClearClickListener(binding, this@AccountInfoActivity))

            accountShouquanLl.setOnClickListener {
                photoRequestCode = 106
                openSelectPicture(photoRequestCode)
            }
            accountShouquanDeleteImg.setOnClickListener(
                AccountAuthClearClickListener(
                    binding,
                    this@AccountInfoActivity
                )
            )

            // Choosing an auth method is handled by BankAuthTypeClickListener with this activity.
            bankAuthTypeRl.setOnClickListener(BankAuthTypeClickListener(this@AccountInfoActivity))

            // The tabs switch mode only when the other mode is active. Switching clears neither
            // the typed union code nor the picked bank.
            unionBankCodeTv.setOnClickListener {
                if (bankSelected == "开户行") {
                    switchToUnionBank()
                }
            }
            openingBankCodeTv.setOnClickListener {
                if (bankSelected == "联行号") {
                    switchToOpeningBank()
                }
            }
            // Tapping the opening-bank row goes to AccountProvinceClickListener with the binding
            // and this activity.
            openingBankRl.setOnClickListener(AccountProvinceClickListener(binding, this@AccountInfoActivity))
        }
    }

    /**
     * Keeps tab selection, bankSelected and field visibility in step. bankSelected is the value
     * that saveTemp and dealJudge read to choose between the typed code and the picked bank.
     */
    private fun switchToOpeningBank() {
        binding.apply {
            openingBankCodeTv.isSelected = true
            unionBankCodeTv.isSelected = false
            bankSelected = "开户行"
            unionBankCodeEt.visibility = View.GONE
            openingBankRl.visibility = View.VISIBLE
        }
    }

    /**
     * The reverse of switchToOpeningBank: the union code field is shown and the picked-bank row is
     * hidden.
     */
    private fun switchToUnionBank() {
        binding.apply {
            unionBankCodeTv.isSelected = true
            openingBankCodeTv.isSelected = false
            bankSelected = "联行号"
            unionBankCodeEt.visibility = View.VISIBLE
            openingBankRl.visibility = View.GONE
        }
    }

    /**
     * Tells BaseVmActivity which view model class to create for mViewModel.
     */
    override fun viewModelClass(): Class<AccountInfoViewModel> {
        return AccountInfoViewModel::class.java
    }
}

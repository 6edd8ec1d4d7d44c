/*
 * Lets a user edit a merchant's settlement bank account and submit it for review. The intent
 * supplies the merchant detail, the merchant type, the account type and the user number; initData
 * stores them, and fillInData then fills the form from them. Bank card photos are picked, uploaded
 * through the view model and, for the front side, read by OCR to fill the card number. On submit,
 * dealJudge validates the form and postBankAccountEdit builds the request maps, choosing one of
 * two view-model calls by authentication type. The view-model observers show progress, store
 * uploaded URLs and close screens on success.
 */
package com.brivilin.housekeeperhm.ui.infoedit

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.util.ArrayMap
import android.view.KeyEvent
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import com.baidu.ocr.sdk.model.BankCardResult
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.view.OptionsPickerView
import com.brivilin.housekeeperhm.App
import com.brivilin.housekeeperhm.R
import com.brivilin.housekeeperhm.base.BaseVmActivity
import com.brivilin.housekeeperhm.databinding.ActivityAccountInfoBinding
import com.brivilin.housekeeperhm.ext.color
import com.brivilin.housekeeperhm.ext.putExtras
import com.brivilin.housekeeperhm.ext.setOnSingleClickListener
import com.brivilin.housekeeperhm.ext.showToast
import com.brivilin.housekeeperhm.model.api.ApiException
import com.brivilin.housekeeperhm.model.bean.MerchantDetailBean
import com.brivilin.housekeeperhm.ui.MerchantDetailNewActivity
import com.brivilin.housekeeperhm.ui.importmerchant.BankOfDepositActivity
import com.brivilin.housekeeperhm.ui.optionparse.ProvinceParse
import com.brivilin.housekeeperhm.util.DateUtils
import com.brivilin.housekeeperhm.util.OcrRecognizeService
import com.brivilin.housekeeperhm.util.PictureSelectUtil
import com.brivilin.housekeeperhm.util.RegexUtil
import com.brivilin.housekeeperhm.util.SoftKeyboardFixer
import com.brivilin.housekeeperhm.viewmodel.AccountInfoViewModel
import com.luck.picture.lib.PictureSelector
import com.tbruyelle.rxpermissions3.RxPermissions
import java.io.File
import unnamed.ActivityHelper

class EditAccountInfoActivity: BaseVmActivity<AccountInfoViewModel,ActivityAccountInfoBinding>() {

    private lateinit var provinceParse: ProvinceParse
    /**
     * Province/city picker, built lazily on the first tap of the opening-bank row and reused after
     * that, so the default selection is computed only once.
     */
    private var pvOptions: OptionsPickerView<Any>? = null
    /**
     * Local path of the most recently picked, compressed image; the upload observer shows it and
     * runs OCR on it.
     */
    private var compressPath = "" //压缩地址
    /**
     * The URL fields below start empty and are set either from the existing account or from an
     * upload result; an empty bank card URL makes dealJudge reject the form, and the values are
     * sent as they stand in postBankAccountEdit.
     */
    private var isBankCardFrontUrl = ""//银行卡正面
    private var isSelectBankCardBackUrl = ""//银行卡反面
    
    private var isBaseOpenAccountUrl = ""//开户信息
    private var isAccountAuthUrl = ""//授权函
    private var isSelectIdCardFaceUrl = ""//身份证正面
    private var isSelectIdCardBackUrl = "" //身份证反面

    /**
     * Which image slot an upload belongs to (101 is card front, 102 is card back); it is set
     * before the upload starts and read when uploadImageResult fires, so only one upload should be
     * pending at a time.
     */
    private var photoRequestCode = 0
    /**
     * Display names for the authentication types, read from a resource array; a position in this
     * list must match the same position in bankAuthTypeList.
     */
    private val bankAuthTypeNameList = arrayListOf<String>()
    /**
     * Current authentication type; "REMIT_SMALL_AMOUNT" turns off the ID/phone checks and requires
     * a channel number, and any other value needs ID and phone.
     */
    private var bankAuthType = "REAL_NAME_AUTH"
    private val bankAuthTypeList = arrayListOf<String>()
    private var merchantType = ""
    private var account_type = ""
    private var userNo = ""
    /**
     * Either "联行号" (the channel number is typed into unionBankCodeEt) or "开户行" (the channel number
     * comes from the deposit-bank chooser into bankChannelNo); validation and the request read
     * from whichever one is selected.
     */
    private var bankSelected = "联行号"
    private var openBankName = ""
    private var bankChannelNo = ""

    private lateinit var merchantDetailBean: MerchantDetailBean


    /**
     * Reads the launch extras and fills the lookup lists; this must run before fillInData, which
     * indexes bankAuthTypeNameList.
     */
    override fun initData() {
        super.initData()
        merchantType = intent.getStringExtra("MERCHANT_IMPORT_TYPE") ?: ""
        account_type = intent.getStringExtra("account_type") ?: ""
        // The merchant detail extra is required: the non-null assertion throws if the caller did
        // not put it in the intent.
        merchantDetailBean = intent.getParcelableExtra("MERCHANT_DETAIL")!!
        userNo = intent.getStringExtra("USER_NO") ?: ""

        resources.getStringArray(R.array.bank_auth_type_name).forEach {
            bankAuthTypeNameList.add(it)
        }
        // Codes are added in the same order as the resource names, so position 0 is real-name auth
        // and position 1 is small-amount remittance, which is the index fillInData and
        // setBankAuthTypeText rely on.
        bankAuthTypeList.add("REAL_NAME_AUTH")
        bankAuthTypeList.add("REMIT_SMALL_AMOUNT")

        provinceParse = ProvinceParse(this)
        provinceParse.initProvinceData()
    }

    override fun initView() {
        showTitle("账户信息", binding.titleActivity)
        // Clears focus when the soft keyboard hides, so edit fields do not stay focused after the
        // keyboard closes.
        SoftKeyboardFixer.attach(this, object :SoftKeyboardFixer.SoftKeyboardListener{
            override fun onSoftKeyboardHidden() {
                currentFocus?.clearFocus()
            }
        })
        binding.accountInfoNextTv.text = "提交审核"
        // Starts with the channel-number tab selected, to match the default value of bankSelected.
        binding.unionBankCodeTv.isSelected = true

        setClick()

        fillInData()
    }

    private fun backProcess() {
        showConfirmDialog("是否退出编辑?","否","是") {
            returnToDetailPage()
        }
    }

    /**
     * Returns true when a check fails, after showing a toast for the first failed check only, so
     * the submit handler stops early; false means the form can be sent. The bank card images,
     * account name and account number are always required; after those, the checks depend on
     * bankAuthType.
     */
    private fun dealJudge(): Boolean {
        if (isBankCardFrontUrl.isEmpty()) {
            App.instance.showToast("请上传银行卡正面照")
            return true
        }
        if (isSelectBankCardBackUrl.isEmpty()) {
            App.instance.showToast("请上传银行卡反面照")
            return true
        }
        if (binding.bankOpenNameEt.text.isEmpty()) {
            App.instance.showToast("请填写银行开户名")
            return true
        }
        if (binding.bankNumberEt.text.isEmpty()) {
            App.instance.showToast("请填写银行账户号")
            return true
        }
        if (bankAuthType == "REMIT_SMALL_AMOUNT") {
            if (bankSelected == "联行号"){
                if (binding.unionBankCodeEt.text.isEmpty()) {
                    App.instance.showToast("请填写联行号")
                    return true
                }
                // Only a minimum length is enforced: an 11-character code is rejected, while 12 or
                // more characters pass.
                if (binding.unionBankCodeEt.text.length < 12) {
                    App.instance.showToast("联行号不正确")
                    return true
                }
            }else{
                // In opening-bank mode the number is not typed; it is set only when
                // BankOfDepositActivity returns RESULT_OK.
                if (bankChannelNo.isEmpty()) {
                    App.instance.showToast("请选择开户行")
                    return true
                }
            }
        }else{
            if (binding.idNumberEt.text.isEmpty()) {
                App.instance.showToast("请填写身份证号码")
                return true
            }
            if (!RegexUtil.isIDCard(binding.idNumberEt.text.toString())) {
                App.instance.showToast("身份证号不正确")
                return true
            }
            if (binding.phoneNumberEt.text.isEmpty()) {
                App.instance.showToast("请填写手机号码")
                return true
            }
            if (!RegexUtil.isMobile(binding.phoneNumberEt.text.toString())) {
                App.instance.showToast("手机号格式不正确")
                return true
            }
        }
        return false
    }

    override fun observe() {
        super.observe()
        with(mViewModel) {
            // Shows the progress dialog while the view model reports a submission in progress and
            // hides it when that ends.
            submitting.observe(this@EditAccountInfoActivity) {
                if (it) {
                    showProgressDialog(R.string.submitting)
                } else {
                    dismissProgressDialog()
                }
            }
            uploadImageResult.observe(this@EditAccountInfoActivity) {
                // Routes the uploaded URL to the slot recorded in photoRequestCode when the upload
                // was started.
                when (photoRequestCode) {
                    101 -> {
                        isBankCardFrontUrl = it.fileUrl
                        setLayoutShow(binding.bankcardFrontLl,binding.bankcardZhengShowImg,binding.cardFrontDeleteImg,compressPath)

                        // OCR runs on the same local compressed file that was just uploaded; the
                        // progress dialog is dismissed in both callbacks, so it stays up until
                        // recognition ends.
                        OcrRecognizeService.recBankCardFront(applicationContext,compressPath,object :OcrRecognizeService.ServiceListener{
                            override fun onResult(result:Any) {
                                dismissProgressDialog()
                                recognizeBankCardFrontFill(result as BankCardResult)
                            }
                            override fun onError() {
                                dismissProgressDialog()
                                App.instance.showToast("识别失败！")
                                // On OCR failure the account number field is emptied, so a number
                                // from an earlier image is not left next to a new card image.
                                recognizeBankCardFrontClear()
                            }
                        })
                    }
                    102 -> {
                        dismissProgressDialog()
                        isSelectBankCardBackUrl = it.fileUrl
                        setLayoutShow(binding.bankcardBackLl,binding.bankcardFanShowImg,binding.cardBackDeleteImg,compressPath)
                    }
                }
            }
            // After a successful submit, both the detail screen and this screen are closed,
            // returning to the screen below the detail screen.
            bankAccountEditResult.observe(this@EditAccountInfoActivity) {
                //账户信息提交成功
                App.instance.showToast("提交成功")
                returnToListPage()
            }
            bankAccountEditError.observe(this@EditAccountInfoActivity) {
                // Only API errors get a dialog with the server message; toastControl is set back
                // to true for every error, after postBankAccountEdit set it to false before
                // sending.
                if (it is ApiException) {
                    showConfirmDialog(it.message)
                }
                toastControl(true)
            }
        }
    }

    //识别结果清空
    private fun recognizeBankCardFrontClear() {
        binding.bankNumberEt.setText("")
    }

    //识别结果填充
    private fun recognizeBankCardFrontFill(result: BankCardResult) {
        // Strips all whitespace from the recognized number, e.g. "6222 0200 1234" becomes
        // "622202001234".
        binding.bankNumberEt.setText(result.bankCardNumber.replace("\\s".toRegex(), ""))
    }

    /**
     * Builds two maps from the form: postVerifyData holds account number, ID card and name for
     * verification, and postData holds the full account edit. For "REMIT_SMALL_AMOUNT" only
     * postData is sent, through postAccountEdit; for the other type both are sent, through
     * postVerifyAccountEdit.
     */
    private fun postBankAccountEdit() {
        val postVerifyData = ArrayMap<String, String>()
        postVerifyData.put("accountNo", binding.bankNumberEt.text.toString()) //账户
        postVerifyData.put("idCard", binding.idNumberEt.text.toString()) //身份证
        postVerifyData.put("name", binding.bankOpenNameEt.text.toString()) //姓名

        val postData = ArrayMap<String, String>()
        postData.put("bank_card_front", isBankCardFrontUrl)//银行卡正面
        postData.put("bank_card_back", isSelectBankCardBackUrl) //银行卡反面
        // ID card, letter and license URLs are sent even when still empty, since fillInData fills
        // them only for some merchant layouts.
        postData.put("account_card_front", isSelectIdCardFaceUrl)//身份证正面
        postData.put("account_card_back", isSelectIdCardBackUrl)//身份证反面
        postData.put("account_letter", isAccountAuthUrl)//授权函
        postData.put("account_license", isBaseOpenAccountUrl)//开户信息
        postData.put("bank_account_name", binding.bankOpenNameEt.text.toString()) //银行开户名
        postData.put("bank_card_no", binding.bankNumberEt.text.toString()) //银行账户号
        postData.put("bank_account_type", "PRIVATE_DEBIT_ACCOUNT") //银行账户类型
        postData.put("bank_auth_type", bankAuthType)//银行认证类型
        // For remittance the channel number is always sent, because dealJudge has already required
        // it. For real-name auth it is optional and is added only when the active source is
        // non-empty.
        if (bankAuthType == "REMIT_SMALL_AMOUNT") {
            if (bankSelected == "联行号"){
                postData.put("bank_channel_no",binding.unionBankCodeEt.text.toString())
            }else{
                postData.put("bank_channel_no",bankChannelNo)
            }
        } else {
            postData.put("bank_account_id_card_no", binding.idNumberEt.text.toString())//银行账户身份证号码
            postData.put("bank_account_phone", binding.phoneNumberEt.text.toString()) //银行账户手机号
            if (bankSelected == "联行号"){
                if (binding.unionBankCodeEt.text.toString().isNotEmpty()) {
                    postData.put("bank_channel_no",binding.unionBankCodeEt.text.toString())
                }
            }else{
                if (bankChannelNo.isNotEmpty()) {
                    postData.put("bank_channel_no",bankChannelNo)
                }
            }
        }
        postData.put("sub_merchant_id", userNo)
        // Adds a "valid_date" value from DateUtils.getDayByOffset, called with an offset of 1.
        postData.put("valid_date", DateUtils.getDayByOffset(1))

        mViewModel.toastControl(false)
        if (bankAuthType == "REMIT_SMALL_AMOUNT") {
            mViewModel.postAccountEdit(postData)
        } else {
            mViewModel.postVerifyAccountEdit(postVerifyData, postData)
        }
    }

    /**
     * Handles picture-picker results for codes 101 and 102; other codes and cancelled picks are
     * ignored.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK){
            if (requestCode in 101..102){
                // Only the first selected picture is used, and its compressed path is uploaded.
                compressPath = PictureSelector.obtainMultipleResult(data)[0].compressPath
                // Stored here so that the upload observer knows which slot the returned URL
                // belongs to.
                photoRequestCode = requestCode
                when (requestCode) {
                    101 -> {
                        val map = ArrayMap<String, String>()
                        map.put("picture_type","BANK_CARD_FRONT_IMG")
                        mViewModel.uploadImageUrl(map, File(compressPath))
                    }
                    102 -> {
                        val map = ArrayMap<String, String>()
                        map.put("picture_type","BANK_CARD_BACK_IMG")
                        mViewModel.uploadImageUrl(map, File(compressPath))
                    }
                }
            }
        }
    }

    /**
     * Catches the hardware back key and asks for confirmation first; returning true consumes the
     * event, so the activity does not close until the user confirms.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            backProcess()
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    private fun returnToDetailPage(){
        ActivityHelper.finish(EditAccountInfoActivity::class.java)
    }

    private fun returnToListPage(){
        ActivityHelper.finish(MerchantDetailNewActivity::class.java)
        ActivityHelper.finish(EditAccountInfoActivity::class.java)
    }

    //填入数据
    private fun fillInData() {
        // When an account already exists, its images and fields fill the form and the visible
        // sections depend on merchant type, enterprise nature and whether the account holder name
        // equals the legal person. The last expression in run is a setText call returning Unit, so
        // the fallback after ?: runs only when bankAccount is null.
        merchantDetailBean.bankAccount?.run {
            when(merchantType){
                "小微" -> {
                    binding.idLl.visibility = View.GONE
                    binding.openAccountLl.visibility = View.GONE
                    setBankCardFront()
                    setBankCardBack()
                }
                else -> {
                    //enterpriseNature 经营类型
                    if (merchantDetailBean.merchantInfo.enterpriseNature == "INDIVIDUAL_BUSINESS") {
                        // When the account holder is the legal person, only the bank card images
                        // are needed; otherwise ID card images and the authorization letter are
                        // shown too, and the permit row is replaced by a spacer.
                        if (this.bankAccountName == merchantDetailBean.merchantInfo.legalPersonName){
                            binding.idLl.visibility = View.GONE
                            binding.openAccountLl.visibility = View.GONE
                            setBankCardFront()
                            setBankCardBack()
                        }else{
                            binding.openAccountPermitRl.visibility = View.GONE
                            binding.seizeSeat.visibility = View.VISIBLE
                            setBankCardFront()
                            setBankCardBack()
                            setAccountCardFront()
                            setAccountCardBack()
                            setAccountLetter()
                        }
                    } else {
                        //非个体
                        if (this.bankAccountName == merchantDetailBean.merchantInfo.legalPersonName) {
                            binding.idLl.visibility = View.GONE
                            setBankCardFront()
                            setBankCardBack()
                            setAccountLicense()
                            setAccountLetter()
                        } else {
                            setBankCardFront()
                            setBankCardBack()
                            setAccountCardFront()
                            setAccountCardBack()
                            setAccountLicense()
                            setAccountLetter()
                        }
                    }
                }
            }

            // The account name is editable only for this merchant type; for the others it is set
            // through setTextCanNotEdit.
            if (merchantType == "小微") {
                binding.bankOpenNameEt.setText(this.bankAccountName)
            } else {
                setTextCanNotEdit(binding.bankOpenNameEt, this.bankAccountName)
            }
            binding.bankNumberEt.setText(this.bankCardNo)
            // A missing authentication type counts as real-name auth. Remittance shows display
            // name index 1 and hides the ID and phone rows.
            if ((this.bankAuthType?:"REAL_NAME_AUTH") == "REMIT_SMALL_AMOUNT") {
                binding.bankAuthTypeTv.setText(bankAuthTypeNameList[1])
                binding.idNumberLl.visibility = View.GONE
                binding.phoneNumberLl.visibility = View.GONE
            } else {
                binding.idNumberEt.setText(this.bankAccountIdCardNo)
                binding.phoneNumberEt.setText(this.bankAccountPhone)
            }
            // The qualifier is needed because inside run, bankAuthType means the account's
            // property, not this activity's field.
            this@EditAccountInfoActivity.bankAuthType = this.bankAuthType?:"REAL_NAME_AUTH"
            binding.unionBankCodeEt.setText(this.bankChannelNo)
        }
            //无账户信息时按商户类型填充
            ?: when (merchantType) {
                "个体" -> {
                    // With no saved account, a "private_lp" account type pre-fills the holder name
                    // and ID number from the merchant's legal-person data and shows the
                    // legal-person tip.
                    if (account_type == "private_lp"){
                        binding.idLl.visibility = View.GONE
                        binding.openAccountLl.visibility = View.GONE
                        //私法
                        binding.legalPersonTipsTv.visibility = View.VISIBLE
                        if (merchantType == "小微") {
                            binding.bankOpenNameEt.setText(merchantDetailBean.merchantInfo.legalPersonName)
                        } else {
                            setTextCanNotEdit(binding.bankOpenNameEt, merchantDetailBean.merchantInfo.legalPersonName)
                        }
                        binding.idNumberEt.setText(merchantDetailBean.merchantInfo.legalPersonCardNo)
                    }else{
                        binding.openAccountPermitRl.visibility = View.GONE
                        binding.seizeSeat.visibility = View.VISIBLE
                    }
                }
                "非个体" -> {
                    if (account_type == "private_lp"){
                        binding.idLl.visibility = View.GONE
                        //私法
                        binding.legalPersonTipsTv.visibility = View.VISIBLE
                        if (merchantType == "小微") {
                            binding.bankOpenNameEt.setText(merchantDetailBean.merchantInfo.legalPersonName)
                        } else {
                            setTextCanNotEdit(binding.bankOpenNameEt, merchantDetailBean.merchantInfo.legalPersonName)
                        }
                        binding.idNumberEt.setText(merchantDetailBean.merchantInfo.legalPersonCardNo)
                    }else{}
                }
                "小微" -> {
                    binding.idLl.visibility = View.GONE
                    binding.openAccountLl.visibility = View.GONE
                }
                else -> {
                }
            }
    }

    /**
     * Wires all click handlers; called from initView before fillInData.
     */
    private fun setClick() {
        binding.titleActivity.toolBar.setNavigationOnClickListener {
            backProcess()
        }

        binding.accountInfoNextTv.setOnSingleClickListener {
            // Sends the form only when dealJudge finds no failed check; the single-click listener
            // guards against repeated submits from quick taps.
            if (dealJudge()) return@setOnSingleClickListener
            postBankAccountEdit()
        }

        binding.bankcardFrontLl.setOnClickListener {
            photoRequestCode = 101
            openSelectPicture(photoRequestCode)
        }
        // Deleting a card image clears its URL, so dealJudge will require a new upload before
        // submit.
        binding.cardFrontDeleteImg.setOnClickListener {
            isBankCardFrontUrl = ""
            setLayoutDelete(binding.cardFrontDeleteImg, binding.bankcardZhengShowImg, binding.bankcardFrontLl)
        }

        binding.bankcardBackLl.setOnClickListener {
            photoRequestCode = 102
            openSelectPicture(photoRequestCode)
        }
        binding.cardBackDeleteImg.setOnClickListener {
            isSelectBankCardBackUrl = ""
            setLayoutDelete(binding.cardBackDeleteImg, binding.bankcardFanShowImg, binding.bankcardBackLl)
        }
        binding.bankAuthTypeRl.setOnClickListener {
            // The authentication type can be changed only when channelComp is 0; otherwise the row
            // ignores taps and keeps the type set by fillInData.
            if (merchantDetailBean.merchantInfo.channelComp == 0) {
                showSpinWindow(it, bankAuthTypeNameList) { fPos ->
                    setBankAuthTypeText(fPos)
                }
            }
        }
        // The two tab handlers act only when switching away from the other mode, so tapping the
        // active tab does nothing.
        binding.unionBankCodeTv.setOnClickListener {
            if (bankSelected == "开户行"){
                switchToUnionBank()
            }
        }
        binding.openingBankCodeTv.setOnClickListener {
            if (bankSelected == "联行号"){
                switchToOpeningBank()
            }
        }
        binding.openingBankRl.setOnClickListener {
            // The first tap builds and shows the picker; later taps reuse the same instance, which
            // keeps the last selection.
            if (pvOptions == null) {
                selectProvince()
            } else {
                pvOptions?.show(binding.accountRootLl)
            }
        }
    }

    //选择省份
    @SuppressLint("SetTextI18n")
    private fun selectProvince() {
        // Turns the merchant's province, city and area codes into picker positions, used as the
        // picker's initial selection.
        val index = provinceParse.provinceCityAreaCodeToIndex(
            merchantDetailBean.merchantInfo.provinceCode,
            merchantDetailBean.merchantInfo.cityCode,
            merchantDetailBean.merchantInfo.areaCode
        )
        // On confirm, the chosen province and city names are passed to BankOfDepositActivity,
        // whose result is handled by onActivityResultBank; the third level is not used.
        pvOptions = OptionsPickerBuilder(this) { options1, option2,options3,v ->
            //返回的分别是三个级别的选中位置
            val province = provinceParse.getProvinceName(options1)
            val city = provinceParse.getCityName(options1, option2)
            timber.log.Timber.d("省 $province    市 $city")
            val intent = Intent(this, BankOfDepositActivity::class.java)
            intent.putExtras("provice" to province, "city" to city)
            onActivityResultBank.launch(intent)
        }.setLayoutRes(R.layout.layout_picker_view) { view ->
            view.setOnTouchListener { v, _ ->
                v.performClick()
                true
            }
            val tvTitle = view.findViewById<TextView>(R.id.pickerViewNameTv)
            val tvSubmit = view.findViewById<TextView>(R.id.btn_confirm)
            val ivCancel = view.findViewById<ImageView>(R.id.btn_cancel)
            tvTitle.text = "请选择所在地"
            // returnData delivers the current selection to the callback above, and only after that
            // is the picker dismissed.
            tvSubmit.setOnClickListener {
                pvOptions?.returnData()
                pvOptions?.dismiss()
            }
            ivCancel.setOnClickListener { pvOptions?.dismiss() }
        }.setSelectOptions(index[0], index[1], index[2])
            .setItemVisibleCount(5)
            .setLineSpacingMultiplier(2.0f)
            .isAlphaGradient(true)
            .setDividerColor(color(this, R.color.color_FF6A00))
            .setTextColorCenter(color(this, R.color.grey_292E33))
            .setContentTextSize(16)
            .setOutSideCancelable(false)
            .isCenterLabel(true).build()
        val items = provinceParse.threeOptionsItems
        // Only province and city lists are set, so the picker shows two columns.
        pvOptions?.setPicker(items.first, items.second)

        pvOptions?.show(binding.accountRootLl)
    }

    @SuppressLint("CheckResult")
    private fun openSelectPicture(requestCode: Int) {
        // Opens the picture picker only after storage write permission is granted; the picker
        // result arrives in onActivityResult with the same request code.
        RxPermissions(this).request(Manifest.permission.WRITE_EXTERNAL_STORAGE).subscribe { granted ->
            if (granted == true) {
                PictureSelectUtil.pictureSelect(this, requestCode)
            } else {
                showToast("拒绝权限不能使用相应功能")
            }
        }
    }

    /**
     * Ignores positions outside the name list. A valid position sets both the display name and the
     * matching code, and shows or hides the ID and phone rows to match the checks in dealJudge.
     */
    fun setBankAuthTypeText(pos: Int) {
        if (pos >= 0 && bankAuthTypeNameList.size > pos) {
            binding.bankAuthTypeTv.setText(bankAuthTypeNameList[pos])
            bankAuthType = bankAuthTypeList[pos]
            if (bankAuthType == "REMIT_SMALL_AMOUNT") {
                binding.idNumberLl.visibility = View.GONE
                binding.phoneNumberLl.visibility = View.GONE
            } else {
                binding.idNumberLl.visibility = View.VISIBLE
                binding.phoneNumberLl.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Switches the channel-number source to the deposit-bank chooser; bankChannelNo keeps any
     * earlier chosen value.
     */
    private fun switchToOpeningBank() {
        binding.openingBankCodeTv.isSelected = true
        binding.unionBankCodeTv.isSelected = false
        bankSelected = "开户行"
        binding.unionBankCodeEt.visibility = View.GONE
        binding.openingBankRl.visibility = View.VISIBLE
    }
    private fun switchToUnionBank() {
        binding.unionBankCodeTv.isSelected = true
        binding.openingBankCodeTv.isSelected = false
        bankSelected = "联行号"
        binding.unionBankCodeEt.visibility = View.VISIBLE
        binding.openingBankRl.visibility = View.GONE
    }

    /**
     * Shows the saved front image in its slot; the URL field is updated only when the saved value
     * is non-null, so a null leaves it empty and submit will ask for an upload.
     */
    private fun setBankCardFront() {
        merchantDetailBean.bankAccount?.run {
            setLayoutShow(binding.bankcardFrontLl,binding.bankcardZhengShowImg,binding.cardFrontDeleteImg,this.bankCardFront,true)
            this.bankCardFront?.let { isBankCardFrontUrl = it }
        }
    }

    private fun setBankCardBack() {
        merchantDetailBean.bankAccount?.run {
            setLayoutShow(binding.bankcardBackLl,binding.bankcardFanShowImg,binding.cardBackDeleteImg,this.bankCardBack,true)
            this.bankCardBack?.let { isSelectBankCardBackUrl = it }
        }
    }

    /**
     * Saved ID, letter and license images are read-only here: their container is disabled and the
     * delete icon hidden, so only the bank card images can be replaced on this screen.
     */
    private fun setAccountCardFront() {
        merchantDetailBean.bankAccount?.run {
            setLayoutShow(binding.accountIdFrontLl,binding.idZhengShowImg,binding.idFrontDeleteImg,this.accountCardFront,true)
            this.accountCardFront?.let { isSelectIdCardFaceUrl = it }
            binding.accountIdFrontLl.isEnabled = false
            binding.idFrontDeleteImg.visibility = View.GONE
        }
    }

    private fun setAccountCardBack() {
        merchantDetailBean.bankAccount?.run {
            setLayoutShow(binding.accountIdBackLl,binding.idFanShowImg,binding.idBackDeleteImg,this.accountCardBack,true)
            this.accountCardBack?.let { isSelectIdCardBackUrl = it }
            binding.accountIdBackLl.isEnabled = false
            binding.idBackDeleteImg.visibility = View.GONE
        }
    }

    private fun setAccountLetter() {
        merchantDetailBean.bankAccount?.run {
            setLayoutShow(binding.accountShouquanLl,binding.shouquanShowImg,binding.accountShouquanDeleteImg,this.accountLetter,true)
            this.accountLetter?.let { isAccountAuthUrl = it }
            binding.accountShouquanLl.isEnabled = false
            binding.accountShouquanDeleteImg.visibility = View.GONE
        }
    }

    private fun setAccountLicense() {
        merchantDetailBean.bankAccount?.run {
            setLayoutShow(binding.accountOpenLl,binding.openAccountShowImg,binding.accountOpenDeleteImg,this.accountLicense,true)
            this.accountLicense?.let { isBaseOpenAccountUrl = it }
            binding.accountOpenLl.isEnabled = false
            binding.accountOpenDeleteImg.visibility = View.GONE
        }
    }

    override fun viewModelClass(): Class<AccountInfoViewModel> = AccountInfoViewModel::class.java

    /**
     * Registered as a property initializer so that registration happens while the activity is
     * being created, as the result API requires. Sets the bank name label and the channel number
     * used in opening-bank mode; a cancelled choice keeps the previous values.
     */
    private val onActivityResultBank = registerForActivityResult(ActivityResultContracts.StartActivityForResult()){
        if (it.resultCode == Activity.RESULT_OK) {
            openBankName = it.data?.getStringExtra("bankName") ?: ""
            bankChannelNo = it.data?.getStringExtra("bankChannelNo") ?: ""
            binding.openingBankTv.text = openBankName
        }
    }
}

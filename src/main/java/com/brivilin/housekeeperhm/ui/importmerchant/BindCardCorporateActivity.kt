/*
 * Collects the corporate settlement account details for a merchant import: a photo of the account
 * licence, the account name and number, and a bank given either as a union bank code or picked
 * from a bank list after choosing a province and city. initData loads the cached import bean, and
 * initView prefills the fields from it. dealJudge checks the input, and saveTemp writes it into
 * settle_public_step5. The bean is then either posted through the view model or, for a copied
 * record, kept locally. saveTempSuccess stores the cache and moves to the next screen or shows the
 * draft dialog. bankSelected picks the bank mode and drives the checks, the saving and which input
 * is shown.
 */
package com.brivilin.housekeeperhm.ui.importmerchant

import android.Manifest
import android.content.Intent
import android.os.Bundle
import android.util.ArrayMap
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import com.alibaba.fastjson.JSON
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.listener.CustomListener
import com.bigkoo.pickerview.listener.OnOptionsSelectListener
import com.bigkoo.pickerview.view.OptionsPickerView
import com.brivilin.housekeeperhm.App
import com.brivilin.housekeeperhm.R
import com.brivilin.housekeeperhm.base.BaseVmActivity
import com.brivilin.housekeeperhm.databinding.ActivityBindCardCorporateBinding
import com.brivilin.housekeeperhm.ext.color
import com.brivilin.housekeeperhm.ext.getMkvBoolValue
import com.brivilin.housekeeperhm.ext.getMkvObjectValue
import com.brivilin.housekeeperhm.ext.getMkvStrValue
import com.brivilin.housekeeperhm.ext.putExtras
import com.brivilin.housekeeperhm.ext.putMkvObjectValue
import com.brivilin.housekeeperhm.ext.showToast
import com.brivilin.housekeeperhm.model.bean.HSJJSettle_public_step5
import com.brivilin.housekeeperhm.model.bean.SaveTempBean
import com.brivilin.housekeeperhm.ui.MainActivity
import com.brivilin.housekeeperhm.ui.optionparse.ProvinceParse
import com.brivilin.housekeeperhm.util.PictureSelectUtil
import com.brivilin.housekeeperhm.util.SoftKeyboardFixer
import com.brivilin.housekeeperhm.view.dialog.BaseDialogFragment
import com.brivilin.housekeeperhm.view.dialog.MessageDialog
import com.brivilin.housekeeperhm.viewmodel.BindCardViewModel
import com.luck.picture.lib.PictureSelector
import com.tbruyelle.rxpermissions3.RxPermissions
import io.reactivex.rxjava3.functions.Consumer
import java.io.File
import unnamed.ActivityHelper

class BindCardCorporateActivity : BaseVmActivity<BindCardViewModel, ActivityBindCardCorporateBinding>() {


    /**
     * When true and the user is not saving a draft, saveTemp skips the server post and calls
     * saveTempSuccess directly. In initView it also decides whether saved data is refilled.
     */
    private var copyFromExist = false
    /**
     * Set in initData and read from the cache again at the start of saveTemp before this page's
     * data is written into it. saveTempSuccess writes it back to the cache.
     */
    private lateinit var mkvObjectValue: SaveTempBean
    private lateinit var provinceParse: ProvinceParse
    /**
     * Built on the first tap of openingBankRl and reused afterwards, so the preselection taken
     * from merchant_step3 codes is applied only when it is built.
     */
    var pvOptions: OptionsPickerView<Any>? = null
    /**
     * Set by the next or draft button just before saveTemp. It decides whether the step pointer
     * may advance and where saveTempSuccess navigates.
     */
    private var saveToDraft = false

    /**
     * Replaced in initData by the intent extra and forwarded unchanged to
     * PaymentProductConfigActivity.
     */
    private var merchantType = "个体"

    //结算方式 开户行或者联行号
    private var bankSelected = "联行号"
    /**
     * Comes from the bank list result or from saved data. It is written only in "开户行" mode.
     */
    private var openBankName = ""
    private var bankChannelNo = ""
    /**
     * Server URL of the uploaded licence photo. An empty value means no photo, and dealJudge
     * rejects it.
     */
    var isSelectAccountNumberUrl = ""

    /**
     * Local path of the compressed picked image. The preview shows it once the upload result
     * arrives.
     */
    private var compressPath =""

    /**
     * Updates the bank only on RESULT_OK, so a cancelled bank list keeps the previous choice.
     */
    private val onActivityResultBank = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == RESULT_OK) {
            openBankName = result.data?.getStringExtra("bankName") ?: ""
            bankChannelNo = result.data?.getStringExtra("bankChannelNo") ?: ""
            binding.openingBankTv.text = openBankName
        }
    }

    override fun viewModelClass() = BindCardViewModel::class.java

    override fun observe() {
        super.observe()
        with(mViewModel) {
            submitting.observe(this@BindCardCorporateActivity) { isSubmitting ->
                if (isSubmitting) {
                    showProgressDialog(R.string.submitting)
                } else {
                    dismissProgressDialog()
                }
            }
            // Stores the returned URL but previews the local compressed file, not the remote
            // image.
            uploadImageResult.observe(this@BindCardCorporateActivity) { imageUrl->
                isSelectAccountNumberUrl = imageUrl.fileUrl
                with(binding) {
                    setLayoutShow(settleAccountLl, settleAccountShowImg, settleAccountDeleteImg, compressPath)
                }
            }
            // On failure the cache is not updated and no navigation happens, so the user can tap
            // again.
            saveTempResult.observe(this@BindCardCorporateActivity){ saveTempSuccess->
                if (saveTempSuccess) {
                    saveTempSuccess()
                }else{
                    App.instance.showToast("上传失败请重试")
                }
            }
        }
    }

    /**
     * Request 101 comes from openSelectPicture(101). Only the first selected media is used, and it
     * is uploaded at once as its compressed file.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == RESULT_OK) {
            when (requestCode) {
                101 -> {
                    val media = PictureSelector.obtainMultipleResult(data)[0]
                    compressPath = media.compressPath
                    when (requestCode) {
                        101 -> {
                            mViewModel.uploadImageUrl(ArrayMap<String, String>().apply {
                                put("picture_type", "HAND_ID_CARD_FRONT_IMG")
                            }, File(compressPath))
                        }
                    }
                }
            }
        }
    }

    override fun initData() {
        super.initData()
        // If the extra is absent, toString on null gives the text "null".
        merchantType = intent.getStringExtra("MERCHANT_IMPORT_TYPE").toString()
        // The !! throws if no earlier step stored the cache, so this screen needs it to exist.
        mkvObjectValue = getMkvObjectValue("IMPORT_TEMP_CACHE", SaveTempBean::class.java)!!
        copyFromExist = getMkvBoolValue("COPY_FROM_EXIST")
        provinceParse = ProvinceParse(this)
        // selectProvince needs this data for both the index mapping and the picker items.
        provinceParse.initProvinceData()
    }


    /**
     * Returns true when input is missing or wrong, so callers stop. Checks run in order, and only
     * the first failure shows a toast. For example, in union mode an 11-character code fails with
     * "联行号不正确".
     */
    private fun dealJudge(): Boolean {
        if (isSelectAccountNumberUrl.isEmpty()) {
            App.instance.showToast("请上传基本存款账号/开户许可证")
            return true
        }
        if (binding.bankAccountNameEt.text.isEmpty()) {
            App.instance.showToast("请填写银行开户名")
            return true
        }
        if (binding.bankAccountIdEt.text.isEmpty()) {
            App.instance.showToast("请填写银行账户")
            return true
        }

        if (bankSelected == "联行号"){
            if (binding.unionBankCodeEt.text.isEmpty()){
                App.instance.showToast("请填写联行号")
                return true
            }
            // Only the length is checked: any 12 or more characters pass.
            if (binding.unionBankCodeEt.text.length < 12){
                App.instance.showToast("联行号不正确")
                return true
            }
        }else{
            if (bankChannelNo.isEmpty()){
                App.instance.showToast("请选择开户行")
                return true
            }
        }
        return false
    }

    /**
     * The mode is chosen by whether a saved open_bank_name exists. The saved bank_channel_no
     * becomes the chosen bank's code in opening bank mode, or the text of the code field in union
     * mode.
     */
    private fun fillInData() {
        val hsjjSettlePublicStep5 =
            mkvObjectValue.individualType.settle_type_step4.settle_public_step5
        isSelectAccountNumberUrl = hsjjSettlePublicStep5.opp_account_picture_link
        with(binding) {
            // Here the preview is given the saved remote URL rather than a local path.
            setLayoutShow(settleAccountLl, settleAccountShowImg, settleAccountDeleteImg, isSelectAccountNumberUrl)
            bankAccountNameEt.setText(hsjjSettlePublicStep5.bank_account_name)
            bankAccountIdEt.setText(hsjjSettlePublicStep5.bank_account_no)
            if (hsjjSettlePublicStep5.open_bank_name.isNotEmpty()){
                openingBankTv.setText(hsjjSettlePublicStep5.open_bank_name)
                openBankName = hsjjSettlePublicStep5.open_bank_name
                bankChannelNo = hsjjSettlePublicStep5.bank_channel_no
                switchToOpeningBank()
            }else{
                unionBankCodeEt.setText(hsjjSettlePublicStep5.bank_channel_no)
                switchToUnionBank()
            }
        }
    }

    /**
     * Permission is requested on every call. When it is granted, the picker opens with requestCode
     * and the result arrives in onActivityResult.
     */
    private fun openSelectPicture(requestCode: Int) {
        RxPermissions(this)
            .request(Manifest.permission.WRITE_EXTERNAL_STORAGE)
            .subscribe(object : Consumer<Boolean> {
                override fun accept(isGranted: Boolean) {
                    if (isGranted == true) {
                        PictureSelectUtil.pictureSelect(this@BindCardCorporateActivity, requestCode)
                    } else {
                        showToast("拒绝权限不能使用相应功能")
                    }
                }
            })
    }

    /**
     * Builds a fresh step5 bean from the screen and replaces the cached one, so no earlier values
     * of this page survive.
     */
    private fun saveTemp() {
        mkvObjectValue =
            getMkvObjectValue("IMPORT_TEMP_CACHE", SaveTempBean::class.java)!!
        val hsjjSettlePublicStep5 =
            HSJJSettle_public_step5()
        // initView checks this "1" to decide whether to refill the page later.
        hsjjSettlePublicStep5.pageSaved = "1"
        hsjjSettlePublicStep5.opp_account_picture_link = isSelectAccountNumberUrl
        hsjjSettlePublicStep5.bank_account_name = binding.bankAccountNameEt.text.toString()
        hsjjSettlePublicStep5.bank_account_no = binding.bankAccountIdEt.text.toString()

        // Only the active mode's fields are written. In union mode open_bank_name is not set and
        // keeps the new bean's default.
        if (bankSelected == "联行号"){
            hsjjSettlePublicStep5.bank_channel_no = binding.unionBankCodeEt.text.toString()
        }else{
            hsjjSettlePublicStep5.open_bank_name = openBankName
            hsjjSettlePublicStep5.bank_channel_no = bankChannelNo
        }

        // The step pointer moves to this page only when the user is not saving a draft and
        // checkPageCompleted reports false for the currently recorded settle_Type.
        with(mkvObjectValue.individualType) {
            settle_type_step4.account_Type = "public"
            if (!saveToDraft && !checkPageCompleted(
                    BindCardCorporateActivity::class.java,
                    settle_type_step4.settle_Type
                )
            ) {
                current_step = "settle_type_step4"
                settle_type_step4.settle_Type = "settle_public_step5"
            }
            settle_type_step4.settle_public_step5 = hsjjSettlePublicStep5
        }
        // A copied record going forward is only cached locally. Every other case posts the whole
        // bean as JSON, and the answer arrives through saveTempResult.
        if (copyFromExist && !saveToDraft) {
            saveTempSuccess()
        } else {
            with(mkvObjectValue) {
                val newTreeMap = ArrayMap<String, String>().apply {
                    put("agent_no", getMkvStrValue("AGENT_NO"))
                    // this@with is mkvObjectValue, not the ArrayMap that apply works on.
                    put("json", JSON.toJSONString(this@with))
                    put("json_key", getMkvStrValue("JSON_KEY"))
                    put("sales_no", getMkvStrValue("SALS_NO"))
                }
                mViewModel.postSaveTemp(newTreeMap)
            }
        }
    }


    /**
     * Runs after a successful post or directly for copied records. It persists the bean first, so
     * the next screen reads the updated cache.
     */
    private fun saveTempSuccess() {
        putMkvObjectValue(
            "IMPORT_TEMP_CACHE",
            mkvObjectValue
        )
        if (saveToDraft) {
            val dialog = BaseDialogFragment.newInstance(
                MessageDialog::class.java,
                Bundle().apply {
                    putBoolean("dialog_back", false)
                    putBoolean("dialog_cancelable_touch_out_side", false)
                }
            ) as MessageDialog?
            dialog?.setText("已保存草稿", getString(R.string.temp_save_tip))
            dialog?.setOnCallBack(object : MessageDialog.OnCallBack {
                override fun onCallBack() {
                    ActivityHelper.startActivityFinishOther(MainActivity::class.java)
                }
            })
            dialog?.show(supportFragmentManager, BindCardCorporateActivity::class.simpleName)
        } else {
            // account_type "public" tells the next screen which settlement branch was taken.
            ActivityHelper.startActivity(
                PaymentProductConfigActivity::class.java,
                mapOf("MERCHANT_IMPORT_TYPE" to merchantType, "account_type" to "public")
            )
        }
    }

    /**
     * Turns the saved merchant_step3 province, city and area codes into three picker indices for
     * the preselection. On confirm, only the province and city names are passed to
     * BankOfDepositActivity, and the result returns through onActivityResultBank.
     */
    fun selectProvince() {
        val integers = with(mkvObjectValue.individualType) {
            provinceParse.provinceCityAreaCodeToIndex(
                merchant_step3.province_code,
                merchant_step3.city_code,
                merchant_step3.area_code
            )
        }
        pvOptions =
            OptionsPickerBuilder(this@BindCardCorporateActivity, OnOptionsSelectListener { options1, options2, options3, v ->
                //返回的分别是三个级别的选中位置
                val provinceName = provinceParse.getProvinceName(options1)
                val cityName = provinceParse.getCityName(options1, options2)
                timber.log.Timber.d("省 " + provinceName + "    市 " + cityName)
                val intent = Intent(this@BindCardCorporateActivity, BankOfDepositActivity::class.java)
                intent.putExtras("provice" to provinceName, "city" to cityName)
                onActivityResultBank.launch(intent)
            }).setLayoutRes(R.layout.pickerview_custom_options, CustomListener { view ->
                view.setOnTouchListener(object : View.OnTouchListener {
                    override fun onTouch(v: View, event: MotionEvent): Boolean {
                        v.performClick();
                        return true
                    }
                })
                val tvTitle = view.findViewById<View>(R.id.pickerviewNameTv) as TextView
                val tvCommit =
                    view.findViewById<View>(R.id.tv_finish) as TextView
                val ivCancel =
                    view.findViewById<View>(R.id.iv_cancel) as ImageView
                tvTitle.text = "请选择所在地"
                tvCommit.setOnClickListener {
                    // returnData fires the OnOptionsSelectListener above, which launches the bank
                    // list. The cancel icon only dismisses the picker.
                    pvOptions?.returnData()
                    pvOptions?.dismiss()
                }
                ivCancel.setOnClickListener { pvOptions?.dismiss() }
            }).setSelectOptions(integers[0], integers[1], integers[2]).setItemVisibleCount(5).setLineSpacingMultiplier(2f).isAlphaGradient(true)
                .setDividerColor(color(R.color.color_0C80FF)).setTextColorCenter(color(R.color.color_016AFF))
                .setContentTextSize(16).setOutSideCancelable(false).isCenterLabel(true)
                .build()
        val carOptionsItems = provinceParse.threeOptionsItems
        // Only the first two option lists are set, so just province and city levels can be chosen,
        // even though three indices were preselected.
        pvOptions?.setPicker(carOptionsItems.first, carOptionsItems.second);
        pvOptions?.show(binding.root)
    }

    private fun setClick() {
        with(binding) {
            settleAccountLl.setOnClickListener {
                openSelectPicture(101)
            }
            settleAccountDeleteImg.setOnClickListener {
                isSelectAccountNumberUrl = ""
                // Clearing the URL makes dealJudge fail again until a new photo is uploaded.
                setLayoutDelete(settleAccountDeleteImg, settleAccountShowImg, settleAccountLl)
            }
            unionBankCodeTv.setOnClickListener {
                // Each tab acts only when the other mode is active, so tapping the current tab
                // does nothing.
                if (bankSelected == "开户行"){
                    switchToUnionBank()
                }
            }
            openingBankCodeTv.setOnClickListener {
                if (bankSelected == "联行号"){
                    switchToOpeningBank()
                }
            }
            openingBankRl.setOnClickListener {
                // Later taps reshow the same picker, which keeps the last selection.
                if (pvOptions == null){
                    selectProvince()
                }else{
                    pvOptions?.show(root)
                }
            }
            bindCardNextTv.setOnClickListener {
                if (!canClickable()) return@setOnClickListener
                // The next button validates first. The draft button below skips dealJudge, so
                // incomplete data can be saved as a draft.
                if (dealJudge()) return@setOnClickListener
                saveToDraft = false
                saveTemp()
            }
            titleActivity.toolBarRightTv.setOnClickListener {
                if (!canClickable()) return@setOnClickListener
                saveToDraft = true
                saveTemp()
            }
        }
    }

    /**
     * Switching hides the union code field but leaves its text. saveTemp ignores it while this
     * mode is active.
     */
    private fun switchToOpeningBank(){
        with(binding){
            openingBankCodeTv.isSelected = true
            unionBankCodeTv.isSelected = false
            bankSelected = "开户行"
            unionBankCodeEt.visibility = View.GONE
            openingBankRl.visibility = View.VISIBLE
        }
    }

    /**
     * The chosen bank stays in openBankName and bankChannelNo but is not saved while this mode is
     * active.
     */
    private fun switchToUnionBank(){
        with(binding){
            unionBankCodeTv.isSelected = true
            openingBankCodeTv.isSelected = false
            bankSelected = "联行号"
            unionBankCodeEt.visibility = View.VISIBLE
            openingBankRl.visibility = View.GONE
        }
    }

    /**
     * Reads mkvObjectValue, which is set only in initData, so it relies on initData having run
     * first.
     */
    override fun initView() {
        showTitle("绑卡操作", binding.titleActivity)
        SoftKeyboardFixer.attach(this, object : SoftKeyboardFixer.SoftKeyboardListener{
            override fun onSoftKeyboardHidden() {
                currentFocus?.clearFocus()
            }
        })
        binding.unionBankCodeTv.isSelected = true
        binding.titleActivity.toolBarRightTv.visibility = View.VISIBLE
        binding.titleActivity.toolBarRightTv.text = "保存草稿"
        setClick()
        // Saved data is refilled unless the record was copied and enterprise_individual_or_not
        // differs from its copy value. In that case, as on a first visit, only the account name is
        // prefilled from the business licence name.
        if (mkvObjectValue.individualType.settle_type_step4.settle_public_step5.pageSaved == "1") {
            if (copyFromExist) {
                val enterpriseIndividualOrNot =
                    mkvObjectValue.individualType.enterprise_individual_or_not
                val aap = mkvObjectValue.individualType.enterprise_individual_or_not_copy
                if (enterpriseIndividualOrNot == aap) {
                    fillInData()
                } else {
                    binding.bankAccountNameEt.setText(mkvObjectValue.individualType.lincese_step1.businessLicenseName)
                }
            } else {
                fillInData()
            }
        } else {
            binding.bankAccountNameEt.setText(mkvObjectValue.individualType.lincese_step1.businessLicenseName)
        }

    }
}

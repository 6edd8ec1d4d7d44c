/*
 * Drives one step of a merchant import form, where the user enters business licence details,
 * either typed or filled in by OCR from an uploaded licence photo. initData loads the cached
 * import bean and the enterprise nature, and initView must run after it because it reads that
 * bean. The chosen photo goes through onActivityResult to the view model's upload, and the upload
 * observer then runs OCR, which fills the form through recognizeFill. Pressing next first runs
 * dealJudge, then saveTemp posts the whole bean to the server. Only when that save succeeds does
 * saveTempSuccess write the bean back to the cache and move on.
 */
package com.brivilin.housekeeperhm.ui.importmerchant

import android.Manifest
import android.content.Intent
import android.os.Bundle
import android.util.ArrayMap
import android.view.KeyEvent
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer

import com.alibaba.fastjson.JSON
import com.bigkoo.pickerview.view.OptionsPickerView
import com.bigkoo.pickerview.view.TimePickerView
import com.brivilin.housekeeperhm.App
import com.brivilin.housekeeperhm.R
import com.brivilin.housekeeperhm.base.BaseVmActivity
import com.brivilin.housekeeperhm.databinding.ActivityBusinessLicenseBinding
import com.brivilin.housekeeperhm.ext.color
import com.brivilin.housekeeperhm.ext.getMkvBoolValue
import com.brivilin.housekeeperhm.ext.getMkvObjectValue
import com.brivilin.housekeeperhm.ext.getMkvStrValue
import com.brivilin.housekeeperhm.ext.putMkvObjectValue
import com.brivilin.housekeeperhm.ext.showToast
import com.brivilin.housekeeperhm.model.bean.BusinessLicenseBean
import com.brivilin.housekeeperhm.model.bean.HSJJLincese_step1
import com.brivilin.housekeeperhm.model.bean.SaveTempBean
import com.brivilin.housekeeperhm.model.bean.WordsResult
import com.brivilin.housekeeperhm.ui.MainActivity
import com.brivilin.housekeeperhm.ui.optionparse.LicenseTypeParse
import com.brivilin.housekeeperhm.util.DateUtils
import com.brivilin.housekeeperhm.util.GlideImageLoader
import com.brivilin.housekeeperhm.util.OcrRecognizeService
import com.brivilin.housekeeperhm.util.PickerViewUtil
import com.brivilin.housekeeperhm.util.PictureSelectUtil
import com.brivilin.housekeeperhm.util.SoftKeyboardFixer
import com.brivilin.housekeeperhm.view.dialog.BaseDialogFragment
import com.brivilin.housekeeperhm.view.dialog.MessageDialog
import com.brivilin.housekeeperhm.viewmodel.BusinessLicenseViewModel
import com.jeremyliao.liveeventbus.LiveEventBus
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureConfig
import com.tbruyelle.rxpermissions3.RxPermissions

import java.io.File

import unnamed.ActivityHelper

/**
 * Form state lives in these fields as well as in the views, and saveTemp reads from both. The
 * validity mode, dates, licence code and image URL are never read back from the views.
 */
class BusinessLicenseActivity: BaseVmActivity<BusinessLicenseViewModel, ActivityBusinessLicenseBinding>() {
    private lateinit var merchantType: String
    private lateinit var saveTempBean: SaveTempBean
    private var copyFromExist = false
    private lateinit var enterpriseNature: String
    private lateinit var licenseTypeParse: LicenseTypeParse
    /**
     * Built on first use by selectTypeLicense and reused after that, so the option list is set
     * only once per activity instance.
     */
    var pvTypeLicenseOptions: OptionsPickerView<Any>? = null
    /**
     * Local path of the compressed photo picked last. onActivityResult sets it, and the upload
     * observer reads it for both display and OCR.
     */
    var compressPath = ""
    /**
     * Server URL of the licence image, or the saved link when restored. An empty value means no
     * image, and dealJudge blocks next in that case.
     */
    var isSelectLicenseImgUrl = ""
    private var saveToDraft = false
    private var licenseType = ""
    var idStartTime = ""
    var idEndTime = ""
    /**
     * Holds either "CHOOSE_DATE" or "LONG_DATE". Only selectRangeValid and selectLongValid switch
     * it. saveTemp stores it as validityCerType and drops idEndTime when it is "LONG_DATE".
     */
    private var isLongValidStr = "CHOOSE_DATE"
    var reportStartTimePicker: TimePickerView? = null
    var reportEndTimePicker: TimePickerView? = null

    /**
     * Runs for both the toolbar back arrow and the hardware back key. It posts true on the
     * "temp_data_changed" bus channel before finishing, so any listener on that channel is
     * notified even though nothing is saved here.
     */
    private fun backProcess(){
        LiveEventBus.get("temp_data_changed", Boolean::class.javaObjectType).post(true)
        ActivityHelper.finish(BusinessLicenseActivity::class.java)
    }

    /**
     * Returns true when the form is not ready, so callers read true as "stop". Checks run in
     * screen order, and only the first failing one shows its toast. For example, a 12-character
     * licence code passes the empty check but fails the length check at 13.
     */
    private fun dealJudge(): Boolean{
        if (isSelectLicenseImgUrl.isEmpty()){
            App.instance.showToast("请上传门店营业执照")
            return true
        }
        if (binding.licenseTypeTv.text.isEmpty()){
            App.instance.showToast("请选择执照类型")
            return true
        }
        if (binding.licenseNameEt.text.isEmpty()){
            App.instance.showToast("请填写商户营业执照名")
            return true
        }
        if (binding.licenseCodeEt.text.isEmpty()){
            App.instance.showToast("请填写营业执照编号")
            return true
        }
        if (binding.licenseCodeEt.text.length < 13){
            App.instance.showToast("营业执照编号格式不正确")
            return true
        }
        if (binding.licenseAddressEt.text.isEmpty()){
            App.instance.showToast("请填写营业执照地址")
            return true
        }
        if (binding.legalPersonNameEt.text.isEmpty()){
            App.instance.showToast("请填写法人姓名")
            return true
        }
        if (idStartTime.isEmpty()){
            App.instance.showToast("请选择起始日期")
            return true
        }
        // In long-valid mode no end date is needed, so an empty idEndTime is accepted there.
        if (isLongValidStr != "LONG_DATE" && idEndTime.isEmpty()){
            App.instance.showToast("请选择结束日期")
            return true
        }
        return false
    }

    /**
     * Restores a page that was saved before, so it is only called when pageSaved is "1".
     */
    private fun fillInData(){
        val licenseStep1 = saveTempBean.individualType.lincese_step1

        licenseType = licenseStep1.businessLicenseType
        // Example for the three listed natures with no stored type: a 15-character number gives
        // "NATIONAL_LEGAL", an 18-character one gives "NATIONAL_LEGAL_MERGE", and no number leaves
        // the type empty. For any other nature, the merchant_step3 value is used as it is.
        if (licenseType.isEmpty()) { // fall back to the merchant step's type, or derive it from the number length
            var typeLicense = saveTempBean.individualType.merchant_step3.business_license_type
            if (enterpriseNature == "LIMITED_COMPANY" || enterpriseNature == "INDIVIDUAL_BUSINESS" ||
                enterpriseNature == "STOCK_COMPANY") {
                if (typeLicense.isEmpty()) {
                    typeLicense = when {
                        licenseStep1.businessLicenseNumbers.length == 15 -> "NATIONAL_LEGAL"
                        licenseStep1.businessLicenseNumbers.isNotEmpty() -> "NATIONAL_LEGAL_MERGE"
                        else -> ""
                    }
                }
            }
            licenseType = typeLicense
        }

        val licenseTypeStr = licenseTypeParse.typeLicenseEnToZh(licenseType)
        // When the data was copied from an existing merchant and the type has no label for this
        // nature, nothing is filled in. The image, text fields and validity views then stay as the
        // layout defines them.
        if (copyFromExist && licenseTypeStr.isEmpty()) {
            return
        }

        binding.licenseTypeTv.text = licenseTypeStr
        if (licenseStep1.shopLicensePicLink.isNotEmpty()) {
            GlideImageLoader.displayRoundedImage(this, licenseStep1.shopLicensePicLink,
                binding.businessLicenseImg)
            binding.businessLicenseDeleteImg.visibility = View.VISIBLE
            isSelectLicenseImgUrl = licenseStep1.shopLicensePicLink
        }
        binding.licenseNameEt.setText(licenseStep1.businessLicenseName)
        binding.licenseCodeEt.setText(licenseStep1.businessLicenseNumbers)
        binding.licenseAddressEt.setText(licenseStep1.businessLicenseAddress)
        binding.legalPersonNameEt.setText(licenseStep1.legalPersonName)

        // Each branch restores both the validity mode and the date state, so idStartTime and
        // idEndTime match what is shown.
        if (licenseStep1.validityCerType == "LONG_DATE"){
            selectLongValid(licenseStep1.license_start_date)
        }else{
            selectRangeValid(licenseStep1.license_start_date,licenseStep1.license_end_date)
        }
    }

    /**
     * Runs after OCR fails. It clears the typed fields and resets validity to range mode with no
     * dates, but keeps the uploaded image URL and licenseType.
     */
    fun recognizeClear(){
        binding.licenseNameEt.setText("")
        binding.licenseCodeEt.setText("")
        binding.licenseAddressEt.setText("")
        binding.legalPersonNameEt.setText("")
        selectRangeValid()
    }

    /**
     * The licence type is only derived from the credit-code length for the same three natures that
     * fillInData handles. For other natures, the type chosen earlier stays.
     */
    fun recognizeFill(result: WordsResult){
        if(enterpriseNature == "LIMITED_COMPANY" || enterpriseNature == "INDIVIDUAL_BUSINESS" ||
            enterpriseNature == "STOCK_COMPANY") {
            licenseType = if (result.社会信用代码.words.length == 15) "NATIONAL_LEGAL"
            else "NATIONAL_LEGAL_MERGE"
            binding.licenseTypeTv.text = licenseTypeParse.typeLicenseEnToZh(licenseType)
        }
        // ASCII parentheses in the recognised name are swapped for full-width ones, so "A(B)" is
        // stored as "A（B）".
        binding.licenseNameEt.setText(result.单位名称.words.replace("(","（").replace(")","）"))
        binding.licenseCodeEt.setText(result.社会信用代码.words)
        binding.licenseAddressEt.setText(result.地址.words)
        binding.legalPersonNameEt.setText(result.法人.words)

        // A validity value of "无" is treated as long-valid and keeps only the start date. Both
        // dates are parsed with the same year-month-day pattern and formatted with style 3, so
        // they match the picker-set dates in format only if that style does.
        if (result.有效期.words == "无"){
            val startDate = DateUtils.formatDate(3, DateUtils.parseDate(result.成立日期.words,"yyyy年MM月dd日"))
            selectLongValid(startDate)
        }else{
            val startDate = DateUtils.formatDate(3, DateUtils.parseDate(result.成立日期.words,"yyyy年MM月dd日"))
            val endDate = DateUtils.formatDate(3, DateUtils.parseDate(result.有效期.words,"yyyy年MM月dd日"))
            selectRangeValid(startDate,endDate)
        }
    }

    /**
     * The cached bean is read again here rather than taking the copy from initData, so the edit
     * starts from whatever is stored at save time.
     */
    private fun saveTemp(){
        saveTempBean = getMkvObjectValue("IMPORT_TEMP_CACHE", SaveTempBean::class.java)!!
        val step1 = HSJJLincese_step1().apply {
            this.pageSaved = "1"
            this.enterprise_nature = enterpriseNature
            this.validityCerType  = isLongValidStr
            this.license_start_date = idStartTime
            // In long-valid mode license_end_date keeps the default of a new HSJJLincese_step1,
            // even if an end date was picked before switching modes.
            if (isLongValidStr != "LONG_DATE"){
                this.license_end_date = idEndTime
            }
            this.shopLicensePicLink = isSelectLicenseImgUrl
            this.businessLicenseType = licenseType
            this.legalPersonName = binding.legalPersonNameEt.text.toString()
            this.businessLicenseName = binding.licenseNameEt.text.toString()
            this.businessLicenseNumbers = binding.licenseCodeEt.text.toString()
            this.businessLicenseAddress = binding.licenseAddressEt.text.trim().toString()
        }
        saveTempBean.individualType.apply {
            // current_step is only moved to "lincese_step1" on a real next press, and only when
            // checkPageCompleted reports this page as not yet completed. Drafts never move it.
            if (!saveToDraft){
                if (!checkPageCompleted(BusinessLicenseActivity::class.java,current_step)){
                    current_step = "lincese_step1"
                }
            }
            if (merchantType == "个体"){
                enterprise_individual_or_not = "individual"
                saveTempBean.type = "IB"
            }else{
                enterprise_individual_or_not = "no_individual"
                saveTempBean.type = "NIB"
            }
            lincese_step1 = step1
        }
        // A copied merchant pressing next skips the server and goes straight to saveTempSuccess.
        // Drafts, and every save of a non-copied merchant, post the bean, and saveTempSuccess then
        // runs from the saveTempResult observer on success.
        if (copyFromExist && !saveToDraft){
            saveTempSuccess()
        }else{
            val map = ArrayMap<String, String>()
            map["agent_no"] = getMkvStrValue("AGENT_NO")
            map["json"] = JSON.toJSONString(saveTempBean)
            map["json_key"] = getMkvStrValue("JSON_KEY")
            map["sales_no"] = getMkvStrValue("SALS_NO")
            mViewModel.postSaveTemp(map)
        }
    }

    /**
     * The cache is only written here, after success, so a failed post leaves the stored bean as it
     * was before saveTemp.
     */
    private fun saveTempSuccess(){
        putMkvObjectValue("IMPORT_TEMP_CACHE",saveTempBean)
        if (saveToDraft){
            val bundle = Bundle()
            // The draft dialog cannot be dismissed by back or by an outside touch, so its
            // callback, which returns to MainActivity, is the only way out.
            bundle.putBoolean("dialog_back", false)
            bundle.putBoolean("dialog_cancelable_touch_out_side", false)
            val dialog = BaseDialogFragment.newInstance(MessageDialog::class.java, bundle) as MessageDialog?
            dialog?.setText("已保存草稿", getString(R.string.temp_save_tip))
            dialog?.setOnCallBack(object : MessageDialog.OnCallBack {
                override fun onCallBack() {
                    ActivityHelper.startActivityFinishOther(MainActivity::class.java)
                }
            })
            dialog?.show(supportFragmentManager, BusinessLicenseActivity::class.simpleName)
        }else{
            // Opens the next step and passes on the merchant type. The earlier type and nature
            // screens are finished by class, but this activity is left open.
            ActivityHelper.startActivity(IdentityInfoActivity::class.java, mapOf("MERCHANT_IMPORT_TYPE" to merchantType))
            ActivityHelper.finish(MerchantTypeActivity::class.java)
            ActivityHelper.finish(SelectNatureBusinessActivity::class.java)
        }
    }

    /**
     * Sets the two validity rows to show a selected or unselected icon, as a radio pair. It also
     * disables the end-date view, so its click listener cannot fire in long-valid mode.
     */
    private fun selectLongValid(start: String = ""){
        binding.certificatesLongValidRb.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(this, R.mipmap.icon_select_right), null, null, null)
        binding.certificatesRangeValidRb.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(this, R.mipmap.icon_select_right_no), null, null, null)
        isLongValidStr = "LONG_DATE"
        idStartTime = start
        binding.certificatesStartTimeTv.text = if (start.isEmpty()) "起始日期" else start
        binding.certificatesEndTimeTv.text = "长期有效"
        binding.certificatesEndTimeTv.isSelected = false
        binding.certificatesEndTimeTv.isEnabled = false
    }

    /**
     * The default empty arguments give a blank range with placeholder labels. initView,
     * recognizeClear and the range row's click all use this form.
     */
    private fun selectRangeValid(start: String = "",end: String = ""){
        binding.certificatesRangeValidRb.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(this, R.mipmap.icon_select_right), null, null, null)
        binding.certificatesLongValidRb.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(this, R.mipmap.icon_select_right_no), null, null, null)
        isLongValidStr = "CHOOSE_DATE"
        idStartTime = start
        idEndTime = end
        binding.certificatesStartTimeTv.text = if (start.isEmpty()) "起始日期" else start
        binding.certificatesEndTimeTv.text = if (end.isEmpty()) "结束日期" else end
        binding.certificatesEndTimeTv.isSelected = true
        binding.certificatesEndTimeTv.isEnabled = true
    }

    private fun selectTypeLicense(){
        // The select callback only runs through returnData, which the custom submit button calls.
        // It maps the chosen index to both the label shown and the code stored in licenseType.
        val pvOptions: OptionsPickerView<Any>? = com.bigkoo.pickerview.builder.OptionsPickerBuilder(this) {
                option1: Int, _: Int, _: Int, _: View? ->
            binding.licenseTypeTv.text = licenseTypeParse.getLicenseName(option1)
            licenseType = licenseTypeParse.getLicenseCode(option1)
        }.setLayoutRes(R.layout.layout_wheelview_double) {
            it.run {
                // Consumes every touch on the custom layout root, so taps on the background do
                // nothing. Taps on the child buttons are handled by those buttons.
                setOnTouchListener { view, _ ->
                    view.performClick()
                    true
                }
                val tvTitle = findViewById<TextView>(R.id.picker_view_name_tv)!!
                val tvSubmit = findViewById<TextView>(R.id.pickerview_submit)!!
                val ivCancel = findViewById<ImageView>(R.id.pickerview_cancel)!!
                tvTitle.text = "请选择执照类型："
                tvSubmit.setOnClickListener {
                    // pvTypeLicenseOptions is assigned after build, but these clicks can only
                    // happen once the picker is shown, and by then the field is set.
                    pvTypeLicenseOptions?.returnData()
                    pvTypeLicenseOptions?.dismiss()
                }
                ivCancel.setOnClickListener { pvTypeLicenseOptions?.dismiss() }
            }
        }.setItemVisibleCount(5).setLineSpacingMultiplier(2f).isAlphaGradient(true)
            .setDividerColor(color(R.color.color_FF000D1A)).setTextColorCenter(color(R.color.textColor51)).setContentTextSize(16).setOutSideCancelable(false)
            .isCenterLabel(true).build()
        pvTypeLicenseOptions = pvOptions
        pvOptions?.setPicker(licenseTypeParse.licenseTypeItems)
        pvTypeLicenseOptions?.show(binding.root)
    }

    private fun setClick(){
        binding.titleActivity.toolBar.setNavigationOnClickListener { backProcess() }
        binding.licenseTypeRl.setOnClickListener {
            if (pvTypeLicenseOptions==null){
                selectTypeLicense()
            }else{
                pvTypeLicenseOptions?.show(binding.root)
            }
        }
        binding.certificatesRangeValidRb.setOnClickListener {
            // Clicking the row that is already selected does nothing. Without this guard,
            // selectRangeValid would wipe the dates already chosen.
            if (isLongValidStr != "CHOOSE_DATE"){
                selectRangeValid()
            }
        }
        binding.certificatesStartTimeTv.setOnClickListener {
            if (!canClickable()) return@setOnClickListener
            val tvStartTime =  it as TextView
            val oldTime = tvStartTime.text.toString()
            // The picker comes back through onClickClass and the chosen date through
            // onClickReturn. Both the label and idStartTime are updated, because dealJudge and
            // saveTemp read the field, not the view.
            PickerViewUtil().getTime(this,oldTime,"请选择起始日期",
                object : PickerViewUtil.OnClickListener {
                    override fun onClickClass(time: TimePickerView?) {
                        reportStartTimePicker = time
                    }

                    override fun onClickReturn(time: String) {
                        tvStartTime.text = time
                        idStartTime = time
                    }
                })
            // Shows whichever picker onClickClass stored. If that callback has not set it, nothing
            // is shown.
            reportStartTimePicker?.show()
        }
        binding.certificatesEndTimeTv.setOnClickListener {
            if (!canClickable()) return@setOnClickListener
            val tvEndTime = it as TextView
            val oldTime = tvEndTime.text.toString()
            PickerViewUtil().getTime(this,oldTime,"请选择结束日期",
                object : PickerViewUtil.OnClickListener {
                    override fun onClickClass(time: TimePickerView?) {
                        reportEndTimePicker = time
                    }

                    override fun onClickReturn(time: String) {
                        tvEndTime.text = time
                        idEndTime = time
                    }
                })
            reportEndTimePicker?.show()
        }
        binding.certificatesLongValidRb.setOnClickListener {
            if (isLongValidStr != "LONG_DATE"){
                selectLongValid()
            }
        }
        // Next validates before saving. The draft button below skips dealJudge, so a draft can be
        // saved with any fields empty.
        binding.licenseNextTv.setOnClickListener {
            if (!canClickable()) return@setOnClickListener
            if (dealJudge()) return@setOnClickListener
            saveToDraft = false
            saveTemp()
        }
        binding.titleActivity.toolBarRightTv.setOnClickListener {
            if (!canClickable()) return@setOnClickListener
            saveToDraft = true
            saveTemp()
        }
        binding.businessLicenseImg.setOnClickListener {
            // The photo picker only opens once WRITE_EXTERNAL_STORAGE is granted. The picked file
            // comes back in onActivityResult with CHOOSE_REQUEST.
            RxPermissions(this)
                .request(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe { aBoolean ->
                    if (aBoolean == true){
                        PictureSelectUtil.pictureSelect(this, PictureConfig.CHOOSE_REQUEST)
                    }else{
                        showToast("拒绝权限不能使用相应功能")
                    }
                }
        }
        binding.businessLicenseDeleteImg.setOnClickListener {
            // Clearing the URL makes dealJudge require a new upload. The text fields filled
            // earlier by OCR are kept.
            isSelectLicenseImgUrl = ""
            binding.businessLicenseImg.setImageResource(R.mipmap.icon_add_picture)
            binding.businessLicenseDeleteImg.visibility = View.GONE
        }
    }

    override fun viewModelClass() = BusinessLicenseViewModel::class.java

    override fun initData() {
        super.initData()
        // A missing extra becomes an empty string. In saveTemp an empty merchant type is saved as
        // non-individual ("NIB").
        merchantType = intent.getStringExtra("MERCHANT_IMPORT_TYPE") ?: ""
        saveTempBean = getMkvObjectValue("IMPORT_TEMP_CACHE", SaveTempBean::class.java)!!
        copyFromExist = getMkvBoolValue("COPY_FROM_EXIST")
        val natureExtra = intent.getStringExtra("enterprise_nature")
        // A non-empty intent extra takes priority over the nature saved in the cached step. The
        // parser is set up for that nature, and typeLicenseEnToZh and the picker items depend on
        // it.
        enterpriseNature = if (natureExtra.isNullOrEmpty())
            saveTempBean.individualType.lincese_step1.enterprise_nature
        else natureExtra
        licenseTypeParse = LicenseTypeParse().apply {
            initLicenseType(enterpriseNature)
        }
    }

    override fun initView() {
        showTitle("执照信息",binding.titleActivity)
        SoftKeyboardFixer.attach(this,object : SoftKeyboardFixer.SoftKeyboardListener{
            override fun onSoftKeyboardHidden() { currentFocus?.clearFocus() }
        })
        binding.titleActivity.toolBarRightTv.visibility = View.VISIBLE
        binding.titleActivity.toolBarRightTv.text = "保存草稿"
        setClick()

        // A page never saved starts in range mode with empty dates. This also sets the radio
        // icons, which the layout alone would not do.
        if (saveTempBean.individualType.lincese_step1.pageSaved == "1"){
            fillInData()
        }else{
            selectRangeValid()
        }
    }

    override fun observe() {
        super.observe()
        mViewModel.submitting.observe(this, Observer {
            if (it){
                showProgressDialog(R.string.loading_tips)
            }else{
                dismissProgressDialog()
            }
        })
        // The server URL is stored for saving, but the local compressed file is shown and sent to
        // OCR. Each OCR callback closes the progress dialog itself.
        mViewModel.uploadImageResult.observe(this, Observer {
            isSelectLicenseImgUrl = it.fileUrl
            GlideImageLoader.displayRoundedImage(this,compressPath,binding.businessLicenseImg)
            binding.businessLicenseDeleteImg.visibility = View.VISIBLE
            OcrRecognizeService.recBusinessLicense(applicationContext,compressPath,
                object : OcrRecognizeService.ServiceListener{
                    override fun onResult(result: Any) {
                        dismissProgressDialog()
                        try {
                            // Any failure to cast or parse the OCR result, or a missing field in
                            // recognizeFill, lands in the catch and clears the form as onError
                            // does.
                            val bean = JSON.parseObject(result as String, BusinessLicenseBean::class.java)
                            recognizeFill(bean.words_result)
                        }catch (e: Exception){
                            App.instance.showToast("识别失败！")
                            recognizeClear()
                        }
                    }

                    override fun onError() {
                        dismissProgressDialog()
                        App.instance.showToast("识别失败！")
                        recognizeClear()
                    }
                })
        })
        // A false result only shows a toast. The form and cache stay as they were, so pressing
        // again retries the whole save.
        mViewModel.saveTempResult.observe(this, Observer {
            if (it){
                saveTempSuccess()
            }else{
                App.instance.showToast("上传失败请重试")
            }
        })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode== RESULT_OK){
            val selectList = PictureSelector.obtainMultipleResult(data)
            // Only the first selected item is used. compressPath is set before checking the
            // request code, so it changes for any successful result.
            compressPath = selectList[0].compressPath
            when(requestCode){
                PictureConfig.CHOOSE_REQUEST ->{
                    val map = ArrayMap<String,String>()
                    // The upload is tagged with a fixed picture_type. Its result reaches the
                    // uploadImageResult observer above, which then starts OCR.
                    map["picture_type"] = "SOCIAL_CREDIT_CODE_IMG"
                    mViewModel.uploadImageUrl(map,File(compressPath))
                }
            }
        }
    }

    override fun onKeyUp(keyCode: Int, event: KeyEvent): Boolean {
        // The back key is consumed and routed through backProcess, so a hardware back also posts
        // the change event. Other keys go on to the default handling.
        if (keyCode===KeyEvent.KEYCODE_BACK) {
            backProcess()
            return true
        }
        return super.onKeyUp(keyCode, event)
    }
}

/*
 * Runs the business-licence step of a merchant edit flow: it reads the merchant detail and edit
 * beans from the launching intent, pre-fills the form and lets the user change licence type, name,
 * code, address, legal person and validity dates. A licence photo goes through a
 * storage-permission request, the image picker, an upload through the view model and then OCR of
 * the compressed local file, whose parsed fields refill the form. Tapping next validates with
 * dealJudge, copies the form into merchantEditBean and opens EditIdentityInfoActivity. Bus
 * messages from that screen write back the edit bean and the two restore-page markers. Validity
 * state lives in isLongValidStr, idStartTime and idEndTime, which only the two select methods and
 * the date pickers assign.
 */
package com.brivilin.housekeeperhm.ui.infoedit

import android.Manifest
import android.content.Intent
import android.util.ArrayMap
import android.view.KeyEvent
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import com.alibaba.fastjson.JSON
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.listener.OnOptionsSelectListener
import com.bigkoo.pickerview.view.OptionsPickerView
import com.bigkoo.pickerview.view.TimePickerView
import com.brivilin.housekeeperhm.App
import com.brivilin.housekeeperhm.R
import com.brivilin.housekeeperhm.base.BaseVmActivity
import com.brivilin.housekeeperhm.databinding.ActivityBusinessLicenseBinding
import com.brivilin.housekeeperhm.ext.color
import com.brivilin.housekeeperhm.ext.setOnSingleClickListener
import com.brivilin.housekeeperhm.ext.showToast
import com.brivilin.housekeeperhm.model.bean.BusinessLicenseBean
import com.brivilin.housekeeperhm.model.bean.MerchantDetailBean
import com.brivilin.housekeeperhm.model.bean.MerchantEditBean
import com.brivilin.housekeeperhm.model.bean.WordsResult
import com.brivilin.housekeeperhm.ui.MerchantDetailNewActivity
import com.brivilin.housekeeperhm.ui.optionparse.LicenseTypeParse
import com.brivilin.housekeeperhm.util.DateUtils
import com.brivilin.housekeeperhm.util.GlideImageLoader
import com.brivilin.housekeeperhm.util.OcrRecognizeService
import com.brivilin.housekeeperhm.util.PickerViewUtil
import com.brivilin.housekeeperhm.util.PictureSelectUtil
import com.brivilin.housekeeperhm.util.SoftKeyboardFixer
import com.brivilin.housekeeperhm.viewmodel.BusinessLicenseViewModel
import com.luck.picture.lib.PictureSelector
import com.tbruyelle.rxpermissions3.RxPermissions
import java.io.File
import unnamed.ActivityHelper
import unnamed.Bus

/**
 * Screen state is held in the fields below rather than read back from the views, so
 * saveMerchantEditBean and dealJudge depend on every UI change also updating the matching field.
 */
class EditBusinessLicenseActivity :
    BaseVmActivity<BusinessLicenseViewModel, ActivityBusinessLicenseBinding>() {
    /**
     * Taken from the intent and forwarded unchanged to the next screen.
     */
    private var merchantType = ""
    private var licenseType = ""
    /**
     * Local compressed path of the last picked image; set in onActivityResult and read when the
     * upload result arrives, both to show the image and to feed OCR.
     */
    private var compressPath =""
    private lateinit var licenseTypeParse: LicenseTypeParse
    /**
     * Remote image URL saved into the edit bean; an empty value means no licence image, and
     * dealJudge then blocks the next step.
     */
    private var isSelectLicenseImgUrl = ""
    /**
     * Built on the first tap of the licence-type row and reused afterwards.
     */
    private var pvTypeLicenseOptions: OptionsPickerView<Any>? = null
    private lateinit var merchantDetailBean: MerchantDetailBean
    private lateinit var merchantEditBean: MerchantEditBean
    private var idStartTime = ""
    private var idEndTime = ""
    /**
     * Holds either "LONG_DATE" or "CHOOSE_DATE"; it starts as long validity until fillInData picks
     * the stored mode.
     */
    private var isLongValidStr = "LONG_DATE"
    /**
     * Both pickers are assigned through PickerViewUtil's onClickClass callback, not created here.
     */
    private var reportStartTimePicker: TimePickerView? = null
    private var reportEndTimePicker: TimePickerView? = null
    /**
     * Restore-page markers start as "0", are overwritten by Bus messages and are passed on to the
     * identity screen.
     */
    private var restoreIdentityInfoPage = "0"
    private var restoreMerchantInfoPage = "0"

    override fun initData() {
        super.initData()

        merchantType = intent.getStringExtra("MERCHANT_IMPORT_TYPE") ?: ""
        // The double-bang makes the screen throw at start if either bean is missing from the
        // intent.
        merchantDetailBean =
            intent.getParcelableExtra<MerchantDetailBean>("MERCHANT_DETAIL")!!
        merchantEditBean =
            intent.getParcelableExtra<MerchantEditBean>("EDIT_BEAN")!!

        licenseTypeParse = LicenseTypeParse()
        // Must run before fillInData and selectTypeLicense, which both read from licenseTypeParse.
        licenseTypeParse.initLicenseType(merchantDetailBean.merchantInfo.enterpriseNature)
    }

    override fun initView() {
        showTitle("执照信息",binding.titleActivity)
        SoftKeyboardFixer.attach(this, object : SoftKeyboardFixer.SoftKeyboardListener {
            override fun onSoftKeyboardHidden() {
                // Dropping focus when the keyboard hides stops an edit field from staying focused
                // with no keyboard shown.
                currentFocus?.clearFocus()
            }
        })

        setClick()
        // Fills the views from the detail bean once; OCR or the user may overwrite them later.
        fillInData()
    }

    private fun fillInData() {

        val merchantInfo = merchantDetailBean.merchantInfo
        merchantInfo.socialCreditCodeImgUrl?.let {
            // A stored URL counts as an already uploaded image, so dealJudge passes without a new
            // upload.
            if (it.isNotEmpty()) {
                GlideImageLoader.displayRoundedImage(
                    this,
                    it,
                    binding.businessLicenseImg,
                    true
                )
                binding.businessLicenseDeleteImg.visibility = View.VISIBLE
                isSelectLicenseImgUrl = it
            }
        }
        licenseType = merchantInfo.businessLicenseType ?: ""
        binding.licenseTypeTv.text = licenseTypeParse.typeLicenseEnToZh(licenseType)
        binding.licenseNameEt.setText(merchantInfo.merchantFullName)
        binding.licenseCodeEt.setText(merchantInfo.socialCreditCode)
        binding.licenseAddressEt.setText(merchantInfo.registerAddress)
        binding.legalPersonNameEt.setText(merchantInfo.legalPersonName)
        // Any value other than "LONG_DATE", null included, is shown as a date range.
        if (merchantInfo.licenseValidityType == "LONG_DATE") {
            selectLongValid(merchantInfo.licenseStartDate)
        } else {
            selectRangeValid(merchantInfo.licenseStartDate, merchantInfo.licenseEndDate)
        }
    }

    private fun setClick() {
        binding.titleActivity.toolBar.setNavigationOnClickListener {
            backProcess()
        }

        /*** 长期有效 ***/
        binding.certificatesLongValidRb.setOnClickListener {
            // The guard keeps a repeat tap from wiping dates; switching modes clears the start
            // date.
            if (isLongValidStr != "LONG_DATE") {
                selectLongValid("")
            }
        }

        /*** 起止日期 ***/
        binding.certificatesStartTimeTv.setOnClickListener {
            if (!canClickable()) return@setOnClickListener
            // The label's current text seeds the picker, so it may be a placeholder rather than a
            // date.
            val yearStr = (it as TextView).text.toString()
            PickerViewUtil().getTime(this, yearStr, "请选择起始日期", object : PickerViewUtil.OnClickListener {
                override fun onClickClass(timePicker: TimePickerView?) {
                    reportStartTimePicker = timePicker
                }

                override fun onClickReturn(date: String) {
                    // The date goes to both the label and idStartTime; validation and saving read
                    // only the field.
                    it.text = date
                    idStartTime = date
                }
            })
            // Shows whatever picker reference onClickClass stored for this label.
            reportStartTimePicker?.show()
        }
        // selectLongValid disables this label, so end dates can only be picked in range mode.
        binding.certificatesEndTimeTv.setOnClickListener {
            if (!canClickable()) return@setOnClickListener
            val yearStr = (it as TextView).text.toString()
            PickerViewUtil().getTime(this, yearStr, "请选择结束日期", object : PickerViewUtil.OnClickListener {
                override fun onClickClass(timePicker: TimePickerView?) {
                    reportEndTimePicker = timePicker
                }

                override fun onClickReturn(date: String) {
                    it.text = date
                    idEndTime = date
                }
            })
            reportEndTimePicker?.show()
        }

        /* 选择 起止日期 */
        binding.certificatesRangeValidRb.setOnClickListener {
            if (isLongValidStr != "CHOOSE_DATE") {
                // Entering range mode clears both dates, so the user must pick them again.
                selectRangeValid("", "")
            }
        }

        binding.licenseNextTv.setOnSingleClickListener {
            // dealJudge returns true on the first failed check, which ends the handler before
            // anything is saved.
            if (dealJudge()) return@setOnSingleClickListener
            saveMerchantEditBean()
            // These keys mirror the ones initData reads, plus the two restore-page markers.
            val bundle: MutableMap<String, Any> = ArrayMap()
            bundle["MERCHANT_IMPORT_TYPE"] = merchantType
            bundle["MERCHANT_DETAIL"] = merchantDetailBean
            bundle["EDIT_BEAN"] = merchantEditBean
            bundle["RESTORE_ID_PAGE"] = restoreIdentityInfoPage
            bundle["RESTORE_MI_PAGE"] = restoreMerchantInfoPage

            ActivityHelper.startActivity(EditIdentityInfoActivity::class.java, bundle)
        }

        /* 选择 营业执照图片 */
        binding.businessLicenseImg.setOnClickListener {
            // 获取指定权限
            RxPermissions(this).request(
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            ).subscribe {
                // The picker opens only when permission is granted; request code 188 is matched
                // again in onActivityResult.
                if (it == true) {
                    //授权
                    PictureSelectUtil.pictureSelect(this, 188)
                } else {
                    showToast("拒绝权限不能使用相应功能")
                }
            }
        }
        /*** 删除图片 ***/
        binding.businessLicenseDeleteImg.setOnClickListener {
            // Clearing the URL means next is blocked until a new upload succeeds.
            isSelectLicenseImgUrl = ""
            binding.businessLicenseImg.setImageResource(R.mipmap.ic_take_photo)
            binding.businessLicenseDeleteImg.visibility = View.GONE
        }
        binding.licenseTypeRl.setOnClickListener {
            // The picker is built once; later taps reuse it with its last selection.
            if (pvTypeLicenseOptions == null) {
                selectTypeLicense()
            } else pvTypeLicenseOptions?.show(binding.root)
        }
    }


    private fun saveMerchantEditBean() {

        // Copies the current form and validity state into the shared edit bean just before it is
        // handed to the next screen.
        merchantEditBean.setSocial_credit_code_img_url(isSelectLicenseImgUrl)
        merchantEditBean.setBusiness_license_type(licenseType)
        merchantEditBean.setMerchant_full_name(binding.licenseNameEt.text.toString())
        merchantEditBean.setSocial_credit_code(binding.licenseCodeEt.text.toString())
        // Only the address is trimmed; name and code are stored as typed.
        merchantEditBean.setRegister_address(binding.licenseAddressEt.text.trim().toString())
        merchantEditBean.setLicense_validity_type(isLongValidStr)
        merchantEditBean.setLicense_start_date(idStartTime)
        // Long validity is stored with a fixed end of "9999-12-31"; range mode stores the picked
        // end date.
        merchantEditBean.setLicense_end_date(
            if (isLongValidStr == "LONG_DATE") {
                "9999-12-31"
            } else {
                idEndTime
            }
        )
    }

    override fun observe() {
        super.observe()
        mViewModel.run {
            // The progress dialog follows the view model's submitting flag.
            submitting.observe(this@EditBusinessLicenseActivity, Observer {
                if (it) {
                    showProgressDialog(R.string.submitting)
                } else {
                    dismissProgressDialog()
                }
            })
            uploadImageResult.observe(this@EditBusinessLicenseActivity, Observer { pathBean ->
                isSelectLicenseImgUrl = pathBean.fileUrl
                GlideImageLoader.displayRoundedImage(
                    this@EditBusinessLicenseActivity,
                    compressPath,
                    binding.businessLicenseImg
                )
                binding.businessLicenseDeleteImg.visibility = View.VISIBLE

                //调起识别接口
                OcrRecognizeService.recBusinessLicense(
                    applicationContext,
                    compressPath,
                    object : OcrRecognizeService.ServiceListener {
                        // A failed recognition clears the OCR-fillable fields, but the uploaded
                        // image and its URL are kept.
                        override fun onError() {
                            dismissProgressDialog()
                            App.instance.showToast("识别失败！")
                            recognizeClear()
                        }

                        override fun onResult(result: Any) {
                            dismissProgressDialog()
                            // The result is cast to String and parsed; a failed cast, parse or
                            // field read in recognizeFill all land in the catch and clear the
                            // form.
                            try {
                                val businessLicenseBean = JSON.parseObject(
                                    result as String,
                                    BusinessLicenseBean::class.java
                                )
                                recognizeFill(businessLicenseBean.words_result)
                            } catch (e: Exception) {
                                App.instance.showToast("识别失败！")
                                recognizeClear()
                            }
                        }
                    })
            })
            // A successful edit closes both this screen and the merchant detail screen.
            editMerchantResult.observe(this@EditBusinessLicenseActivity, Observer {
                App.instance.showToast("提交成功")
                returnToListPage()
            })
        }
        // The identity screen sends back its edited bean, which replaces this screen's reference
        // so a later save writes into the latest data.
        Bus.observe<MerchantEditBean>("set_edit_state_from_id_to_bl", this) {
            merchantEditBean = it //更新数据
        }
        Bus.observe<String>("restore_id_page_from_id_to_bl", this) {
            restoreIdentityInfoPage = it //更新页面
        }
        Bus.observe<String>("restore_mi_page_from_id_to_bl", this) {
            restoreMerchantInfoPage = it //更新页面
        }
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        // Returning true stops the default back handling, so leaving always goes through the
        // confirm dialog.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            backProcess()
            return true
        }
        return super.onKeyDown(keyCode, event)
    }
    private fun backProcess() {
        // Only the "是" choice runs the lambda and leaves; "否" keeps editing.
        showConfirmDialog("是否退出编辑?", "否", "是") {
            returnToDetailPage()
        }
    }

    //返回商户详情页
    private fun returnToDetailPage() {
        // Closes this screen by class through ActivityHelper instead of finish().
        ActivityHelper.finish(EditBusinessLicenseActivity::class.java)
    }

    private fun returnToListPage() {
        ActivityHelper.finish(MerchantDetailNewActivity::class.java)
        ActivityHelper.finish(EditBusinessLicenseActivity::class.java)
    }

    /** 营业执照识别清除数据 */
    private fun recognizeClear() {
        binding.licenseNameEt.setText("")
        binding.licenseCodeEt.setText("")
        binding.licenseAddressEt.setText("")
        binding.legalPersonNameEt.setText("")
        // Resets validity to range mode with empty dates; licence type and image are left as they
        // were.
        selectRangeValid("", "")
    }

    /** 营业执照识别填充数据 */
    private fun recognizeFill(result: WordsResult) {

        val type = merchantDetailBean.merchantInfo.enterpriseNature
        // Only these three enterprise natures derive a licence type from the code length; for
        // other natures the current type stays.
        when(type){
            "LIMITED_COMPANY", "INDIVIDUAL_BUSINESS", "STOCK_COMPANY" -> {
                // A 15-character code gives "NATIONAL_LEGAL"; any other length, such as an
                // 18-character code, gives "NATIONAL_LEGAL_MERGE".
                licenseType = if (result.社会信用代码.words.length == 15) {
                    "NATIONAL_LEGAL"
                }else "NATIONAL_LEGAL_MERGE"
                binding.licenseTypeTv.text = licenseTypeParse.typeLicenseEnToZh(licenseType)
            }
        }

        // ASCII parentheses in the name are replaced by full-width ones.
        binding.licenseNameEt.setText(result.单位名称.words.replace("(", "（").replace(")", "）"))
        binding.licenseCodeEt.setText(result.社会信用代码.words)
        binding.licenseAddressEt.setText(result.地址.words)
        binding.legalPersonNameEt.setText(result.法人.words)
        // A validity text of "无" is taken as no expiry, so long validity is chosen and 成立日期
        // becomes the start date.
        if (result.有效期.words == "无") {
            selectLongValid(
                DateUtils.formatDate(
                    3,
                    DateUtils.parseDate(result.成立日期.words, "yyyy年MM月dd日")
                )
            )
        } else {
            selectRangeValid(
                DateUtils.formatDate(
                    3,
                    DateUtils.parseDate(result.成立日期.words, "yyyy年MM月dd日")
                ),
                DateUtils.formatDate(
                    3,
                    DateUtils.parseDate(result.有效期.words, "yyyy年MM月dd日")
                )
            )
        }
    }


    /**
     * 证件有效期 处理
     */
    private fun selectLongValid(start: String) {
        // Moves the selected icon to the long-validity option and the unselected icon to the range
        // option.
        binding.certificatesLongValidRb.setCompoundDrawablesWithIntrinsicBounds(
            ContextCompat.getDrawable(
                this,
                R.mipmap.ic_select_yes
            ), null, null, null
        )
        binding.certificatesRangeValidRb.setCompoundDrawablesWithIntrinsicBounds(
            ContextCompat.getDrawable(
                this,
                R.mipmap.ic_select_no
            ), null, null, null
        )
        isLongValidStr = "LONG_DATE"
        // An empty start leaves idStartTime empty and shows the placeholder, so dealJudge still
        // asks for a start date.
        idStartTime = start
        binding.certificatesStartTimeTv.text =
            if (start.isEmpty()) {
                "起始日期"
            } else {
                start
            }
        // The end label shows fixed text and is disabled, so no end date can be picked in this
        // mode.
        binding.certificatesEndTimeTv.text = "长期有效"
        binding.certificatesEndTimeTv.isSelected = false
        binding.certificatesEndTimeTv.isEnabled = false
    }

    private fun selectRangeValid(start: String, end: String) {
        binding.certificatesRangeValidRb.setCompoundDrawablesWithIntrinsicBounds(
            ContextCompat.getDrawable(
                this,
                R.mipmap.ic_select_yes
            ), null, null, null
        )
        binding.certificatesLongValidRb.setCompoundDrawablesWithIntrinsicBounds(
            ContextCompat.getDrawable(
                this,
                R.mipmap.ic_select_no
            ), null, null, null
        )
        // Placeholders appear only in the labels; empty dates stay empty in the fields, so
        // dealJudge catches them.
        isLongValidStr = "CHOOSE_DATE"
        idStartTime = start
        idEndTime = end
        binding.certificatesStartTimeTv.text =
            if (start.isEmpty()) {
                "起始日期"
            } else {
                start
            }
        binding.certificatesEndTimeTv.text =
            if (end.isEmpty()) {
                "结束日期"
            } else {
                end
            }
        binding.certificatesEndTimeTv.isSelected = true
        // Enabling the end label lets its click handler open the end-date picker again.
        binding.certificatesEndTimeTv.isEnabled = true
    }

    /**
     * Returns true to stop the next step; checks run in screen order and only the first failure is
     * reported by toast.
     */
    private fun dealJudge(): Boolean {
        if (isSelectLicenseImgUrl.isEmpty()) {
            App.instance.showToast("请上传门店营业执照")
            return true
        }

        // The type is checked by its shown label, which is empty when the stored type maps to no
        // name.
        if (binding.licenseTypeTv.text.isEmpty()) {
            App.instance.showToast("请选择执照类型")
            return true
        }
        if (binding.licenseNameEt.text.isEmpty()) {
            App.instance.showToast("请填写商户营业执照名")
            return true
        }
        if (binding.licenseCodeEt.text.isEmpty()) {
            App.instance.showToast("请填写营业执照编号")
            return true
        }
        // Codes shorter than 13 characters are rejected, so 12 characters fail while 15 or 18
        // pass.
        if (binding.licenseCodeEt.text.length < 13) {
            App.instance.showToast("营业执照编号格式不正确")
            return true
        }
        if (binding.licenseAddressEt.text.isEmpty()) {
            App.instance.showToast("请填写营业执照地址")
            return true
        }
        if (binding.legalPersonNameEt.text.isEmpty()) {
            App.instance.showToast("请填写法人姓名")
            return true
        }

        // A start date is always required; an end date only in range mode.
        if (idStartTime.isEmpty()) {
            App.instance.showToast("请选择起始日期")
            return true
        }
        if (isLongValidStr != "LONG_DATE" && idEndTime.isEmpty()) {
            App.instance.showToast("请选择结束日期")
            return true
        }
        return false
    }
    override fun viewModelClass(): Class<BusinessLicenseViewModel> = BusinessLicenseViewModel::class.java

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 图片选择结果回调
        if (resultCode == RESULT_OK) {
            // Only the first picked image is used, through its compressed path.
            val selectList = PictureSelector.obtainMultipleResult(data)
            // 取第一张图片压缩后的路径
            compressPath = selectList[0].compressPath
            when (requestCode) {
                // 188 matches the request code passed to PictureSelectUtil.pictureSelect for the
                // licence image.
                188 -> {
                    val paramMap: MutableMap<String, String> = ArrayMap()
                    // Tags the upload as the licence image; uploadImageResult then drives display
                    // and OCR.
                    paramMap["picture_type"] = "SOCIAL_CREDIT_CODE_IMG"
                    mViewModel.uploadImageUrl(paramMap, File(compressPath))
                }
            }
        }
    }
    /**
     * 选择 执照类型
     */
    private fun selectTypeLicense() {
        pvTypeLicenseOptions = OptionsPickerBuilder(this, OnOptionsSelectListener { options1: Int, _, _, _ ->
            //返回的分别是三个级别的选中位置
            binding.licenseTypeTv.text = licenseTypeParse.getLicenseName(options1)
            // The first-level index maps to both the shown name and the stored code through
            // licenseTypeParse.
            licenseType = licenseTypeParse.getLicenseCode(options1)
        })
            .setLayoutRes(R.layout.pickerview_custom_options) { v: View ->
                //消费布局上的触摸事件
                v.setOnTouchListener { v, event ->
                    v.performClick()
                    true
                }
                val tvTitle = v.findViewById<TextView>(R.id.tv_title)
                val tvSubmit = v.findViewById<TextView>(R.id.tv_finish)
                val ivCancel = v.findViewById<ImageView>(R.id.iv_cancel)
                tvTitle.text = "请选择执照类型："
                tvSubmit.setOnClickListener {
                    // returnData runs the select listener above with the wheel's current position,
                    // then the picker closes.
                    pvTypeLicenseOptions?.returnData()
                    pvTypeLicenseOptions?.dismiss()
                }
                ivCancel.setOnClickListener { pvTypeLicenseOptions?.dismiss() }
            }
            .setItemVisibleCount(5)
            .setLineSpacingMultiplier(2f)
            .isAlphaGradient(true)
            .setDividerColor(color(this,R.color.color_whitesmoke))
            .setTextColorCenter(color(this,R.color.color_divider))
            .setContentTextSize(16)
            .setOutSideCancelable(false)
            .isCenterLabel(true)
            .build()
        // The list comes from licenseTypeParse, which initData configured from the merchant's
        // enterpriseNature.
        pvTypeLicenseOptions?.setPicker(licenseTypeParse.licenseTypeItems)
        pvTypeLicenseOptions?.show(binding.root)
    }
}

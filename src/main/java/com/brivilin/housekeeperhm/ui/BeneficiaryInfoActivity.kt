/*
 * Screen for adding or editing one beneficiary record, with the mode chosen by the "newAdd" intent
 * extra. In edit mode the fields are filled from a parcelled BeneficiaryBean. Picked ID card
 * photos go to the view model for OCR, and its LiveData results fill in the name, number and
 * validity dates. Shared fields hold the uploaded photo URLs and the start and end dates;
 * idEndTime uses "forever" to mean long-term validity. Saving first runs dealJudge, then posts a
 * flat map built from those fields and the text inputs.
 */
package com.brivilin.housekeeperhm.ui

import android.app.Activity
import android.content.Intent
import android.util.ArrayMap
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.bigkoo.pickerview.view.TimePickerView
import com.brivilin.housekeeperhm.App
import com.brivilin.housekeeperhm.R
import com.brivilin.housekeeperhm.base.BaseVmActivity
import com.brivilin.housekeeperhm.databinding.ActivityBeneficiaryInfoBinding
import com.brivilin.housekeeperhm.ext.setOnSingleClickListener
import com.brivilin.housekeeperhm.ext.showToast
import com.brivilin.housekeeperhm.model.bean.BeneficiaryBean
import com.brivilin.housekeeperhm.util.DateUtils
import com.brivilin.housekeeperhm.util.PickerViewUtil
import com.brivilin.housekeeperhm.util.PictureSelectUtil
import com.brivilin.housekeeperhm.util.SoftKeyboardFixer
import com.brivilin.housekeeperhm.viewmodel.BeneficiaryViewModel
import com.luck.picture.lib.PictureSelector
import com.tbruyelle.rxpermissions3.RxPermissions
import unnamed.ActivityHelper
import java.io.File

class BeneficiaryInfoActivity : BaseVmActivity<BeneficiaryViewModel, ActivityBeneficiaryInfoBinding>() {

    /**
     * When true, beneficiaryBean is never assigned, so every use of the bean is guarded by this
     * flag.
     */
    private var newAdd = false
    private lateinit var beneficiaryBean: BeneficiaryBean
    var reportStartTimePicker: TimePickerView? = null // 证件开始日期
    var reportEndTimePicker: TimePickerView? = null // 证件结束日期
    /**
     * Empty means no date has been chosen, which dealJudge rejects; idEndTime may also hold
     * "forever" for long-term validity.
     */
    var idStartTime = ""
    var idEndTime = ""
    /**
     * Index-aligned with certificateTypeUploadList: the label at position i is shown for the
     * upload code at position i.
     */
    val certificateTypeList = ArrayList<String>()
    private val certificateTypeUploadList = ArrayList<String>()
    /**
     * Sent as is if the user never picks a type and the edited bean has no matching code.
     */
    private var certificateTypeUploadStr = "IDCard"// 证件类型上传类型
    /**
     * The most recent picked file; the face and back copies keep each side's local path for its
     * preview.
     */
    private var compressPath = ""
    private var compressFacePath = ""
    private var compressBackPath = ""
    /**
     * Server file URLs from OCR, or from the bean when editing; empty means that side has no photo
     * and blocks saving.
     */
    var isSelectIdCardFaceUrl = ""
    var isSelectIdCardBackUrl = ""
    private var merchantNo = ""

    override fun viewModelClass() = BeneficiaryViewModel::class.java

    override fun initData() {
        // A missing extra defaults to false, i.e. edit mode, and then a missing "beneficiaryBean"
        // extra makes the !! throw.
        newAdd = intent.getBooleanExtra("newAdd", false)
        if (newAdd) {
            merchantNo = intent.getStringExtra("merchantNo") ?: ""
        } else {
            beneficiaryBean = intent.getParcelableExtra("beneficiaryBean")!!
        }

        resources.getStringArray(R.array.certificate_type).forEach {
            certificateTypeList.add(it)
        }
        // This order must match the certificate_type resource array for the index mapping to hold.
        certificateTypeUploadList.add("IDCard")
        certificateTypeUploadList.add("PASSPORT")
        certificateTypeUploadList.add("MainlandTravelPermitForHKMa")
        certificateTypeUploadList.add("MainlandTravelPermitForTW")
        certificateTypeUploadList.add("OTHER")
    }

    override fun initView() {
        showTitle("受益人信息", binding.titleActivity)

        SoftKeyboardFixer.attach(this, object : SoftKeyboardFixer.SoftKeyboardListener {
            override fun onSoftKeyboardHidden() {
                currentFocus?.clearFocus()
            }
        })

        setClick()

        // fillInData reads beneficiaryBean, which initData only sets in edit mode.
        if (!newAdd) {
            fillInData()
        }
    }

    private fun fillInData() {
        // Previews here use server URLs, while the OCR observers pass the local compressed paths.
        isSelectIdCardFaceUrl = beneficiaryBean.certificateNoFront ?: ""
        isSelectIdCardBackUrl = beneficiaryBean.certificateNoBack ?: ""
        setLayoutShow(binding.idFaceLl, binding.idFaceShowImg, binding.idFaceDeleteImg, isSelectIdCardFaceUrl)
        setLayoutShow(binding.idRearLl, binding.idRearShowImg, binding.idRearDeleteImg, isSelectIdCardBackUrl)
        // Reverse lookup: find the stored code's index and show the label at that index; with no
        // match the label and the upload code keep their defaults.
        for (i in certificateTypeUploadList.indices) {
            if (certificateTypeUploadList[i] == beneficiaryBean.beneficiaryCertificateType) {
                binding.certificateTypeTv.text = certificateTypeList[i]
                certificateTypeUploadStr = beneficiaryBean.beneficiaryCertificateType!!
                break
            }
        }
        // The name is locked only when the bean already has one; the front OCR observer follows
        // the same rule.
        if (beneficiaryBean.beneficiary?.isNotEmpty() == true) {
            setTextCanNotEdit(binding.beneficiaryNameEt, beneficiaryBean.beneficiary)
        }
        binding.certificatesNumberEt.setText(beneficiaryBean.beneficiaryCertificateNo)
        // Only "LONG_DATE" means long-term; any other value, null included, is shown as a date
        // range.
        if (beneficiaryBean.beneficiaryValidType == "LONG_DATE") {
            selectLongValid(beneficiaryBean.beneficiaryCertificateEffectDate ?: "")
        } else {
            selectRangeValid(
                beneficiaryBean.beneficiaryCertificateEffectDate ?: "",
                beneficiaryBean.beneficiaryCertificateValidDate ?: ""
            )
        }
        binding.detailAddressTv.setText(beneficiaryBean.address)
    }

    private fun setClick() {
        // Request codes 101 (front) and 102 (back) pick the OCR call in onActivityResult.
        binding.idFaceLl.setOnClickListener {
            openSelectPicture(101)
        }
        binding.idFaceDeleteImg.setOnClickListener {
            // Clearing the URL makes dealJudge refuse to save until a new photo is uploaded.
            isSelectIdCardFaceUrl = ""
            setLayoutDelete(binding.idFaceDeleteImg, binding.idFaceShowImg, binding.idFaceLl)
        }

        binding.idRearLl.setOnClickListener {
            openSelectPicture(102)
        }
        binding.idRearDeleteImg.setOnClickListener {
            isSelectIdCardBackUrl = ""
            setLayoutDelete(binding.idRearDeleteImg, binding.idRearShowImg, binding.idRearLl)
        }

        binding.certificateTypeRl.setOnClickListener {
            showSpinWindow(it, certificateTypeList) { pos ->
                setCertificateTypeText(pos)
            }
        }

        // Acts only when long-term is selected; switching calls selectRangeValid with its
        // defaults, which clears both dates.
        binding.certificatesRangeValidRb.setOnClickListener {
            if (idEndTime == "forever") {// 为true时说明是长期有效
                selectRangeValid()
            }
        }

        binding.certificatesStartTimeTv.setOnSingleClickListener {
            val certStartTv = it as TextView
            val strTime = certStartTv.text.toString()
            // The picker instance arrives through onClickClass; show() below uses whatever the
            // field holds once getTime returns.
            PickerViewUtil()
                .getTime(this, strTime, "请选择起始日期", object : PickerViewUtil.OnClickListener {
                    override fun onClickClass(pvTime: TimePickerView?) {
                        reportStartTimePicker = pvTime
                    }

                    override fun onClickReturn(date: String) {
                        certStartTv.text = date
                        idStartTime = date
                    }
                })
            reportStartTimePicker?.show()
        }

        binding.certificatesEndTimeTv.setOnSingleClickListener {
            val certEndTv = it as TextView
            val strTime = certEndTv.text.toString()
            PickerViewUtil()
                .getTime(this, strTime, "请选择结束日期", object : PickerViewUtil.OnClickListener {
                    override fun onClickClass(pvTime: TimePickerView?) {
                        reportEndTimePicker = pvTime
                    }

                    override fun onClickReturn(date: String) {
                        certEndTv.text = date
                        idEndTime = date
                    }
                })
            reportEndTimePicker?.show()
        }

        // Switching to long-term also clears the start date, since selectLongValid is called
        // without one.
        binding.certificatesLongValidRb.setOnClickListener {
            if (idEndTime != "forever") {
                selectLongValid()
            }
        }

        binding.beneficiaryInfoSaveTv.setOnSingleClickListener {
            // dealJudge returns true when a check fails, and it has already shown the toast.
            if (dealJudge()) return@setOnSingleClickListener // 判断
            postBeneficiarySave()
        }
    }

    /**
     * Checks run in a fixed order and only the first failure is reported. Long-term validity
     * passes the end-date check because "forever" is not empty.
     */
    private fun dealJudge() = when {
        isSelectIdCardFaceUrl.isEmpty() -> {
            App.instance.showToast("请上传身份证正面照")
            true
        }
        isSelectIdCardBackUrl.isEmpty() -> {
            App.instance.showToast("请上传身份证反面照")
            true
        }
        idStartTime.isEmpty() -> {
            App.instance.showToast("请选择起始日期")
            true
        }
        idEndTime.isEmpty() -> {
            App.instance.showToast("请选择结束日期")
            true
        }
        binding.beneficiaryNameEt.text.isEmpty() -> {
            App.instance.showToast("请填写受益人姓名")
            true
        }
        binding.certificatesNumberEt.text.isEmpty() -> {
            App.instance.showToast("请填写证件号")
            true
        }
        binding.detailAddressTv.text.isEmpty() -> {
            App.instance.showToast("请填写详细地址")
            true
        }
        else -> false
    }

    private fun openSelectPicture(requestCode: Int) {
        // Permission is requested on every tap; the picture selector opens only when it is
        // granted.
        RxPermissions(this).request("android.permission.WRITE_EXTERNAL_STORAGE").subscribe { granted ->
            if (granted == true) {
                PictureSelectUtil.pictureSelect(this, requestCode)
            } else {
                showToast("拒绝权限不能使用相应功能")
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled picks do nothing. result[0] expects at least one picked item. Any other
        // request code updates compressPath but starts no OCR call.
        if (resultCode == Activity.RESULT_OK) {
            val result = PictureSelector.obtainMultipleResult(data)
            compressPath = result[0].compressPath

            // These parameters tell the OCR call which side of the card the photo shows.
            val hashMap = ArrayMap<String, String>()
            when (requestCode) {
                101 -> {
                    hashMap["type"] = "IDCard"
                    hashMap["side"] = "face"
                    compressFacePath = compressPath
                    mViewModel.ocrIdCard(hashMap, File(compressPath))
                }
                102 -> {
                    hashMap["type"] = "IDCard"
                    hashMap["side"] = "back"
                    compressBackPath = compressPath
                    mViewModel.ocrIdCardBack(hashMap, File(compressPath))
                }
            }
        }
    }

    /**
     * Long-term mode swaps the radio icons, sets the end to "forever" and disables the end text
     * view so its picker cannot open; an empty start shows the placeholder text.
     */
    private fun selectLongValid(start: String = "") {
        binding.certificatesLongValidRb.setCompoundDrawablesWithIntrinsicBounds(
            ContextCompat.getDrawable(this, R.mipmap.radio_true),
            null,
            null,
            null
        )
        binding.certificatesRangeValidRb.setCompoundDrawablesWithIntrinsicBounds(
            ContextCompat.getDrawable(this, R.mipmap.radio_false),
            null,
            null,
            null
        )
        idStartTime = start
        idEndTime = "forever"
        binding.certificatesStartTimeTv.text = if (start.isEmpty()) "起始日期" else start
        binding.certificatesEndTimeTv.text = "长期有效"
        binding.certificatesEndTimeTv.isSelected = false
        binding.certificatesEndTimeTv.isEnabled = false
    }

    /**
     * Range mode re-enables the end view; each empty value shows its placeholder, and dealJudge
     * then rejects it.
     */
    private fun selectRangeValid(start: String = "", end: String = "") {
        binding.certificatesRangeValidRb.setCompoundDrawablesWithIntrinsicBounds(
            ContextCompat.getDrawable(this, R.mipmap.radio_true),
            null,
            null,
            null
        )
        binding.certificatesLongValidRb.setCompoundDrawablesWithIntrinsicBounds(
            ContextCompat.getDrawable(this, R.mipmap.radio_false),
            null,
            null,
            null
        )
        idStartTime = start
        idEndTime = end
        binding.certificatesStartTimeTv.text = if (start.isEmpty()) "起始日期" else start
        binding.certificatesEndTimeTv.text = if (end.isEmpty()) "结束日期" else end
        binding.certificatesEndTimeTv.isSelected = true
        binding.certificatesEndTimeTv.isEnabled = true
    }

    internal fun setCertificateTypeText(pos: Int) {
        // Out-of-range positions are ignored. For example, pos 1 shows certificateTypeList[1] and
        // stores "PASSPORT".
        if (pos < 0 || certificateTypeList.size <= pos) return
        binding.certificateTypeTv.text = certificateTypeList[pos]
        certificateTypeUploadStr = certificateTypeUploadList[pos]
    }

    override fun observe() {
        super.observe()
        mViewModel.run {
            // Shows or hides the progress dialog while the view model reports that a request is
            // running.
            submitting.observe(this@BeneficiaryInfoActivity) {
                if (it) {
                    showProgressDialog(R.string.submitting)
                } else {
                    dismissProgressDialog()
                }
            }

            idCardFaceResult.observe(this@BeneficiaryInfoActivity) {
                // The URL is stored before the recognition check, so the photo counts as uploaded
                // even when name or number is missing.
                isSelectIdCardFaceUrl = it.fileUrl ?: ""
                setLayoutShow(binding.idFaceLl, binding.idFaceShowImg, binding.idFaceDeleteImg, compressFacePath)
                // The name is overwritten only for a new record, or when the edited record has no
                // name, which is the case where it isn't locked.
                if (newAdd) {
                    binding.beneficiaryNameEt.setText(it.name)
                } else {
                    if (beneficiaryBean.beneficiary?.isNotEmpty() != true) {
                        binding.beneficiaryNameEt.setText(it.name)
                    }
                }
                // The number field is overwritten even with a null result; the failure toasts
                // below come after the fields have been filled.
                binding.certificatesNumberEt.setText(it.num)
                if (it.name.isNullOrEmpty()) {
                    App.instance.showToast("识别失败！")
                    return@observe
                }
                if (it.num.isNullOrEmpty()) {
                    App.instance.showToast("识别失败！")
                    return@observe
                }
            }

            idCardBackResult.observe(this@BeneficiaryInfoActivity) {
                // As with the front side, the photo URL counts even when date recognition fails.
                isSelectIdCardBackUrl = it.fileUrl ?: ""
                setLayoutShow(binding.idRearLl, binding.idRearShowImg, binding.idRearDeleteImg, compressBackPath)

                // With no end date, only a toast is shown and the current date selection is kept.
                if (it.endDate.isNullOrEmpty()) {
                    App.instance.showToast("识别失败！")
                    return@observe
                }
                // The long-term marker switches to long-term mode while keeping the recognised
                // start date.
                if (it.endDate == "长期") {
                    // OCR dates are parsed as yyyyMMdd (e.g. "20200101") and reformatted with
                    // DateUtils format 3 before display and upload.
                    val strStart = DateUtils.formatDate(
                        3,
                        DateUtils.parseDate(it.startDate, "yyyyMMdd")
                    )
                    selectLongValid(strStart)
                } else {
                    val strStart = DateUtils.formatDate(
                        3,
                        DateUtils.parseDate(it.startDate, "yyyyMMdd")
                    )
                    val strEnd = DateUtils.formatDate(3, DateUtils.parseDate(it.endDate, "yyyyMMdd"))
                    selectRangeValid(strStart, strEnd)
                }
            }

            // Any save result closes this screen through ActivityHelper.
            beneficiarySaveResult.observe(this@BeneficiaryInfoActivity) {
                this@BeneficiaryInfoActivity.showToast("保存成功")
                ActivityHelper.finish(BeneficiaryInfoActivity::class.java)
            }
        }
    }

    private fun postBeneficiarySave() {
        val map = ArrayMap<String, Any>()
        map["certificateNoFront"] = isSelectIdCardFaceUrl
        map["certificateNoBack"] = isSelectIdCardBackUrl
        map["beneficiaryCertificateType"] = certificateTypeUploadStr
        map["beneficiary"] = binding.beneficiaryNameEt.text.toString()
        map["beneficiaryCertificateNo"] = binding.certificatesNumberEt.text.toString()
        map["beneficiaryCertificateEffectDate"] = idStartTime
        // For long-term validity the valid-date key is left out, and the valid type becomes
        // LONG_DATE, the same value fillInData checks.
        if (idEndTime != "forever") {
            map["beneficiaryCertificateValidDate"] = idEndTime
        }
        map["beneficiaryValidType"] = if (idEndTime == "forever") "LONG_DATE" else "CHOOSE_DATE"
        map["address"] = binding.detailAddressTv.text.toString()

        // A new record uses the passed merchantNo as userNo; an edit sends the bean's id and
        // userNo so the existing record is targeted.
        if (newAdd) {
            map["userNo"] = merchantNo
        } else {
            map["id"] = beneficiaryBean.id
            map["userNo"] = beneficiaryBean.userNo
        }
        mViewModel.postBeneficiarySave(map)
    }
}

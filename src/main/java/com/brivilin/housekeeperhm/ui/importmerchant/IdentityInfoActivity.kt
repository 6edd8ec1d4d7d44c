/*
 * Collects a merchant's identity data in one of two layouts chosen by the MERCHANT_IMPORT_TYPE
 * extra. "小微" shows the person's ID photos, a hand-held photo and a phone number; any other value
 * shows a legal person certificate plus a contact person of a chosen role. onActivityResult
 * records pictureType and compressPath and starts an upload, and the upload observer reads both to
 * route the returned URL and to run ID-card OCR on that local file, whose text fills the form.
 * saveTemp copies the fields into the cached SaveTempBean and posts it; saveTempSuccess writes the
 * cache and shows a draft notice or opens MerchantInfoActivity.
 */
package com.brivilin.housekeeperhm.ui.importmerchant

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.util.ArrayMap
import android.view.KeyEvent
import android.view.View

import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer

import com.alibaba.fastjson.JSON
import com.baidu.ocr.sdk.OnResultListener
import com.baidu.ocr.sdk.exception.OCRError
import com.baidu.ocr.sdk.model.IDCardParams
import com.baidu.ocr.sdk.model.IDCardResult
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.listener.OnOptionsSelectListener
import com.bigkoo.pickerview.view.TimePickerView
import com.brivilin.housekeeperhm.App
import com.brivilin.housekeeperhm.R
import com.brivilin.housekeeperhm.base.BaseVmActivity
import com.brivilin.housekeeperhm.databinding.ActivityIdentityInfoBinding
import com.brivilin.housekeeperhm.ext.showToast
import com.brivilin.housekeeperhm.ext.getMkvBoolValue
import com.brivilin.housekeeperhm.ext.getMkvObjectValue
import com.brivilin.housekeeperhm.ext.getMkvStrValue
import com.brivilin.housekeeperhm.ext.putMkvObjectValue
import com.brivilin.housekeeperhm.model.bean.ContactsIdTermValidity
import com.brivilin.housekeeperhm.model.bean.HSJJIdentity_step2
import com.brivilin.housekeeperhm.model.bean.IdentityInfo
import com.brivilin.housekeeperhm.model.bean.SaveTempBean
import com.brivilin.housekeeperhm.util.GlideImageLoader
import com.brivilin.housekeeperhm.util.PictureSelectUtil
import com.brivilin.housekeeperhm.util.RegexUtil
import com.brivilin.housekeeperhm.util.SoftKeyboardFixer
import com.brivilin.housekeeperhm.util.DateUtils
import com.brivilin.housekeeperhm.view.dialog.BaseDialogFragment
import com.brivilin.housekeeperhm.view.dialog.MessageDialog
import com.brivilin.housekeeperhm.viewmodel.IdentityInfoViewModel
import com.jeremyliao.liveeventbus.LiveEventBus
import com.luck.picture.lib.PictureSelector
import com.tbruyelle.rxpermissions3.RxPermissions

import java.io.File

import unnamed.ActivityHelper

/**
 * binding and mViewModel come from BaseVmActivity. initView reads merchantType and saveTempBean,
 * so initData must have run before it.
 */
class IdentityInfoActivity : BaseVmActivity<IdentityInfoViewModel, ActivityIdentityInfoBinding>() {
    /**
     * Gender code written into the saved step. selectGender sets it, and it only ever holds "MALE"
     * or "FEMALE".
     */
    private var genderSelect = "MALE"
    /**
     * Holds "0" when the chosen contact role's display text is "法人", otherwise "1". While it is
     * "0", front-side OCR and the role picker copy the legal person's name and ID number into the
     * contact fields.
     */
    private var contactType = "0"
    /**
     * Layout switch read from the intent. Every branch compares it with "小微", so any other value,
     * including the empty default, takes the legal-person layout.
     */
    private var merchantType = ""
    /**
     * Local path of the compressed image from the last picker result. The upload observer reads it
     * again to hand the same file to OCR, so a newer pick replaces the file that OCR will read.
     */
    var compressPath = ""
    /**
     * Upload slot of the pending image, assigned in onActivityResult just before the upload starts
     * and switched on when uploadImageResult arrives. Because it is lateinit, it has to be set
     * before the first result is observed.
     */
    lateinit var pictureType: String
    /**
     * Uploaded image URLs, one per slot, with an empty string meaning no image. dealJudge and
     * saveTemp test and copy these strings, not the previews on screen.
     */
    var isSelectIdCardFaceUrl = ""
    var isSelectIdCardBackUrl = ""
    var isSelectHandIdCardUrl = ""
    /**
     * Whole import draft. It is loaded in initData, reloaded at the start of each saveTemp,
     * changed only in this page's step, and written back to the cache by saveTempSuccess.
     */
    private lateinit var saveTempBean: SaveTempBean
    /**
     * ID validity of the legal person, or of the person in the "小微" layout. idEndTime holds the
     * sentinel "forever" when long-term validity is selected, and both stay empty until a date is
     * chosen or restored.
     */
    var idStartTime = ""
    var idEndTime = ""
    /**
     * Contact person counterparts of the photo URLs and dates above. saveTemp stores them only
     * when the contact role isn't LEGAL_PERSON.
     */
    var isSelectContactIdCardFaceUrl = ""
    var isSelectContactIdCardBackUrl = ""
    var contactIdStartTime = ""
    var contactIdEndTime = ""

    /**
     * Display texts from R.array.certificate_type. Index i pairs with
     * certificateTypeUploadList[i], the code that gets saved, so both lists must keep the same
     * order.
     */
    val certificateTypeList = arrayListOf<String>()
    private val certificateTypeUploadList = arrayListOf<String>()
    /**
     * Code of the selected certificate type. Its "IDCard" default decides whether dealJudge checks
     * the legal person's number format and address.
     */
    var certificateTypeUploadStr = "IDCard"

    /**
     * Display texts from R.array.contact_person_type, paired by index with
     * contactPersonTypeUploadList.
     */
    val contactPersonTypeList = arrayListOf<String>()
    private val contactPersonTypeUploadList = arrayListOf<String>()
    /**
     * Code of the selected contact role. Anything other than LEGAL_PERSON makes saveTemp store the
     * contact's photos, validity and authorization letter, and fillInData restore them.
     */
    var contactPersonTypeUploadStr = "LEGAL_PERSON"
    /**
     * Each of these pickers is rebuilt on every tap of its date label, so the field only ever
     * holds the last picker shown.
     */
    lateinit var reportStartTimePicker: TimePickerView
    lateinit var reportEndTimePicker: TimePickerView
    lateinit var reportContactStartTimePicker: TimePickerView
    lateinit var reportContactEndTimePicker: TimePickerView
    /**
     * URL of the uploaded authorization letter, or empty when there is none.
     */
    var isSelectWxAuthLetterImgUrl = ""

    override fun viewModelClass(): Class<IdentityInfoViewModel> =
        IdentityInfoViewModel::class.java

    /**
     * Reads the layout type, the cached draft and the copy flag, then builds the display and code
     * lists for both pickers.
     */
    override fun initData() {
        merchantType = intent.getStringExtra("MERCHANT_IMPORT_TYPE") ?: ""
        // The cache must hold a SaveTempBean under "IMPORT_TEMP_CACHE", because !! throws when the
        // read returns null.
        saveTempBean = getMkvObjectValue(
            "IMPORT_TEMP_CACHE", SaveTempBean::class.java
        )!!

        // Read once here. In saveTemp it lets a forward save skip the server post and go straight
        // to saveTempSuccess.
        copyFromExist = getMkvBoolValue("COPY_FROM_EXIST")
        resources.getStringArray(R.array.certificate_type).forEach {
            certificateTypeList.add(it)
        }
        // Codes are appended in the order that matches the display array, because the picker
        // reports only an index and the same index selects both text and code.
        certificateTypeUploadList.add("IDCard")
        certificateTypeUploadList.add("PASSPORT")
        certificateTypeUploadList.add("MainlandTravelPermitForHKMa")
        certificateTypeUploadList.add("MainlandTravelPermitForTW")
        certificateTypeUploadList.add("OTHER")

        resources.getStringArray(R.array.contact_person_type).forEach {
            contactPersonTypeList.add(it)
        }
        contactPersonTypeUploadList.add("LEGAL_PERSON")
        contactPersonTypeUploadList.add("CONTROLLER")
        contactPersonTypeUploadList.add("AGENT")
        contactPersonTypeUploadList.add("OTHER")
    }

    /**
     * Configures the layout for the merchant type and attaches the click handlers. It then either
     * restores the saved step or starts with an empty range validity.
     */
    override fun initView() {
        showTitle("身份信息", binding.titleActivity)
        // Clears whatever view holds focus as soon as the soft keyboard hides.
        SoftKeyboardFixer.attach(this, object : SoftKeyboardFixer.SoftKeyboardListener {
            override fun onSoftKeyboardHidden() {
                currentFocus?.clearFocus()
            }
        })
        binding.titleActivity.toolBarRightTv.visibility = View.VISIBLE
        binding.titleActivity.toolBarRightTv.text = "保存草稿"

        // In the "小微" layout, personNameEt and certificatesNumberEt hold the person's own name and
        // ID number, and contactNumberEtSmall replaces the hidden contact-person block.
        if (merchantType == "小微") {
            binding.progressBarRl.visibility = View.GONE
            binding.progressBarTextRl.visibility = View.GONE
            binding.idPicTextTv.text = "身份证照片上传："
            binding.idL2Ll.visibility = View.VISIBLE
            binding.certificateTypeTitle.visibility = View.GONE
            binding.certificateTypeRl.visibility = View.GONE
            binding.personNameTitle.text = "联系人姓名："
            binding.certificatesNumberTitle.text = "身份证号："
            binding.contactNumberTitleSmall.visibility = View.VISIBLE
            binding.contactNumberLlSmall.visibility = View.VISIBLE
            binding.contactPersonLl.visibility = View.GONE
        } else {
            binding.idL2Ll.visibility = View.GONE
            binding.personNameTitle.text = "法人姓名："
            binding.certificatesNumberTitle.text = "证件号："
            binding.contactPersonLl.visibility = View.VISIBLE
        }
        setClick()
        // Each layout keeps its step at a different path in the bean. saveTemp sets pageSaved to
        // "1" whenever it stores this page.
        val pageSaved: Boolean = if (merchantType == "小微") {
            saveTempBean.mb.identityInfo_step1.pageSaved == "1"
        } else {
            saveTempBean.individualType.identity_step2.pageSaved == "1"
        }
        if (pageSaved) {
            fillInData()
        } else {
            // On a fresh page the dates start empty in range mode, so both labels show
            // placeholders and the end-date label is enabled.
            selectRangeValid()
        }
    }

    override fun observe() {
        super.observe()
        with(mViewModel) {
            // Shows the progress dialog while the view model reports submitting and dismisses it
            // otherwise.
            submitting.observe(this@IdentityInfoActivity, Observer {
                if (it) {
                    showProgressDialog(R.string.text_submitting_now)
                } else {
                    dismissProgressDialog()
                }
            })
            // Routes the upload reply by pictureType, which onActivityResult set before starting
            // this upload. An empty fileUrl counts as failure: the slot gets its placeholder back,
            // its delete button is hidden and its URL is cleared. For the four ID-card slots, a
            // successful upload also sends the local compressPath file to OCR.
            uploadImageResult.observe(this@IdentityInfoActivity, Observer { bean -> val fileUrl = bean.fileUrl
                dismissProgressDialog()
                when (pictureType) {
                    "ID_CARD_FRONT_IMG" -> {
                        if (fileUrl.isEmpty()) {
                            App.instance.showToast("上传失败请重试")
                            GlideImageLoader.displayRoundedImage(
                                this@IdentityInfoActivity,
                                R.drawable.icon_id_front_h,
                                binding.idFaceShowImg
                            )
                            binding.idFaceDeleteImg.visibility = View.GONE
                            isSelectIdCardFaceUrl = ""
                        } else {
                            GlideImageLoader.displayRoundedImage(
                                this@IdentityInfoActivity,
                                fileUrl,
                                binding.idFaceShowImg
                            )
                            binding.idFaceDeleteImg.visibility = View.VISIBLE
                            isSelectIdCardFaceUrl = fileUrl
                            dismissProgressDialog()
                            // OCR reads the local compressed file, not the uploaded URL. For the
                            // main ID front, a result refills name, number, address and gender,
                            // and also the contact fields when contactType is "0".
                            mViewModel.recognizeIDCard(
                                IDCardParams().apply {
                                    this.setImageFile(File(compressPath))
                                    this.idCardSide = IDCardParams.ID_CARD_SIDE_FRONT
                                }, object : OnResultListener<IDCardResult> {
                                    override fun onResult(result: IDCardResult) {
                                        recognizeFrontFill(result)
                                    }

                                    // An OCR failure also throws away the successful upload. The
                                    // preview resets, the URL is cleared and the front-side text
                                    // is emptied, so the photo must be picked again.
                                    override fun onError(error: OCRError) {
                                        dismissProgressDialog()
                                        App.instance.showToast("上传失败请重试")
                                        GlideImageLoader.displayRoundedImage(
                                            this@IdentityInfoActivity,
                                            R.drawable.icon_id_front_h,
                                            binding.idFaceShowImg
                                        )
                                        binding.idFaceDeleteImg.visibility = View.GONE
                                        isSelectIdCardFaceUrl = ""
                                        recognizeFrontClear()
                                    }
                                })
                        }
                    }
                    "ID_CARD_BACK_IMG" -> {
                        if (fileUrl.isEmpty()) {
                            App.instance.showToast("上传失败请重试")
                            GlideImageLoader.displayRoundedImage(
                                this@IdentityInfoActivity,
                                R.drawable.icon_id_back_h,
                                binding.idRearShowImg
                            )
                            binding.idRearDeleteImg.visibility = View.GONE
                            isSelectIdCardBackUrl = ""
                        } else {
                            GlideImageLoader.displayRoundedImage(
                                this@IdentityInfoActivity,
                                fileUrl,
                                binding.idRearShowImg
                            )
                            binding.idRearDeleteImg.visibility = View.VISIBLE
                            isSelectIdCardBackUrl = fileUrl
                            dismissProgressDialog()
                            // The back side carries only the validity, which recognizeBackFill
                            // turns into start and end dates.
                            mViewModel.recognizeIDCard(
                                IDCardParams().apply {
                                    this.setImageFile(File(compressPath))
                                    this.idCardSide = IDCardParams.ID_CARD_SIDE_BACK
                                }, object : OnResultListener<IDCardResult> {
                                    override fun onResult(result: IDCardResult) {
                                        recognizeBackFill(result)
                                    }

                                    // Same rollback as for the front, except that clearing here
                                    // means resetting the validity to an empty range.
                                    override fun onError(error: OCRError) {
                                        dismissProgressDialog()
                                        App.instance.showToast("上传失败请重试")
                                        GlideImageLoader.displayRoundedImage(
                                            this@IdentityInfoActivity,
                                            R.drawable.icon_id_back_h,
                                            binding.idRearShowImg
                                        )
                                        binding.idRearDeleteImg.visibility = View.GONE
                                        isSelectIdCardBackUrl = ""
                                        recognizeBackClear()
                                    }
                                })
                        }
                    }
                    "HAND_ID_CARD_FRONT_IMG" -> {
                        // The hand-held photo and, below, the authorization letter are only
                        // uploaded and shown; no OCR follows either of them.
                        if (fileUrl.isEmpty()) {
                            App.instance.showToast("上传失败请重试")
                            GlideImageLoader.displayRoundedImage(
                                this@IdentityInfoActivity,
                                R.drawable.icon_id_with_h,
                                binding.idHandShowImg
                            )
                            binding.idHandDeleteImg.visibility = View.GONE
                            isSelectHandIdCardUrl = ""
                        } else {
                            GlideImageLoader.displayRoundedImage(
                                this@IdentityInfoActivity,
                                fileUrl,
                                binding.idHandShowImg
                            )
                            binding.idHandDeleteImg.visibility = View.VISIBLE
                            isSelectHandIdCardUrl = fileUrl
                        }
                    }
                    "CONTACT_ID_NO_FRONT" -> {
                        if (fileUrl.isEmpty()) {
                            App.instance.showToast("上传失败请重试")
                            GlideImageLoader.displayRoundedImage(
                                this@IdentityInfoActivity,
                                R.drawable.icon_id_front_h,
                                binding.contactIdFaceShowImg
                            )
                            binding.contactIdFaceDeleteImg.visibility = View.GONE
                            isSelectContactIdCardFaceUrl = ""
                        } else {
                            GlideImageLoader.displayRoundedImage(
                                this@IdentityInfoActivity,
                                fileUrl,
                                binding.contactIdFaceShowImg
                            )
                            binding.contactIdFaceDeleteImg.visibility = View.VISIBLE
                            isSelectContactIdCardFaceUrl = fileUrl
                            dismissProgressDialog()
                            // Contact front OCR fills only the contact's name and ID number, never
                            // the legal person's fields.
                            mViewModel.recognizeIDCard(
                                IDCardParams().apply {
                                    this.setImageFile(File(compressPath))
                                    this.idCardSide = IDCardParams.ID_CARD_SIDE_FRONT
                                }, object : OnResultListener<IDCardResult> {
                                    override fun onResult(result: IDCardResult) {
                                        recognizeContactFrontFill(result)
                                    }

                                    override fun onError(error: OCRError) {
                                        dismissProgressDialog()
                                        App.instance.showToast("上传失败请重试")
                                        GlideImageLoader.displayRoundedImage(
                                            this@IdentityInfoActivity,
                                            R.drawable.icon_id_front_h,
                                            binding.contactIdFaceShowImg
                                        )
                                        binding.contactIdFaceDeleteImg.visibility = View.GONE
                                        isSelectContactIdCardFaceUrl = ""
                                        recognizeContactFrontClear()
                                    }
                                })
                        }
                    }
                    "CONTACT_ID_NO_BACK" -> {
                        if (fileUrl.isEmpty()) {
                            App.instance.showToast("上传失败请重试")
                            GlideImageLoader.displayRoundedImage(
                                this@IdentityInfoActivity,
                                R.drawable.icon_id_back_h,
                                binding.contactIdRearShowImg
                            )
                            binding.contactIdRearDeleteImg.visibility = View.GONE
                            isSelectContactIdCardBackUrl = ""
                        } else {
                            GlideImageLoader.displayRoundedImage(
                                this@IdentityInfoActivity,
                                fileUrl,
                                binding.contactIdRearShowImg
                            )
                            binding.contactIdRearDeleteImg.visibility = View.VISIBLE
                            isSelectContactIdCardBackUrl = fileUrl
                            dismissProgressDialog()
                            // Contact back OCR supplies the contact's validity through
                            // recognizeContactBackFill.
                            mViewModel.recognizeIDCard(
                                IDCardParams().apply {
                                    this.setImageFile(File(compressPath))
                                    this.idCardSide = IDCardParams.ID_CARD_SIDE_BACK
                                }, object : OnResultListener<IDCardResult> {
                                    override fun onResult(result: IDCardResult) {
                                        recognizeContactBackFill(result)
                                    }

                                    override fun onError(error: OCRError) {
                                        dismissProgressDialog()
                                        App.instance.showToast("上传失败请重试")
                                        GlideImageLoader.displayRoundedImage(
                                            this@IdentityInfoActivity,
                                            R.drawable.icon_id_back_h,
                                            binding.contactIdRearShowImg
                                        )
                                        binding.contactIdRearDeleteImg.visibility = View.GONE
                                        isSelectContactIdCardBackUrl = ""
                                        recognizeContactBackClear()
                                    }
                                })
                        }
                    }
                    "WECHAT_AUTH_LETTER" -> {
                        if (fileUrl.isEmpty()) {
                            App.instance.showToast("上传失败请重试")
                            GlideImageLoader.displayRoundedImage(
                                this@IdentityInfoActivity,
                                R.drawable.bg_pic_eg_auth_letter,
                                binding.wxAuthLetterImg
                            )
                            binding.wxAuthLetterDeleteImg.visibility = View.GONE
                            isSelectWxAuthLetterImgUrl = ""
                        } else {
                            GlideImageLoader.displayRoundedImage(
                                this@IdentityInfoActivity,
                                fileUrl,
                                binding.wxAuthLetterImg
                            )
                            binding.wxAuthLetterDeleteImg.visibility = View.VISIBLE
                            isSelectWxAuthLetterImgUrl = fileUrl
                        }
                    }
                }
            })
            // true means the server accepted the draft, and saveTempSuccess then writes the cache
            // and continues. false shows a toast, and the cache keeps its previous content.
            saveTempResult.observe(
                this@IdentityInfoActivity,
                Observer<Boolean> {
                    if (it) {
                        saveTempSuccess()
                    } else {
                        App.instance.showToast("上传失败请重试")
                    }
                })

        }
    }

    /**
     * Wires every tap on the page. Hand-held photo handlers are attached only in the "小微" layout
     * and both type pickers only in the other layout, matching the rows initView shows.
     */
    private fun setClick() {
        binding.titleActivity.toolBar.setNavigationOnClickListener {
            backProcess()
        }

        // Request codes name slots in onActivityResult: 101 ID front, 102 ID back, 103 hand-held,
        // 105 and 106 contact front and back, 107 authorization letter.
        binding.idFaceLl.setOnClickListener {
            openSelectPicture(101)
        }
        // Deleting the front photo also clears the text that OCR filled from it, so the form and
        // the photo stay in step.
        binding.idFaceDeleteImg.setOnClickListener {
            GlideImageLoader.displayRoundedImage(
                this@IdentityInfoActivity,
                R.drawable.icon_id_front_h,
                binding.idFaceShowImg
            )
            binding.idFaceDeleteImg.visibility = View.GONE
            isSelectIdCardFaceUrl = ""
            recognizeFrontClear()
        }
        binding.idRearLl.setOnClickListener {
            openSelectPicture(102)
        }

        binding.idRearDeleteImg.setOnClickListener {
            GlideImageLoader.displayRoundedImage(
                this@IdentityInfoActivity,
                R.drawable.icon_id_back_h,
                binding.idRearShowImg
            )
            binding.idRearDeleteImg.visibility = View.GONE
            isSelectIdCardBackUrl = ""
            recognizeBackClear()
        }
        if (merchantType == "小微") {
            binding.idHandLl.setOnClickListener {
                openSelectPicture(103)
            }
            binding.idHandDeleteImg.setOnClickListener {
                GlideImageLoader.displayRoundedImage(
                    this@IdentityInfoActivity,
                    R.drawable.icon_id_with_h,
                    binding.idHandShowImg
                )
                binding.idHandDeleteImg.visibility = View.GONE
                isSelectHandIdCardUrl = ""
            }
        } else {
            // The options picker reports only the chosen index, which setCertificateTypeText maps
            // to both the label and the saved code.
            binding.certificateTypeRl.setOnClickListener {
                //选择证件类型
                val reportSchedulingBuild = OptionsPickerBuilder(
                    this@IdentityInfoActivity,
                    OnOptionsSelectListener { options1, _, _, _ ->
                        setCertificateTypeText(options1)
                    })
                    .setTitleText("选择证件类型")
                    .setTitleBgColor(Color.parseColor("#ffe8e8e8"))
                    .setSubmitColor(Color.parseColor("#ff5A71FA"))
                    .setCancelColor(Color.parseColor("#222222"))
                    .build<String>()
                reportSchedulingBuild.setPicker(certificateTypeList)
                reportSchedulingBuild.show()
            }
            binding.contactPersonTypeRl.setOnClickListener {
                //选择联系人角色
                val reportSchedulingBuild = OptionsPickerBuilder(
                    this@IdentityInfoActivity,
                    OnOptionsSelectListener { options1, _, _, _ ->
                        setContactPersonTypeText(options1)
                    })
                    .setTitleText("选择联系人身份")
                    .setTitleBgColor(Color.parseColor("#ffe8e8e8"))
                    .setSubmitColor(Color.parseColor("#ff5A71FA"))
                    .setCancelColor(Color.parseColor("#222222"))
                    .build<String>()
                reportSchedulingBuild.setPicker(contactPersonTypeList)
                reportSchedulingBuild.show()
            }
        }
        // Acts only when long-term validity is on. Tapping range again while already in range mode
        // keeps any dates picked; switching from long-term starts with both dates empty.
        binding.certificatesRangeValidRb.setOnClickListener {
            if (idEndTime == "forever") {
                selectRangeValid()
            }
        }
        // Each tap builds a new picker. The chosen date is stored as DateUtils.formatDate(3,
        // date), the same formatting recognizeBackFill applies to OCR dates, and shown as is.
        binding.certificatesStartTimeTv.setOnClickListener {
            //选择起始时间
            reportStartTimePicker = TimePickerBuilder(this) { date, _ ->
                idStartTime = DateUtils.formatDate(3, date)
                binding.certificatesStartTimeTv.text = idStartTime
            }.build()
            reportStartTimePicker.show()
        }
        // selectLongValid disables this label, so the end picker is reachable only in range mode.
        binding.certificatesEndTimeTv.setOnClickListener {
            //选择结束时间
            reportEndTimePicker = TimePickerBuilder(this) { date, _ ->
                idEndTime = DateUtils.formatDate(3, date)
                binding.certificatesEndTimeTv.text = idEndTime
            }.build()
            reportEndTimePicker.show()
        }
        // selectLongValid() is called without a start date, so switching to long-term clears
        // idStartTime and the start label returns to its placeholder.
        binding.certificatesLongValidRb.setOnClickListener {
            if (idEndTime != "forever") {
                selectLongValid()
            }
        }
        // genderManTv selects "MALE" and genderMenTv selects "FEMALE".
        binding.genderManTv.setOnClickListener {
            selectGender("MALE")
        }
        binding.genderMenTv.setOnClickListener {
            selectGender("FEMALE")
        }
        binding.contactIdFaceLl.setOnClickListener {
            openSelectPicture(105)
        }
        binding.contactIdFaceDeleteImg.setOnClickListener {
            GlideImageLoader.displayRoundedImage(
                this@IdentityInfoActivity,
                R.drawable.icon_id_front_h,
                binding.contactIdFaceShowImg
            )
            binding.contactIdFaceDeleteImg.visibility = View.GONE
            isSelectContactIdCardFaceUrl = ""
            recognizeContactFrontClear()
        }
        binding.contactIdRearLl.setOnClickListener {
            openSelectPicture(106)
        }
        binding.contactIdRearDeleteImg.setOnClickListener {
            GlideImageLoader.displayRoundedImage(
                this@IdentityInfoActivity,
                R.drawable.icon_id_back_h,
                binding.contactIdRearShowImg
            )
            binding.contactIdRearDeleteImg.visibility = View.GONE
            isSelectContactIdCardBackUrl = ""
            recognizeContactBackClear()
        }
        binding.contactCertificatesRangeValidRb.setOnClickListener {
            if (contactIdEndTime == "forever") {
                selectContactRangeValid()
            }
        }
        binding.contactCertificatesStartTimeTv.setOnClickListener {
            //选择起始时间
            reportContactStartTimePicker = TimePickerBuilder(this) { date, _ ->
                contactIdStartTime = DateUtils.formatDate(3, date)
                binding.contactCertificatesStartTimeTv.text = contactIdStartTime
            }.build()
            reportContactStartTimePicker.show()
        }
        binding.contactCertificatesEndTimeTv.setOnClickListener {
            //选择结束时间
            reportContactEndTimePicker = TimePickerBuilder(this) { date, _ ->
                contactIdEndTime = DateUtils.formatDate(3, date)
                binding.contactCertificatesEndTimeTv.text = contactIdEndTime
            }.build()
            reportContactEndTimePicker.show()
        }
        binding.contactCertificatesLongValidRb.setOnClickListener {
            if (contactIdEndTime != "forever") {
                selectContactLongValid()
            }

        }
        binding.wxAuthLetterImg.setOnClickListener {
            openSelectPicture(107)
        }
        binding.wxAuthLetterDeleteImg.setOnClickListener {
            GlideImageLoader.displayRoundedImage(
                this@IdentityInfoActivity,
                R.drawable.bg_pic_eg_auth_letter,
                binding.wxAuthLetterImg
            )
            binding.wxAuthLetterDeleteImg.visibility = View.GONE
            isSelectWxAuthLetterImgUrl = ""
        }
        // Next is blocked while canClickable() is false or while dealJudge reports a missing or
        // invalid field; otherwise the page is saved as a forward step.
        binding.identityNextTv.setOnClickListener{
            if (!canClickable()) return@setOnClickListener
            if (dealJudge()) {
                return@setOnClickListener
            }
            saveToDraft = false
            saveTemp()
        }
        // Saving a draft skips dealJudge, so partial data can be stored. saveToDraft also keeps
        // current_step unchanged and forces the server post in saveTemp.
        binding.titleActivity.toolBarRightTv.setOnClickListener {
            if (!canClickable()) return@setOnClickListener
            saveToDraft = true
            saveTemp()
        }
    }

    /**
     * Ignores indices outside the display list. For example, pos 1 shows certificateTypeList[1]
     * and stores "PASSPORT", which frees the legal person number from the ID-card format and
     * address checks in dealJudge.
     */
    fun setCertificateTypeText(pos: Int) {
        if (pos in 0 until certificateTypeList.size) {
            binding.certificateTypeTv.text = certificateTypeList[pos]
            certificateTypeUploadStr = certificateTypeUploadList[pos]
        }
    }

    /**
     * Choosing the entry whose text is "法人" copies the legal person's name and number into the
     * contact fields. Any other role clears them so they are entered separately. For example,
     * picking index 2 stores "AGENT" and contactType "1", unless that entry's text is "法人".
     */
    fun setContactPersonTypeText(pos: Int) {
        if (pos in 0 until contactPersonTypeList.size) {
            contactType =
                if (contactPersonTypeList[pos] == "法人") "0" else "1"
            if (contactType == "0") {
                binding.contactPersonNameEt.setText(binding.personNameEt.text)
                binding.idNumberEt.setText(binding.certificatesNumberEt.text)
            } else {
                binding.contactPersonNameEt.setText("")
                binding.idNumberEt.setText("")
            }
            binding.contactPersonTextTv.text = contactPersonTypeList[pos]
            contactPersonTypeUploadStr = contactPersonTypeUploadList[pos]
        }
    }

    /**
     * Returns true as soon as one check fails, after showing that check's toast, and the caller
     * then stops; false means every check passed. Only the first problem is reported. Both ID
     * photos, both dates and the nationality are always required. The "小微" branch adds the
     * hand-held photo, name, ID number format, address and mobile format; the other branch checks
     * the legal person and contact details.
     */
    private fun dealJudge(): Boolean {
        if (isSelectIdCardFaceUrl.isEmpty()) {
            App.instance.showToast("请上传身份证正面照")
            return true
        }
        if (isSelectIdCardBackUrl.isEmpty()) {
            App.instance.showToast("请上传身份证反面照")
            return true
        }
        if (idStartTime.isEmpty()) {
            App.instance.showToast("请选择起始日期")
            return true
        }
        // A long-term selection passes this check, because idEndTime then holds "forever".
        if (idEndTime.isEmpty()) {
            App.instance.showToast("请选择结束日期")
            return true
        }
        if (binding.countryEt.text.isEmpty()) {
            App.instance.showToast("请填写国籍")
            return true
        }
        if (merchantType == "小微") {
            if (isSelectHandIdCardUrl.isEmpty()) {
                App.instance.showToast("请上传手持身份证照")
                return true
            }
            if (binding.personNameEt.text.isEmpty()) {
                App.instance.showToast("请填写联系人姓名")
                return true
            }
            if (binding.certificatesNumberEt.text.isEmpty()) {
                App.instance.showToast("请填写身份证号")
                return true
            }
            if (!RegexUtil.isIDCard(binding.certificatesNumberEt.text.toString())) {
                App.instance.showToast("身份证号不正确")
                return true
            }
            if (binding.certificatesAddressEt.text.isEmpty()) {
                App.instance.showToast("请填写证件地址")
                return true
            }
            if (binding.contactNumberEtSmall.text.isEmpty()) {
                App.instance.showToast("请填写联系方式")
                return true
            }
            if (!RegexUtil.isMobile(binding.contactNumberEtSmall.text.toString())) {
                App.instance.showToast("手机号格式不正确")
                return true
            }
        } else {
            if (binding.personNameEt.text.isEmpty()) {
                App.instance.showToast("请填写法人姓名")
                return true
            }
            if (binding.certificatesNumberEt.text.isEmpty()) {
                App.instance.showToast("请填写法人证件号")
                return true
            }
            // Format and address checks apply only to the IDCard type. Passports and permits just
            // need a non-empty number.
            if (certificateTypeUploadStr == "IDCard") {
                if (!RegexUtil.isIDCard(binding.certificatesNumberEt.text.toString())) {
                    App.instance.showToast("法人证件号不正确")
                    return true
                }
            }
            if (certificateTypeUploadStr == "IDCard") {
                if (binding.certificatesAddressEt.text.isEmpty()) {
                    App.instance.showToast("请填写证件地址")
                    return true
                }
            }
            if (binding.contactPersonNameEt.text.isEmpty()) {
                App.instance.showToast("请填写联系人姓名")
                return true
            }
            if (binding.contactNumberEt.text.isEmpty()) {
                App.instance.showToast("请填写联系方式")
                return true
            }
            if (!RegexUtil.isMobile(binding.contactNumberEt.text.toString())) {
                App.instance.showToast("手机号格式不正确")
                return true
            }
            if (binding.idNumberEt.text.isEmpty()) {
                App.instance.showToast("请填写联系人身份证号")
                return true
            }
            // The contact number is checked as a mainland ID number unless it is the legal person's
            // number under another certificate type.
            if ((contactPersonTypeUploadStr != "LEGAL_PERSON" || certificateTypeUploadStr == "IDCard") && !RegexUtil.isIDCard(binding.idNumberEt.text.toString())) {
                // Reached, for example, for role AGENT with certificate PASSPORT, because the
                // first part of the condition is true. LEGAL_PERSON with PASSPORT gives false and
                // never gets here.
                App.instance.showToast("联系人身份证号不正确")
                return true
            }
        }
        return false
    }


    /**
     * Restores a page that saveTemp stored earlier, reading the layout's own step object. Values
     * go through the same setters the user actions use, so URL fields, validity mode, gender and
     * picker codes end up as if chosen again.
     */
    private fun fillInData() {
        if (merchantType == "小微") {
            val identityInfo = saveTempBean.mb.identityInfo_step1
            isSelectIdCardFaceUrl = identityInfo.idCardFaceImgUrl
            isSelectIdCardBackUrl = identityInfo.idCardBackImgUrl
            isSelectHandIdCardUrl = identityInfo.handIdImgUrl
            // The URL field is assigned before setLayoutShow receives it, so dealJudge and
            // saveTemp see the restored value even if it is empty.
            setLayoutShow(
                binding.idFaceLl,
                binding.idFaceShowImg,
                binding.idFaceDeleteImg,
                isSelectIdCardFaceUrl
            )
            setLayoutShow(
                binding.idRearLl,
                binding.idRearShowImg,
                binding.idRearDeleteImg,
                isSelectIdCardBackUrl
            )
            setLayoutShow(
                binding.idHandLl,
                binding.idHandShowImg,
                binding.idHandDeleteImg,
                isSelectHandIdCardUrl
            )
            binding.personNameEt.setText(identityInfo.name)
            binding.contactNumberEtSmall.setText(identityInfo.contactInfo)
            binding.certificatesNumberEt.setText(identityInfo.idCardNo)
            binding.certificatesAddressEt.setText(identityInfo.card_address)
            // The "forever" sentinel selects long-term mode and keeps only the start date.
            if (identityInfo.idEndTime == "forever") {
                selectLongValid(identityInfo.idStartTime)
            } else {
                selectRangeValid(identityInfo.idStartTime, identityInfo.idEndTime)
            }
            binding.countryEt.setText(identityInfo.contact_person_country)
            selectGender(identityInfo.contact_person_sex)
        } else {
            val identityInfo = saveTempBean.individualType.identity_step2
            isSelectIdCardFaceUrl = identityInfo.legal_person_idFrortPic
            isSelectIdCardBackUrl = identityInfo.legal_person_idBackPic
            setLayoutShow(
                binding.idFaceLl,
                binding.idFaceShowImg,
                binding.idFaceDeleteImg,
                isSelectIdCardFaceUrl
            )
            setLayoutShow(
                binding.idRearLl,
                binding.idRearShowImg,
                binding.idRearDeleteImg,
                isSelectIdCardBackUrl
            )
            // Finds the stored code in the upload list and shows the display text at the same
            // index. A code that isn't found leaves the label and certificateTypeUploadStr at
            // their defaults.
            for (i in certificateTypeUploadList.indices) {
                if (certificateTypeUploadList[i] == identityInfo.legal_person_certificate_type) {
                    binding.certificateTypeTv.text = certificateTypeList[i]
                    certificateTypeUploadStr = identityInfo.legal_person_certificate_type
                    break
                }
            }
            binding.personNameEt.setText(identityInfo.legal_person_name)
            binding.certificatesNumberEt.setText(identityInfo.legal_person_cer_number)
            binding.certificatesAddressEt.setText(identityInfo.card_address)
            binding.countryEt.setText(identityInfo.legal_person_country)
            selectGender(identityInfo.legal_person_sex)
            // saveTemp stores the validity as a JSON string with start_date and end_date, so it is
            // parsed back into ContactsIdTermValidity here.
            val contactsIdTermValidity = JSON.parseObject(
                identityInfo.legal_person_card_date,
                ContactsIdTermValidity::class.java
            )
            if (contactsIdTermValidity.end_date == "forever") {
                selectLongValid(contactsIdTermValidity.start_date)
            } else {
                selectRangeValid(
                    contactsIdTermValidity.start_date,
                    contactsIdTermValidity.end_date
                )
            }

            // Restores the role label, its code and contactType together. The name and number
            // fields are left alone here and restored from the saved values just after.
            for (i in contactPersonTypeUploadList.indices) {
                if (contactPersonTypeUploadList[i] == identityInfo.contacts_person_type) {
                    binding.contactPersonTextTv.text = contactPersonTypeList[i]
                    contactPersonTypeUploadStr = identityInfo.contacts_person_type
                    contactType = if (contactPersonTypeList[i] == "法人") "0" else "1"
                    break
                }
            }
            binding.contactPersonNameEt.setText(identityInfo.contacts_person_name)
            binding.idNumberEt.setText(identityInfo.contacts_person_cerNum)
            binding.contactNumberEt.setText(identityInfo.contacts_person_phone)
            // Contact photos, contact validity and the authorization letter are shown and restored
            // only for a role other than LEGAL_PERSON, matching what saveTemp stores.
            if (contactPersonTypeUploadStr != "LEGAL_PERSON") {
                binding.contactIdTitleTv.visibility = View.VISIBLE
                binding.contactIdCardLl.visibility = View.VISIBLE
                binding.contactCertificatesStartEndTitle.visibility = View.VISIBLE
                binding.contactCertificatesStartEndLl.visibility = View.VISIBLE
                binding.wxAuthLetterLl.visibility = View.VISIBLE


                isSelectContactIdCardFaceUrl = identityInfo.contact_person_card_no_front_img_url
                isSelectContactIdCardBackUrl = identityInfo.contact_person_card_no_back_img_url
                setLayoutShow(
                    binding.contactIdFaceLl,
                    binding.contactIdFaceShowImg,
                    binding.contactIdFaceDeleteImg,
                    isSelectContactIdCardFaceUrl
                )
                setLayoutShow(
                    binding.contactIdRearLl,
                    binding.contactIdRearShowImg,
                    binding.contactIdRearDeleteImg,
                    isSelectContactIdCardBackUrl
                )
                // saveTemp writes the contact validity only when both dates were set. Errors while
                // parsing or applying it are therefore caught, so the authorization letter below
                // is still restored.
                try {
                    val contactIdTermValidityC = JSON.parseObject(
                        identityInfo.contact_person_card_date,
                        ContactsIdTermValidity::class.java
                    )
                    if (contactIdTermValidityC.end_date == "forever") {
                        selectContactLongValid(contactIdTermValidityC.start_date)
                    } else {
                        selectContactRangeValid(
                            contactIdTermValidityC.start_date,
                            contactIdTermValidityC.end_date
                        )
                    }
                } catch (e: Exception) {

                }

                val wxAuthLetterImgUrl = identityInfo.wechat_auth_letter_img_url
                // An empty URL leaves the sample image and a hidden delete button in place.
                if (wxAuthLetterImgUrl.isNotEmpty()) {

                    GlideImageLoader.displayRoundedImage(
                        this,
                        wxAuthLetterImgUrl,
                        binding.wxAuthLetterImg
                    )
                    binding.wxAuthLetterDeleteImg.visibility = View.VISIBLE
                    isSelectWxAuthLetterImgUrl = wxAuthLetterImgUrl
                }
            }
        }
    }

    /**
     * 联系人有效期选择
     */
    private fun selectContactRangeValid(start: String = "", end: String = "") {
        //选择范围时间
        binding.contactCertificatesRangeValidRb.setCompoundDrawablesWithIntrinsicBounds(
            ContextCompat.getDrawable(this, R.drawable.icon_checked),
            null,
            null,
            null
        )
        binding.contactCertificatesLongValidRb.setCompoundDrawablesWithIntrinsicBounds(
            ContextCompat.getDrawable(this, R.drawable.icon_uncheck),
            null,
            null,
            null
        )
        // Empty arguments store empty dates and show the placeholder labels. The end label is
        // enabled again because range mode needs an end date.
        contactIdStartTime = start
        contactIdEndTime = end
        binding.contactCertificatesStartTimeTv.text = if (start.isEmpty()) "起始日期" else start
        binding.contactCertificatesEndTimeTv.text = if (end.isEmpty()) "结束日期" else end
        binding.contactCertificatesEndTimeTv.isSelected = true
        binding.contactCertificatesEndTimeTv.isEnabled = true
    }

    /**
     * 联系人长期有效
     */
    private fun selectContactLongValid(start: String = "") {
        //选择长期有效
        binding.contactCertificatesLongValidRb.setCompoundDrawablesWithIntrinsicBounds(
            ContextCompat.getDrawable(this, R.drawable.icon_checked),
            null,
            null,
            null
        )
        binding.contactCertificatesRangeValidRb.setCompoundDrawablesWithIntrinsicBounds(
            ContextCompat.getDrawable(this, R.drawable.icon_uncheck),
            null,
            null,
            null
        )
        contactIdStartTime = start
        // "forever" is the sentinel checked by the radio handlers, by saveTemp's contact-date
        // condition and by fillInData. The end label is disabled because long-term needs no end
        // date.
        contactIdEndTime = "forever"
        binding.contactCertificatesStartTimeTv.text = if (start.isEmpty()) "起始日期" else start
        binding.contactCertificatesEndTimeTv.text = "长期有效"
        binding.contactCertificatesEndTimeTv.isSelected = false
        binding.contactCertificatesEndTimeTv.isEnabled = false
    }

    /**
     * 法人证件有效期的设置与选择
     */
    private fun selectLongValid(start: String = "") {
        //选择长期有效
        binding.certificatesLongValidRb.setCompoundDrawablesWithIntrinsicBounds(
            ContextCompat.getDrawable(this, R.drawable.icon_checked),
            null,
            null,
            null
        )
        binding.certificatesRangeValidRb.setCompoundDrawablesWithIntrinsicBounds(
            ContextCompat.getDrawable(this, R.drawable.icon_uncheck),
            null,
            null,
            null
        )
        // Same scheme as selectContactLongValid, applied to idStartTime and idEndTime.
        idStartTime = start
        idEndTime = "forever"
        binding.certificatesStartTimeTv.text = if (start.isEmpty()) "起始日期" else start
        binding.certificatesEndTimeTv.text = "长期有效"
        binding.certificatesEndTimeTv.isSelected = false
        binding.certificatesEndTimeTv.isEnabled = false
    }

    /**
     * Called without arguments for a fresh page, when switching from long-term, and when the back
     * photo is cleared. It is called with arguments when restoring or applying OCR dates.
     */
    private fun selectRangeValid(start: String = "", end: String = "") {
        //选择范围时间
        binding.certificatesRangeValidRb.setCompoundDrawablesWithIntrinsicBounds(
            ContextCompat.getDrawable(this, R.drawable.icon_checked),
            null,
            null,
            null
        )
        binding.certificatesLongValidRb.setCompoundDrawablesWithIntrinsicBounds(
            ContextCompat.getDrawable(this, R.drawable.icon_uncheck),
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

    /**
     * Accepts the codes "FEMALE" and "MALE" and the OCR gender word "女". Anything else, including
     * the "" that recognizeFrontClear passes, selects MALE.
     */
    private fun selectGender(gender: String) {
        if (gender == "FEMALE" || gender == "女") {
            binding.genderMenTv.setCompoundDrawablesWithIntrinsicBounds(
                ContextCompat.getDrawable(this, R.drawable.icon_checked),
                null,
                null,
                null
            )
            binding.genderManTv.setCompoundDrawablesWithIntrinsicBounds(
                ContextCompat.getDrawable(this, R.drawable.icon_uncheck),
                null,
                null,
                null
            )
            genderSelect = "FEMALE"
        } else {
            binding.genderManTv.setCompoundDrawablesWithIntrinsicBounds(
                ContextCompat.getDrawable(this, R.drawable.icon_checked),
                null,
                null,
                null
            )
            binding.genderMenTv.setCompoundDrawablesWithIntrinsicBounds(
                ContextCompat.getDrawable(this, R.drawable.icon_uncheck),
                null,
                null,
                null
            )
            genderSelect = "MALE"
        }
    }

    /**
     * Requests storage write permission first and opens the picture picker only if it is granted.
     * The request code comes back in onActivityResult to name the slot.
     */
    private fun openSelectPicture(requestCode: Int) {
        RxPermissions(this).request(
            Manifest.permission.WRITE_EXTERNAL_STORAGE
        )
            .subscribe {
                if (it == true) {
                    PictureSelectUtil.pictureSelect(this, requestCode)
                } else {
                    showToast("拒绝权限不能使用相应功能")
                }
            }
    }

    /**
     * 识别正面，客户信息填充
     */
    fun recognizeFrontFill(result: IDCardResult) {
        // Every OCR field may be null, and a null clears the matching input instead of keeping an
        // older value, so one scan replaces all front-side text.
        with(binding) {
            if (result.name != null) {
                personNameEt.setText(result.name.words)
            } else {
                personNameEt.setText("")
            }
            if (result.idNumber != null) {
                certificatesNumberEt.setText(result.idNumber.words)
            } else {
                certificatesNumberEt.setText("")
            }
            if (result.address != null) {
                certificatesAddressEt.setText(result.address.words)
            } else {
                certificatesAddressEt.setText("")
            }
            if (result.gender != null) {
                selectGender(result.gender.words)
            } else {
                selectGender("")
            }
            if (contactType == "0") {
                //联系人类型为法人时候填充联系人信息
                if (result.name != null) {
                    contactPersonNameEt.setText(result.name.words)
                } else {
                    contactPersonNameEt.setText("")
                }
                if (result.idNumber != null) {
                    idNumberEt.setText(result.idNumber.words)
                } else {
                    idNumberEt.setText("")
                }
            }
        }

    }

    /**
     * Undoes recognizeFrontFill. It clears the text fields, resets gender to MALE through
     * selectGender(""), and also clears the copied contact fields while contactType is "0".
     */
    fun recognizeFrontClear() {
        with(binding) {
            personNameEt.setText("")
            certificatesNumberEt.setText("")
            certificatesAddressEt.setText("")
            selectGender("")
            if (contactType == "0") {
                //联系人类型为法人时候清空联系人信息
                contactPersonNameEt.setText("")
                idNumberEt.setText("")
            }
        }

    }

    /**
     * Needs both signDate and expiryDate. They are parsed as yyyyMMdd and reformatted with
     * formatDate(3, …) like picker dates; an expiry of "长期" selects long-term with the sign date
     * as start. For example, signDate "20150301" and expiryDate "20350301" become a range between
     * those two formatted dates. If either date is missing, a toast is shown and the validity
     * resets to an empty range.
     */
    fun recognizeBackFill(result: IDCardResult) {
        if (result.expiryDate != null && result.signDate != null) {
            if (result.expiryDate.words == "长期") {
                //长期有效
                selectLongValid(
                    DateUtils.formatDate(
                        3,
                        DateUtils.parseDate(result.signDate.words, "yyyyMMdd")
                    )
                )
            } else {
                selectRangeValid(
                    DateUtils.formatDate(
                        3,
                        DateUtils.parseDate(result.signDate.words, "yyyyMMdd")
                    ), DateUtils.formatDate(
                        3,
                        DateUtils.parseDate(result.expiryDate.words, "yyyyMMdd")
                    )
                )
            }
        } else {
            App.instance.showToast("识别失败！")
            recognizeBackClear()
        }
    }

    /**
     * The back side carries only the validity, so clearing it means an empty range.
     */
    fun recognizeBackClear() {
        selectRangeValid()
    }

    /**
     * 联系人信息填充
     */
    fun recognizeContactFrontFill(result: IDCardResult) {
        // Writes only the contact fields, whatever contactType holds.
        if (result.name != null) {
            binding.contactPersonNameEt.setText(result.name.words)
        } else {
            binding.contactPersonNameEt.setText("")
        }
        if (result.idNumber != null) {
            binding.idNumberEt.setText(result.idNumber.words)
        } else {
            binding.idNumberEt.setText("")
        }
    }

    fun recognizeContactFrontClear() {
        binding.contactPersonNameEt.setText("")
        binding.idNumberEt.setText("")
    }

    /**
     * Contact counterpart of recognizeBackFill, with the same date parsing, long-term rule and
     * fallback.
     */
    fun recognizeContactBackFill(result: IDCardResult) {
        if (result.expiryDate != null && result.signDate != null) {
            if (result.expiryDate.words == "长期") {
                //长期有效
                selectContactLongValid(
                    DateUtils.formatDate(
                        3,
                        DateUtils.parseDate(result.signDate.words, "yyyyMMdd")
                    )
                )
            } else {
                selectContactRangeValid(
                    DateUtils.formatDate(
                        3,
                        DateUtils.parseDate(result.signDate.words, "yyyyMMdd")
                    ), DateUtils.formatDate(
                        3,
                        DateUtils.parseDate(result.expiryDate.words, "yyyyMMdd")
                    )
                )
            }
        } else {
            App.instance.showToast("识别失败！")
            recognizeContactBackClear()
        }
    }

    fun recognizeContactBackClear() {
        selectContactRangeValid()
    }

    /**
     * Set by the button that starts saveTemp and read again in saveTempSuccess after the
     * asynchronous reply, so the outcome follows the button that was pressed.
     */
    private var saveToDraft = false
    /**
     * Value of the COPY_FROM_EXIST flag read in initData.
     */
    private var copyFromExist = false
    /**
     * Builds this page's step from the fields and puts it into a freshly loaded SaveTempBean, so
     * other steps stored in the cache since initData are kept.
     */
    private fun saveTemp() {
        saveTempBean =
            getMkvObjectValue(
                "IMPORT_TEMP_CACHE",
                SaveTempBean::class.java
            )!!
        if (merchantType == "小微") {
            val data = IdentityInfo()
            data.pageSaved = "1"
            data.idCardFaceImgUrl = this.isSelectIdCardFaceUrl
            data.idCardBackImgUrl = this.isSelectIdCardBackUrl
            data.handIdImgUrl = this.isSelectHandIdCardUrl
            data.name = binding.personNameEt.text.toString()
            data.contactInfo = binding.contactNumberEtSmall.text.toString()
            data.idCardNo = binding.certificatesNumberEt.text.toString()
            data.card_address = binding.certificatesAddressEt.text.toString()
            data.idStartTime = idStartTime
            data.idEndTime = idEndTime
            data.contact_person_country = binding.countryEt.text.toString()
            data.contact_person_sex = genderSelect
            val mb =
                saveTempBean.mb
            // On a forward save, current_step is moved to this page's step unless
            // checkPageCompleted(...) returns true for the stored step. A draft save never changes
            // it.
            if (!saveToDraft && !checkPageCompleted(
                    IdentityInfoActivity::class.java,
                    mb.current_step
                )
            ) {
                mb.current_step = "1"
            }
            mb.identityInfo_step1 = data
            saveTempBean.type = "MB"
            // A forward save on a copied import goes straight to saveTempSuccess without a server
            // call. Drafts always post.
            if (copyFromExist && !saveToDraft) {
                saveTempSuccess()
            } else {
                // The request carries the agent number, the whole bean as JSON, the stored JSON
                // key and the sales number, each read from the key-value cache.
                val hashMap = ArrayMap<String, String>()
                hashMap["agent_no"] = getMkvStrValue("AGENT_NO")
                hashMap["json"] = JSON.toJSONString(saveTempBean)
                hashMap["json_key"] = getMkvStrValue("JSON_KEY")
                hashMap["sales_no"] = getMkvStrValue("SALS_NO")
                mViewModel.postSaveTemp(hashMap)
            }
        } else {
            val data = HSJJIdentity_step2()
            data.pageSaved = "1"
            data.legal_person_idFrortPic = this.isSelectIdCardFaceUrl
            data.legal_person_idBackPic = this.isSelectIdCardBackUrl
            data.legal_person_certificate_type =
                certificateTypeUploadStr
            data.legal_person_name = binding.personNameEt.text.toString()
            data.legal_person_cer_number = binding.certificatesNumberEt.text.toString()
            data.card_address = binding.certificatesAddressEt.text.toString()
            val contactsIdTermValidity = ContactsIdTermValidity()
            contactsIdTermValidity.start_date = idStartTime
            contactsIdTermValidity.end_date = idEndTime
            // For example, a long-term choice is saved as a ContactsIdTermValidity with the chosen
            // start_date and end_date "forever". fillInData parses this string back.
            data.legal_person_card_date = JSON.toJSONString(contactsIdTermValidity)
            data.contacts_person_type =
                contactPersonTypeUploadStr
            data.contacts_person_name = binding.contactPersonNameEt.text.toString()
            data.contacts_person_cerNum = binding.idNumberEt.text.toString()
            data.contacts_person_phone = binding.contactNumberEt.text.toString()
            data.legal_person_country = binding.countryEt.text.toString()
            data.legal_person_sex = genderSelect
            // Contact extras are written only for roles other than LEGAL_PERSON; for that role the
            // fields keep the values a new HSJJIdentity_step2 starts with.
            if (contactPersonTypeUploadStr != "LEGAL_PERSON") {
                data.contact_person_card_no_front_img_url = this.isSelectContactIdCardFaceUrl
                data.contact_person_card_no_back_img_url = this.isSelectContactIdCardBackUrl
                // The contact validity is saved only when both dates are non-empty. A long-term
                // choice has "forever" as its end, but it still needs a start date to be saved.
                if (contactIdStartTime.isNotEmpty() && contactIdEndTime.isNotEmpty()) {
                    val contactsIdTermValidity1 = ContactsIdTermValidity()
                    contactsIdTermValidity1.start_date = contactIdStartTime
                    contactsIdTermValidity1.end_date = contactIdEndTime
                    data.contact_person_card_date =
                        JSON.toJSONString(contactsIdTermValidity1)
                }
                data.wechat_auth_letter_img_url = this.isSelectWxAuthLetterImgUrl
            }
            val individual = saveTempBean.individualType
            if (!saveToDraft && !checkPageCompleted(
                    IdentityInfoActivity::class.java,
                    individual.current_step
                )
            ) {
                individual.current_step = "identity_step2"

            }
            individual.identity_step2 = data

            if (copyFromExist && !saveToDraft) {
                saveTempSuccess()
            } else {
                val hashMap = ArrayMap<String, String>()
                hashMap["agent_no"] = getMkvStrValue("AGENT_NO")
                hashMap["json"] = JSON.toJSONString(saveTempBean)
                hashMap["json_key"] = getMkvStrValue("JSON_KEY")
                hashMap["sales_no"] = getMkvStrValue("SALS_NO")
                mViewModel.postSaveTemp(hashMap)
            }
        }
    }

    /**
     * The updated bean reaches the cache only here, after the server accepted it or the post was
     * skipped. It then either shows the draft notice and stays, or opens MerchantInfoActivity with
     * the same merchant type.
     */
    private fun saveTempSuccess() {
        putMkvObjectValue(
            "IMPORT_TEMP_CACHE",
            saveTempBean
        )
        if (saveToDraft) {
            val bundle = Bundle()
            bundle.putBoolean("dialog_back", false)
            bundle.putBoolean(
                "dialog_cancelable_touch_out_side",
                false
            )
            val dialog = BaseDialogFragment.newInstance(
                MessageDialog::class.java,
                bundle
            ) as MessageDialog?
            dialog?.setText("已保存草稿", getString(R.string.temp_save_tip))
            // The dialog callback does nothing, so the page stays open after a draft save.
            dialog?.setOnCallBack(object : MessageDialog.OnCallBack {
                override fun onCallBack() {
                }
            })
            dialog?.show(
                supportFragmentManager,
                IdentityInfoActivity::class.java.simpleName
            )
        } else {
            ActivityHelper.startActivity(
                MerchantInfoActivity::class.java,
                mapOf("MERCHANT_IMPORT_TYPE" to merchantType)
            )
            // In the "小微" flow, MerchantTypeActivity is also finished through ActivityHelper. This
            // page itself is not finished here.
            if (merchantType == "小微") {
                ActivityHelper.finish(MerchantTypeActivity::class.java)
            }
        }
    }

    /**
     * Only RESULT_OK is handled, and only the first selected image's compressed path is used. The
     * request code picks the slot, and pictureType is set before uploadImageUrl so the observer
     * can route the reply.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            compressPath =
                PictureSelector.obtainMultipleResult(data)[0].compressPath
            val hashMap = ArrayMap<String, String>()
            when (requestCode) {
                101 -> {
                    pictureType = "ID_CARD_FRONT_IMG"
                    hashMap["picture_type"] = "ID_CARD_FRONT_IMG"
                    mViewModel.uploadImageUrl(
                        hashMap,
                        File(compressPath)
                    )

                }
                102 -> {
                    pictureType = "ID_CARD_BACK_IMG"
                    hashMap["picture_type"] = "ID_CARD_BACK_IMG"
                    mViewModel.uploadImageUrl(
                        hashMap,
                        File(compressPath)
                    )

                }
                // Code 103 uploads only in the "小微" layout, the only layout whose hand-held row
                // has a click handler.
                103 -> {
                    if (merchantType == "小微") {
                        pictureType = "HAND_ID_CARD_FRONT_IMG"
                        hashMap["picture_type"] = "HAND_ID_CARD_FRONT_IMG"
                        mViewModel.uploadImageUrl(
                            hashMap,
                            File(compressPath)
                        )

                    }
                }
                105 -> {
                    pictureType = "CONTACT_ID_NO_FRONT"
                    hashMap["picture_type"] = "CONTACT_ID_NO_FRONT"
                    mViewModel.uploadImageUrl(
                        hashMap,
                        File(compressPath)
                    )

                }
                106 -> {
                    pictureType = "CONTACT_ID_NO_BACK"
                    hashMap["picture_type"] = "CONTACT_ID_NO_BACK"
                    mViewModel.uploadImageUrl(
                        hashMap,
                        File(compressPath)
                    )

                }
                107 -> {
                    pictureType = "WECHAT_AUTH_LETTER"
                    hashMap["picture_type"] = "WECHAT_AUTH_LETTER"
                    mViewModel.uploadImageUrl(
                        hashMap,
                        File(compressPath)
                    )
                }
            }
        }
    }

    /**
     * The back key is consumed and runs backProcess, the same path as the toolbar arrow.
     */
    override fun onKeyUp(keyCode: Int, event: KeyEvent): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            backProcess()
            return true
        }
        return super.onKeyUp(keyCode, event)
    }

    /**
     * 处理返回键
     */
    private fun backProcess() {
        // Only the "小微" flow posts true on "temp_data_changed" before this page closes; the other
        // flow just closes.
        if (merchantType == "小微") {
            //个体户不需要
            LiveEventBus.get("temp_data_changed", Boolean::class.javaObjectType).post(true)
        }
        ActivityHelper.finish(IdentityInfoActivity::class.java)
    }

}

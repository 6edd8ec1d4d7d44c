/*
 * Drives the identity step of a merchant edit flow: it takes a MerchantDetailBean and a
 * MerchantEditBean from the launching intent, shows and collects ID photos, names, ID numbers,
 * gender, nationality and ID validity dates, and passes the edited bean onward or back. The
 * layout, the checks and the bean fields used all depend on whether merchantType is "小微". That
 * type keeps a single person in the contact fields. Other types keep a legal person plus a
 * separately typed contact. initView uses fields set in initData; it copies the detail into the
 * bean on first entry and then fills the views from the bean, while saveMerchantEditBean writes
 * the views back before leaving. Picked pictures return through onActivityResult and are uploaded
 * by the view model, and IDCardResult values are applied through the public recognize* methods.
 */
package com.brivilin.housekeeperhm.ui.infoedit

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.util.ArrayMap
import android.view.KeyEvent
import android.view.View
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer

import com.alibaba.fastjson.JSON
import com.baidu.ocr.sdk.model.IDCardResult
import com.bigkoo.pickerview.view.TimePickerView
import com.brivilin.housekeeperhm.App
import com.brivilin.housekeeperhm.R
import com.brivilin.housekeeperhm.base.BaseVmActivity
import com.brivilin.housekeeperhm.databinding.ActivityIdentityInfoBinding
import com.brivilin.housekeeperhm.ext.setOnSingleClickListener
import com.brivilin.housekeeperhm.ext.showToast
import com.brivilin.housekeeperhm.model.bean.MerchantDetailBean
import com.brivilin.housekeeperhm.model.bean.MerchantEditBean
import com.brivilin.housekeeperhm.util.DateUtils
import com.brivilin.housekeeperhm.util.GlideImageLoader
import com.brivilin.housekeeperhm.util.PictureSelectUtil
import com.brivilin.housekeeperhm.util.RegexUtil
import com.brivilin.housekeeperhm.util.SoftKeyboardFixer
import com.brivilin.housekeeperhm.viewmodel.IdentityInfoViewModel
import com.luck.picture.lib.PictureSelector
import com.tbruyelle.rxpermissions3.RxPermissions

import java.io.File

import unnamed.ActivityHelper
import unnamed.Bus

/**
 * 商户编辑：身份信息。小微从商户详情进入（第一页），其他类型从执照信息进入；下一步进入商户信息
 */
class EditIdentityInfoActivity : BaseVmActivity<IdentityInfoViewModel, ActivityIdentityInfoBinding>() {
    /**
     * Upload value of the selected gender. It is only ever "MALE" or "FEMALE", is set through
     * selectGender, and is written to the bean as contact_person_sex.
     */
    private var genderSelect = "MALE"
    /**
     * "0" when the contact is the legal person and "1" otherwise. While it is "0", the legal
     * person's name and number, whether typed or recognized from the front of the ID, are copied
     * into the contact fields. Only the non-"小微" paths change it.
     */
    private var contactType = "0"
    /**
     * Read from MERCHANT_IMPORT_TYPE. The literal "小微" selects the single-person layout, checks
     * and bean mapping; any other value, including empty, selects the legal-person flow.
     */
    private var merchantType = ""
    /**
     * Detail as received from the intent. It is read only by detailToBean and is forwarded
     * unchanged to the next page.
     */
    private lateinit var merchantDetailBean: MerchantDetailBean
    /**
     * Working copy carried between pages. It is replaced when the next page posts a bean on
     * set_edit_state_from_mi_to_id.
     */
    private lateinit var merchantEditBean: MerchantEditBean
    /**
     * "1" means the page was reopened from the next step, so initView skips detailToBean. Any
     * other value copies the detail into the bean first.
     */
    private var restoreThisPage = "0"
    /**
     * Flag owned by the next page. It arrives as RESTORE_MI_PAGE, can be updated from the bus, and
     * is handed forward or back without being read here.
     */
    private var restoreMerchantInfoPage = "0"

    /**
     * Compressed file path and upload type of the latest picked image. Both are public and are set
     * in onActivityResult just before the upload starts; the activity itself is given to
     * PictureTypeObserver.
     */
    var compressPath = ""
    var pictureType = ""
    /**
     * URL currently held for each image slot. An empty string means no image; dealJudge tests for
     * that, and the delete buttons reset the slot to it.
     */
    var isSelectIdCardFaceUrl = ""
    var isSelectIdCardBackUrl = ""
    var isSelectHandIdCardUrl = ""
    var isSelectContactIdCardFaceUrl = ""
    var isSelectContactIdCardBackUrl = ""
    var isSelectWxAuthLetterImgUrl = ""
    /**
     * Validity dates of the main ID and of the contact's ID. The end date holds the sentinel
     * "forever" for long-term validity, and an empty string means not chosen yet.
     */
    var idStartTime = ""
    var idEndTime = ""
    var contactIdStartTime = ""
    var contactIdEndTime = ""
    var reportStartTimePicker: TimePickerView? = null
    var reportEndTimePicker: TimePickerView? = null
    var reportContactStartTimePicker: TimePickerView? = null
    var reportContactEndTimePicker: TimePickerView? = null

    /**
     * Display labels loaded from R.array.certificate_type. Position N pairs with position N of
     * certificateTypeUploadList, so both lists must keep the same order.
     */
    val certificateTypeList = arrayListOf<String>()
    /**
     * Upload codes for the legal person's certificate. "IDCard" enables the ID-number format check
     * and the address check in dealJudge, and keeps the address rows visible in fillInData.
     */
    private val certificateTypeUploadList = arrayListOf("IDCard", "PASSPORT", "MainlandTravelPermitForHKMa", "MainlandTravelPermitForTW", "OTHER")
    var certificateTypeUploadStr = "IDCard"
    /**
     * Labels loaded from R.array.contact_person_type, paired by index with
     * contactPersonTypeUploadList. The label "法人" is the one setContactPersonTypeText treats as
     * the legal person.
     */
    val contactPersonTypeList = arrayListOf<String>()
    /**
     * Any code other than "LEGAL_PERSON" makes fillInData show the contact's ID photos, validity
     * and authorization letter rows, and makes saveMerchantEditBean write those values.
     */
    private val contactPersonTypeUploadList = arrayListOf("LEGAL_PERSON", "CONTROLLER", "AGENT", "OTHER")
    var contactPersonTypeUploadStr = "LEGAL_PERSON"

    override fun viewModelClass(): Class<IdentityInfoViewModel> = IdentityInfoViewModel::class.java

    /**
     * Both parcelables are required: the !! makes a launch without MERCHANT_DETAIL or EDIT_BEAN
     * throw here. Missing restore flags default to "0", and a missing type becomes empty, which
     * selects the non-"小微" flow.
     */
    override fun initData() {
        merchantType = intent.getStringExtra("MERCHANT_IMPORT_TYPE") ?: ""
        merchantDetailBean = intent.getParcelableExtra("MERCHANT_DETAIL")!!
        merchantEditBean = intent.getParcelableExtra("EDIT_BEAN")!!
        restoreThisPage = intent.getStringExtra("RESTORE_ID_PAGE") ?: "0"
        restoreMerchantInfoPage = intent.getStringExtra("RESTORE_MI_PAGE") ?: "0"
        certificateTypeList.addAll(resources.getStringArray(R.array.certificate_type))
        contactPersonTypeList.addAll(resources.getStringArray(R.array.contact_person_type))
    }

    override fun initView() {
        showTitle("身份信息", binding.titleActivity)
        SoftKeyboardFixer.attach(this, object : SoftKeyboardFixer.SoftKeyboardListener {
            override fun onSoftKeyboardHidden() {
                currentFocus?.clearFocus()
            }
        })
        // For "小微", the upper name and number fields hold the contact person, and the hand-held ID
        // row and the small phone field are shown. The certificate-type and contact-type sections
        // are hidden. Otherwise, the upper fields belong to the legal person and the contact
        // section is shown.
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
        // Listeners are wired before the data is filled. Filling only calls selectRangeValid,
        // selectLongValid and selectGender, which change views and fields but never listeners.
        setClick()
        // 首次进入取商户详情，从下一页返回后取已编辑的数据
        if (restoreThisPage != "1") detailToBean()
        // Runs after the optional copy, so the views always show the bean, whether it came fresh
        // from the detail or back from the next page.
        fillInData()
    }

    override fun observe() {
        super.observe()
        // The view model's submitting flag shows the progress dialog while true and dismisses it
        // when false.
        mViewModel.submitting.observe(this, Observer {
            if (it) showProgressDialog(R.string.text_submitting_now) else dismissProgressDialog()
        })
        mViewModel.uploadImageResult.observe(this, PictureTypeObserver(this))
        // The next page can replace the edit bean and the restore flag over the bus. A replaced
        // bean is not pushed back into the views, so the on-screen values overwrite its identity
        // fields at the next saveMerchantEditBean.
        Bus.observe<MerchantEditBean>("set_edit_state_from_mi_to_id", this) {
            merchantEditBean = it
        }
        Bus.observe<String>("restore_mi_page_from_mi_to_id", this) {
            restoreMerchantInfoPage = it
        }
    }

    private fun setClick() {
        binding.titleActivity.toolBar.setNavigationOnClickListener { backProcess() }

        // Image slots use request codes 101, 102, 103, 105, 106 and 107, which onActivityResult
        // maps back to upload types. Deleting the front or back of an ID also wipes the fields
        // that recognition would have filled.
        binding.idFaceLl.setOnClickListener { openSelectPicture(101) }
        binding.idFaceDeleteImg.setOnClickListener {
            setLayoutDelete(binding.idFaceShowImg, binding.idFaceDeleteImg, binding.idFaceLl)
            isSelectIdCardFaceUrl = ""
            recognizeFrontClear()
        }
        binding.idRearLl.setOnClickListener { openSelectPicture(102) }
        binding.idRearDeleteImg.setOnClickListener {
            setLayoutDelete(binding.idRearShowImg, binding.idRearDeleteImg, binding.idRearLl)
            isSelectIdCardBackUrl = ""
            recognizeBackClear()
        }
        // Only "小微" wires the hand-held photo. Only the other types wire the certificate-type and
        // contact-type pickers, whose rows initView hides for "小微".
        if (merchantType == "小微") {
            binding.idHandLl.setOnClickListener { openSelectPicture(103) }
            binding.idHandDeleteImg.setOnClickListener {
                setLayoutDelete(binding.idHandShowImg, binding.idHandDeleteImg, binding.idHandLl)
                isSelectHandIdCardUrl = ""
            }
        } else {
            binding.certificateTypeRl.setOnClickListener(CertificateTypeClickListener(this))
            binding.contactPersonTypeRl.setOnClickListener(ContactPersonTypeClickListener(this))
        }
        // The range button acts only when the current end is "forever", and then clears both
        // dates. Clicking it while already in range mode keeps the chosen dates.
        binding.certificatesRangeValidRb.setOnClickListener {
            if (idEndTime == "forever") selectRangeValid()
        }
        // The long-term button acts only when not already long-term. selectLongValid() with no
        // argument also clears the start date, so it has to be picked again.
        binding.certificatesLongValidRb.setOnClickListener {
            if (idEndTime != "forever") selectLongValid()
        }
        binding.certificatesStartTimeTv.setOnClickListener(IdStartTimeClickListener(this))
        binding.certificatesEndTimeTv.setOnClickListener(IdEndTimeClickListener(this))
        binding.genderManTv.setOnClickListener { selectGender("MALE") }
        binding.genderMenTv.setOnClickListener { selectGender("FEMALE") }

        binding.contactIdFaceLl.setOnClickListener { openSelectPicture(105) }
        binding.contactIdFaceDeleteImg.setOnClickListener {
            setLayoutDelete(binding.contactIdFaceShowImg, binding.contactIdFaceDeleteImg, binding.contactIdFaceLl)
            isSelectContactIdCardFaceUrl = ""
            recognizeContactFrontClear()
        }
        binding.contactIdRearLl.setOnClickListener { openSelectPicture(106) }
        binding.contactIdRearDeleteImg.setOnClickListener {
            setLayoutDelete(binding.contactIdRearShowImg, binding.contactIdRearDeleteImg, binding.contactIdRearLl)
            isSelectContactIdCardBackUrl = ""
            recognizeContactBackClear()
        }
        binding.contactCertificatesRangeValidRb.setOnClickListener {
            if (contactIdEndTime == "forever") selectContactRangeValid()
        }
        binding.contactCertificatesLongValidRb.setOnClickListener {
            if (contactIdEndTime != "forever") selectContactLongValid()
        }
        binding.contactCertificatesStartTimeTv.setOnClickListener(ContactIdStartTimeClickListener(this))
        binding.contactCertificatesEndTimeTv.setOnClickListener(ContactIdEndTimeClickListener(this))
        // The authorization letter has no separate placeholder view. Deleting puts the sample
        // drawable back into the same image view and hides the delete icon.
        binding.wxAuthLetterImg.setOnClickListener { openSelectPicture(107) }
        binding.wxAuthLetterDeleteImg.setOnClickListener {
            GlideImageLoader.displayRoundedImage(this, R.drawable.bg_pic_eg_auth_letter, binding.wxAuthLetterImg)
            binding.wxAuthLetterDeleteImg.visibility = View.GONE
            isSelectWxAuthLetterImgUrl = ""
        }

        // dealJudge returns true after it has shown an error, and that stops here. Otherwise the
        // views are saved into merchantEditBean first, so the next page receives the current edits
        // together with the unchanged detail and its own restore flag.
        binding.identityNextTv.setOnSingleClickListener {
            if (dealJudge()) return@setOnSingleClickListener
            saveMerchantEditBean()
            ActivityHelper.startActivity(
                EditMerchantInfoActivity::class.java, mapOf(
                    "MERCHANT_IMPORT_TYPE" to merchantType,
                    "MERCHANT_DETAIL" to merchantDetailBean,
                    "EDIT_BEAN" to merchantEditBean,
                    "RESTORE_MI_PAGE" to restoreMerchantInfoPage
                )
            )
        }
    }

    /**
     * pos indexes both the label list and the upload list. Out-of-range values, such as -1 from
     * indexOf, are ignored and the previous choice stays. Example: pos 1 shows the second label
     * and sets the code to "PASSPORT".
     */
    fun setCertificateTypeText(pos: Int) {
        if (pos in 0 until certificateTypeList.size) {
            binding.certificateTypeTv.text = certificateTypeList[pos]
            certificateTypeUploadStr = certificateTypeUploadList[pos]
        }
    }

    /**
     * contactType is decided from the label, not the code: only the label "法人" gives "0". For "0",
     * the contact name and number are copied from the legal-person fields; any other choice
     * empties them so they must be typed. Example: pos 3 sets the code "OTHER", and unless that
     * label is "法人", contactType becomes "1" and the contact fields are cleared.
     */
    fun setContactPersonTypeText(pos: Int) {
        if (pos in 0 until contactPersonTypeList.size) {
            contactType = if (contactPersonTypeList[pos] == "法人") "0" else "1"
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

    /** 商户详情中的身份信息写入编辑数据 */
    private fun detailToBean() = with(merchantDetailBean.merchantInfo) {
        // Copies every identity field of the detail's merchantInfo into the bean, whatever the
        // merchant type, so fields hidden for this type still keep their stored values.
        merchantEditBean.setId_card_front_img_url(idCardFrontImgUrl)
        merchantEditBean.setId_card_back_img_url(idCardBackImgUrl)
        merchantEditBean.setHand_id_card_front_img_url(handIdCardFrontImgUrl)
        merchantEditBean.setLegal_person_name(legalPersonName)
        merchantEditBean.setLegal_person_card_no(legalPersonCardNo)
        merchantEditBean.setLegal_person_card_type(legalPersonCardType)
        merchantEditBean.setLegal_person_card_date(legalPersonCardDate)
        merchantEditBean.setCard_address(cardAddress)
        merchantEditBean.setContact_person_name(contactPersonName)
        merchantEditBean.setContact_person_phone(contactPersonPhone)
        merchantEditBean.setContact_person_type(contactPersonType)
        merchantEditBean.setContact_person_id_card_no(contactPersonIdCardNo)
        merchantEditBean.setContact_person_country(contactPersonCountry)
        merchantEditBean.setContact_person_sex(contactPersonSex)
        merchantEditBean.setContact_person_card_date(contactPersonCardDate)
        merchantEditBean.setContact_person_card_no_front_img_url(contactPersonCardNoFrontImgUrl)
        merchantEditBean.setContact_person_card_no_back_img_url(contactPersonCardNoBackImgUrl)
        merchantEditBean.setWechat_auth_letter_img_url(wechatAuthLetterImgUrl)
    }

    /** 有效期 {"startDate","endDate"}，endDate 为 forever 表示长期 */
    private fun fillCardDate(json: String?, long: (String) -> Unit, range: (String, String) -> Unit) {
        // Any exception while parsing or reading the JSON, for example from a malformed string,
        // falls back to range("", ""), which shows the placeholder texts. Example:
        // {"startDate":"S","endDate":"forever"} calls long("S"); {"startDate":"S","endDate":"E"}
        // calls range("S", "E"); a missing key reads as empty.
        try {
            val date = JSON.parseObject(json)
            val start = date.getString("startDate") ?: ""
            val end = date.getString("endDate") ?: ""
            if (end == "forever") long(start) else range(start, end)
        } catch (e: Exception) {
            range("", "")
        }
    }

    /**
     * Inverse of fillCardDate: cardDate("S", "forever") gives a JSON object with startDate "S" and
     * endDate "forever", which fillCardDate reads back as long-term.
     */
    private fun cardDate(start: String, end: String) = JSON.toJSONString(mapOf("startDate" to start, "endDate" to end))

    /**
     * Fields shared by both types are filled first. A null sex becomes "", which selectGender
     * turns into male. For "小微", the single person and its validity come from the contact_*
     * fields. Other types take the upper fields from legal_person_* and the lower section from
     * contact_*.
     */
    private fun fillInData() = with(merchantEditBean) {
        isSelectIdCardFaceUrl = id_card_front_img_url ?: ""
        isSelectIdCardBackUrl = id_card_back_img_url ?: ""
        setLayoutShow(binding.idFaceLl, binding.idFaceShowImg, binding.idFaceDeleteImg, isSelectIdCardFaceUrl)
        setLayoutShow(binding.idRearLl, binding.idRearShowImg, binding.idRearDeleteImg, isSelectIdCardBackUrl)
        binding.certificatesAddressEt.setText(card_address)
        binding.countryEt.setText(contact_person_country)
        selectGender(contact_person_sex ?: "")
        if (merchantType == "小微") {
            isSelectHandIdCardUrl = hand_id_card_front_img_url ?: ""
            setLayoutShow(binding.idHandLl, binding.idHandShowImg, binding.idHandDeleteImg, isSelectHandIdCardUrl)
            binding.personNameEt.setText(contact_person_name)
            binding.contactNumberEtSmall.setText(contact_person_phone)
            binding.certificatesNumberEt.setText(contact_person_id_card_no)
            fillCardDate(contact_person_card_date, { selectLongValid(it) }, { s, e -> selectRangeValid(s, e) })
        } else {
            // indexOf gives -1 for an unknown or null code, and setCertificateTypeText ignores
            // that, so the default "IDCard" stays.
            setCertificateTypeText(certificateTypeUploadList.indexOf(legal_person_card_type))
            binding.personNameEt.setText(legal_person_name)
            binding.certificatesNumberEt.setText(legal_person_card_no)
            fillCardDate(legal_person_card_date, { selectLongValid(it) }, { s, e -> selectRangeValid(s, e) })
            // With an unknown code, the upload string keeps its current value, initially
            // "LEGAL_PERSON", and contactType below follows that string.
            val typeIndex = contactPersonTypeUploadList.indexOf(contact_person_type)
            if (typeIndex != -1) {
                binding.contactPersonTextTv.text = contactPersonTypeList[typeIndex]
                contactPersonTypeUploadStr = contactPersonTypeUploadList[typeIndex]
            }
            contactType = if (contactPersonTypeUploadStr == "LEGAL_PERSON") "0" else "1"
            binding.contactPersonNameEt.setText(contact_person_name)
            binding.idNumberEt.setText(contact_person_id_card_no)
            binding.contactNumberEt.setText(contact_person_phone)
            // Only hiding happens here; for "IDCard" the address rows keep whatever visibility the
            // layout gives them.
            if (certificateTypeUploadStr != "IDCard") {
                binding.certificatesAddressTitle.visibility = View.GONE
                binding.certificatesAddressLl.visibility = View.GONE
            }
            // The contact's own ID photos, validity and letter are shown and loaded only for
            // contacts who are not the legal person. The letter view is replaced only when a URL
            // exists.
            if (contactPersonTypeUploadStr != "LEGAL_PERSON") {
                binding.contactIdTitleTv.visibility = View.VISIBLE
                binding.contactIdCardLl.visibility = View.VISIBLE
                binding.contactCertificatesStartEndTitle.visibility = View.VISIBLE
                binding.contactCertificatesStartEndLl.visibility = View.VISIBLE
                binding.wxAuthLetterLl.visibility = View.VISIBLE
                isSelectContactIdCardFaceUrl = contact_person_card_no_front_img_url ?: ""
                isSelectContactIdCardBackUrl = contact_person_card_no_back_img_url ?: ""
                setLayoutShow(binding.contactIdFaceLl, binding.contactIdFaceShowImg, binding.contactIdFaceDeleteImg, isSelectContactIdCardFaceUrl)
                setLayoutShow(binding.contactIdRearLl, binding.contactIdRearShowImg, binding.contactIdRearDeleteImg, isSelectContactIdCardBackUrl)
                fillCardDate(contact_person_card_date, { selectContactLongValid(it) }, { s, e -> selectContactRangeValid(s, e) })
                isSelectWxAuthLetterImgUrl = wechat_auth_letter_img_url ?: ""
                if (isSelectWxAuthLetterImgUrl.isNotEmpty()) {
                    GlideImageLoader.displayRoundedImage(this@EditIdentityInfoActivity, isSelectWxAuthLetterImgUrl, binding.wxAuthLetterImg)
                    binding.wxAuthLetterDeleteImg.visibility = View.VISIBLE
                }
            }
        }
    }

    /**
     * Reverse of fillInData, writing the views and fields into the same bean instance that is
     * later passed on. For "小微", the main validity goes into contact_person_card_date; for other
     * types it goes into legal_person_card_date.
     */
    private fun saveMerchantEditBean() = with(merchantEditBean) {
        setId_card_front_img_url(isSelectIdCardFaceUrl)
        setId_card_back_img_url(isSelectIdCardBackUrl)
        setCard_address(binding.certificatesAddressEt.text.toString())
        setContact_person_country(binding.countryEt.text.toString())
        setContact_person_sex(genderSelect)
        if (merchantType == "小微") {
            setHand_id_card_front_img_url(isSelectHandIdCardUrl)
            setContact_person_name(binding.personNameEt.text.toString())
            setContact_person_phone(binding.contactNumberEtSmall.text.toString())
            setContact_person_id_card_no(binding.certificatesNumberEt.text.toString())
            setContact_person_card_date(cardDate(idStartTime, idEndTime))
        } else {
            setLegal_person_name(binding.personNameEt.text.toString())
            setLegal_person_card_no(binding.certificatesNumberEt.text.toString())
            setLegal_person_card_type(certificateTypeUploadStr)
            setLegal_person_card_date(cardDate(idStartTime, idEndTime))
            setContact_person_type(contactPersonTypeUploadStr)
            setContact_person_name(binding.contactPersonNameEt.text.toString())
            setContact_person_id_card_no(binding.idNumberEt.text.toString())
            setContact_person_phone(binding.contactNumberEt.text.toString())
            // Contact images and the letter are written only for contacts who are not the legal
            // person. For a legal-person contact, the bean keeps whatever it already held.
            if (contactPersonTypeUploadStr != "LEGAL_PERSON") {
                setContact_person_card_no_front_img_url(isSelectContactIdCardFaceUrl)
                setContact_person_card_no_back_img_url(isSelectContactIdCardBackUrl)
                // The contact validity is overwritten only when both dates are set, so an
                // incomplete range leaves the earlier stored value. Example: a start of "" with an
                // end of "forever" writes nothing.
                if (contactIdStartTime.isNotEmpty() && contactIdEndTime.isNotEmpty()) {
                    setContact_person_card_date(cardDate(contactIdStartTime, contactIdEndTime))
                }
                setWechat_auth_letter_img_url(isSelectWxAuthLetterImgUrl)
            }
        }
    }

    /**
     * Returns true when the input is rejected, after toasting the first failing message; the order
     * of the branches decides which message wins. The shared checks come first: both ID images,
     * both dates (an end of "forever" counts as set) and nationality.
     */
    private fun dealJudge(): Boolean {
        // A null from the when, including from the nested one, exits through ?: return false.
        val msg = when {
            isSelectIdCardFaceUrl.isEmpty() -> "请上传身份证正面照"
            isSelectIdCardBackUrl.isEmpty() -> "请上传身份证反面照"
            idStartTime.isEmpty() -> "请选择起始日期"
            idEndTime.isEmpty() -> "请选择结束日期"
            binding.countryEt.text.isEmpty() -> "请填写国籍"
            // For "小微", the nested when decides alone. Its null result means the input is valid,
            // and the legal-person checks below are never reached for that type.
            merchantType == "小微" -> when {
                isSelectHandIdCardUrl.isEmpty() -> "请上传手持身份证照"
                binding.personNameEt.text.isEmpty() -> "请填写联系人姓名"
                binding.certificatesNumberEt.text.isEmpty() -> "请填写身份证号"
                !RegexUtil.isIDCard(binding.certificatesNumberEt.text.toString()) -> "身份证号不正确"
                binding.certificatesAddressEt.text.isEmpty() -> "请填写证件地址"
                binding.contactNumberEtSmall.text.isEmpty() -> "请填写联系方式"
                !RegexUtil.isMobile(binding.contactNumberEtSmall.text.toString()) -> "手机号格式不正确"
                else -> null
            }
            binding.personNameEt.text.isEmpty() -> "请填写法人姓名"
            binding.certificatesNumberEt.text.isEmpty() -> "请填写法人证件号"
            // The number format and the address are checked only when the certificate type is
            // "IDCard".
            certificateTypeUploadStr == "IDCard" && !RegexUtil.isIDCard(binding.certificatesNumberEt.text.toString()) -> "法人证件号不正确"
            certificateTypeUploadStr == "IDCard" && binding.certificatesAddressEt.text.isEmpty() -> "请填写证件地址"
            binding.contactPersonNameEt.text.isEmpty() -> "请填写联系人姓名"
            binding.contactNumberEt.text.isEmpty() -> "请填写联系方式"
            !RegexUtil.isMobile(binding.contactNumberEt.text.toString()) -> "手机号格式不正确"
            // The format check that follows skips the contact number only when the contact is the
            // legal person and the certificate is not an ID card. In that case the number copied
            // from the legal person need not be an ID-card number.
            binding.idNumberEt.text.isEmpty() -> "请填写联系人身份证号"
            (contactPersonTypeUploadStr != "LEGAL_PERSON" || certificateTypeUploadStr == "IDCard") && !RegexUtil.isIDCard(binding.idNumberEt.text.toString()) -> "联系人身份证号不正确"
            else -> null
        } ?: return false
        App.instance.showToast(msg)
        return true
    }

    /**
     * The pseudo radio buttons are TextViews, and selection shows only through their left compound
     * drawable. Callers pass the pair in checked, unchecked order.
     */
    private fun setChecked(checked: TextView, unchecked: TextView) {
        checked.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(this, R.drawable.icon_checked), null, null, null)
        unchecked.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(this, R.drawable.icon_uncheck), null, null, null)
    }

    /**
     * Used both for user clicks, where no arguments clear the dates, and for restoring saved
     * ranges. An empty value shows the placeholder label. The end view is enabled again so its
     * click listener can fire.
     */
    private fun selectContactRangeValid(start: String = "", end: String = "") {
        setChecked(binding.contactCertificatesRangeValidRb, binding.contactCertificatesLongValidRb)
        contactIdStartTime = start
        contactIdEndTime = end
        binding.contactCertificatesStartTimeTv.text = if (start.isEmpty()) "起始日期" else start
        binding.contactCertificatesEndTimeTv.text = if (end.isEmpty()) "结束日期" else end
        binding.contactCertificatesEndTimeTv.isSelected = true
        binding.contactCertificatesEndTimeTv.isEnabled = true
    }

    /**
     * Sets the end to the "forever" sentinel and disables the end view, so its picker listener
     * cannot fire while long-term is on.
     */
    private fun selectContactLongValid(start: String = "") {
        setChecked(binding.contactCertificatesLongValidRb, binding.contactCertificatesRangeValidRb)
        contactIdStartTime = start
        contactIdEndTime = "forever"
        binding.contactCertificatesStartTimeTv.text = if (start.isEmpty()) "起始日期" else start
        binding.contactCertificatesEndTimeTv.text = "长期有效"
        binding.contactCertificatesEndTimeTv.isSelected = false
        binding.contactCertificatesEndTimeTv.isEnabled = false
    }

    /**
     * Same as selectContactLongValid, but for the main ID fields idStartTime and idEndTime.
     */
    private fun selectLongValid(start: String = "") {
        setChecked(binding.certificatesLongValidRb, binding.certificatesRangeValidRb)
        idStartTime = start
        idEndTime = "forever"
        binding.certificatesStartTimeTv.text = if (start.isEmpty()) "起始日期" else start
        binding.certificatesEndTimeTv.text = "长期有效"
        binding.certificatesEndTimeTv.isSelected = false
        binding.certificatesEndTimeTv.isEnabled = false
    }

    /**
     * Same as selectContactRangeValid, but for the main ID dates shown in the upper section.
     */
    private fun selectRangeValid(start: String = "", end: String = "") {
        setChecked(binding.certificatesRangeValidRb, binding.certificatesLongValidRb)
        idStartTime = start
        idEndTime = end
        binding.certificatesStartTimeTv.text = if (start.isEmpty()) "起始日期" else start
        binding.certificatesEndTimeTv.text = if (end.isEmpty()) "结束日期" else end
        binding.certificatesEndTimeTv.isSelected = true
        binding.certificatesEndTimeTv.isEnabled = true
    }

    /**
     * Accepts the upload codes and the recognized gender word "女". Any other input, including ""
     * from a cleared result, selects male, so genderSelect always holds a valid code.
     */
    private fun selectGender(gender: String) {
        if (gender == "FEMALE" || gender == "女") {
            setChecked(binding.genderMenTv, binding.genderManTv)
            genderSelect = "FEMALE"
        } else {
            setChecked(binding.genderManTv, binding.genderMenTv)
            genderSelect = "MALE"
        }
    }

    /**
     * Opens the picker only after WRITE_EXTERNAL_STORAGE is granted. The request code goes with
     * the pick and is decoded in onActivityResult. A denial only toasts and changes nothing.
     */
    private fun openSelectPicture(requestCode: Int) {
        RxPermissions(this).request(Manifest.permission.WRITE_EXTERNAL_STORAGE).subscribe {
            if (it == true) {
                PictureSelectUtil.pictureSelect(this, requestCode)
            } else {
                showToast("拒绝权限不能使用相应功能")
            }
        }
    }

    /**
     * Fills the upper fields from a front-side result, turning any missing item into "". When
     * contactType is "0", the name and number are mirrored into the contact fields, matching
     * setContactPersonTypeText.
     */
    fun recognizeFrontFill(result: IDCardResult) {
        with(binding) {
            personNameEt.setText(result.name?.words ?: "")
            certificatesNumberEt.setText(result.idNumber?.words ?: "")
            certificatesAddressEt.setText(result.address?.words ?: "")
            selectGender(result.gender?.words ?: "")
            if (contactType == "0") {
                contactPersonNameEt.setText(result.name?.words ?: "")
                idNumberEt.setText(result.idNumber?.words ?: "")
            }
        }
    }

    /**
     * Undoes recognizeFrontFill over the same fields, and resets gender to male through
     * selectGender("").
     */
    fun recognizeFrontClear() {
        with(binding) {
            personNameEt.setText("")
            certificatesNumberEt.setText("")
            certificatesAddressEt.setText("")
            selectGender("")
            if (contactType == "0") {
                contactPersonNameEt.setText("")
                idNumberEt.setText("")
            }
        }
    }

    /** 反面识别：签发日期为起始，长期 为长期有效 */
    private fun backDates(result: IDCardResult, long: (String) -> Unit, range: (String, String) -> Unit): Boolean {
        // Both dates are required; if either is missing, it toasts and returns false, and callers
        // then reset to an empty range. The signDate words are parsed as yyyyMMdd, e.g.
        // "20150101", and reformatted with DateUtils style 3. An expiry word of "长期" selects
        // long-term; any other word is parsed the same way as the end date.
        if (result.expiryDate == null || result.signDate == null) {
            App.instance.showToast("识别失败！")
            return false
        }
        val start = DateUtils.formatDate(3, DateUtils.parseDate(result.signDate.words, "yyyyMMdd"))
        if (result.expiryDate.words == "长期") long(start)
        else range(start, DateUtils.formatDate(3, DateUtils.parseDate(result.expiryDate.words, "yyyyMMdd")))
        return true
    }

    /**
     * Applies the back side to the main ID dates, and falls back to recognizeBackClear when
     * backDates fails.
     */
    fun recognizeBackFill(result: IDCardResult) {
        if (!backDates(result, { selectLongValid(it) }, { s, e -> selectRangeValid(s, e) })) recognizeBackClear()
    }

    /**
     * Clearing means range mode with both dates empty, which also enables the end view again.
     */
    fun recognizeBackClear() {
        selectRangeValid()
    }

    /**
     * Only the contact's name and number come from the contact's front side; the address and
     * gender are left untouched.
     */
    fun recognizeContactFrontFill(result: IDCardResult) {
        binding.contactPersonNameEt.setText(result.name?.words ?: "")
        binding.idNumberEt.setText(result.idNumber?.words ?: "")
    }

    fun recognizeContactFrontClear() {
        binding.contactPersonNameEt.setText("")
        binding.idNumberEt.setText("")
    }

    /**
     * Same as recognizeBackFill, but for the contact's validity fields.
     */
    fun recognizeContactBackFill(result: IDCardResult) {
        if (!backDates(result, { selectContactLongValid(it) }, { s, e -> selectContactRangeValid(s, e) })) recognizeContactBackClear()
    }

    fun recognizeContactBackClear() {
        selectContactRangeValid()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode != Activity.RESULT_OK) return
        // Only RESULT_OK with a known request code leads to an upload; any other code returns
        // before anything changes. Example: code 105 uploads the picked file with picture_type
        // "CONTACT_ID_NO_FRONT".
        pictureType = when (requestCode) {
            101 -> "ID_CARD_FRONT_IMG"
            102 -> "ID_CARD_BACK_IMG"
            103 -> "HAND_ID_CARD_FRONT_IMG"
            105 -> "CONTACT_ID_NO_FRONT"
            106 -> "CONTACT_ID_NO_BACK"
            107 -> "WECHAT_AUTH_LETTER"
            else -> return
        }
        // Takes the compressed file of the first selected item only.
        compressPath = PictureSelector.obtainMultipleResult(data)[0].compressPath
        mViewModel.uploadImageUrl(ArrayMap<String, String>().apply { this["picture_type"] = pictureType }, File(compressPath))
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        // The back key is consumed and routed to backProcess, the same path as the toolbar arrow,
        // so the page does not close without that handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            backProcess()
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    /**
     * 小微为编辑第一页，确认后退出编辑；其他类型把本页编辑数据带回执照信息页
     */
    private fun backProcess() {
        // For "小微", nothing is saved or posted; answering "是" just closes the page.
        if (merchantType == "小微") {
            showConfirmDialog("是否退出编辑?", "否", "是") {
                ActivityHelper.finish(EditIdentityInfoActivity::class.java)
            }
        } else {
            // Saving comes before posting so the bus carries the current edits. The "1" posted on
            // restore_id_page_from_id_to_bl is the value initView checks in RESTORE_ID_PAGE to
            // skip detailToBean.
            saveMerchantEditBean()
            Bus.with("set_edit_state_from_id_to_bl", MerchantEditBean::class.java).post(merchantEditBean)
            Bus.with("restore_id_page_from_id_to_bl", String::class.java).post("1")
            Bus.with("restore_mi_page_from_id_to_bl", String::class.java).post(restoreMerchantInfoPage)
            ActivityHelper.finish(EditIdentityInfoActivity::class.java)
        }
    }
}

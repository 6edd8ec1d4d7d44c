/*
 * Collects a merchant's enrollment data for a chosen activity type and submits it through
 * EnrollViewModel. The merchant numbers come from the launching intent. The chosen type decides
 * which image sections are built; each section is a two-column grid with its own GridImageAdapter
 * and its own URL list, and both sit at the same index in mAdapterList and mImgListList. Adding
 * images to a section opens the picture selector with a request code of the type's offset plus the
 * section index. onActivityResult then stores the selection and passes the compressed files and
 * that code to the view model for upload. Upload observers map each result kind to a section index
 * for the current type and call dealUpload, and on submit dealJudge checks the input before the
 * URL lists go into a map under per-type keys.
 */
package com.brivilin.housekeeperhm.ui.industryact

import android.content.Intent
import android.util.ArrayMap
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.GridLayoutManager

import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.listener.OnOptionsSelectListener
import com.bigkoo.pickerview.view.OptionsPickerView
import com.brivilin.housekeeperhm.constants.ActImgRequestCode
import com.brivilin.housekeeperhm.App
import com.brivilin.housekeeperhm.R
import com.brivilin.housekeeperhm.adpater.GridImageAdapter
import com.brivilin.housekeeperhm.base.BaseVmActivity
import com.brivilin.housekeeperhm.common.FullyGridLayoutManager
import com.brivilin.housekeeperhm.databinding.ActivityEnrollBinding
import com.brivilin.housekeeperhm.databinding.LayoutEnrollOneTypeImgBinding
import com.brivilin.housekeeperhm.ext.color
import com.brivilin.housekeeperhm.ext.setOnSingleClickListener
import com.brivilin.housekeeperhm.ext.showToast
import com.brivilin.housekeeperhm.model.api.ApiException
import com.brivilin.housekeeperhm.model.bean.Pic
import com.brivilin.housekeeperhm.ui.optionparse.ActivityTypeParse
import com.brivilin.housekeeperhm.util.PictureSelectUtil
import com.brivilin.housekeeperhm.util.SoftKeyboardFixer
import com.brivilin.housekeeperhm.viewmodel.EnrollViewModel
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.decoration.GridSpacingItemDecoration
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.tools.ScreenUtils

import java.io.File

import unnamed.ActivityHelper

class EnrollActivity : BaseVmActivity<EnrollViewModel, ActivityEnrollBinding>() {

    /**
     * Refers to the activity itself, so anonymous listener objects can reach it where this would
     * mean the listener.
     */
    private val instance: EnrollActivity by lazy { this }
    override fun viewModelClass(): Class<EnrollViewModel> = EnrollViewModel::class.java

    /**
     * Filled from intent extras in initData, empty when an extra is missing, shown in initView and
     * sent unchanged on submit.
     */
    private var merchantNo: String = ""
    private var merchantName: String = ""
    /**
     * When this is empty, wxSubMerchantNoTv is empty too, and dealJudge then blocks every submit.
     */
    private var weixinMerchantNo: String = ""
    private lateinit var activityTypeParse: ActivityTypeParse
    /**
     * Stays null until activityTypeRl is first tapped; after that the same picker is reused.
     */
    var pvActivityTypeOptions: OptionsPickerView<Any>? = null
    /**
     * Starts as education_001, which is why initView builds the education sections. Only the
     * picker's select listener changes it, and validation, submit and every upload observer switch
     * on it to find section indexes.
     */
    private var activityType: String = "education_001"

    /**
     * Holds the last selection returned by the picture selector. onActivityResult replaces it and
     * dealUpload reads it when the upload result arrives, so a second selection made before that
     * callback would replace the one being uploaded.
     */
    private var obtainMultipleResult: MutableList<LocalMedia> = ArrayList()
    /**
     * One adapter per image section, at the same index as its URL list and its view in
     * containerLl.
     */
    var mAdapterList = ArrayList<GridImageAdapter>()
    /**
     * Uploaded or kept remote URLs per section. Validation, submit and the observers read them by
     * fixed index per activity type, so each init method's section order must match those indexes.
     */
    var mImgListList = ArrayList<ArrayList<String>>()
    private var mImgTitleViewList = ArrayList<TextView>()

    /**
     * Builds and shows the activity type picker; confirming a type rebuilds all sections for it.
     * Tapping outside does not dismiss the picker; only the custom confirm and close views do.
     */
    private fun selectActType() {
        // The preselected option is evaluated once, when the picker is built on first use.
        // activityType still holds education_001 at that point, so option 0 is preselected.
        pvActivityTypeOptions = OptionsPickerBuilder(this,
            OnOptionsSelectListener { options1, options2, options3, v ->
                //返回的分别是三个级别的选中位置
                binding.activityTypeTv.text = activityTypeParse.getActName(options1)
                activityType = activityTypeParse.getActType(options1)
                // Every per-section list and view is emptied first, because the init methods
                // insert from index 0 upward and assume empty lists; leftover entries would shift
                // the indexes.
                mAdapterList.clear()
                mImgListList.forEach {
                    it.clear()
                }
                mImgListList.clear()
                binding.containerLl.removeAllViews()
                // A type outside these five builds no sections, which leaves containerLl empty.
                when (activityType) {
                    "campus_dining_001" -> {
                        initCampusDiningAdapter()
                    }
                    "schoolcanteen_002" -> {
                        initSchoolCanteenAdapter()
                    }
                    "private_healthcare_001" -> {
                        initHealthCareAdapter()
                    }
                    "parking_001" -> {
                        initParkingAdapter()

                    }
                    "education_001" -> {
                        initEducationAdapter()
                    }
                }
            }).run {
            // The custom layout supplies its own title, confirm and close views.
            setLayoutRes(R.layout.pickerview_custom_options) { v ->
                v.setOnTouchListener(object : View.OnTouchListener {
                    override fun onTouch(v: View, event: MotionEvent): Boolean {
                        v.performClick()
                        return true
                    }

                })
                val tvContent: TextView = v.findViewById(R.id.tv_content)!!
                val tvConfirm: TextView = v.findViewById(R.id.tv_confirm)!!
                val ivClose: ImageView = v.findViewById(R.id.iv_close)!!
                tvContent.text = "请选择活动类型："
                // returnData makes the picker report its current position to the
                // OnOptionsSelectListener above, and then the dialog closes.
                tvConfirm.setOnClickListener { view: View? ->
                    pvActivityTypeOptions?.returnData()
                    pvActivityTypeOptions?.dismiss()
                }
                ivClose.setOnClickListener { view: View? ->
                    pvActivityTypeOptions?.dismiss()
                }

            }//自定义布局
                .setSelectOptions(if (activityType == "schoolcanteen_002") 1 else 0)//设置默认选中项
                .setItemVisibleCount(5)
                .setLineSpacingMultiplier(2f)
                .isAlphaGradient(true)
                .setDividerColor(color(R.color.color_blue2))
                .setTextColorCenter(color(R.color.color_text_black)) //设置选项字体颜色
                .setContentTextSize(16) //设置字体大小
                .setOutSideCancelable(false)//是否循环滚动
                .isCenterLabel(true)
                .build()
        }
        // The position picked in this list is the options1 that the listener passes to getActName
        // and getActType.
        pvActivityTypeOptions?.setPicker(activityTypeParse.actTypeItems)
        pvActivityTypeOptions?.show(binding.root)
    }

    /**
     * Must run before initView, which reads these fields and the lateinit activityTypeParse.
     */
    override fun initData() {
        merchantNo = intent.getStringExtra("merchantNo") ?: ""
        merchantName = intent.getStringExtra("merchantName") ?: ""
        weixinMerchantNo = intent.getStringExtra("weixinMerchantNo") ?: ""
        activityTypeParse = ActivityTypeParse()
        activityTypeParse.initActType()
    }

    override fun initView() {
        showTitle("活动报名", binding = binding.titleActivity)

        // When the soft keyboard hides, the focused view loses focus.
        SoftKeyboardFixer.attach(this, object : SoftKeyboardFixer.SoftKeyboardListener {
            override fun onSoftKeyboardHidden() {
                currentFocus?.clearFocus()
            }
        })
        binding.apply {
            merchantNameTv.text = merchantName
            merchantNoTv.text = merchantNo
            wxSubMerchantNoTv.text = weixinMerchantNo
            // Shows the name of the default type; the sections built next must belong to this same
            // type.
            activityTypeTv.text = activityTypeParse.typeActEnToZh(activityType)
        }
        initEducationAdapter()
        setClick()
    }

    /**
     * Builds the three education sections in order, whose indexes 0, 1 and 2 go to
     * qualificationProofs, storeTenancyProofs and storeDoorPhotos on submit. The decorView is used
     * only to resolve layout params, and false keeps each view unattached so it can go into
     * containerLl.
     */
    private fun initEducationAdapter() {
        val arr = arrayOf("机构资质证明","门店租赁证明","门头照")
        arr.forEachIndexed { index, hint ->
            val durationTypeView = LayoutEnrollOneTypeImgBinding.inflate(
                LayoutInflater.from(instance),
                this.window.decorView as ViewGroup, false
            )

            // Two columns, with 8dp gaps between items and none at the edges.
            durationTypeView.enrollImgRv.layoutManager =
                FullyGridLayoutManager(instance, 2, GridLayoutManager.VERTICAL, false)
            durationTypeView.enrollImgRv.addItemDecoration(
                GridSpacingItemDecoration(2, ScreenUtils.dip2px(instance, 8f), false)
            )
            val adapter = GridImageAdapter(
                instance,
                object : GridImageAdapter.onAddPicClickListener {
                    // The request code is the type offset plus the section index captured by this
                    // closure. For example, the door photo section uses EDUCATION_CODE_OFFSET + 2.
                    // The adapter is looked up again at click time.
                    override fun onAddPicClick() {
                        PictureSelectUtil.pictureMultipleChoice(
                            instance,
                            mAdapterList[index].data, mAdapterList[index].selectMax,
                            index + ActImgRequestCode.EDUCATION_CODE_OFFSET
                        )
                    }
                },

                object : GridImageAdapter.onDeletePicClickListener {
                    // Removes the matching URL when a picture is deleted from the grid; the size
                    // check skips positions that have no URL.
                    override fun onDeletePicClick(position: Int) {
                        if (mImgListList[index].size > position) {
                            mImgListList[index].removeAt(position)
                        }
                    }

                }, 5
            )
            durationTypeView.enrollImgRv.adapter = adapter
            durationTypeView.enrollImgTitle.text = "$hint："
            // Inserting at index acts as appending here only because these lists were emptied
            // before the rebuild.
            mImgTitleViewList.add(index, durationTypeView.enrollImgTitle)
            mImgListList.add(index, arrayListOf())
            mAdapterList.add(index, adapter)
            binding.containerLl.addView(durationTypeView.root, index)
        }
    }

    /**
     * Campus dining has five sections. Index 0 goes to schoolQualificationProofs, 1 to
     * qualificationProofs, 2 to storeTenancyProofs, 3 to storeDoorPhotos and 4 to
     * activityRateCommitments, as the submit map shows.
     */
    private fun initCampusDiningAdapter() {
        val arr = arrayOf("学校资质证明","合作资质证明","食堂用餐环境照片","食堂门头照片","食品经营相关资质")
        arr.forEachIndexed { index, hint ->
            val durationTypeView = LayoutEnrollOneTypeImgBinding.inflate(
                LayoutInflater.from(instance),
                this.window.decorView as ViewGroup, false
            )

            durationTypeView.enrollImgRv.layoutManager =
                FullyGridLayoutManager(instance, 2, GridLayoutManager.VERTICAL, false)
            durationTypeView.enrollImgRv.addItemDecoration(
                GridSpacingItemDecoration(2, ScreenUtils.dip2px(instance, 8f), false)
            )
            val adapter = GridImageAdapter(
                instance,
                object : GridImageAdapter.onAddPicClickListener {
                    override fun onAddPicClick() {
                        // Uses CAMPUS_CODE_OFFSET plus the section index, for example offset + 4
                        // for the last section.
                        PictureSelectUtil.pictureMultipleChoice(
                            instance,
                            mAdapterList[index].data, mAdapterList[index].selectMax,
                            index + ActImgRequestCode.CAMPUS_CODE_OFFSET
                        )
                    }
                },

                object : GridImageAdapter.onDeletePicClickListener {
                    override fun onDeletePicClick(position: Int) {
                        if (mImgListList[index].size > position) {
                            mImgListList[index].removeAt(position)
                        }
                    }

                }, 5
            )
            durationTypeView.enrollImgRv.adapter = adapter
            durationTypeView.enrollImgTitle.text = "$hint："
            mImgTitleViewList.add(index, durationTypeView.enrollImgTitle)
            mImgListList.add(index, arrayListOf())
            mAdapterList.add(index, adapter)
            binding.containerLl.addView(durationTypeView.root, index)
        }
    }

    /**
     * School canteen has four sections. Index 0 goes to schoolQualificationProofs, 1 to
     * storeDoorPhotos, 2 to storeTenancyProofs and 3 to qualificationProofs, so its door photos
     * sit at 1 but at 3 for campus dining.
     */
    private fun initSchoolCanteenAdapter() {
        val arr = arrayOf("学校资质证明","食堂门头照片","食堂用餐环境照片","食堂经营相关资质")
        arr.forEachIndexed { index, hint ->
            val durationTypeView = LayoutEnrollOneTypeImgBinding.inflate(
                LayoutInflater.from(instance),
                this.window.decorView as ViewGroup, false
            )

            durationTypeView.enrollImgRv.layoutManager =
                FullyGridLayoutManager(instance, 2, GridLayoutManager.VERTICAL, false)
            durationTypeView.enrollImgRv.addItemDecoration(
                GridSpacingItemDecoration(2, ScreenUtils.dip2px(instance, 8f), false)
            )
            val adapter = GridImageAdapter(
                instance,
                object : GridImageAdapter.onAddPicClickListener {
                    override fun onAddPicClick() {
                        // Uses SCHOOL_CANTEEN_CODE_OFFSET plus the section index.
                        PictureSelectUtil.pictureMultipleChoice(
                            instance,
                            mAdapterList[index].data, mAdapterList[index].selectMax,
                            index + ActImgRequestCode.SCHOOL_CANTEEN_CODE_OFFSET
                        )
                    }
                },

                object : GridImageAdapter.onDeletePicClickListener {
                    override fun onDeletePicClick(position: Int) {
                        if (mImgListList[index].size > position) {
                            mImgListList[index].removeAt(position)
                        }
                    }

                }, 5
            )
            durationTypeView.enrollImgRv.adapter = adapter
            durationTypeView.enrollImgTitle.text = "$hint："
            mImgTitleViewList.add(index, durationTypeView.enrollImgTitle)
            mImgListList.add(index, arrayListOf())
            mAdapterList.add(index, adapter)
            binding.containerLl.addView(durationTypeView.root, index)
        }
    }

    /**
     * Health care has two sections: the license at 0, sent as qualificationProofs, and the door
     * photo at 1, sent as storeDoorPhotos.
     */
    private fun initHealthCareAdapter() {
        val arr = arrayOf("医疗机构执业许可证","医院门头照")
        arr.forEachIndexed { index, hint ->
            val durationTypeView = LayoutEnrollOneTypeImgBinding.inflate(
                LayoutInflater.from(instance),
                this.window.decorView as ViewGroup, false
            )

            durationTypeView.enrollImgRv.layoutManager =
                FullyGridLayoutManager(instance, 2, GridLayoutManager.VERTICAL, false)
            durationTypeView.enrollImgRv.addItemDecoration(
                GridSpacingItemDecoration(2, ScreenUtils.dip2px(instance, 8f), false)
            )
            val adapter = GridImageAdapter(
                instance,
                object : GridImageAdapter.onAddPicClickListener {
                    override fun onAddPicClick() {
                        // Uses HEALTH_CARE_CODE_OFFSET plus the section index.
                        PictureSelectUtil.pictureMultipleChoice(
                            instance,
                            mAdapterList[index].data, mAdapterList[index].selectMax,
                            index + ActImgRequestCode.HEALTH_CARE_CODE_OFFSET
                        )
                    }
                },

                object : GridImageAdapter.onDeletePicClickListener {
                    override fun onDeletePicClick(position: Int) {
                        if (mImgListList[index].size > position) {
                            mImgListList[index].removeAt(position)
                        }
                    }

                }, 5
            )
            durationTypeView.enrollImgRv.adapter = adapter
            durationTypeView.enrollImgTitle.text = "$hint："
            mImgTitleViewList.add(index, durationTypeView.enrollImgTitle)
            mImgListList.add(index, arrayListOf())
            mAdapterList.add(index, adapter)
            binding.containerLl.addView(durationTypeView.root, index)
        }
    }

    /**
     * Parking has two sections. dealJudge requires only the first, and submit sends the second
     * only when it holds URLs.
     */
    private fun initParkingAdapter() {
        val arr = arrayOf("停车场资质证明","停车场实际经营场景照")
        arr.forEachIndexed { index, hint ->
            val durationTypeView = LayoutEnrollOneTypeImgBinding.inflate(
                LayoutInflater.from(instance),
                this.window.decorView as ViewGroup, false
            )

            durationTypeView.enrollImgRv.layoutManager =
                FullyGridLayoutManager(instance, 2, GridLayoutManager.VERTICAL, false)
            durationTypeView.enrollImgRv.addItemDecoration(
                GridSpacingItemDecoration(2, ScreenUtils.dip2px(instance, 8f), false)
            )
            val adapter = GridImageAdapter(
                instance,
                object : GridImageAdapter.onAddPicClickListener {
                    override fun onAddPicClick() {
                        // Uses PARKING_CODE_OFFSET plus the section index.
                        PictureSelectUtil.pictureMultipleChoice(
                            instance,
                            mAdapterList[index].data, mAdapterList[index].selectMax,
                            index + ActImgRequestCode.PARKING_CODE_OFFSET
                        )
                    }
                },

                object : GridImageAdapter.onDeletePicClickListener {
                    override fun onDeletePicClick(position: Int) {
                        if (mImgListList[index].size > position) {
                            mImgListList[index].removeAt(position)
                        }
                    }

                }, 5
            )
            durationTypeView.enrollImgRv.adapter = adapter
            durationTypeView.enrollImgTitle.text = "$hint："
            mImgTitleViewList.add(index, durationTypeView.enrollImgTitle)
            mImgListList.add(index, arrayListOf())
            mAdapterList.add(index, adapter)
            binding.containerLl.addView(durationTypeView.root, index)
        }
    }

    private fun setClick() {
        binding.apply {
            // The picker is built on the first tap only, so its layout and listeners are set up
            // once.
            activityTypeRl.setOnSingleClickListener {
                if (pvActivityTypeOptions == null) {
                    selectActType()
                } else {
                    pvActivityTypeOptions?.show(binding.root)
                }
            }

            submitTv.setOnSingleClickListener {
                //处理提交逻辑
                if (dealJudge()) return@setOnSingleClickListener
                val submitMap = ArrayMap<String, Any>()
                submitMap["merchantNo"] = merchantNo
                submitMap["merchantName"] = merchantName
                submitMap["weixinMerchantNo"] = weixinMerchantNo
                submitMap["activityType"] = activityType
                // The rate is sent as the raw text, so "05" stays "05"; dealJudge has already
                // checked that it parses into 0..100.
                submitMap["activityRate"] = activityRateEt.text.toString()
                // Each type maps its section lists to server keys by index, matching the order its
                // init method used.
                when(activityType) {
                    "education_001" -> {
                        submitMap["qualificationProofs"] = mImgListList[0]
                        submitMap["storeTenancyProofs"] = mImgListList[1]
                        submitMap["storeDoorPhotos"] = mImgListList[2]
                    }
                    "private_healthcare_001" -> {
                        submitMap["qualificationProofs"] = mImgListList[0]
                        submitMap["storeDoorPhotos"] = mImgListList[1]
                    }
                    "parking_001" -> {
                        submitMap["qualificationProofs"] = mImgListList[0]
                        // The optional parking section is left out of the map instead of being
                        // sent empty.
                        if (mImgListList[1].isNotEmpty()) submitMap["storeTenancyProofs"] = mImgListList[1]
                    }
                    "schoolcanteen_002" -> {
                        submitMap["schoolQualificationProofs"] = mImgListList[0]
                        submitMap["storeDoorPhotos"] = mImgListList[1]
                        submitMap["storeTenancyProofs"] = mImgListList[2]
                        submitMap["qualificationProofs"] = mImgListList[3]
                    }
                    "campus_dining_001" -> {
                        submitMap["schoolQualificationProofs"] = mImgListList[0]
                        submitMap["qualificationProofs"] = mImgListList[1]
                        submitMap["storeTenancyProofs"] = mImgListList[2]
                        submitMap["storeDoorPhotos"] = mImgListList[3]
                        submitMap["activityRateCommitments"] = mImgListList[4]
                    }
                }

                // toastControl is set to false before posting, and the error observer sets it back
                // to true.
                mViewModel.toastControl(false)
                mViewModel.postWxActivitySave(submitMap)
            }
        }
    }

    /**
     * Toasts the first failed check and returns true to block submit; it returns false only when
     * every check passes. The checks run in this order: sub-merchant number, non-empty rate, rate
     * range, then the required sections in section order.
     */
    private fun dealJudge(): Boolean {
        binding.apply {
            if (wxSubMerchantNoTv.text.isEmpty()) {
                App.instance.showToast("微信子商户号不存在，无法报名")
                return true
            }
            if (activityRateEt.text.toString().isEmpty()) {
                App.instance.showToast("请填写活动费率")
                return true
            }
            // Examples: "12.5" passes, "abc" parses to null and fails, "100" passes because both
            // bounds are inclusive, and "-0.1" fails.
            val rate = activityRateEt.text.toString().toDoubleOrNull()
            if (rate == null || rate < 0 || rate > 100) {
                App.instance.showToast("活动费率应介于0到100之间")
                return true
            }

            // Every section is required except the second parking section, and an unknown type
            // requires no images.
            when (activityType) {
                "education_001" -> {
                    if (mImgListList[0].isEmpty()) {
                        App.instance.showToast("请上传机构资质证明")
                        return true
                    }
                    if (mImgListList[1].isEmpty()) {
                        App.instance.showToast("请上传门店租赁证明")
                        return true
                    }
                    if (mImgListList[2].isEmpty()) {
                        App.instance.showToast("请上传门头照")
                        return true
                    }
                }
                "private_healthcare_001" -> {
                    if (mImgListList[0].isEmpty()) {
                        App.instance.showToast("请上传医疗机构执业许可证")
                        return true
                    }
                    if (mImgListList[1].isEmpty()) {
                        App.instance.showToast("请上传医院门头照")
                        return true
                    }
                }
                "parking_001" -> {
                    if (mImgListList[0].isEmpty()) {
                        App.instance.showToast("请上传停车场资质证明")
                        return true
                    }
                }
                "campus_dining_001" -> {
                    if (mImgListList[0].isEmpty()) {
                        App.instance.showToast("请上传学校资质证明")
                        return true
                    }
                    if (mImgListList[1].isEmpty()) {
                        App.instance.showToast("请上传合作资质证明")
                        return true
                    }
                    if (mImgListList[2].isEmpty()) {
                        App.instance.showToast("请上传食堂用餐环境照片")
                        return true
                    }
                    if (mImgListList[3].isEmpty()) {
                        App.instance.showToast("请上传食堂门头照片")
                        return true
                    }
                    if (mImgListList[4].isEmpty()) {
                        App.instance.showToast("请上传食品经营相关资质")
                        return true
                    }
                }
                "schoolcanteen_002" -> {
                    if (mImgListList[0].isEmpty()) {
                        App.instance.showToast("请上传学校资质证明")
                        return true
                    }
                    if (mImgListList[1].isEmpty()) {
                        App.instance.showToast("请上传食堂门头照片")
                        return true
                    }
                    if (mImgListList[2].isEmpty()) {
                        App.instance.showToast("请上传食堂用餐环境照片")
                        return true
                    }
                    if (mImgListList[3].isEmpty()) {
                        App.instance.showToast("请上传食堂经营相关资质")
                        return true
                    }
                }
                else -> {}
            }
            return false
        }
    }

    override fun observe() {
        super.observe()
        mViewModel.apply {
            // Shows the progress dialog while submitting is true and dismisses it otherwise.
            submitting.observe(this@EnrollActivity) {
                if (it) showProgressDialog(R.string.committing) else dismissProgressDialog()
            }
            // Upload results arrive by kind, not by section, so the current activityType picks the
            // section. For example, a qualification proof result lands in section 1 for
            // campus_dining_001, in section 3 for schoolcanteen_002, and in section 0 for the
            // other three types.
            qualificationProofUploadResult.observe(this@EnrollActivity) {
                when(activityType){
                    "campus_dining_001" -> {
                        dealUpload(it.picList, mImgListList[1], mAdapterList[1])
                    }
                    "schoolcanteen_002" -> {
                        dealUpload(it.picList, mImgListList[3], mAdapterList[3])
                    }
                    //这几种类型的资质证明是在0下标的位置
                    "education_001","private_healthcare_001","parking_001" -> {
                        dealUpload(it.picList, mImgListList[0], mAdapterList[0])
                    }
                }
            }
            // private_healthcare_001 has no tenancy section, so this result is ignored for that
            // type.
            storeTenancyProofUploadResult.observe(this@EnrollActivity) {
                when(activityType){
                    "campus_dining_001", "schoolcanteen_002" ->{
                        dealUpload(it.picList, mImgListList[2], mAdapterList[2])
                    }
                    "parking_001", "education_001" -> {
                        dealUpload(it.picList, mImgListList[1], mAdapterList[1])
                    }
                }
            }
            // parking_001 is not listed, so a door photo result is ignored for it.
            storeDoorPhotoUploadResult.observe(this@EnrollActivity) {
                when(activityType){
                    "education_001" -> {
                        dealUpload(it.picList, mImgListList[2], mAdapterList[2])
                    }
                    "private_healthcare_001","schoolcanteen_002" ->{
                        dealUpload(it.picList, mImgListList[1], mAdapterList[1])
                    }
                    "campus_dining_001" ->{
                        dealUpload(it.picList, mImgListList[3], mAdapterList[3])
                    }
                }
            }
            // Only the two school types have a school qualification section, at index 0.
            schoolQualificationUploadResult.observe(this@EnrollActivity) {
                when(activityType){
                    "campus_dining_001", "schoolcanteen_002" ->{
                        dealUpload(it.picList, mImgListList[0], mAdapterList[0])
                    }
                }
            }
            // Only campus dining has a fifth section.
            activityRateCommitmentUploadResult.observe(this@EnrollActivity) {
                when(activityType){
                    "campus_dining_001" ->{
                        dealUpload(it.picList, mImgListList[4], mAdapterList[4])
                    }
                }
            }
            // On success, closing the confirm dialog finishes this activity through
            // ActivityHelper.
            wxActivitySaveResult.observe(this@EnrollActivity) {
                showConfirmDialog("提交成功") {
                    ActivityHelper.finish(EnrollActivity::class.java)
                }
            }
            // Only an ApiException shows a dialog with its message, but toastControl(true) runs
            // for every error.
            wxActivitySaveError.observe(this@EnrollActivity) {
                if (it is ApiException) {
                    showConfirmDialog(it.message)
                }
                toastControl(true)
            }
        }
    }


    /**
     * Rebuilds one section's URL list from the last picker selection and the upload result. Items
     * with no compressed path whose path starts with http are already remote and are kept as they
     * are, because onActivityResult uploads only items that have a compressed path.
     */
    private fun dealUpload(
        resList: List<Pic?>,
        imgList: ArrayList<String>,
        adapter: GridImageAdapter
    ) {
        val keptList = arrayListOf<String>()
        obtainMultipleResult.forEach {
            if (it.compressPath == null && it.path.startsWith("http")) {
                keptList.add(it.path)
            }
        }
        val list1 = arrayListOf<String>()
        // Null entries in resList are dropped, so they count as missing uploads in the check
        // below.
        resList.forEach {
            if (it != null) {
                list1.add(it.fileUrl)
            }
        }
        // Example: 4 items selected, 1 of them remote, so 3 URLs are expected. If only 2 come
        // back, it toasts and returns, leaving the list and the grid unchanged.
        val notInternetCount = obtainMultipleResult.size - keptList.size
        if (list1.size != notInternetCount) {
            App.instance.showToast("图片上传失败，请重试")
            return
        }
        // The rebuilt list holds the kept remote URLs first, then the uploaded ones.
        imgList.clear()
        imgList.addAll(keptList)
        imgList.addAll(list1)
        // The grid shows the whole selection, remote items included.
        adapter.setList(obtainMultipleResult as ArrayList<LocalMedia>)
        adapter.skipCache(false)
        adapter.notifyDataSetChanged()
    }


    /**
     * Results other than RESULT_OK are ignored, so the previous selection and lists stay as they
     * were.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == RESULT_OK) {
            // requestCode is not inspected here; it is passed unchanged to uploadImageUrlList.
            obtainMultipleResult = PictureSelector.obtainMultipleResult(data)
            val resultFileImgList = arrayListOf<File>()
            obtainMultipleResult.forEach {
                // Only compressed files are uploaded; dealUpload matches up the remote items
                // later.
                if (it.compressPath != null) {
                    resultFileImgList.add(File(it.compressPath))
                }
            }
            mViewModel.uploadImageUrlList(requestCode, resultFileImgList)
        }
    }

}

/*
 * Loads one activity enrollment record by the id passed in the intent, shows it read-only, and,
 * when the record's status is rejected, lets the user edit the rate, remark and per-category
 * images and resubmit. Once the record arrives, its activity type selects one init function that
 * builds a row of image slots. Three parallel lists (titles, URL lists, adapters) share one index
 * per slot. Picking images for a slot uses a request code of slot index plus a per-type offset;
 * onActivityResult uploads the new local files through the view model, and the upload observers
 * route each result back to a slot by activity type, where dealUpload merges kept server URLs with
 * the new ones. Submit validates with dealJudge and posts every field and slot list as one map.
 */
package com.brivilin.housekeeperhm.ui.industryact

import android.annotation.SuppressLint
import android.content.Intent
import android.util.ArrayMap
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.brivilin.housekeeperhm.constants.ActImgRequestCode
import com.brivilin.housekeeperhm.App
import com.brivilin.housekeeperhm.R
import com.brivilin.housekeeperhm.adpater.GridImageAdapter
import com.brivilin.housekeeperhm.base.BaseVmActivity
import com.brivilin.housekeeperhm.common.FullyGridLayoutManager
import com.brivilin.housekeeperhm.databinding.ActivityEnrollBinding
import com.brivilin.housekeeperhm.databinding.LayoutEnrollOneTypeImgBinding
import com.brivilin.housekeeperhm.ext.setOnSingleClickListener
import com.brivilin.housekeeperhm.ext.showToast
import com.brivilin.housekeeperhm.model.api.ApiException
import com.brivilin.housekeeperhm.model.bean.Pic
import com.brivilin.housekeeperhm.model.bean.RspWxActivityInfoBean
import com.brivilin.housekeeperhm.util.PictureSelectUtil
import com.brivilin.housekeeperhm.util.SoftKeyboardFixer
import com.brivilin.housekeeperhm.viewmodel.EnrollViewModel
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.decoration.GridSpacingItemDecoration
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.tools.ScreenUtils
import unnamed.ActivityHelper
import java.io.File

class EditEnrollActivity : BaseVmActivity<EnrollViewModel, ActivityEnrollBinding>() {
    /**
     * Same object as this; used as the Context for inflaters, layout managers, adapters and the
     * picker inside anonymous listeners.
     */
    private val instance: EditEnrollActivity by lazy { this@EditEnrollActivity }
    /**
     * merchantNo, merchantName and weixinMerchantNo are set only by fillInData, and only from
     * non-null fields, and are sent back unchanged on submit; a null field leaves the empty
     * default.
     */
    private var merchantNo = ""
    private var merchantName = ""
    private var weixinMerchantNo = ""
    /**
     * Compared with APPLICATION_STATE_REJECTED in fillInData to decide whether the edit button
     * appears.
     */
    private var activityStatus = ""
    /**
     * Record id from the intent; used both to load the record and as the id of the update request.
     */
    private var id = ""
    /**
     * Empty until fillInData runs, so upload observers and dealJudge match no branch before the
     * record has loaded; it selects the slot layout, the result routing and the request body keys.
     */
    private var activityType = ""
    /**
     * Latest picker selection from onActivityResult, including server-URL items; dealUpload reads
     * it afterwards to count the expected results and to refill the adapter.
     */
    private var obtainMultipleResult = mutableListOf<LocalMedia>()
    /**
     * mAdapterList, mImgListList and mImgTitleViewList are parallel: index n in each is the same
     * image slot, in the order of the chosen init function's title array.
     */
    internal var mAdapterList = arrayListOf<GridImageAdapter>()
    /**
     * URL lists per slot; these, not the adapter data, are what submit sends.
     */
    internal var mImgListList = arrayListOf<ArrayList<String>>()
    private var mImgTitleViewList = arrayListOf<TextView>()

    override fun initData() {
        // Missing extras become empty strings; an empty id is still sent in the info request.
        id = intent.getStringExtra("id") ?: ""
        activityStatus = intent.getStringExtra("activityStatus") ?: ""
    }

    override fun initView() {
        showTitle("活动报名", binding.titleActivity)
        // Dropping focus when the keyboard hides takes the cursor out of the rate and remark
        // fields.
        SoftKeyboardFixer.attach(this, object : SoftKeyboardFixer.SoftKeyboardListener {
            override fun onSoftKeyboardHidden() {
                currentFocus?.clearFocus()
            }
        })
        // 默认不可编辑状态
        binding.submitTv.visibility = View.GONE
        setClick()
        // Only the record load is requested here; the slots are built later, when
        // wxActivityInfoResult delivers the record.
        postWxActivityInfo()
    }

    override fun observe() {
        super.observe()

        // Shows a progress dialog while the view model reports a submission in flight, and
        // dismisses it otherwise.
        mViewModel.submitting.observe(this) {
            if (it) showProgressDialog(R.string.submitting) else dismissProgressDialog()
        }

        // Each upload-result observer maps one document category to its slot index for the current
        // type. The index differs by type because each init function orders its titles
        // differently: store door photos are slot 3 for campus_dining_001 but slot 1 for
        // schoolcanteen_002. A type with no branch ignores the result.
        mViewModel.qualificationProofUploadResult.observe(this) { resList ->
            when (activityType) {
                "parking_001" -> dealUpload(resList.picList, mImgListList[0], mAdapterList[0])
                "campus_dining_001" -> dealUpload(resList.picList, mImgListList[1], mAdapterList[1])
                "schoolcanteen_002" -> dealUpload(resList.picList, mImgListList[3], mAdapterList[3])
                "private_healthcare_001" -> dealUpload(
                    resList.picList,
                    mImgListList[0],
                    mAdapterList[0]
                )
                "education_001" -> dealUpload(resList.picList, mImgListList[0], mAdapterList[0])
            }
        }

        mViewModel.storeTenancyProofUploadResult.observe(this) { resList ->
            when (activityType) {
                "parking_001" -> dealUpload(resList.picList, mImgListList[1], mAdapterList[1])
                "campus_dining_001" -> dealUpload(resList.picList, mImgListList[2], mAdapterList[2])
                "schoolcanteen_002" -> dealUpload(resList.picList, mImgListList[2], mAdapterList[2])
                "education_001" -> dealUpload(resList.picList, mImgListList[1], mAdapterList[1])
            }
        }

        mViewModel.storeDoorPhotoUploadResult.observe(this) { resList ->
            when (activityType) {
                "campus_dining_001" -> dealUpload(resList.picList, mImgListList[3], mAdapterList[3])
                "schoolcanteen_002" -> dealUpload(resList.picList, mImgListList[1], mAdapterList[1])
                "private_healthcare_001" -> dealUpload(
                    resList.picList,
                    mImgListList[1],
                    mAdapterList[1]
                )
                "education_001" -> dealUpload(resList.picList, mImgListList[2], mAdapterList[2])
            }
        }

        mViewModel.schoolQualificationUploadResult.observe(this) { resList ->
            if (activityType == "campus_dining_001" || activityType == "schoolcanteen_002") {
                dealUpload(resList.picList, mImgListList[0], mAdapterList[0])
            }
        }

        mViewModel.activityRateCommitmentUploadResult.observe(this) { resList ->
            if (activityType == "campus_dining_001") {
                dealUpload(resList.picList, mImgListList[4], mAdapterList[4])
            }
        }

        mViewModel.additionalInfoUploadResult.observe(this) { resList ->
            when (activityType) {
                "parking_001" -> dealUpload(resList.picList, mImgListList[2], mAdapterList[2])
                "campus_dining_001" -> dealUpload(resList.picList, mImgListList[5], mAdapterList[5])
                "schoolcanteen_002" -> dealUpload(resList.picList, mImgListList[4], mAdapterList[4])
                "private_healthcare_001" -> dealUpload(
                    resList.picList,
                    mImgListList[2],
                    mAdapterList[2]
                )
                "education_001" -> dealUpload(resList.picList, mImgListList[3], mAdapterList[3])
            }
        }

        // Each delivered record rebuilds the page through fillInData.
        mViewModel.wxActivityInfoResult.observe(this) {
            fillInData(it)
        }

        // A failed load calls ActivityHelper.finish with this class instead of leaving a form with
        // no slots.
        mViewModel.wxActivityInfoError.observe(this) {
            ActivityHelper.finish(EditEnrollActivity::class.java)
        }

        // After a successful update, the confirm dialog's callback finishes this screen the same
        // way.
        mViewModel.wxActivityUpdateResult.observe(this) {
            showConfirmDialog("提交成功") {
                ActivityHelper.finish(EditEnrollActivity::class.java)
            }
        }

        // Only ApiException messages are shown in a dialog. Any error turns toastControl back on,
        // which submit had turned off before posting.
        mViewModel.wxActivityUpdateError.observe(this) { e ->
            if (e is ApiException) {
                showConfirmDialog(e.message)
            }
            mViewModel.toastControl(true)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled pick changes nothing; the slot lists and adapters keep their contents.
        if (resultCode == RESULT_OK) {
            // The result replaces the previous selection wholesale; items that came from the
            // adapter's data keep their http paths.
            obtainMultipleResult = PictureSelector.obtainMultipleResult(data)
            val filesList = mutableListOf<File>()
            for (media in obtainMultipleResult) {
                // Only local items with a compressed file are uploaded. Items with an http path
                // are server URLs kept by dealUpload.
                if (media.compressPath != null && !media.path.startsWith("http")) {
                    filesList.add(File(media.compressPath))
                }
            }
            // requestCode is the slot position plus the per-type offset set in the init functions,
            // passed on unchanged with the files.
            mViewModel.uploadImageUrlList(requestCode, filesList)
        }
    }

    override fun viewModelClass() = EnrollViewModel::class.java

    /**
     * Returns true when the form is invalid, after a toast for the first problem found; submit
     * aborts on true. The rate must parse to a number in [0, 100]: an empty string fails the first
     * check; 'abc' parses to null, so null != false is true and it fails; '100' gives false and
     * passes; '100.5' gives true and fails.
     */
    private fun dealJudge(): Boolean {
        val rateStr = binding.activityRateEt.text.toString()
        if (rateStr.isEmpty()) {
            App.instance.showToast("请填写活动费率")
            return true
        } else if (rateStr.toDoubleOrNull()?.let { it < 0 || it > 100 } != false) {
            App.instance.showToast("活动费率应介于0到100之间")
            return true
        }
        // Only some slots per type are required. Additional-material slots are never checked, and
        // parking requires only slot 0. Messages follow each type's own title order, e.g. slot 1
        // is the door photo for schoolcanteen_002.
        when (activityType) {
            "parking_001" -> {
                if (mImgListList[0].isEmpty()) {
                    App.instance.showToast("请上传停车场资质证明")
                    return true
                }
            }
            "education_001" -> {
                if (mImgListList[0].isEmpty()) {
                    App.instance.showToast("请上传机构资质证明")
                    return true
                } else if (mImgListList[1].isEmpty()) {
                    App.instance.showToast("请上传门店租赁证明")
                    return true
                } else if (mImgListList[2].isEmpty()) {
                    App.instance.showToast("请上传门头照")
                    return true
                }
            }
            "private_healthcare_001" -> {
                if (mImgListList[0].isEmpty()) {
                    App.instance.showToast("请上传医疗机构执业许可证")
                    return true
                } else if (mImgListList[1].isEmpty()) {
                    App.instance.showToast("请上传医院门头照")
                    return true
                }
            }
            "campus_dining_001" -> {
                if (mImgListList[0].isEmpty()) {
                    App.instance.showToast("请上传学校资质证明")
                    return true
                } else if (mImgListList[1].isEmpty()) {
                    App.instance.showToast("请上传合作资质证明")
                    return true
                } else if (mImgListList[2].isEmpty()) {
                    App.instance.showToast("请上传食堂用餐环境照片")
                    return true
                } else if (mImgListList[3].isEmpty()) {
                    App.instance.showToast("请上传食堂门头照片")
                    return true
                } else if (mImgListList[4].isEmpty()) {
                    App.instance.showToast("请上传食品经营相关资质")
                    return true
                }
            }
            "schoolcanteen_002" -> {
                if (mImgListList[0].isEmpty()) {
                    App.instance.showToast("请上传学校资质证明")
                    return true
                } else if (mImgListList[1].isEmpty()) {
                    App.instance.showToast("请上传食堂门头照片")
                    return true
                } else if (mImgListList[2].isEmpty()) {
                    App.instance.showToast("请上传食堂用餐环境照片")
                    return true
                } else if (mImgListList[3].isEmpty()) {
                    App.instance.showToast("请上传食堂经营相关资质")
                    return true
                }
            }
        }
        return false
    }

    @SuppressLint("SetTextI18n")
    private fun fillInData(info: RspWxActivityInfoBean) {
        info.merchantNo?.let {
            binding.merchantNoTv.text = it
            merchantNo = it
        }
        info.merchantName?.let {
            binding.merchantNameTv.text = it
            merchantName = it
        }
        info.weixinMerchantNo?.let {
            binding.wxSubMerchantNoTv.text = it
            weixinMerchantNo = it
        }
        binding.activityTypeTv.text = info.activityTypeDesc
        // Removing the drawables and disabling the row fixes the type field; setPageCanEdit does
        // not re-enable it.
        binding.activityTypeTv.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
        binding.activityTypeRl.isEnabled = false
        // Rate and remark are disabled here and re-enabled by setPageCanEdit.
        binding.activityRateEt.setText("${info.activityRate}")
        binding.activityRateEt.isEnabled = false

        binding.additionalInfoRl.visibility = View.VISIBLE
        // A null remark shows '-', which setPageCanEdit clears so the placeholder is not submitted
        // as the remark.
        binding.additionalInfoEt.setText(info.remark ?: "-")
        binding.additionalInfoEt.isEnabled = false

        // Only rejected records get the edit button; any other status leaves the page read-only
        // with submit hidden.
        if (activityStatus == "APPLICATION_STATE_REJECTED") {
            binding.titleActivity.toolBarRightTv.visibility = View.VISIBLE
            binding.titleActivity.toolBarRightTv.text = "修改"
        }

        // activityType is set before the init function runs and before any upload result arrives,
        // since the slot layout and the result routing both branch on it.
        activityType = info.activityType ?: ""
        // The array order must match the title order of the chosen init function, because
        // imgLists[index] is paired with mAdapterList[index]; for schoolcanteen_002, index 1 is
        // storeDoorPhotos to match '食堂门头照片'.
        val imgLists: Array<ArrayList<String>?> = when (activityType) {
            "parking_001" -> {
                initParkingAdapter()
                arrayOf(info.qualificationProofs, info.storeTenancyProofs, info.additionalMaterials)
            }
            "education_001" -> {
                initEducationAdapter()
                arrayOf(
                    info.qualificationProofs,
                    info.storeTenancyProofs,
                    info.storeDoorPhotos,
                    info.additionalMaterials
                )
            }
            "private_healthcare_001" -> {
                initHealthCareAdapter()
                arrayOf(info.qualificationProofs, info.storeDoorPhotos, info.additionalMaterials)
            }
            "campus_dining_001" -> {
                initCampusDiningAdapter()
                arrayOf(
                    info.schoolQualificationProofs,
                    info.qualificationProofs,
                    info.storeTenancyProofs,
                    info.storeDoorPhotos,
                    info.activityRateCommitments,
                    info.additionalMaterials
                )
            }
            "schoolcanteen_002" -> {
                initSchoolCanteenAdapter()
                arrayOf(
                    info.schoolQualificationProofs,
                    info.storeDoorPhotos,
                    info.storeTenancyProofs,
                    info.qualificationProofs,
                    info.additionalMaterials
                )
            }
            else -> arrayOf()
        }

        // A null category shows nothing and gets '无' appended to its title ('门头照：' becomes
        // '门头照：无'), and its slot keeps the empty list created by the init function; a non-null
        // list replaces that slot's list object.
        imgLists.forEachIndexed { index, imgList ->
            showImgs(mAdapterList[index], imgList)
            if (imgList != null) {
                mImgListList[index] = imgList
            } else {
                mImgTitleViewList[index].append("无")
            }
        }
    }

    /**
     * Requests the record by id alone; the wxActivityInfoResult and wxActivityInfoError observers
     * handle the response.
     */
    private fun postWxActivityInfo() {
        val map = mutableMapOf<String, String>()
        map["id"] = id
        mViewModel.postWxActivityInfo(map)
    }

    /**
     * Turns the read-only page into a form: text fields enabled, delete buttons shown on every
     * slot, and the '无' markers removed from titles.
     */
    private fun setPageCanEdit() {
        binding.activityRateEt.isEnabled = true

        binding.additionalInfoEt.apply {
            isEnabled = true
            text.toString().takeIf { it == "-" }?.let {
                binding.additionalInfoEt.setText("")
            }
        }

        // Each adapter gets showDeleteImg(true) and a per-item refresh with the 'CanEdit' payload
        // rather than a full rebind.
        for (adapter in mAdapterList) {
            setImgCanEdit(adapter)
        }

        for (tv in mImgTitleViewList) {
            resetTitle(tv)
        }
    }

    private fun setClick() {
        // The toolbar button is visible only after fillInData finds a rejected record; pressing it
        // hides the button and reveals submit.
        binding.titleActivity.toolBarRightTv.setOnClickListener {
            binding.titleActivity.toolBarRightTv.visibility = View.INVISIBLE
            binding.submitTv.visibility = View.VISIBLE
            setPageCanEdit()
        }

        binding.submitTv.setOnSingleClickListener {
            // 提交按钮
            if (dealJudge()) {
                // 表单验证
                return@setOnSingleClickListener
            }
            // The body echoes the loaded merchant fields and id, and takes rate and remark from
            // the fields as typed; the rate is sent as a string.
            val bodyMap = ArrayMap<String, Any>()
            bodyMap["merchantNo"] = merchantNo
            bodyMap["merchantName"] = merchantName
            bodyMap["weixinMerchantNo"] = weixinMerchantNo
            bodyMap["activityType"] = activityType
            bodyMap["activityRate"] = binding.activityRateEt.text.toString()
            bodyMap["remark"] = binding.additionalInfoEt.text.toString()
            bodyMap["id"] = id

            // Each slot list goes under the category key that fillInData filled that slot from, so
            // the same index maps to different keys per type.
            when (activityType) {
                "parking_001" -> {
                    bodyMap["qualificationProofs"] = mImgListList[0]
                    // For parking, storeTenancyProofs is left out of the body when its slot is
                    // empty; the other lists are sent even when empty.
                    mImgListList[1].takeIf { item -> item.isNotEmpty() }?.let { bodyMap["storeTenancyProofs"] = it }
                    bodyMap["additionalMaterials"] = mImgListList[2]
                }
                "education_001" -> {
                    bodyMap["qualificationProofs"] = mImgListList[0]
                    bodyMap["storeTenancyProofs"] = mImgListList[1]
                    bodyMap["storeDoorPhotos"] = mImgListList[2]
                    bodyMap["additionalMaterials"] = mImgListList[3]
                }
                "private_healthcare_001" -> {
                    bodyMap["qualificationProofs"] = mImgListList[0]
                    bodyMap["storeDoorPhotos"] = mImgListList[1]
                    bodyMap["additionalMaterials"] = mImgListList[2]
                }
                "campus_dining_001" -> {
                    bodyMap["schoolQualificationProofs"] = mImgListList[0]
                    bodyMap["qualificationProofs"] = mImgListList[1]
                    bodyMap["storeTenancyProofs"] = mImgListList[2]
                    bodyMap["storeDoorPhotos"] = mImgListList[3]
                    bodyMap["activityRateCommitments"] = mImgListList[4]
                    bodyMap["additionalMaterials"] = mImgListList[5]
                }
                "schoolcanteen_002" -> {
                    bodyMap["schoolQualificationProofs"] = mImgListList[0]
                    bodyMap["storeDoorPhotos"] = mImgListList[1]
                    bodyMap["storeTenancyProofs"] = mImgListList[2]
                    bodyMap["qualificationProofs"] = mImgListList[3]
                    bodyMap["additionalMaterials"] = mImgListList[4]
                }
            }

            // toastControl is turned off for this request; the update-error observer turns it back
            // on.
            mViewModel.toastControl(false)
            mViewModel.postWxActivityUpdate(bodyMap)
        }
    }

    /**
     * Undoes the '无' appended by fillInData by dropping one trailing character: 'x：无' becomes
     * 'x：', and titles without it are unchanged.
     */
    private fun resetTitle(tv: TextView) {
        val str = tv.text.toString()
        if (str.endsWith("无")) {
            tv.text = str.substring(0, str.length - 1)
        }
    }

    private fun setImgCanEdit(adapter: GridImageAdapter) {
        adapter.apply {
            showDeleteImg(true)
            for (i in 0 until itemCount) notifyItemChanged(i, "CanEdit")
        }
    }

    /**
     * Builds the three parking slots, one inflated row per title, and registers each at the same
     * index in the three parallel lists and in containerLl. The other init functions differ only
     * in their titles and request-code offset.
     */
    private fun initParkingAdapter() {
        val dataList =
            arrayOf("停车场资质证明", "停车场实际经营场景照", "补充材料照片")
        for (title in dataList) {
            // Inflating against the decor view with attachToRoot false gives the row layout params
            // without attaching it; the row is added to containerLl at the end of the loop.
            val binding = LayoutEnrollOneTypeImgBinding.inflate(
                LayoutInflater.from(instance),
                window.decorView as ViewGroup,
                false
            )
            // Two-column grid with 8dp spacing between cells.
            binding.enrollImgRv.layoutManager =
                FullyGridLayoutManager(instance, 2, RecyclerView.VERTICAL, false)
            binding.enrollImgRv.addItemDecoration(
                GridSpacingItemDecoration(
                    2,
                    ScreenUtils.dip2px(instance, 8f), false
                )
            )

            // The titles in the array are distinct, so indexOf equals the loop index; the
            // listeners capture it as the slot index.
            val position = dataList.indexOf(title)
            val adapter = GridImageAdapter(instance, object : GridImageAdapter.onAddPicClickListener {
                    override fun onAddPicClick() {
                        // Reads mAdapterList[position] at click time, so the picker starts from
                        // the slot's current images and its selectMax; the request code identifies
                        // the slot in onActivityResult.
                        PictureSelectUtil.pictureMultipleChoice(
                            instance,
                            mAdapterList[position].data,
                            mAdapterList[position].selectMax,
                            position + ActImgRequestCode.PARKING_CODE_OFFSET
                        )
                    }
            }, object : GridImageAdapter.onDeletePicClickListener {
                override fun onDeletePicClick(index: Int) {
                    // Keeps the URL list in step with a delete in the adapter; an index past the
                    // list's end is ignored.
                    if (mImgListList[position].size > index) {
                        mImgListList[position].removeAt(index)
                    }
                }
            }, 5)

            binding.enrollImgRv.adapter = adapter
            binding.enrollImgTitle.text = "$title："

            // Adding at position keeps the three lists and the container's children in the same
            // slot order.
            mImgTitleViewList.add(position, binding.enrollImgTitle)
            mImgListList.add(position, arrayListOf())
            mAdapterList.add(position, adapter)
            this.binding.containerLl.addView(binding.root, position)
        }
    }

    /**
     * Builds three healthcare slots the same way as initParkingAdapter, using
     * HEALTH_CARE_CODE_OFFSET for their request codes.
     */
    private fun initHealthCareAdapter() {
        val dataList = arrayOf("医疗机构执业许可证", "医院门头照", "补充材料照片")
        for (title in dataList) {
            val binding = LayoutEnrollOneTypeImgBinding.inflate(
                LayoutInflater.from(instance),
                window.decorView as ViewGroup,
                false
            )
            binding.enrollImgRv.layoutManager =
                FullyGridLayoutManager(instance, 2, RecyclerView.VERTICAL, false)
            binding.enrollImgRv.addItemDecoration(
                GridSpacingItemDecoration(
                    2,
                    ScreenUtils.dip2px(instance, 8f), false
                )
            )

            val position = dataList.indexOf(title)
            val adapter = GridImageAdapter(instance, object : GridImageAdapter.onAddPicClickListener {
                    override fun onAddPicClick() {
                        PictureSelectUtil.pictureMultipleChoice(
                            instance,
                            mAdapterList[position].data,
                            mAdapterList[position].selectMax,
                            position + ActImgRequestCode.HEALTH_CARE_CODE_OFFSET
                        )
                    }
            }, object : GridImageAdapter.onDeletePicClickListener {
                override fun onDeletePicClick(index: Int) {
                    if (mImgListList[position].size > index) {
                        mImgListList[position].removeAt(index)
                    }
                }
            }, 5)

            binding.enrollImgRv.adapter = adapter
            binding.enrollImgTitle.text = "$title："

            mImgTitleViewList.add(position, binding.enrollImgTitle)
            mImgListList.add(position, arrayListOf())
            mAdapterList.add(position, adapter)
            this.binding.containerLl.addView(binding.root, position)
        }
    }

    /**
     * Builds four education slots the same way, using EDUCATION_CODE_OFFSET; fillInData fills them
     * from qualification, tenancy, door-photo and additional lists in that order.
     */
    private fun initEducationAdapter() {
        val dataList = arrayOf("机构资质证明", "门店租赁证明", "门头照", "补充材料照片")
        for (title in dataList) {
            val binding = LayoutEnrollOneTypeImgBinding.inflate(
                LayoutInflater.from(instance),
                window.decorView as ViewGroup,
                false
            )
            binding.enrollImgRv.layoutManager =
                FullyGridLayoutManager(instance, 2, RecyclerView.VERTICAL, false)
            binding.enrollImgRv.addItemDecoration(
                GridSpacingItemDecoration(
                    2,
                    ScreenUtils.dip2px(instance, 8f), false
                )
            )

            val position = dataList.indexOf(title)
            val adapter = GridImageAdapter(instance, object : GridImageAdapter.onAddPicClickListener {
                    override fun onAddPicClick() {
                        PictureSelectUtil.pictureMultipleChoice(
                            instance,
                            mAdapterList[position].data,
                            mAdapterList[position].selectMax,
                            position + ActImgRequestCode.EDUCATION_CODE_OFFSET
                        )
                    }
            }, object : GridImageAdapter.onDeletePicClickListener {
                override fun onDeletePicClick(index: Int) {
                    if (mImgListList[position].size > index) {
                        mImgListList[position].removeAt(index)
                    }
                }
            }, 5)

            binding.enrollImgRv.adapter = adapter
            binding.enrollImgTitle.text = "$title："

            mImgTitleViewList.add(position, binding.enrollImgTitle)
            mImgListList.add(position, arrayListOf())
            mAdapterList.add(position, adapter)
            this.binding.containerLl.addView(binding.root, position)
        }
    }

    /**
     * Builds six campus-dining slots the same way, using CAMPUS_CODE_OFFSET; slot 0 is the school
     * qualification and slot 5 the additional materials.
     */
    private fun initCampusDiningAdapter() {
        val dataList =
            arrayOf("学校资质证明", "合作资质证明", "食堂用餐环境照片", "食堂门头照片", "食品经营相关资质", "补充材料照片")
        for (title in dataList) {
            val binding = LayoutEnrollOneTypeImgBinding.inflate(
                LayoutInflater.from(instance),
                window.decorView as ViewGroup,
                false
            )
            binding.enrollImgRv.layoutManager =
                FullyGridLayoutManager(instance, 2, RecyclerView.VERTICAL, false)
            binding.enrollImgRv.addItemDecoration(
                GridSpacingItemDecoration(
                    2,
                    ScreenUtils.dip2px(instance, 8f), false
                )
            )

            val position = dataList.indexOf(title)
            val adapter = GridImageAdapter(instance, object : GridImageAdapter.onAddPicClickListener {
                    override fun onAddPicClick() {
                        PictureSelectUtil.pictureMultipleChoice(
                            instance,
                            mAdapterList[position].data,
                            mAdapterList[position].selectMax,
                            position + ActImgRequestCode.CAMPUS_CODE_OFFSET
                        )
                    }
            }, object : GridImageAdapter.onDeletePicClickListener {
                override fun onDeletePicClick(index: Int) {
                    if (mImgListList[position].size > index) {
                        mImgListList[position].removeAt(index)
                    }
                }
            }, 5)

            binding.enrollImgRv.adapter = adapter
            binding.enrollImgTitle.text = "$title："

            mImgTitleViewList.add(position, binding.enrollImgTitle)
            mImgListList.add(position, arrayListOf())
            mAdapterList.add(position, adapter)
            this.binding.containerLl.addView(binding.root, position)
        }
    }

    /**
     * Builds five school-canteen slots the same way, using SCHOOL_CANTEEN_CODE_OFFSET; the door
     * photo comes before the dining-environment slot here, unlike in the campus-dining order.
     */
    private fun initSchoolCanteenAdapter() {
        val dataList =
            arrayOf("学校资质证明", "食堂门头照片", "食堂用餐环境照片", "食堂经营相关资质", "补充材料照片")
        for (title in dataList) {
            val binding = LayoutEnrollOneTypeImgBinding.inflate(
                LayoutInflater.from(instance),
                window.decorView as ViewGroup,
                false
            )
            binding.enrollImgRv.layoutManager =
                FullyGridLayoutManager(instance, 2, RecyclerView.VERTICAL, false)
            binding.enrollImgRv.addItemDecoration(
                GridSpacingItemDecoration(
                    2,
                    ScreenUtils.dip2px(instance, 8f), false
                )
            )

            val position = dataList.indexOf(title)
            val adapter = GridImageAdapter(instance, object : GridImageAdapter.onAddPicClickListener {
                    override fun onAddPicClick() {
                        PictureSelectUtil.pictureMultipleChoice(
                            instance,
                            mAdapterList[position].data,
                            mAdapterList[position].selectMax,
                            position + ActImgRequestCode.SCHOOL_CANTEEN_CODE_OFFSET
                        )
                    }
            }, object : GridImageAdapter.onDeletePicClickListener {
                override fun onDeletePicClick(index: Int) {
                    if (mImgListList[position].size > index) {
                        mImgListList[position].removeAt(index)
                    }
                }
            }, 5)

            binding.enrollImgRv.adapter = adapter
            binding.enrollImgTitle.text = "$title："

            mImgTitleViewList.add(position, binding.enrollImgTitle)
            mImgListList.add(position, arrayListOf())
            mAdapterList.add(position, adapter)
            this.binding.containerLl.addView(binding.root, position)
        }
    }

    /**
     * Shows a slot's server URLs. Each URL becomes a LocalMedia whose path and compressPath are
     * the URL, with a JPEG type, so a later pick treats it as an http item that is kept, not
     * re-uploaded. A null list leaves the adapter's data unchanged; delete buttons are hidden
     * either way.
     */
    private fun showImgs(adapter: GridImageAdapter, imgList: ArrayList<String>?) {
        imgList?.let {
            val localMediaList = arrayListOf<LocalMedia>()
            for (str in imgList) {
                val media = LocalMedia()
                media.path = str
                media.compressPath = str
                media.mimeType = PictureMimeType.ofJPEG()
                localMediaList.add(media)
            }
            adapter.setList(localMediaList)
        }
        adapter.showDeleteImg(false)
        adapter.skipCache(true)
        adapter.notifyDataSetChanged()
    }

    /**
     * Commits one slot's upload: the URL list becomes the kept server URLs followed by the new
     * upload URLs, and the adapter shows the whole selection. Called from the upload observers
     * after onActivityResult has set obtainMultipleResult.
     */
    private fun dealUpload(
        resList: List<Pic?>,
        imgList: ArrayList<String>,
        adapter: GridImageAdapter
    ) {
        val correctList = arrayListOf<String>()
        val keptList = arrayListOf<String>()

        for (media in obtainMultipleResult) {
            // Items with an http path are images that are already on the server. They are kept
            // as URLs and are not expected among the upload results.
            if (media.path.startsWith("http")) {
                keptList.add(media.path)
            }
        }

        for (pic in resList) {
            pic?.let {
                correctList.add(it.fileUrl)
            }
        }

        // Null results are dropped above, so any failed upload makes the counts differ. Example: 5
        // selected and 2 kept URLs means 3 results are required. After a failure the slot list
        // keeps its old URLs.
        if (correctList.size != (obtainMultipleResult.size - keptList.size)) {
            App.instance.showToast("图片上传失败，请重试")
            return
        }

        // The list object is cleared and refilled rather than replaced, so the reference held in
        // mImgListList stays the one that submit reads.
        imgList.clear()
        imgList.addAll(keptList)
        imgList.addAll(correctList)
        adapter.setList(obtainMultipleResult as ArrayList<LocalMedia>)
        // Picked images use skipCache(false), whereas showImgs sets it to true for the server-only
        // display.
        adapter.skipCache(false)
        adapter.notifyDataSetChanged()
    }
}

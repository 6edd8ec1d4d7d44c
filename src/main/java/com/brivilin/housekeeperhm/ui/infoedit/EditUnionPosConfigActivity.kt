/*
 * Lets a merchant review and edit supplementary UnionPay acquiring data: an MCC category, a
 * service mode and agreement photos. initData reads merchantNo and status from the intent, and
 * initView requests the stored info and the MCC tree from the view model. The observers in
 * observe() then fill the form or close the screen. Picked photos come back through
 * onActivityResult and are uploaded, and the upload observer rebuilds agreementImgList and the
 * grid. mMccCode, mServiceMode and agreementImgList are written by the pickers, fillInData and the
 * observers, then read by dealJudge and the submit click; status "审核中" locks the MCC, service mode
 * and photo deletion.
 */
package com.brivilin.housekeeperhm.ui.infoedit

import android.app.Activity
import android.content.Intent
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.collection.ArrayMap
import androidx.collection.arrayMapOf
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.listener.OnOptionsSelectListener
import com.bigkoo.pickerview.view.OptionsPickerView
import com.brivilin.housekeeperhm.App
import com.brivilin.housekeeperhm.R
import com.brivilin.housekeeperhm.adpater.GridImageAdapter
import com.brivilin.housekeeperhm.base.BaseVmActivity
import com.brivilin.housekeeperhm.common.FullyGridLayoutManager
import com.brivilin.housekeeperhm.constants.UnionPosConfig
import com.brivilin.housekeeperhm.databinding.ActivityUnionPosConfigBinding
import com.brivilin.housekeeperhm.ext.color
import com.brivilin.housekeeperhm.ext.setOnSingleClickListener
import com.brivilin.housekeeperhm.ext.showToast
import com.brivilin.housekeeperhm.model.bean.MccData
import com.brivilin.housekeeperhm.model.bean.RspUnionPosInfo
import com.brivilin.housekeeperhm.ui.optionparse.MccCateGoryParse
import com.brivilin.housekeeperhm.util.PictureSelectUtil
import com.brivilin.housekeeperhm.viewmodel.UnionPosConfigViewModel
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.decoration.GridSpacingItemDecoration
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.tools.ScreenUtils
import java.io.File
import unnamed.ActivityHelper

class EditUnionPosConfigActivity :
    BaseVmActivity<UnionPosConfigViewModel, ActivityUnionPosConfigBinding>() {
    /**
     * Grid of LocalMedia items; it is replaced in fillInData and again after each successful
     * upload, and its data and selectMax are handed to the picture selector.
     */
    private lateinit var mAdapter: GridImageAdapter
    /**
     * Built lazily on the first MCC click; reset to null when new MCC data arrives, so the next
     * click builds it again from fresh data.
     */
    var pvMccOptions: OptionsPickerView<Any>? = null//MCC
    var pvServiceModeOptions: OptionsPickerView<Any>? = null//服务模式

    /**
     * Passed to selectMcc as a lambda, so the parser can read the picker later, after selectMcc
     * has returned and the field has been assigned.
     */
    val mccPvOptions: OptionsPickerView<Any>?
        get() = pvMccOptions

    /**
     * 商户信息
     */
    private var merchantNo = ""
    /**
     * Taken from the "status" extra; the value "审核中" makes fillInData lock the MCC, service mode
     * and photo deletion.
     */
    private var channelRegisterStatus = ""
    /**
     * Assigned only in the queryUnionPosInfoResult observer, just before fillInData reads it;
     * reading it earlier would throw.
     */
    private lateinit var rspUnionPosInfo: RspUnionPosInfo


    /**
     * Empty until findMccResult delivers an entry whose payWay is "UNION_POS"; the MCC picker and
     * index lookup both use it.
     */
    var unionPosMccData = arrayListOf<MccData>()
    var unionPosMccCateGoryParse = MccCateGoryParse()
    /**
     * An empty code means no category is chosen, and dealJudge then blocks submission.
     */
    var mMccCode = ""

    /**
     * Remote URLs sent as agreementPic; a delete click removes the entry at the same position as
     * the adapter item.
     */
    private var agreementImgList = ArrayList<String>()
    /**
     * Latest picture selector result, kept so the upload observer can separate already-remote
     * items from new files and give the adapter its list.
     */
    private var obtainMultipleResult: List<LocalMedia> = ArrayList()

    /**
     * Starts as this code, but fillInData overwrites it with the server value, or "" when that is
     * null.
     */
    private var mServiceMode = "SAND_RENTAL_AND_MAINTENANCE"
    /**
     * Keys are display names and values are codes; the key order sets the picker rows and the
     * index lookup in onOptionsSelect.
     */
    private val serviceModeMap = UnionPosConfig.SERVICE_MODE_MAP

    /**
     * A missing extra becomes "", so later comparisons and requests never see null.
     */
    override fun initData() {
        channelRegisterStatus = intent.getStringExtra("status") ?: ""
        merchantNo = intent.getStringExtra("merchantNo") ?: ""
    }

    override fun initView() {
        showTitle("银联收单补充资料", binding.titleActivity)
        binding.unionPosConfigNextTv.text = "提交审核"
        //图片上传
        val manager1 = FullyGridLayoutManager(this, 2, GridLayoutManager.VERTICAL, false)
        // Two columns with 8dp spacing.
        binding.unionPosPictureRv.layoutManager = manager1
        binding.unionPosPictureRv.addItemDecoration(
            GridSpacingItemDecoration(
                2,
                ScreenUtils.dip2px(this, 8f),
                false
            )
        )
        // The last argument, 10, is passed to the adapter together with the add and delete
        // listeners.
        mAdapter = GridImageAdapter(this, object : GridImageAdapter.onAddPicClickListener {
            override fun onAddPicClick() {
                // Request code 104 must match the branch in onActivityResult, or the result is
                // ignored.
                PictureSelectUtil.pictureMultipleChoice(
                    this@EditUnionPosConfigActivity,
                    mAdapter.data,
                    mAdapter.selectMax,
                    104
                )
            }
        }, object : GridImageAdapter.onDeletePicClickListener {
            override fun onDeletePicClick(position: Int) {
                // Guards removeAt against a position past the end of agreementImgList.
                if (position < agreementImgList.size) {
                    agreementImgList.removeAt(position)
                }
                // Once the last photo is gone, the "add later" option shows again, so the merchant
                // can still pass dealJudge without photos.
                if (agreementImgList.isEmpty()) {
                    binding.addLaterTv.visibility = View.VISIBLE
                }
            }
        }, 10)
        binding.unionPosPictureRv.adapter = mAdapter
        setClick()
        // Both requests run once the activity is started; their results arrive only through the
        // observers registered in observe().
        lifecycleScope.launchWhenStarted {
            queryUnionPosInfo()
            postFindMcc()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled pick leaves obtainMultipleResult, the adapter and agreementImgList
        // unchanged.
        if (resultCode == Activity.RESULT_OK) {
            obtainMultipleResult = PictureSelector.obtainMultipleResult(data)
            when (requestCode) {
                104 -> {
                    //选择图片
                    val imgFileList = ArrayList<File>()
                    for (localMedia in obtainMultipleResult) {
                        // Items with a null compressPath are skipped, so remote images set up in
                        // fillInData are not uploaded again.
                        if (localMedia.compressPath != null)
                            imgFileList.add(File(localMedia.compressPath))
                    }
                    mViewModel.uploadImageUrlList(imgFileList)
                }

            }
        }
    }

    override fun setTextCanEdit(tv: TextView) {
        tv.setTextColor(color(this, R.color.text_default_color))
        tv.isEnabled = true
    }


    private fun setClick() {
        binding.titleActivity.toolBar.setNavigationOnClickListener {
            backProcess()
        }
        // The MCC picker is created on the first click, then preselected from mMccCode and shown
        // on every click.
        binding.categoryThreeLl.setOnClickListener { view ->
            if (this.pvMccOptions == null) {
                unionPosMccCateGoryParse = MccCateGoryParse()
                this.pvMccOptions = unionPosMccCateGoryParse.selectMcc(
                    this,
                    view,
                    unionPosMccData,
                    {
                        mccPvOptions
                    },
                    { cTypeId, typeOne, typeTwo, mccNo, _ ->
                        dealOptionsSelect(
                            cTypeId,
                            typeOne,
                            typeTwo,
                            mccNo
                        )
                    }
                )
            }
            // Turns the current code into three wheel indexes for preselection; positionData must
            // hold at least three entries.
            val positionData = unionPosMccCateGoryParse.mccCodeToThreeIndex(mMccCode, unionPosMccData)
            pvMccOptions?.setSelectOptions(positionData[0], positionData[1], positionData[2])
            pvMccOptions?.show(view)
        }
        // The first click builds the picker, and initServiceModeConfig also shows it; later clicks
        // only show it.
        binding.serviceModeConfigRl.setOnClickListener { view ->
            if (this.pvServiceModeOptions == null) {
                initServiceModeConfig()
            } else {
                pvServiceModeOptions?.show(binding.root)
            }
        }
        // Toggles the "add later" choice; its selected state is what lets dealJudge accept an
        // empty photo list.
        binding.addLaterTv.setOnClickListener { view ->
            view.isSelected = !view.isSelected
            if (view.isSelected) {
                (view as TextView).setTextColor(color(this, R.color.tv_yellow_orange))
            } else {
                (view as TextView).setTextColor(color(this, R.color.text_default_color))
            }
        }
        binding.unionPosConfigNextTv.setOnSingleClickListener {
            if (dealJudge()) {
                return@setOnSingleClickListener
            }
            // Request body: merchantNo, agreementPic as a list of {"url": …} maps, serviceMode and
            // unionMcc. For example, two URLs a and b give [{url:a},{url:b}].
            val map = arrayMapOf<String, Any>("merchantNo" to merchantNo)
            val agreementPicList = arrayListOf<ArrayMap<String, String>>()
            for (item in agreementImgList) {
                agreementPicList.add(arrayMapOf("url" to item))
            }
            map["agreementPic"] = agreementPicList
            map["serviceMode"] = mServiceMode
            map["unionMcc"] = mMccCode
            mViewModel.postModifyUnionPosInfo(map)
        }
    }

    /**
     * Callback from the MCC picker: it writes the three category labels and stores mccNo as the
     * code to submit.
     */
    fun dealOptionsSelect(cName: String, typeName1: String, typeName2: String, mccNo: String) {
        //此处地方省市区为MCC分类名称
        binding.mccOneTv.text = cName
        binding.mccTwoTv.text = typeName1
        binding.mccThreeTv.text = typeName2
        this.mMccCode = mccNo
    }

    /**
     * Returns true to stop submission; the checks run in order and only the first failing one
     * shows its toast.
     */
    private fun dealJudge(): Boolean {
        when {
            mMccCode.isEmpty() -> {
                showToast(App.instance, "请选择MCC经营类目")
                return true
            }
            mServiceMode.isEmpty() -> {
                showToast(App.instance, "请选择服务模式")
                return true
            }
            // Photos can be skipped only when the "add later" view is selected.
            agreementImgList.isEmpty() && !binding.addLaterTv.isSelected -> {
                showToast(App.instance, "请选择收单协议照")
                return true
            }
        }
        return false
    }

    /**
     * 服务模式
     */
    private fun initServiceModeConfig() {
        val build = OptionsPickerBuilder(
            this, object : OnOptionsSelectListener {
                override fun onOptionsSelect(options1: Int, option2: Int, options3: Int, v: View) {
                    // 返回的分别是三个级别的选中位置
                    val optionsCName = serviceModeMap.keys.toList()[options1]
                    binding.serviceModeConfigTv.text = optionsCName
                    mServiceMode = serviceModeMap[optionsCName] ?: ""
                }
            }
        ).setLayoutRes(
            R.layout.pickerview_custom_options,
            object : com.bigkoo.pickerview.listener.CustomListener {
                override fun customLayout(view: View) {
                    // Consumes every touch on the custom layout root and turns it into a click on
                    // that view.
                    view.setOnTouchListener(object : View.OnTouchListener {
                        override fun onTouch(v: View, event: MotionEvent?): Boolean {
                            v.performClick()
                            return true
                        }
                    })
                    val tvName: TextView = view.findViewById(R.id.pickerview_name_tv)
                    val tvSubmit: TextView = view.findViewById(R.id.tv_finish)
                    val ivCancel = view.findViewById<ImageView>(R.id.iv_cancel)
                    tvName.text = "服务模式："

                    tvSubmit.setOnClickListener(object : View.OnClickListener {
                        override fun onClick(v: View?) {
                            // returnData makes the picker report its current positions to
                            // onOptionsSelect, which happens before the dialog is dismissed.
                            pvServiceModeOptions?.returnData()
                            pvServiceModeOptions?.dismiss()
                        }
                    })
                    ivCancel.setOnClickListener(object : View.OnClickListener {
                        override fun onClick(v: View?) {
                            pvServiceModeOptions?.dismiss()
                        }
                    })

                }
            }
        ).setItemVisibleCount(5).setLineSpacingMultiplier(2f).isAlphaGradient(true).setDividerColor(color(this, R.color.black))
            .setTextColorCenter(color(this, R.color.gray_464646)).setContentTextSize(16).setOutSideCancelable(false).isCenterLabel(true).build<Any>()

        // Stored before showing, because the finish and cancel click handlers read this field.
        this.pvServiceModeOptions = build

        pvServiceModeOptions?.setPicker(serviceModeMap.keys.toList())
        pvServiceModeOptions?.show(binding.root)
    }

    override fun observe() {
        super.observe()
        // Shows a progress dialog while the view model reports a request in flight, and hides it
        // afterwards.
        mViewModel.submitting.observe(this, {
            if (it) {
                showProgressDialog(R.string.loading)
            } else {
                dismissProgressDialog()
            }
        })
        mViewModel.findMccResult.observe(this, {
            it.forEach { rspList ->
                if (rspList.payWay == "UNION_POS") {
                    // Only the UNION_POS entry is used, and the cast expects an ArrayList;
                    // clearing the picker forces it to be rebuilt with this data.
                    unionPosMccData = rspList.mccResponses as ArrayList<MccData>
                    pvMccOptions = null
                }
            }
        })
        // If the MCC tree cannot be loaded, the screen closes.
        mViewModel.findMccError.observe(this, {
            ActivityHelper.finish(EditUnionPosConfigActivity::class.java)
        })
        mViewModel.uploadImageListResult.observe(this, {
            // Items with no compressPath whose path starts with "http" are images already on the
            // server, and they are kept as they are.
            val keptImgList = arrayListOf<String>()
            for (localMedia in obtainMultipleResult) {
                if (localMedia.compressPath == null && localMedia.path.startsWith("http")) {
                    keptImgList.add(localMedia.path)
                }
            }
            val successImgList = arrayListOf<String>()
            // Null entries are skipped, so they count as missing in the size check below.
            for (dataItem in it.picList) {
                dataItem?.let {
                    successImgList.add(it.fileUrl)
                }
            }
            // The count check expects one returned URL per newly picked file. Example: 5 items
            // picked, 2 of them kept remote URLs, so 3 URLs must come back. On a mismatch,
            // agreementImgList and the adapter keep their old items.
            if (successImgList.size != obtainMultipleResult.size - keptImgList.size) {
                showToast(App.instance, "图片上传失败，请重试")
                return@observe
            }
            // The list is rebuilt from scratch: kept remote URLs first, then the newly uploaded
            // URLs.
            agreementImgList.clear()
            agreementImgList.addAll(keptImgList)
            agreementImgList.addAll(successImgList)
            mAdapter.setList(obtainMultipleResult as ArrayList<LocalMedia>)
            mAdapter.skipCache(false)
            mAdapter.notifyDataSetChanged()
            // The "add later" view is hidden while at least one photo URL is held, and shown again
            // when there are none.
            if (agreementImgList.size > 0) {
                binding.addLaterTv.visibility = View.GONE
            } else {
                binding.addLaterTv.visibility = View.VISIBLE
            }
        })
        mViewModel.queryUnionPosInfoResult.observe(this, {
            rspUnionPosInfo = it
            // A response with a null serviceMode and terminalNum 0 is treated as having no record,
            // so the screen shows a toast and closes.
            if (it.serviceMode == null && it.terminalNum == 0) {
                showToast(App.instance, "商户扩展信息不存在")
                ActivityHelper.finish(EditUnionPosConfigActivity::class.java)
            } else {
                fillInData()
            }
        })
        mViewModel.queryUnionPosInfoError.observe(this, {
            ActivityHelper.finish(EditUnionPosConfigActivity::class.java)
        })
        // A successful submit closes the screen.
        mViewModel.modifyUnionPosInfoResult.observe(this, {
            showToast(App.instance, "提交成功")
            ActivityHelper.finish(EditUnionPosConfigActivity::class.java)
        })
    }

    private fun postFindMcc() {
        mViewModel.postFindMcc()
    }

    private fun queryUnionPosInfo() {
        val map = arrayMapOf<String, Any>("merchantNo" to merchantNo)
        mViewModel.postQueryUnionPosInfo(map)
    }

    /**
     * Copies the stored info into the form. With status "审核中", fields are shown read-only and the
     * picker rows and photo deletion are disabled, but the codes are still stored so a submit
     * sends them.
     */
    private fun fillInData() {
        rspUnionPosInfo
            .apply {
                if (channelRegisterStatus == "审核中") {
                    binding.categoryThreeLl.isEnabled = false
                    binding.mccOneTv.setBackgroundResource(R.drawable.bg_text_editable_a0round_gray_f3)
                    binding.mccTwoTv.setBackgroundResource(R.drawable.bg_text_editable_a0round_gray_f3)
                    binding.mccThreeTv.setBackgroundResource(R.drawable.bg_text_editable_a0round_gray_f3)
                    setTextCanNotEdit(binding.mccOneTv, unionMcc?.categoryFirstType)
                    setTextCanNotEdit(binding.mccTwoTv, unionMcc?.categorySecondType)
                    setTextCanNotEdit(binding.mccThreeTv, unionMcc?.categoryName)
                    mMccCode = unionMcc?.mccCode ?: ""
                } else {
                    binding.mccOneTv.text = unionMcc?.categoryFirstType
                    binding.mccTwoTv.text = unionMcc?.categorySecondType
                    binding.mccThreeTv.text = unionMcc?.categoryName
                    mMccCode = unionMcc?.mccCode ?: ""
                }
                // The terminal number is read-only in both states.
                setTextCanNotEdit(binding.terminalNumEt, terminalNum.toString())
                if (channelRegisterStatus == "审核中") {
                    binding.serviceModeConfigRl.isEnabled = false
                    binding.serviceModeConfigRl.setBackgroundResource(R.drawable.bg_text_editable_a0round_gray_f3)
                    setTextCanNotEdit(binding.serviceModeConfigTv, getServiceModeNameZh(serviceMode))
                    mServiceMode = serviceMode ?: ""
                } else {
                    binding.serviceModeConfigTv.text = getServiceModeNameZh(serviceMode)
                    mServiceMode = serviceMode ?: ""
                }
                //展示图片
                val selectList = arrayListOf<LocalMedia>()
                // Appends to agreementImgList rather than replacing it, so this relies on
                // fillInData running once per screen.
                agreementImgList.addAll(agreementPic)
                for (imgUrl in agreementImgList) {
                    val localMedia = LocalMedia()
                    localMedia.path = imgUrl
                    // A null compressPath marks the item as remote, so onActivityResult does not
                    // upload it and the upload observer keeps its URL.
                    localMedia.compressPath = null
                    localMedia.mimeType = PictureMimeType.ofJPEG()
                    selectList.add(localMedia)
                }
                mAdapter.setList(selectList)
                if (channelRegisterStatus == "审核中") mAdapter.showDeleteImg(false)//审核中不可修改图片
                mAdapter.skipCache(true)
                mAdapter.notifyDataSetChanged()
                // With no stored photos, "协议后补" is preselected so dealJudge passes until photos
                // are added.
                if (selectList.size > 0) {
                    binding.addLaterTv.visibility = View.GONE
                } else {
                    binding.addLaterTv.visibility = View.VISIBLE
                    binding.addLaterTv.isSelected = true
                    if (channelRegisterStatus == "审核中") {
                        setTextCanNotEdit(binding.addLaterTv, "协议后补")
                    } else {
                        binding.addLaterTv.text = "协议后补"
                        binding.addLaterTv.setTextColor(color(this@EditUnionPosConfigActivity, R.color.tv_yellow_orange))
                    }
                }
            }
    }

    /**
     * Reverse lookup from code to display name; an unknown code or null returns "", which leaves
     * the label blank.
     */
    private fun getServiceModeNameZh(serviceModeEn: String?): String {
        for ((k, v) in serviceModeMap) {
            if (v == serviceModeEn) {
                return k
            }
        }
        return ""
    }

    /**
     * 返回提示
     */
    private fun backProcess() {
        // Asks for confirmation, and the screen closes only when "是" is chosen.
        showConfirmDialog("是否退出编辑?",
            "否",
            "是") {
            ActivityHelper.finish(EditUnionPosConfigActivity::class.java)
        }
    }

    override fun viewModelClass(): Class<UnionPosConfigViewModel> {
        return UnionPosConfigViewModel::class.java
    }

}

/*
 * Lets a merchant view, replace and save the screenshots and agreement images for an online
 * payment setup. On start it queries the saved info by merchantNo and shows it in two single-image
 * slots and a two-column agreement grid. A picked image comes back through onActivityResult, which
 * uploads the compressed file through the view model. The upload observers then store the returned
 * URL in the matching field and refresh the preview. The three URL fields and hasSelectedPicture
 * are shared by the listeners, the observers and the save call, and the next button is enabled
 * only while hasSelectedPicture is true.
 */
package com.brivilin.housekeeperhm.ui

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.util.ArrayMap
import android.view.View
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import com.brivilin.housekeeperhm.App
import com.brivilin.housekeeperhm.R
import com.brivilin.housekeeperhm.adpater.GridImageAdapter
import com.brivilin.housekeeperhm.base.BaseVmActivity
import com.brivilin.housekeeperhm.common.FullyGridLayoutManager
import com.brivilin.housekeeperhm.databinding.ActivityOnlinePaymentInfoBinding
import com.brivilin.housekeeperhm.ext.setOnSingleClickListener
import com.brivilin.housekeeperhm.ext.showToast
import com.brivilin.housekeeperhm.model.api.ApiException
import com.brivilin.housekeeperhm.model.bean.RspOnlinePaymentInfoBean
import com.brivilin.housekeeperhm.util.GlideImageLoader
import com.brivilin.housekeeperhm.util.PictureSelectUtil
import com.brivilin.housekeeperhm.viewmodel.OnlinePaymentInfoViewModel
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.decoration.GridSpacingItemDecoration
import com.luck.picture.lib.entity.LocalMedia
import com.tbruyelle.rxpermissions3.RxPermissions
import com.luck.picture.lib.tools.ScreenUtils
import unnamed.ActivityHelper
import java.io.File

/**
 * 线上支付
 */
class OnlinePaymentInfoActivity:
    BaseVmActivity<OnlinePaymentInfoViewModel, ActivityOnlinePaymentInfoBinding>() {

    /**
     * Self-reference for the anonymous listeners and the permission callback, where a bare this
     * would refer to the listener object instead of the activity.
     */
    private val instance: OnlinePaymentInfoActivity by lazy { this }
    /**
     * Must be assigned before uploadImageUrl is called. The single-upload observer reads it to
     * decide which slot the returned URL belongs to.
     */
    private lateinit var pictureType: String
    /**
     * Compressed local file of the last single-image pick. It is both the upload source and the
     * preview image shown once the upload succeeds.
     */
    private var compressPath: String = ""

    private lateinit var mAdapter: GridImageAdapter  //多图片
    private var merchantNo:String = ""             //ur参数，商户号
    internal var isMiniProgramScreenShotUrl = ""   //返回小程序界面截图URL
    internal var isPaymentInfoScreenShotUrl = ""   //支付信息截图URL
    internal var agreementImgList = arrayListOf<String>()   //协议图片URL
    /**
     * Last picker result. For the agreement grid it can mix new local picks with remote items, and
     * it becomes the adapter list after a successful upload.
     */
    private var obtainMultipleResult: List<LocalMedia> = ArrayList()
    /**
     * Starts false and is set true whenever any source gains an image. Deletions set it back to
     * false only when all three sources are empty.
     */
    internal var hasSelectedPicture = MutableLiveData(false)

    override fun viewModelClass(): Class<OnlinePaymentInfoViewModel> {
        return OnlinePaymentInfoViewModel::class.java
    }

    override fun initData() {
        // A missing extra becomes an empty string, which is still sent as merchantNo in both the
        // query and the save.
        merchantNo = intent.getStringExtra("merchantNo")?:""
    }


    override fun initView() {
        binding.titleActivity.let {
            showTitle("线上支付环境", it)
        }

        setClick()
        val manager = FullyGridLayoutManager(this, 2, GridLayoutManager.VERTICAL, false)
        binding.agreementImgRv.layoutManager = manager
        val spacing = ScreenUtils.dip2px(this, 8f)
        binding.agreementImgRv.addItemDecoration(GridSpacingItemDecoration(2, spacing, false))
        // The last argument, 10, is the grid's picture limit. Tapping add passes the current
        // adapter data and selectMax to the multi-picker.
        mAdapter = GridImageAdapter(this,
            object : GridImageAdapter.onAddPicClickListener {
                override fun onAddPicClick() {
                    PictureSelectUtil.pictureMultipleChoice(instance, mAdapter.data, mAdapter.selectMax, MSG_CODE_PICTURE_MULTIPLE_AGREEMENT)
                }
            },
            object : GridImageAdapter.onDeletePicClickListener {
                override fun onDeletePicClick(position: Int) {
                    // Removes the URL at the same position only if the list is long enough.
                    // Positions past its end leave the list unchanged.
                    if(position < agreementImgList.size) agreementImgList.removeAt(position)
                    // Unlike the slot delete handlers, this check covers all three sources,
                    // because it runs after the agreement URL has been removed.
                    if(agreementImgList.isEmpty() && isMiniProgramScreenShotUrl.isEmpty() &&  isPaymentInfoScreenShotUrl.isEmpty()){
                        hasSelectedPicture.value = false
                    }

                }
            }, 10)
        binding.agreementImgRv.adapter = mAdapter

        postOnlinePaymentInfo()
    }

    private fun setClick() {
        binding.run {
            miniProgramScreenshotShowImg.setOnClickListener {
                openSelectPicture(MSG_CODE_PICTURE_MINI_PROGRAM_SCREENSHOT)
            }
            // Resets the slot to the placeholder and hides its delete icon. The flag drops only if
            // the other two sources are also empty.
            miniProgramScreenshotDeleteImg.setOnClickListener {
                isMiniProgramScreenShotUrl = ""
                miniProgramScreenshotShowImg.setImageResource(R.mipmap.il_uilocation)
                miniProgramScreenshotDeleteImg.visibility = View.GONE
                if(agreementImgList.isEmpty() &&  isPaymentInfoScreenShotUrl.isEmpty()){
                    hasSelectedPicture.value = false
                }
            }

            paymentInfoScreenshotShowImg.setOnClickListener {
                openSelectPicture(MSG_CODE_PICTURE_PAYMENT_INFO_SCREENSHOT)
            }
            // Mirrors the mini-program delete handler for the payment-info slot.
            paymentInfoScreenshotDeleteImg.setOnClickListener {
                isPaymentInfoScreenShotUrl = ""
                paymentInfoScreenshotShowImg.setImageResource(R.mipmap.il_uilocation)
                paymentInfoScreenshotDeleteImg.visibility = View.GONE
                if(agreementImgList.isEmpty() &&  isMiniProgramScreenShotUrl.isEmpty()){
                    hasSelectedPicture.value = false
                }
            }

            onlinePaymentNextTv.setOnSingleClickListener {
                postOnlinePaymentSave()
            }

        }
    }

    override fun observe() {
        super.observe()
        mViewModel.run {
            // Shows the progress dialog while the view model reports submitting, and hides it
            // otherwise.
            submitting.observe(this@OnlinePaymentInfoActivity, Observer {
                if (it) {
                    showProgressDialog(R.string.str_loading_message)
                } else {
                    dismissProgressDialog()
                }
            })

            uploadImageResult.observe(this@OnlinePaymentInfoActivity, Observer {
                // The upload response carries no slot, so pictureType routes the URL. The preview
                // uses the local compressed file, not the remote URL. Any other pictureType is
                // ignored.
                when(pictureType){
                    "WECHAT_APP" -> {
                        isMiniProgramScreenShotUrl = it.fileUrl
                        GlideImageLoader.displayRoundedImage(this@OnlinePaymentInfoActivity,compressPath,binding.miniProgramScreenshotShowImg)
                        binding.miniProgramScreenshotDeleteImg.visibility = View.VISIBLE
                        hasSelectedPicture.value = true
                    }
                    "PAYMENTS" -> {
                        isPaymentInfoScreenShotUrl = it.fileUrl
                        GlideImageLoader.displayRoundedImage(this@OnlinePaymentInfoActivity,compressPath,binding.paymentInfoScreenshotShowImg)
                        binding.paymentInfoScreenshotDeleteImg.visibility = View.VISIBLE
                        hasSelectedPicture.value = true
                    }
                }
            })

            uploadImageListResult.observe(this@OnlinePaymentInfoActivity, Observer { multiImageBean ->
                val keptList: MutableList<String> = java.util.ArrayList()
                // 已上传过的网络图片保留原地址
                for (media in obtainMultipleResult) {
                    // Items without a compressed file whose path is an http URL were not uploaded
                    // in onActivityResult, so their existing URL is kept as is.
                    if (media.compressPath == null && media.path.startsWith("http")) {
                        keptList.add(media.path)
                    }
                }
                val picList: MutableList<String> = java.util.ArrayList()
                // Null entries in the response are skipped, so they reduce picList and can trigger
                // the count check below.
                multiImageBean.picList.forEach { bean ->
                    if (bean != null) {
                        picList.add(bean.fileUrl)
                    }
                }
                // For example, 5 pictures with 2 kept remote means 3 uploaded URLs are expected.
                // If the count differs, the adapter and agreementImgList are left unchanged.
                val remainNums: Int = obtainMultipleResult.size - keptList.size
                if (picList.size != remainNums) {
                    App.instance.showToast("图片上传失败，请重试")
                    return@Observer
                }
                // The URL list is rebuilt from scratch: kept URLs first, then the newly uploaded
                // ones in response order.
                agreementImgList.clear()
                agreementImgList.addAll(keptList)
                agreementImgList.addAll(picList)
                // The adapter is updated only on a successful count match, so a failed upload
                // leaves the previous grid visible.
                mAdapter.setList(obtainMultipleResult as ArrayList<LocalMedia>)
                mAdapter.skipCache(false)
                mAdapter.notifyDataSetChanged()
                hasSelectedPicture.value = true
            })

            onlinePaymentInfoResult.observe(this@OnlinePaymentInfoActivity, Observer {
                fillInData(it)
            })

            onlinePaymentInfoError.observe(this@OnlinePaymentInfoActivity, Observer {
                var errMsg = "查询失败，请稍后再试"
                // Any error that is not an ApiException gets the generic message. Confirming the
                // dialog closes this activity through ActivityHelper.
                if(it is ApiException)errMsg = it.message
                showConfirmDialog(errMsg) {
                    ActivityHelper.finish(OnlinePaymentInfoActivity::class.java)
                }
            })

            onlinePaymentSaveResult.observe(this@OnlinePaymentInfoActivity, Observer {
                // After a successful save, confirming the dialog closes this activity.
                showConfirmDialog("保存成功") {
                    ActivityHelper.finish(OnlinePaymentInfoActivity::class.java)
                }
            })

            // The single place that ties the next button's enabled state to the selection flag.
            hasSelectedPicture.observe(this@OnlinePaymentInfoActivity, Observer {
                binding.onlinePaymentNextTv.isEnabled = it
            })

        }

    }


    /** 打开相册选择图片 */
    private fun openSelectPicture(requestCode: Int) {
        // The picker opens only after storage permission is granted. Its request code is what
        // onActivityResult later matches to choose the slot.
        RxPermissions(instance)
            .request(Manifest.permission.WRITE_EXTERNAL_STORAGE)
            .subscribe { granted ->
                if (granted) {
                    PictureSelectUtil.pictureSelect(instance,requestCode)
                } else {
                    showToast("拒绝权限不能使用相应功能")
                }
            }
    }

    /** 查询线上支付信息 */
    private fun postOnlinePaymentInfo(){
        val map = ArrayMap<String, String>()
        map["merchantNo"] = merchantNo
        mViewModel.apply {
            toastControl(false, false)
            postOnlinePaymentInfo(map)
        }

    }

    /** 保存线上支付信息 */
    private fun postOnlinePaymentSave(){
        // Sends the current fields as they are, so a cleared slot goes out as an empty string and
        // the agreements go out as the URL list.
        val map = ArrayMap<String, Any>()
        map["merchantNo"] = merchantNo
        map["wechatApp"] = isMiniProgramScreenShotUrl
        map["payments"] = isPaymentInfoScreenShotUrl
        map["agreements"] = agreementImgList
        mViewModel.apply {
            toastControl(true, true)
            postOnlinePaymentSave(map)
        }
    }

    /** 回显数据 */
    private fun fillInData(pp: RspOnlinePaymentInfoBean) {

        // A null or empty value leaves the slot as the placeholder and does not touch the flag.
        pp.wechatApp?.let {
            if (it.isNotEmpty()) {
                GlideImageLoader.displayRoundedImage(this@OnlinePaymentInfoActivity,it,binding.miniProgramScreenshotShowImg)
                binding.miniProgramScreenshotDeleteImg.visibility = View.VISIBLE
                isMiniProgramScreenShotUrl = it
                hasSelectedPicture.value = true
            }
        }
        pp.payments?.let {
            if (it.isNotEmpty()) {
                GlideImageLoader.displayRoundedImage(this@OnlinePaymentInfoActivity,it,binding.paymentInfoScreenshotShowImg)
                binding.paymentInfoScreenshotDeleteImg.visibility = View.VISIBLE
                isPaymentInfoScreenShotUrl = it
                hasSelectedPicture.value = true
            }
        }
        // Takes the response's list by reference, so later deletions and rebuilds work on that
        // list.
        agreementImgList = pp.agreements
        val localMedia = ArrayList<LocalMedia>()
        agreementImgList.forEach {
            // Each URL is wrapped in a LocalMedia whose path and compressPath both hold the URL,
            // marked as JPEG, so the grid adapter can show it.
            LocalMedia().apply {
                path = it
                compressPath = it
                mimeType = PictureMimeType.ofJPEG()
                localMedia.add(this)
            }
        }
        mAdapter.setList(localMedia)
        mAdapter.skipCache(false)
        mAdapter.notifyDataSetChanged()
        // The flag is only raised here, never cleared, so a slot image set above keeps it true
        // even when there are no agreements.
        if(agreementImgList.isNotEmpty()){
            hasSelectedPicture.value = true
        }

    }


    @Suppress("DEPRECATION")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled picks are ignored, so the current state and images stay untouched.
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                in MSG_CODE_PICTURE_MINI_PROGRAM_SCREENSHOT..MSG_CODE_PICTURE_MULTIPLE_AGREEMENT -> {
                    obtainMultipleResult = PictureSelector.obtainMultipleResult(data)
                    if( requestCode != MSG_CODE_PICTURE_MULTIPLE_AGREEMENT) compressPath = obtainMultipleResult[0].compressPath
                }
            }

            // Upload parameters. picture_type carries the same value as pictureType, so the server
            // and the observer agree on the slot.
            val map = ArrayMap<String, String>()
            when (requestCode) {
                MSG_CODE_PICTURE_MINI_PROGRAM_SCREENSHOT ->{
                    pictureType = "WECHAT_APP"
                    map["picture_type"] = "WECHAT_APP"
                    mViewModel.uploadImageUrl(map,File(compressPath))
                }
                MSG_CODE_PICTURE_PAYMENT_INFO_SCREENSHOT ->{
                    pictureType = "PAYMENTS"
                    map["picture_type"] = "PAYMENTS"
                    mViewModel.uploadImageUrl(map,File(compressPath))
                }
                // Only items with a compressed file are uploaded. The observer later checks that
                // the returned URL count equals the number of items it did not keep.
                MSG_CODE_PICTURE_MULTIPLE_AGREEMENT -> {
                    val files: MutableList<File> = java.util.ArrayList()
                    obtainMultipleResult.forEach {
                        if (null != it.compressPath) {
                            files.add(File(it.compressPath))
                        }
                    }
                    mViewModel.uploadImageUrlList(files)

                }
            }
        }
    }

    /**
     * The range check in onActivityResult relies on 101 being the lowest and 104 the highest of
     * these codes.
     */
    companion object {
        private const val MSG_CODE_PICTURE_MINI_PROGRAM_SCREENSHOT = 101
        private const val MSG_CODE_PICTURE_PAYMENT_INFO_SCREENSHOT = 102
        private const val MSG_CODE_PICTURE_MULTIPLE_AGREEMENT = 104
    }
}

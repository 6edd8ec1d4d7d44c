/*
 * Collects a request to add terminals for one merchant and submits it through the view model. The
 * user picks a store, a service mode and an mqmm on or off flag, fills in the count and contact
 * fields, and uploads an agreement photo. The store comes back through an activity-result
 * launcher. The photo returns under request code 101, is uploaded, and the returned fileUrl is
 * kept. Submitting runs dealJudge first and calls postTerminalAdd only when it returns false. The
 * submitting, uploadImageResult and terminalAddResult live data drive the progress dialog, the
 * photo preview and closing the screen.
 */
package com.brivilin.housekeeperhm.ui.channelregister

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.collection.arrayMapOf
import androidx.core.content.ContextCompat
import com.alibaba.fastjson.JSON
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.listener.OnOptionsSelectListener
import com.bigkoo.pickerview.view.OptionsPickerView
import com.brivilin.housekeeperhm.App
import com.brivilin.housekeeperhm.R
import com.brivilin.housekeeperhm.base.BaseVmActivity
import com.brivilin.housekeeperhm.constants.UnionPosConfig
import com.brivilin.housekeeperhm.databinding.ActivityTerminalAddBinding
import com.brivilin.housekeeperhm.ext.color
import com.brivilin.housekeeperhm.ext.putExtras
import com.brivilin.housekeeperhm.ext.setOnSingleClickListener
import com.brivilin.housekeeperhm.ext.showToast
import com.brivilin.housekeeperhm.model.bean.StoreDataBean
import com.brivilin.housekeeperhm.ui.devicemanage.SelectStoreActivity
import com.brivilin.housekeeperhm.util.GlideImageLoader
import com.brivilin.housekeeperhm.util.PictureSelectUtil
import com.brivilin.housekeeperhm.util.RegexUtil
import com.brivilin.housekeeperhm.viewmodel.TerminalAddViewModel
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.entity.LocalMedia
import com.tbruyelle.rxpermissions3.RxPermissions
import java.io.File
import unnamed.ActivityHelper

class TerminalAddActivity : BaseVmActivity<TerminalAddViewModel, ActivityTerminalAddBinding>() {
    override fun viewModelClass() = TerminalAddViewModel::class.java
    /**
     * Set only by the uploadImageResult observer and cleared by the delete button; while empty,
     * dealJudge blocks submission.
     */
    private var isSelectAgreementImgUrl = "" // 收单协议照url

    /**
     * Local path of the picked photo, kept so the preview after upload shows the local file, not
     * the returned URL.
     */
    private var compressPath = ""

    // mqmm 开关标识 0 关闭，1 开启
    private var mqmmFlag = "0"

    /**
     * Taken from the intent with an empty default, then passed to the store picker and into the
     * request.
     */
    private var merchantNo = ""
    /**
     * Stays empty until a store result with data arrives.
     */
    private var storeNo = ""

    /**
     * Keys are the labels shown in the picker; the value for the chosen label is sent as
     * serviceMode.
     */
    private val serviceModeMap = UnionPosConfig.SERVICE_MODE_MAP
    /**
     * Built on the first tap of the service mode row and reused on later taps.
     */
    private var pvServiceModeOptions: OptionsPickerView<Any>? = null

    override fun initData() {
        merchantNo = intent.getStringExtra("merchantNo") ?: ""
    }

    override fun initView() {
        showTitle("新增终端申请", binding.titleActivity)

        setClick()
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun initServiceModeConfig() {
        // options1 indexes the same keys.toList() order passed to setPicker, so choosing the
        // second row writes keys.toList()[1] into the text view.
        pvServiceModeOptions = OptionsPickerBuilder(this@TerminalAddActivity, OnOptionsSelectListener { options1, option2, options3, v ->
            binding.serviceModeConfigTv.setText(serviceModeMap.keys.toList()[options1])
        }).setLayoutRes(R.layout.pickerview_options) { v ->
            // 拦截触摸，避免点击穿透到选择器外
            v.setOnTouchListener { view, _ ->
                view.performClick()
                // Returning true consumes the touch, so it does not reach views behind the picker.
                true
            }
            val pickerViewNameTv = v.findViewById<TextView>(R.id.tvTitle)!!
            val tvConfirm = v.findViewById<TextView>(R.id.tv_finish)!!
            val tv_back = v.findViewById<ImageView>(R.id.tv_back)!!
            pickerViewNameTv.text = "服务模式："

            tvConfirm.setOnClickListener {
                // returnData fires the select listener with the current wheel position; dismissing
                // alone would leave the text unchanged.
                pvServiceModeOptions?.returnData()
                pvServiceModeOptions?.dismiss()
            }
            tv_back.setOnClickListener {
                pvServiceModeOptions?.dismiss()
            }
        }
            .setItemVisibleCount(5)
            .setLineSpacingMultiplier(2.0f)
            .isAlphaGradient(true)
            .setDividerColor(color(R.color.gray94))
            .setTextColorCenter(color(R.color.text))
            .setContentTextSize(16)
            .setOutSideCancelable(false)
            .isCenterLabel(true)
            .build<Any>()
        // The data must be set before show, and its order has to match the listener's lookup.
        pvServiceModeOptions?.setPicker(serviceModeMap.keys.toList())    //添加数据源
        // The first tap both builds the picker and opens it.
        pvServiceModeOptions?.show(binding.terminalAddRoot)
    }

    /**
     * 校验申请终端个数、装机人手机号和收单协议照，不通过时提示并返回 true
     */
    private fun dealJudge(): Boolean {
        // Empty text or a count of 0 both fail this check.
        if (binding.terminalAddNumEt.text.toString().isEmpty() || binding.terminalAddNumEt.text.toString().toInt() == 0) {
            App.instance.showToast("请填写申请终端个数")
            return true
        }
        val installContactMobile = binding.installContactMobileEt.text.toString()
        if (installContactMobile.isEmpty()) {
            App.instance.showToast("请填写装机人手机号码")
            return true
        } else {
            // A number passes if it matches either the mobile pattern or the landline pattern.
            if (!RegexUtil.isMobile(installContactMobile) && !RegexUtil.isTel(installContactMobile)) {
                App.instance.showToast("装机人手机号格式不正确")
                return true
            }
        }
        // This checks only that an upload has returned a URL.
        if (isSelectAgreementImgUrl.isEmpty()) {
            App.instance.showToast("请上传收单协议照")
            return true
        }
        return false
    }

    private fun postTerminalAdd() {
        // serviceMode is looked up from the view text, so it is null when no mode has been picked.
        val params = arrayMapOf<String, Any?>(
            "terminalNum" to binding.terminalAddNumEt.text.toString(),
            "serviceMode" to serviceModeMap[binding.serviceModeConfigTv.text.toString()],
            "installContactPerson" to binding.installContactNameEt.text.toString(),
            "increaseAddress" to binding.storeAddressEt.text.trim().toString(),
            "installContactMobile" to binding.installContactMobileEt.text.toString(),
            "merchantNo" to merchantNo,
            "storeNo" to storeNo,
            "doubleFreeFlg" to mqmmFlag,
            "remark" to binding.remarkEt.text.trim().toString(),
            "increaseAgreementPic" to isSelectAgreementImgUrl
        )

        // The cast lets the nullable serviceMode through; generic casts are not checked at
        // runtime.
        mViewModel.postTerminalAdd(params as Map<String, Any>)
    }

    // 选择所属门店
    private val startStoreActivity: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            val resultData = result.data
            // A missing or empty storeData extra leaves every field as it was.
            resultData?.getStringExtra("storeData")?.let { storeData ->
                if (storeData.isNotEmpty()) {
                    val storeBean = JSON.parseObject(storeData, StoreDataBean::class.java)
                    binding.storeTv.text = storeBean.storeName
                    binding.storeAddressEt.setText(storeBean.storeAddress)
                    // Replaces any number already typed with the store's phone.
                    binding.installContactMobileEt.setText(storeBean.storePhone)
                    // A null storeNo is stored as an empty string.
                    storeNo = storeBean.storeNo ?: ""
                }
            }
        }
    }

    private fun setClick() {
        binding.storeRl.setOnClickListener {
            val intent = Intent(this, SelectStoreActivity::class.java)
            // Passes from = "2" and the merchant so the picker can list that merchant's stores.
            intent.putExtras(
                "from" to "2",
                "merchantNo" to merchantNo
            )
            startStoreActivity.launch(intent)
        }
        binding.serviceModeConfigRl.setOnClickListener {
            // The picker is built lazily, so a null here means it has never been opened.
            if (pvServiceModeOptions == null) {
                initServiceModeConfig()
            } else {
                pvServiceModeOptions?.show(binding.terminalAddRoot)
            }
        }
        binding.mqmmOpenRb.setOnClickListener {
            switchMqmm("1")
        }
        binding.mqmmCloseRb.setOnClickListener {
            switchMqmm("0")
        }
        binding.agreementImg.setOnClickListener {
            // The picker is started only after the storage permission is granted; its request code
            // 101 must match onActivityResult.
            RxPermissions(this)
                .request(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe {
                    if (it == true) {
                        PictureSelectUtil.pictureSelect(this, 101)
                    } else {
                        showToast("拒绝权限不能使用相应功能")
                    }
                }
        }

        // Clearing the URL makes dealJudge demand a new photo; compressPath is left as it was.
        binding.agreementDeleteImg.setOnClickListener {
            isSelectAgreementImgUrl = ""
            binding.agreementImg.setImageResource(R.drawable.bg_shap_cccccc_big)
            binding.agreementDeleteImg.visibility = View.GONE
        }
        // Validation runs first, so nothing is sent while a field fails.
        binding.terminalAddCompleteTv.setOnSingleClickListener {
            if (dealJudge()) {
                return@setOnSingleClickListener
            }
            postTerminalAdd()
        }
    }

    // mqmm 开关切换
    private fun switchMqmm(flag: String) {
        if (flag == "1") {
            binding.mqmmOpenRb.setCompoundDrawablesWithIntrinsicBounds(
                ContextCompat.getDrawable(this, R.drawable.shape_checked),
                null,
                null,
                null
            )
            binding.mqmmCloseRb.setCompoundDrawablesWithIntrinsicBounds(
                ContextCompat.getDrawable(this, R.drawable.shape_uncheck3),
                null,
                null,
                null
            )
        } else {
            binding.mqmmOpenRb.setCompoundDrawablesWithIntrinsicBounds(
                ContextCompat.getDrawable(this, R.drawable.shape_uncheck3),
                null,
                null,
                null
            )
            binding.mqmmCloseRb.setCompoundDrawablesWithIntrinsicBounds(
                ContextCompat.getDrawable(this, R.drawable.shape_checked),
                null,
                null,
                null
            )
        }
        // ifEmpty turns an empty flag into "0"; the two buttons pass "1" or "0".
        mqmmFlag = flag.ifEmpty {
            "0"
        }
    }

    override fun observe() {
        super.observe()
        // true shows the running dialog and false hides it.
        mViewModel.submitting.observe(this, {
            if (it) {
                showProgressDialog(R.string.running)
            } else {
                dismissProgressDialog()
            }
        })
        mViewModel.uploadImageResult.observe(this, {
            // The preview uses compressPath, the most recently picked file.
            isSelectAgreementImgUrl = it.fileUrl
            GlideImageLoader.displayRoundedImage(
                this,
                compressPath,
                binding.agreementImg
            )
            binding.agreementDeleteImg.visibility = View.VISIBLE
        })
        mViewModel.terminalAddResult.observe(this, {
            App.instance.showToast("提交成功")
            // Closes this screen by class once the server accepts the request.
            ActivityHelper.finish(TerminalAddActivity::class.java)
        })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only an OK result with code 101 goes on to the upload.
        if (resultCode == Activity.RESULT_OK && requestCode == 101) {
            when (requestCode) {
                // 收单协议照
                101 -> {
                    val selectList: List<LocalMedia> = PictureSelector.obtainMultipleResult(data)
                    // Only the first picked item is used, and its compressed path is the file that
                    // gets uploaded.
                    compressPath = selectList[0].compressPath
                }
            }

            val params = arrayMapOf<String, String>(
                "picture_type" to "TERM_AGREEMENT"
            )
            // The upload is tagged TERM_AGREEMENT, and its result comes back through
            // uploadImageResult.
            mViewModel.uploadImageUrl(params, File(compressPath))
        }
    }
}

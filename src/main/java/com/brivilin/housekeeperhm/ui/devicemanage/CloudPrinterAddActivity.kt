/*
 * Lets the user type or scan a printer serial number and key, then sends them with the merchant
 * and store numbers to the view model to bind the printer. initData reads merchantNo and storeNo
 * from the launching intent, and a bind request uses them. The scan button asks for permissions,
 * opens ScanActivity and parses its result into the two input fields. The view model's submitting
 * and printerBindResult streams drive the progress dialog and the success dialog.
 */
package com.brivilin.housekeeperhm.ui.devicemanage

import android.Manifest
import android.content.Intent
import android.util.ArrayMap
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import com.brivilin.housekeeperhm.R
import com.brivilin.housekeeperhm.base.BaseVmActivity
import com.brivilin.housekeeperhm.databinding.ActivityCloudPrinterAddBinding
import com.brivilin.housekeeperhm.ext.showToast
import com.brivilin.housekeeperhm.viewmodel.CloudPrinterManagerViewModel
import com.tbruyelle.rxpermissions3.RxPermissions
import unnamed.ActivityHelper

/**
 * @描述 绑定打印机界面
 */
class CloudPrinterAddActivity : BaseVmActivity<CloudPrinterManagerViewModel, ActivityCloudPrinterAddBinding>() {

    private var merchantNo = ""
    private var storeNo = ""
    /**
     * A scan that returns any result code other than RESULT_OK leaves both fields unchanged.
     */
    private val startScanActivity: ActivityResultLauncher<Intent> = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { it: ActivityResult ->
        if (it.resultCode == RESULT_OK) {
            // Both fields are cleared before the text is checked, so a rejected scan leaves them
            // empty rather than holding an earlier value.
            binding.termSnEt.setText("")
            binding.termKeyEt.setText("")
            val scanResult = it.data?.getStringExtra("scanResult") ?: ""
            // The text must be the serial and key joined by a colon. For example, "ABC123:9876"
            // gives serial "ABC123" and key "9876". The colon check guarantees that split[1]
            // exists, only the first two parts are used, and a key of 10 or more characters falls
            // through to the toast.
            if (scanResult.contains(":")) {
                val split = scanResult.split(":")
                if (split[1].length < 10) {
                    binding.termSnEt.setText(split[0])
                    binding.termKeyEt.setText(split[1])
                    return@registerForActivityResult
                }
            }
            showToast("您扫描的二维码不正确")
        }
    }

    /**
     * 绑定打印机
     */
    private fun postPrinterBind() {
        // vendorCode is fixed; the other values come from the input fields and from the extras
        // read in initData.
        val paramsMap: MutableMap<String, Any> = ArrayMap()
        paramsMap["termSn"] = binding.termSnEt.text.toString()
        paramsMap["termKey"] = binding.termKeyEt.text.toString()
        paramsMap["vendorCode"] = "FEIE"
        paramsMap["merchantNo"] = merchantNo
        paramsMap["storeNo"] = storeNo
        mViewModel.postPrinterBind(paramsMap)
    }

    private fun requestCameraPermission() {
        // The callback receives true only when every requested permission is granted; any denial
        // shows the refusal toast instead of opening the scanner.
        RxPermissions(this).request(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE).subscribe {
            if (it == true) {
                startScanActivity.launch(Intent(this, ScanActivity::class.java))
            } else {
                showToast("拒绝权限不能使用相应功能")
            }
        }
    }

    private fun setClick() {
        // 绑定
        binding.cloudPrinterBindTv.setOnClickListener {
            if (!canClickable()) return@setOnClickListener
            // The serial is checked before the key, so only the first empty field is reported.
            if (binding.termSnEt.text.isEmpty()) {
                showToast("请输入设备序列号")
                return@setOnClickListener
            }
            if (binding.termKeyEt.text.isEmpty()) {
                showToast("请输入设备KEY号")
                return@setOnClickListener
            }
            postPrinterBind()
        }
        // 扫一扫
        binding.cloudPrinterScanIv.setOnClickListener {
            requestCameraPermission()
        }
    }


    override fun viewModelClass(): Class<CloudPrinterManagerViewModel> = CloudPrinterManagerViewModel::class.java

    override fun initData() {
        merchantNo = intent.getStringExtra("merchantNo") ?: ""
        storeNo = intent.getStringExtra("storeNo") ?: ""
    }

    override fun initView() {
        showTitle("绑定打印机", binding.titleActivity)
        setClick()
    }

    override fun observe() {
        super.observe()
        mViewModel.apply {
            submitting.observe(this@CloudPrinterAddActivity) {
                if (it) showProgressDialog(R.string.text_loading) else dismissProgressDialog()
            }

            // Any emitted bind result counts as success; confirming the dialog closes this
            // activity through ActivityHelper.
            printerBindResult.observe(this@CloudPrinterAddActivity) {
                showConfirmDialog("绑定成功") {
                    ActivityHelper.finish(CloudPrinterAddActivity::class.java)
                }
            }
        }
    }


}

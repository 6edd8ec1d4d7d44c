/*
 * Binds a cloud speaker to a merchant store using a serial number that is typed in or scanned from
 * a QR or barcode. On open it first queries speaker info for the store, and any result moves the
 * user on to the speaker manager screen. The scan result is parsed into the input field. Whether
 * the field is empty feeds hasInput, which enables the bind button. Binding derives a model code
 * from the serial number, and showLoading records which request is in flight so the shared
 * submitting flag can pick the right progress message.
 */
package com.brivilin.housekeeperhm.ui.devicemanage

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.util.ArrayMap

import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.MutableLiveData

import com.brivilin.housekeeperhm.R
import com.brivilin.housekeeperhm.base.BaseVmActivity
import com.brivilin.housekeeperhm.databinding.ActivityCloudSpeakerAddBinding
import com.brivilin.housekeeperhm.ext.showToast
import com.brivilin.housekeeperhm.viewmodel.CloudSpeakerManagerViewModel
import com.tbruyelle.rxpermissions3.RxPermissions

import unnamed.ActivityHelper

class CloudSpeakerAddActivity : BaseVmActivity<CloudSpeakerManagerViewModel, ActivityCloudSpeakerAddBinding>() {
    /**
     * Starts false, so the observer disables the bind button until some text is entered.
     */
    private var hasInput: MutableLiveData<Boolean> = MutableLiveData<Boolean>(false)
    /**
     * Set just before each request and read by the submitting observer. Any other value would show
     * no dialog at all.
     */
    private var showLoading = 1           // 1-绑定  2-查询
    private var merchantNo = ""
    private var storeNo = ""

    // 跳转扫码
    private val startScanActivity = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        if (it.resultCode == Activity.RESULT_OK) {
            // Cleared first, so a scan that cannot be parsed leaves the field empty.
            binding.inputEt.setText("")
            val result = it.data?.getStringExtra("scanResult") ?: ""
            // Example: for "x?sound=AB1234&y=1", exIndex is 2 and startIndex is 8. endIndex is the
            // '&' at 14, so "AB1234" is used. Without an '&', the value runs to the end of the
            // string. "sound=" at position 0 fails the > 0 test and falls through to the toast.
            val exIndex = result.indexOf("sound=")      // 判断是否为有效二维码
            if (exIndex > 0) {
                val startIndex = exIndex + 6
                var endIndex = result.indexOf("&", startIndex)
                if (endIndex == -1) {
                    endIndex = result.lastIndex + 1
                }
                // Rejects an empty value, such as "sound=" followed directly by '&' or by the end
                // of the text.
                if (endIndex > startIndex) {
                    binding.inputEt.setText(result.substring(startIndex, endIndex))
                    return@registerForActivityResult
                }
            } else if (result.length < 20) {
                binding.inputEt.setText(result)
                return@registerForActivityResult
            }
            showToast("您扫描的二维码或条形码不正确")
        }
    }

    private fun postSpeakerBind() {
        showLoading = 1
        val no = binding.inputEt.text.toString()
        val params = ArrayMap<String, String>()
        params["speakerID"] = no
        // Relies on the click handler's check that the serial has at least 6 characters, which
        // keeps both substring calls in range. Examples: "CG1..." gives CG1, "ABCDN5123456" (12
        // characters, N5 at indexes 4–5) gives NS20, and "ABCXYZ789" gives "XYZ".
        var model = "CG1"
        if (!no.startsWith("CG1")) {    // 如果是CG1开头，固定CG1
            model = if (no.length == 12) {
                val flag2 = no.substring(4, 6)
                if (flag2 == "N5") {    // 如果第5、6位是N5，固定NS20
                    "NS20"
                } else {
                    no.substring(3, 6)
                }
            } else {
                no.substring(3, 6)
            }
        }
        params["speakerModel"] = model
        params["merchantNo"] = merchantNo
        params["storeNo"] = storeNo
        mViewModel.postSpeakerBind(params)
    }

    private fun postSpeakerInfo() {
        showLoading = 2
        val params = ArrayMap<String, String>()
        params["merchantNo"] = merchantNo
        params["storeNo"] = storeNo
        mViewModel.postSpeakerInfo(params)
    }

    private fun requestCameraPermission() {
        val rxPermission = RxPermissions(this)
        // RxPermissions emits true only when every listed permission is granted, so denying
        // storage also blocks scanning.
        rxPermission.request(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE)
            .subscribe { granted ->
                if (granted == true) {
                    startScanActivity.launch(Intent(this, ScanActivity::class.java))
                } else {
                    showToast("拒绝权限不能使用相应功能")
                }
            }
    }

    private fun setClick() {
        binding.cloudSpeakerBindTv.setOnClickListener {
            if (!canClickable()) {
                return@setOnClickListener
            }
            // The 6-character minimum guards the substring calls in postSpeakerBind.
            if (binding.inputEt.text.length < 6) {
                showToast("设备序列号不正确")
                return@setOnClickListener
            }
            postSpeakerBind()
        }

        binding.inputScanIv.setOnClickListener {
            requestCameraPermission()
        }

        binding.inputEt.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                val flag = s.toString().isNotEmpty()
                // Writes only when emptiness changes, so the button observer is not re-run on
                // every keystroke.
                if (flag != hasInput.value) {
                    hasInput.value = flag
                }
            }
        })

    }

    override fun viewModelClass(): Class<CloudSpeakerManagerViewModel> {
        return CloudSpeakerManagerViewModel::class.java
    }

    override fun initData() {
        merchantNo = intent.getStringExtra("merchantNo") ?: ""
        storeNo = intent.getStringExtra("storeNo") ?: ""
    }

    override fun initView() {
        showTitle("云音箱", binding.titleActivity)
        setClick()
        mViewModel.toastControl(false)
        postSpeakerInfo()
    }

    override fun observe() {
        super.observe()
        mViewModel.apply {
            submitting.observe(this@CloudSpeakerAddActivity) { isSubmitting ->
                when (showLoading) {
                    1 -> {      // 绑定
                        if (isSubmitting) {
                            showProgressDialog(R.string.LoadingDataWait)
                        } else {
                            dismissProgressDialog()
                        }
                    }
                    2 -> {      // 查询
                        if (isSubmitting) {
                            showProgressDialog(R.string.LoadingGetWait)
                        } else {
                            dismissProgressDialog()
                        }
                    }
                }
            }
            speakerBindResult.observe(this@CloudSpeakerAddActivity) {
                showConfirmDialog("绑定成功") {
                    ActivityHelper.finish(CloudSpeakerAddActivity::class.java)
                }
            }
            // Bind failures show the error's message in a dialog, and the activity stays open for
            // another attempt.
            speakerBindError.observe(this@CloudSpeakerAddActivity) {
                showConfirmDialog(it.message)
            }
            // Any info result opens the manager screen, whatever its content. This activity is not
            // finished here.
            speakerInfoResult.observe(this@CloudSpeakerAddActivity) {   // 跳转到云音箱详情页
                ActivityHelper.startActivity(
                    CloudSpeakerManagerActivity::class.java,
                    mapOf("merchantNo" to merchantNo, "storeNo" to storeNo)
                )
            }
        }

        // Keeps the bind button enabled only while the input is non-empty.
        hasInput.observe(this@CloudSpeakerAddActivity) { value ->
            binding.cloudSpeakerBindTv.isEnabled = value
        }
    }

}

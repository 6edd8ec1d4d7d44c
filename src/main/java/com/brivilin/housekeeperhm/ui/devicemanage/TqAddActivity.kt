/*
 * Lets the user supply a tqNo by typing it or by scanning it, then opens BindDeviceActivity with
 * it. Scanning first asks for camera and storage permission, then starts ScanActivity for a result
 * and takes the number from the returned text. Both typed and scanned values go through the text
 * field, whose watcher updates hasInput, which enables or disables the next button.
 */
package com.brivilin.housekeeperhm.ui.devicemanage

import android.Manifest
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.MutableLiveData
import com.brivilin.housekeeperhm.base.BaseActivity
import com.brivilin.housekeeperhm.databinding.ActivityTqAddBinding
import com.brivilin.housekeeperhm.ext.showToast
import com.tbruyelle.rxpermissions3.RxPermissions
import io.reactivex.rxjava3.functions.Consumer
import unnamed.ActivityHelper

class TqAddActivity : BaseActivity<ActivityTqAddBinding>() {

    /**
     * Starts false, so the observer in initView disables the next button until the field has text.
     */
    private var hasInput = MutableLiveData(false)

    private val startScanActivity =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == RESULT_OK) {
                // Cleared first, so a scan with no usable tqNo leaves the field empty, and the
                // next button goes disabled. A cancelled scan skips this block and keeps the old
                // text.
                binding.tqInputEt.setText("")
                val scanResult = result.data?.getStringExtra("scanResult") ?: ""
                // Take the value of the "tqNo" query parameter from the scanned text
                var index = scanResult.indexOf("tqNo=", 0)
                // A match at position 0 is rejected, just like no match. Example: for
                // "x?tqNo=AB1&k=2" the match is at 2, the value starts at 7, and the & at 10 ends
                // it, giving "AB1".
                if (index > 0) {
                    index += 5
                    var index2 = scanResult.indexOf("&", index)
                    if (index2 == -1) {
                        // With no following &, the value runs to the end, since lastIndex + 1 is
                        // the length.
                        index2 = scanResult.lastIndex + 1
                    }
                    // An empty value, as in "x?tqNo=&a", falls through to the toast.
                    if (index2 > index) {
                        binding.tqInputEt.setText(scanResult.substring(index, index2))
                        return@registerForActivityResult
                    }
                }
                showToast("您扫描的不是台签码")
            }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initView()
    }

    private fun initView() {
        showTitle("添加台签", binding.titleActivity)
        hasInput.observe(this, {
            binding.tqInputNextTv.isEnabled = it
        })
        setClick()
    }

    private fun requestCameraPermission() {
        // The scanner is launched only if RxPermissions reports both permissions granted.
        RxPermissions(this).request(
            Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE
        ).subscribe(Consumer<Boolean> { granted ->
            if (granted == true) {
                startScanActivity.launch(Intent(this, ScanActivity::class.java))
            } else {
                showToast("拒绝权限不能使用相应功能")
            }
        })
    }

    private fun setClick() {
        binding.tqInputNextTv.setOnClickListener {
            ActivityHelper.startActivity(BindDeviceActivity::class.java, mapOf("tqNo" to binding.tqInputEt.text.toString()))
        }
        binding.tqInputScanIv.setOnClickListener {
            requestCameraPermission()
        }
        binding.tqInputEt.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                val input = s.toString().isNotEmpty()
                // Writes only on a change, so the observer is not re-run on every keystroke.
                if (input != hasInput.value) {
                    hasInput.value = input
                }
            }
        })
    }

}

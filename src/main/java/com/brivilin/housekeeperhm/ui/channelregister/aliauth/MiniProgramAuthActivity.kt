/*
 * Shows one of two bundled mini-program QR images and lets the user save the displayed image to
 * the album. The leshua intent extra picks the drawable. The save button first asks for storage
 * permission through RxPermissions. When permission is granted, it renders the ImageView into an
 * ARGB bitmap on a background dispatcher and writes it with QRCodeUtil.saveToAlbum. It then
 * updates the button on the main thread according to the Boolean result.
 */
package com.brivilin.housekeeperhm.ui.channelregister.aliauth

import android.Manifest
import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import com.brivilin.housekeeperhm.R
import com.brivilin.housekeeperhm.base.BaseActivity
import com.brivilin.housekeeperhm.databinding.ActivityMiniProgramAuthBinding
import com.brivilin.housekeeperhm.ext.setOnSingleClickListener
import com.brivilin.housekeeperhm.ext.showToast
import com.brivilin.housekeeperhm.util.QRCodeUtil
import com.tbruyelle.rxpermissions3.RxPermissions
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class MiniProgramAuthActivity : BaseActivity<ActivityMiniProgramAuthBinding>() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // initView is called by hand here, after super.onCreate, so the binding is ready before
        // views are set.
        initView()
    }

    @SuppressLint("CheckResult")
    private fun initView() {
        showTitle("商户小程序认证", binding.titleActivity)
        // When the extra is absent, the default false selects qr_mini_program.
        if (intent.getBooleanExtra("leshua",false)) {
            binding.authImageIv.setImageResource(R.drawable.qr_mini_program_leshua)
        } else {
            binding.authImageIv.setImageResource(R.drawable.qr_mini_program)
        }
        setClick()
    }
    @SuppressLint("SetTextI18n", "CheckResult")
    private fun setClick() {
        binding.saveBtn.setOnSingleClickListener {

            val rxPermissions = RxPermissions(this@MiniProgramAuthActivity)
            rxPermissions
                .request(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe { granted: Boolean ->
                    if (granted) {
                        binding.saveBtn.text = "正在保存.."
                        // The size is captured on the main thread before the coroutine switches
                        // dispatchers; the bitmap is made at exactly the view's current pixel
                        // size.
                        val width = binding.authImageIv.width
                        val height = binding.authImageIv.height
                        lifecycleScope.launch(Dispatchers.Main) {
                            val saveResult = withContext(Dispatchers.Default) {
                                val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
                                val canvas = Canvas(bitmap)
                                // The bitmap is cleared to transparent, so areas the view does not
                                // paint stay see-through in the saved PNG.
                                canvas.drawColor(Color.TRANSPARENT)
                                binding.authImageIv.draw(canvas)
                                QRCodeUtil.saveToAlbum(this@MiniProgramAuthActivity, bitmap,
                                    "MINI_AUTH_QR_${System.currentTimeMillis()}.png")
                            }
                            if (saveResult) {
                                binding.saveBtn.text = "保存成功"
                                // On success the button is disabled and greyed, which allows only
                                // one save per screen visit. On failure the in-progress text stays
                                // and only a toast is shown.
                                binding.saveBtn.isEnabled = false
                                binding.saveBtn.setBackgroundResource(R.drawable.bg_rect_gray)
                                showMessageWindow("保存成功")
                            } else {
                                showToast("保存失败")
                            }
                        }
                    } else {
                        // When permission is denied, nothing is rendered or saved.
                        showToast("权限拒绝不能使用此功能")
                    }
                }
        }
    }
}

/*
 * Shows a mini-program authorization image and lets the user save it to the photo album. The
 * "leshua" intent extra, false by default, picks one of two bundled images. Saving asks for
 * write-storage permission through RxPermissions. It then draws the ImageView into a bitmap off
 * the main thread, stores it with QRCodeUtil.saveToAlbum and updates the save button back on the
 * main thread.
 */
package com.brivilin.housekeeperhm.ui.channelregister.wxauth

import android.Manifest
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import com.brivilin.housekeeperhm.R
import com.brivilin.housekeeperhm.base.BaseActivity
import com.brivilin.housekeeperhm.databinding.ActivityMiniProgramAuthBinding
import com.brivilin.housekeeperhm.ext.showToast
import com.brivilin.housekeeperhm.util.QRCodeUtil
import com.tbruyelle.rxpermissions3.RxPermissions
import io.reactivex.rxjava3.functions.Consumer
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class MiniProgramAuthActivity : BaseActivity<ActivityMiniProgramAuthBinding>() {

    private fun initView() {
        showTitle("商户小程序认证", binding.titleActivity)

        if (intent.getBooleanExtra("leshua", false)) {
            binding.authImageIv.setImageResource(R.mipmap.leshua_mini_program)
        } else {
            binding.authImageIv.setImageResource(R.mipmap.hscm_mini_program)
        }

        setClick()
    }

    private fun setClick() {
        binding.saveBtn.setOnClickListener {
            if (!canClickable()) {
                return@setOnClickListener
            }
            RxPermissions(this).request(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe(Consumer<Boolean> {
                    if (it == true) {
                        binding.saveBtn.text = "正在保存.."
                        // The size is read on the main thread before the dispatcher changes.
                        // Bitmap.createBitmap throws if either size is zero, for example when the
                        // view has not been laid out yet.
                        val width = binding.authImageIv.width
                        val height = binding.authImageIv.height
                        lifecycleScope.launch(Dispatchers.Main) {
                            // Drawing and saving run on Dispatchers.Default. The Boolean from
                            // saveToAlbum becomes result.
                            val result = withContext(Dispatchers.Default) {
                                val bitmap =
                                    Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)

                                val canvas = Canvas(bitmap)
                                // Fills the new bitmap with transparent colour, so any area the
                                // view does not paint stays transparent in the PNG.
                                canvas.drawColor(Color.TRANSPARENT)
                                binding.authImageIv.draw(canvas)

                                // The current millisecond time gives each save its own file name,
                                // in the form MINI_AUTH_QR_<millis>.png.
                                QRCodeUtil.saveToAlbum(
                                    this@MiniProgramAuthActivity,
                                    bitmap,
                                    "MINI_AUTH_QR_${System.currentTimeMillis()}.png"
                                )
                            }

                            // The coroutine was launched on Dispatchers.Main inside
                            // lifecycleScope, so these UI changes run on the main thread. After a
                            // success the button is disabled and restyled so the image cannot be
                            // saved twice. A failure only shows a toast and leaves the text
                            // "正在保存..".
                            if (result) {
                                binding.saveBtn.text = "保存成功"
                                binding.saveBtn.isEnabled = false
                                binding.saveBtn.setBackgroundResource(R.drawable.shape_corner4_dee6f3_solid_rect)
                                showMessageWindow("保存成功")
                            } else {
                                showToast("保存失败")
                            }
                        }
                    } else {
                        // When permission is denied, no bitmap is drawn and the button stays
                        // unchanged.
                        showToast("权限拒绝不能使用此功能")
                    }
                })
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // initView is private and this is its only call, so the title, image and click handler are
        // set up here after super.onCreate.
        initView()

    }

}

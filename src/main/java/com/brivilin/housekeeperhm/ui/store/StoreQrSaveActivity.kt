/*
 * Shows a QR code for the URL passed in the intent, labelled with tqNo, and saves a poster version
 * of it to the photo album when the button is tapped. onCreate reads the extras, sets the title
 * and the click handler, then builds the QR bitmap into mBitmap. The save handler first asks for
 * storage permission. It then inflates a separate poster layout that is never shown, sizes it to
 * the window and draws it onto a bitmap on a background dispatcher. After the file is written, the
 * button is updated on the main thread.
 */
package com.brivilin.housekeeperhm.ui.store

import android.Manifest
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.lifecycle.lifecycleScope

import com.brivilin.housekeeperhm.R
import com.brivilin.housekeeperhm.base.BaseActivity
import com.brivilin.housekeeperhm.databinding.ActivityStoreQrSaveBinding
import com.brivilin.housekeeperhm.ext.showToast
import com.brivilin.housekeeperhm.util.QRCodeUtil

import com.tbruyelle.rxpermissions3.RxPermissions

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

import unnamed.ActivityHelper

class StoreQrSaveActivity : BaseActivity<ActivityStoreQrSaveBinding>() {

    /**
     * Holds the generated QR image. It stays null until createQrCode succeeds, and save taps are
     * ignored while it is null.
     */
    private var mBitmap: Bitmap? = null
    /**
     * Falls back to an empty label when the extra is missing.
     */
    private var tqNo = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val url = intent.getStringExtra("url") ?: ""
        tqNo = intent.getStringExtra("tqNo") ?: ""
        showTitle(tqNo, binding.titleActivity)
        setClick()
        lifecycleScope.launch {
            createQrCode(url)
        }
    }

    /**
     * Builds a 200x200 bitmap. A null result closes this activity through ActivityHelper instead
     * of leaving an empty screen.
     */
    private fun createQrCode(url: String) {
        mBitmap = QRCodeUtil.createQrBmp(200, 200, url)
        if (mBitmap != null) {
            binding.qrPicNewLl.qrIv.setImageBitmap(mBitmap)
            binding.qrPicNewLl.tqNoTv.text = tqNo
        } else {
            ActivityHelper.finish(StoreQrSaveActivity::class.java)
        }
    }

    /**
     * A view that is not attached has zero size until it is measured and laid out, and creating a
     * bitmap from zero sizes throws. The width is set exactly and the height is only capped.
     */
    fun layoutView(v: View, width: Int, height: Int) {
        // 测量每个数据View的大小
        v.measure(
            View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.AT_MOST)
        )
        // 整个View的大小 参数是左上角 和右下角的坐标
        v.layout(0, 0, v.measuredWidth, v.measuredHeight)
    }

    private fun setClick() {
        binding.saveBtn.setOnClickListener {
            if (!canClickable()) return@setOnClickListener
            val bitmap = mBitmap ?: return@setOnClickListener
            RxPermissions(this@StoreQrSaveActivity)
                .request(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe { isGranted ->
                    if (isGranted == true) {
                        // Kept so the label can be restored if saving fails.
                        val originalText = binding.saveBtn.text
                        binding.saveBtn.text = "正在生成图片.."
                        // 保存到相册
                        val decorView = window.decorView as ViewGroup
                        val layoutInflater = LayoutInflater.from(this@StoreQrSaveActivity)
                        // Passing decorView as the parent with attachToRoot false gives the poster
                        // proper layout params without adding it to the screen.
                        val view: View = layoutInflater.inflate(
                            R.layout.user_poster_layout,
                            decorView,
                            false
                        )

                        val ivQrCodePic: ImageView = view.findViewById(R.id.qrIv)!!
                        val tqNoTv: TextView = view.findViewById(R.id.tqNoTv)!!
                        ivQrCodePic.setImageBitmap(bitmap)
                        tqNoTv.text = tqNo

                        // For a 1080x2340 decor view, the poster becomes exactly 1080 wide and at
                        // most 2340 tall.
                        layoutView(view, decorView.width, decorView.height)
                        val async = lifecycleScope.async(Dispatchers.Default) {
                            val ivDrawingCache =
                                Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
                            val canvas = Canvas(ivDrawingCache)
                            // The white fill stops transparent parts of the layout from being
                            // saved as transparent pixels in the PNG.
                            canvas.drawColor(Color.WHITE)
                            view.draw(canvas)
                            // Each file name includes the current milliseconds, so repeated saves
                            // get new names. The Boolean result becomes the value of the deferred.
                            QRCodeUtil.saveToAlbum(
                                this@StoreQrSaveActivity,
                                ivDrawingCache,
                                "STORE_QR_${System.currentTimeMillis()}.png"
                            )
                        }

                        // The result is awaited on lifecycleScope's main dispatcher, so the button
                        // can be changed safely from here.
                        lifecycleScope.launch {
                            val result = async.await()
                            if (result) {
                                binding.saveBtn.text = "保存成功"
                                // The button is disabled after a successful save, so each screen
                                // saves the poster only once.
                                binding.saveBtn.isEnabled = false
                                binding.saveBtn.setBackgroundResource(R.drawable.btn_disable_shape_ntc)
                                showMessageWindow("二维码保存成功")
                            } else {
                                binding.saveBtn.text = originalText
                                showToast("二维码保存失败")
                            }
                        }
                    } else {
                        showToast("权限拒绝不能使用此功能")
                    }
                }
        }
    }
}

/*
 * Shows a QR code that arrives as Base64 text over an event bus, and saves a poster of it to the
 * album. A sticky subscription decodes the text off the main thread into mBitmap and displays it,
 * while a second subscription keeps the latest merchant name. The save button needs mBitmap and
 * storage permission. It then inflates an export layout with a title, the code and the merchant
 * name, sizes it to the window, draws it onto a white bitmap in the background and updates the
 * button from the save result.
 */
package com.brivilin.housekeeperhm.ui.channelregister.wxauth

import android.Manifest
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.os.Bundle
import android.util.Base64
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import com.brivilin.housekeeperhm.R
import com.brivilin.housekeeperhm.base.BaseActivity
import com.brivilin.housekeeperhm.databinding.ActivityQrAuthBinding
import com.brivilin.housekeeperhm.ext.showToast
import com.brivilin.housekeeperhm.util.QRCodeUtil
import com.jeremyliao.liveeventbus.LiveEventBus
import com.tbruyelle.rxpermissions3.RxPermissions
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext

class QrAuthActivity : BaseActivity<ActivityQrAuthBinding>(){


    /**
     * Stays null until a non-empty payload is decoded, and the save button does nothing while it
     * is null.
     */
    private var mBitmap: Bitmap? = null
    /**
     * Stays empty until a merchant name event arrives, and the exported poster then shows an empty
     * name line.
     */
    private var merchantName: String = ""


    /**
     * 按给定宽高测量并布局视图（宽度精确，高度最多为给定值）
     */
    private fun layoutView(view: View, width: Int, height: Int) {
        // The inflated export layout is never attached to a window, so it must be measured and
        // laid out by hand before draw. For a 1080x1920 window, the width becomes exactly 1080 and
        // the height at most 1920.
        view.measure(
            View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.AT_MOST)
        )
        view.layout(0, 0, view.measuredWidth, view.measuredHeight)
    }


    private fun setClick() {
        /**
         * 保存二维码图片
         */
        binding.saveBtn.setOnClickListener {
            if (!canClickable()) return@setOnClickListener


            val bitmap = mBitmap ?: return@setOnClickListener
            RxPermissions(this).request(Manifest.permission.WRITE_EXTERNAL_STORAGE).subscribe {
                if (it) {
                    binding.saveBtn.text = "正在生成图片.."

                    // 导出图片
                    val decorView = window.decorView as ViewGroup
                    // The decorView only supplies layout params here, because attachToRoot is
                    // false and the view is not added to the screen.
                    val layout = LayoutInflater.from(this).inflate(R.layout.merchant_export_qr_code_dialog_layout, decorView, false)
                    val merchantNameTv: TextView = layout.findViewById(R.id.merchant_name_tv)!!
                    val mQrIv: ImageView = layout.findViewById(R.id.m_qr_iv)!!
                    val mtv = layout.findViewById<TextView>(R.id.m_tv)!!


                    /**
                     * title栏的文案
                     */
                    merchantNameTv.text = "微信认证二维码"
                    mQrIv.setImageBitmap(bitmap)
                    mtv.text = merchantName


                    // 视图的宽和高与父视图一致
                    val width = decorView.width
                    val height = decorView.height
                    layoutView(layout, width, height)

                    //  将视图内容转换为Bitmap并保存到相册
                    val deferred = lifecycleScope.async(Dispatchers.Default) {
                        // The bitmap covers the full window even if the layout is shorter, so the
                        // white fill paints the area below the content.
                        val result = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
                        val canvas = Canvas(result)
                        // 白色填充背景
                        canvas.drawColor(Color.WHITE)
                        layout.draw(canvas)
                        QRCodeUtil.saveToAlbum(this@QrAuthActivity, result, "QR_AUTH_${System.currentTimeMillis()}.png")
                    }

                    // The button and message are updated in a coroutine that awaits the background
                    // save.
                    lifecycleScope.launch {
                        if (deferred.await()) {
                            binding.saveBtn.text = "保存成功"
                            // Disabling the button after success prevents saving the same poster
                            // twice.
                            binding.saveBtn.isEnabled = false
                            binding.saveBtn.setBackgroundResource(R.drawable.button_enable)
                            showMessageWindow("二维码保存成功")
                        } else showToast("二维码保存失败")
                    }

                } else showToast("权限拒绝不能使用此功能")
            }

        }

    }

    /**
     * 生成二维码
     */
    private suspend fun createQrCode(data: String) {
        // An empty payload leaves any earlier bitmap and image in place.
        if (data.isEmpty()) {
            return
        }

        mBitmap = withContext(Dispatchers.Default) {
            val decode = Base64.decode(data, Base64.DEFAULT)
            BitmapFactory.decodeByteArray(decode, 0, decode.size)
        }
        // This runs after withContext returns, so the view is updated on the caller's thread
        // rather than the Default pool.
        binding.qrAuthIv.setImageBitmap(mBitmap)

    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        showTitle("认证二维码", binding.titleActivity)
        // The click listener is set before the subscriptions, so it is in place when a bitmap
        // arrives.
        setClick()


        LiveEventBus.get("qr_auth_merchant_name", String::class.java).observe(this) {
            merchantName = it

        }

        // The sticky observer also receives a value that was posted before this activity
        // subscribed.
        LiveEventBus.get("auth_pic_data", String::class.java).observeSticky(this) {
            lifecycleScope.launchWhenCreated { createQrCode(it) }
        }

    }

}

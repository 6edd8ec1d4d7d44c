/*
 * Shows a camera scanner in the centre of the screen and hands the first decoded code's original
 * text back to the caller. onCreate builds a RemoteView with a centred square bounding box,
 * registers a result callback, adds the view to the layout frame and starts an endless scan-line
 * animation. Each later lifecycle callback is forwarded to that same RemoteView, which is why it
 * is kept in a field. On a usable result the text is placed in an Intent under SCAN_RESULT with
 * RESULT_OK before the screen is finished.
 */
package com.brivilin.housekeeperhm.ui.devicemanage

import android.content.Intent
import android.graphics.Color
import android.graphics.Rect
import android.os.Bundle
import android.text.TextUtils
import android.view.animation.Animation
import android.view.animation.TranslateAnimation
import android.widget.FrameLayout

import com.gyf.immersionbar.ktx.immersionBar
import com.gyf.immersionbar.ktx.showStatusBar
import com.huawei.hms.hmsscankit.OnResultCallback
import com.huawei.hms.hmsscankit.RemoteView
import com.brivilin.housekeeperhm.R
import com.brivilin.housekeeperhm.base.BaseActivity
import com.brivilin.housekeeperhm.databinding.ActivityScanBinding

import unnamed.ActivityHelper

class ScanActivity : BaseActivity<ActivityScanBinding>() {

    /**
     * Stays null until initView runs from onCreate; the safe calls in the lifecycle overrides
     * tolerate that.
     */
    private var remoteView: RemoteView? = null

    private var mScreenWidth = 0
    private var mScreenHeight = 0

    override fun initImmersionBar() {
        immersionBar {
            statusBarView(binding.titleActivity.root)
            transparentStatusBar()
            showStatusBar()
        }
    }

    private fun initView(savedInstanceState: Bundle?) {
        binding.titleActivity.toolBar.setBackgroundColor(Color.TRANSPARENT)
        binding.titleActivity.toolBar.setNavigationIcon(R.mipmap.left_whitd_icon)
        binding.titleActivity.toolBar.setNavigationOnClickListener {
            ActivityHelper.finish(ScanActivity::class.java)
        }
        val dm = resources.displayMetrics
        val density = dm.density
        mScreenWidth = resources.displayMetrics.widthPixels;
        mScreenHeight = resources.displayMetrics.heightPixels;
        // Converts the dp size to pixels, e.g. 232 * 3.0 = 696 px at density 3.
        val scanFrameSize = SCAN_FRAME_SIZE * density
        //设置扫描框
        val rect = Rect()
        // Centres the box: on a 1080 px wide screen with a 696 px frame, left = 540 - 348 = 192
        // and right = 540 + 348 = 888; top and bottom are worked out the same way from the height.
        rect.left = (mScreenWidth / 2 - scanFrameSize / 2).toInt()
        rect.right = (mScreenWidth / 2 + scanFrameSize / 2).toInt()
        rect.top = (mScreenHeight / 2 - scanFrameSize / 2).toInt()
        rect.bottom = (mScreenHeight / 2 + scanFrameSize / 2).toInt()

        /*参数说明
         * param  activity
         * param  rect
         * param  format 二维码格式的参数
         */
        remoteView = RemoteView.Builder().setContext(this).setBoundingBox(rect).setFormat(0).build()
        // Receives the saved state before the callback is set, the view is added and lifecycle
        // forwarding begins.
        remoteView?.onCreate(savedInstanceState)

        //启动扫码识别，开启扫码回调
        remoteView?.setOnResultCallback(OnResultCallback { result -> //扫码结果不为空时返回给上一页
            if (result != null && result.size > 0 && result[0] != null && !TextUtils.isEmpty(result[0].getOriginalValue())) {
                val intent = Intent()
                // The caller reads the scanned text back under the SCAN_RESULT key.
                intent.putExtra(SCAN_RESULT, result[0].getOriginalValue())
                setResult(RESULT_OK, intent)
                ActivityHelper.finish(ScanActivity::class.java)
            }
        })

        //添加布局
        val params = FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.MATCH_PARENT,
            FrameLayout.LayoutParams.MATCH_PARENT
        )
        binding.frameFl.addView(remoteView, params)
        // Moves the scan line vertically from the parent's top to 90% of its height while X stays
        // fixed.
        var mAnimation = TranslateAnimation(
            Animation.RELATIVE_TO_PARENT,
            0f,
            Animation.RELATIVE_TO_PARENT,
            0f,
            Animation.RELATIVE_TO_PARENT,
            0f,
            Animation.RELATIVE_TO_PARENT,
            0.9f
        )
        mAnimation.duration = 3000
        // -1 repeats forever, and RESTART jumps back to the top at the start of each 3-second
        // cycle instead of reversing.
        mAnimation.repeatCount = -1
        mAnimation.repeatMode = Animation.RESTART
        binding.scanLine.startAnimation(mAnimation)
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initView(savedInstanceState)
    }
    //生命周期管理
    override fun onStart() {
        super.onStart()
        // Each lifecycle override calls super first and then passes the event to the scanner view
        // so it follows the activity's state.
        remoteView?.onStart()
    }

    override fun onResume() {
        super.onResume()
        remoteView?.onResume()
    }

    override fun onPause() {
        super.onPause()
        remoteView?.onPause()
    }

    override fun onDestroy() {
        super.onDestroy()
        remoteView?.onDestroy()
    }

    override fun onStop() {
        super.onStop()
        remoteView?.onStop()
    }

    companion object {
        /**
         * Side length of the square scan box in dp, scaled by screen density in initView.
         */
        const val SCAN_FRAME_SIZE = 232

        const val SCAN_RESULT = "scanResult"

    }
}

/*
 * A full-width bottom popup that shows the given adapter in a vertical list with dividers and a
 * cancel button, and dims the activity window while open. Construction inflates the layout and
 * sets size, focus and the dismiss listener. showAtLocation fades the window alpha down, and
 * dismissing fades it back up. Both fades go through toggleBright, which reads the shared bright
 * flag to choose the direction and flips it when the animation ends.
 */
package com.brivilin.housekeeperhm.view

import android.animation.Animator
import android.app.Activity
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.PopupWindow
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.brivilin.housekeeperhm.R
import com.brivilin.housekeeperhm.databinding.LayoutBottomWindowBinding
import com.brivilin.housekeeperhm.ext.dpToPx
import com.brivilin.housekeeperhm.util.AnimatorHelper

/**
 * 描述：底部弹窗
 */
class BottomPopWindow(
    activity: Activity,
    private val adapter: RecyclerView.Adapter<BaseViewHolder>
) : PopupWindow(activity) {
    private val mActivity = activity

    init {
        init()
    }

    private fun init() {
        val dm = mActivity.window.decorView as ViewGroup
        val binding =
            LayoutBottomWindowBinding.inflate(LayoutInflater.from(mActivity), dm, false)
        contentView = binding.root

        width = ViewGroup.LayoutParams.MATCH_PARENT
        // The item count is read only here: more than five items get a fixed 400dp height so the
        // list scrolls, and five or fewer wrap their content.
        height = if (adapter.itemCount > 5) {
            dpToPx(400).toInt()
        } else {
            ViewGroup.LayoutParams.WRAP_CONTENT
        }
        setBackgroundDrawable(ColorDrawable(0x00000000))//让window的内容部分的背景为透明
        animationStyle = R.style.popup_window_anim//自定义动画

        // 设置外可触
        isOutsideTouchable = true
        // With focus and outside touches enabled, a tap outside dismisses the popup, which then
        // runs the restoring listener below.
        isFocusable = true
        //在dismiss中恢复透明度
        setOnDismissListener { toggleBright() }

        val layoutManager = LinearLayoutManager(mActivity, RecyclerView.VERTICAL, false)

        binding.bottomRecordRv.layoutManager = layoutManager
        binding.bottomRecordRv.adapter = adapter


        binding.cancelTv.setOnClickListener {
            dismiss()
        }

        //添加分割线
        val divider = ContextCompat.getDrawable(mActivity, R.drawable.rv_item_decoration_drawable)
        val decoration = SimpleItemDecoration(mActivity, divider, DividerItemDecoration.VERTICAL)
        binding.bottomRecordRv.addItemDecoration(decoration)

    }

    private fun setWindowBackgroundAlpha(alpha: Float) {
        val lp = mActivity.window.attributes
        lp.alpha = alpha //0.0-1.0
        mActivity.window.attributes = lp
        mActivity.window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
    }

    private var bgAlpha = 0f //屏幕透明度0.0-1.0 1表示完全不透明
    /**
     * False means the next toggle dims. It flips only in the end listener, after the 250 ms
     * animation.
     */
    private var bright = false //背景当前是否已变暗
    private fun toggleBright() {
        //三个参数分别为起始值 结束值 时长，那么整个动画回调过来的值就是从0.4f--1f的
        val helper = AnimatorHelper()
        helper.setValues(0.4f, 1.0f, 250)
        // The animator always runs from 0.4 to 1. While dimming (bright false), 1.4 - value maps
        // 0.4 to 1.0 and 1.0 to 0.4, so alpha falls. While restoring, the value is used as is and
        // rises.
        helper.setUpdateListener { value: Float ->
            //变暗时透明度从1降到0.4，恢复时从0.4升到1
            bgAlpha = if (bright) value else 1.4f - value
            setWindowBackgroundAlpha(bgAlpha)
        }
        //动画结束，切换标识位
        helper.setEndListener { animation: Animator? -> bright = !bright }
        helper.start()
    }

    override fun showAtLocation(parent: View?, gravity: Int, x: Int, y: Int) {
        super.showAtLocation(parent, gravity, x, y)
        // On the first show, bright is false, so this toggle dims.
        toggleBright() //显示背景变暗，退出恢复透明
    }

}

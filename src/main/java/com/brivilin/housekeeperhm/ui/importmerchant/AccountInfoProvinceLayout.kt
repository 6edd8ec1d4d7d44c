/*
 * Sets up the custom layout of the region picker held in activity.pvOptions: it fills in the title
 * and wires the confirm and close controls back to that picker.
 */
package com.brivilin.housekeeperhm.ui.importmerchant

import android.annotation.SuppressLint
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.bigkoo.pickerview.listener.CustomListener
import com.brivilin.housekeeperhm.R

/**
 * 地区选择器
 */
internal class AccountInfoProvinceLayout(private val activity: AccountInfoActivity) : CustomListener {

    override fun customLayout(view: View) {
        // Returning true means the root view consumes every touch that its children do not handle.
        view.setOnTouchListener(object : View.OnTouchListener {
            @SuppressLint("ClickableViewAccessibility")
            override fun onTouch(v: View, event: MotionEvent): Boolean {
                v.performClick()
                return true
            }
        })
        // Each of these lookups throws if the inflated layout lacks the id.
        val pickerViewNameTv: TextView = view.findViewById(R.id.pickerViewNameTv)!!
        val submitTv: TextView = view.findViewById(R.id.submitTv)!!
        val closeIv: ImageView = view.findViewById(R.id.closeIv)!!
        // 设置头名称
        pickerViewNameTv.text = "请选择所在地"
        // 确定与关闭按钮
        submitTv.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                // returnData hands over the current selection before dismiss closes the picker. If
                // pvOptions is null, both calls do nothing.
                activity.pvOptions?.returnData()
                activity.pvOptions?.dismiss()
            }
        })

        closeIv.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                activity.pvOptions?.dismiss()
            }
        })
    }
}

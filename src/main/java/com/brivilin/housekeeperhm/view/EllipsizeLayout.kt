/*
 * A horizontal LinearLayout that, when given an exact width, shrinks its single ellipsized
 * TextView so the visible children fit. onMeasure first measures each non-gone child with margins
 * and sums the widths, after lifting that TextView's maxWidth so it reports its full width. If the
 * sum exceeds the width inside the padding, it sets maxWidth to the TextView's measured width
 * minus the overflow, floored at zero, and the normal LinearLayout measure then applies it. It
 * makes no change when a child has weight, when two ellipsized TextViews exist, or when there is
 * none.
 */
package com.brivilin.housekeeperhm.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

/**
 * 描述：自定义横向线性布局
 */
class EllipsizeLayout : LinearLayout {

    constructor(context: Context) : super(context)
    constructor(context: Context, attributeSet: AttributeSet) : super(context, attributeSet)
    constructor(context: Context, attributeSet: AttributeSet, defStyleAttr: Int) : super(
        context,
        attributeSet,
        defStyleAttr
    )

    /**
     * 主要逻辑
     * 仅在横向且宽度模式为EXACTLY时处理
     *
     * 遍历所有child，统计宽度之和，不可见的不算进去；有child设置了layout_weight时不作处理
     *
     * 遇到设置了ellipsize的TextView直接保存引用，并设置maxWidth为最大值；有两个这样的TextView时不作处理
     *
     * 总宽度超出可用宽度时，将超出部分从该TextView的宽度中减去，作为它的maxWidth
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        if (orientation == HORIZONTAL //只关心横向
            && MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.EXACTLY //且父布局给定了精确宽度
        ) {
            var ellipsizeView: TextView? = null //记录ellipsize的textview，后面能节省一次循环
            val childCount = childCount
            var suspect = false //为true时不作处理
            var usedWidth = 0 //所有控件的总width，用于计算
            for (i in 0 until childCount) {//1.遍历一次
                // Once suspect is set, the loop stops, so later children are neither measured nor
                // counted.
                if (suspect) break
                val child = getChildAt(i) ?: continue //空控件跳过
                if (child.visibility == GONE) continue
                if (child is TextView) {
                    val ellipsize = (child as TextView).ellipsize
                    if (ellipsize != null) {
                        if (ellipsizeView == null) {
                            ellipsizeView = child
                            // Resetting maxWidth undoes the limit set on an earlier pass, so the
                            // measure below sees the text's full width.
                            ellipsizeView.setMaxWidth(Int.MAX_VALUE)
                        } else { //两个ellipsize控件，不作处理
                            suspect = true
                        }
                    }
                }
                // The cast expects LinearLayout params, which carry the weight and margins read
                // here.
                val lp = child.layoutParams as LayoutParams
                if (lp.weight > 0) { //有weight也不作处理
                    suspect = true
                }
                measureChildWithMargins(child, widthMeasureSpec, 0, heightMeasureSpec, 0)
                usedWidth += child.getMeasuredWidth()
                usedWidth += lp.leftMargin + lp.rightMargin
            }
            if (ellipsizeView == null || usedWidth == 0) { //没有ellipsize控件或者没有其他控件，不作处理
                suspect = true
            }
            val contentWidth = MeasureSpec.getSize(widthMeasureSpec) - paddingLeft - paddingRight
            // Example: content width 300, children total 360, TextView measured at 200: the
            // overflow of 60 leaves a maxWidth of 140.
            if (!suspect && usedWidth > contentWidth) {
                //2.为ellipsizeview赋新的maxWidth，不修改layoutparams，在接下来的measure中生效
                val tv = ellipsizeView as TextView?
                var newMaxWidth = ellipsizeView!!.measuredWidth - (usedWidth - contentWidth)
                if (newMaxWidth < 0) {
                    newMaxWidth = 0
                }
                tv!!.maxWidth = newMaxWidth
            }
        }
        //按新的maxWidth正常测量
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }


}

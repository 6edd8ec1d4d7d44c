/*
 * A LinearLayout that can block touch input: while isNoClick is true, every touch event is
 * reported as handled and none reaches this layout's own touch handling or any child.
 */
package com.brivilin.housekeeperhm.view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.LinearLayout

class EnableLinearLayout : LinearLayout {
  var isNoClick = false
  fun setNoClickEnable(isNoClick: Boolean = false) {
    this.isNoClick = isNoClick
  }

  constructor(context: Context) : super(context) {}
  constructor(context: Context, attributeSet: AttributeSet) : super(context, attributeSet) {}
  constructor(context: Context, attributeSet: AttributeSet, defStyleAttr: Int) : super(context,
    attributeSet, defStyleAttr) {
  }

  /**
   * Returning true consumes the event, so the parent treats the gesture as handled and does not
   * run its own click handling.
   */
  override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
    if (isNoClick) {
      return true
    } else
      return super.dispatchTouchEvent(ev)
  }
}

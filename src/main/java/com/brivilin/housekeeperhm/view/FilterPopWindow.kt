/*
 * Shows a full-width popup with a transparent background that holds a vertical list of filter
 * choices. The constructor inflates the layout and connects the list to an InquiryPopAdapter.
 * setData replaces the rows. Tapping a row first dismisses the popup, then passes the adapter, row
 * view and position to the listener set with setOnClickItemListener. The click lambda reads
 * mOnClickItemListener at tap time, so a listener registered after construction still receives
 * taps.
 */
package com.brivilin.housekeeperhm.view

import android.app.Activity
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.PopupWindow
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.brivilin.housekeeperhm.adpater.InquiryPopAdapter
import com.brivilin.housekeeperhm.databinding.PopWindowInquiryFilterBinding
import com.brivilin.housekeeperhm.model.bean.FilterPopBean

class FilterPopWindow(private val mActivity: Activity) : PopupWindow(mActivity) {

  private var inquiryPopAdapter = InquiryPopAdapter()
  private var mOnClickItemListener: OnClickItemListener? = null

  init {
    init()
  }

  private fun init() {
    // The decor view is passed as parent so the root's layout params resolve, while attach is
    // false so the popup, not the activity window, holds the view.
    val mViewRoot = PopWindowInquiryFilterBinding.inflate(
      LayoutInflater.from(mActivity),
      mActivity.window.decorView as ViewGroup,
      false
    )
    contentView = mViewRoot.root
    // 设置宽高
    width = WindowManager.LayoutParams.MATCH_PARENT
    height = WindowManager.LayoutParams.WRAP_CONTENT
    // 设置点击外部是否消失
    isFocusable = false
    // Together with isFocusable false, an outside touch does not close the popup. It stays open
    // until a row is tapped or dismiss is called.
    isOutsideTouchable = false
    // 设置背景
    setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

    val linearLayoutManager = LinearLayoutManager(mActivity, LinearLayoutManager.VERTICAL, false)
    mViewRoot.popInquiryFilterRv.apply {
      layoutManager = linearLayoutManager
      adapter = inquiryPopAdapter
    }

    //设置点击条目监听
    inquiryPopAdapter.setOnItemClickListener { adapter: BaseQuickAdapter<*, *>, view: View, position: Int ->
      dismiss()
      // With no listener registered, a tap only closes the popup.
      mOnClickItemListener?.onClickItem(
        adapter as InquiryPopAdapter,
        view,
        position
      )
    }
  }

  /**
   * 设置数据集合
   */
  fun setData(dataList: ArrayList<FilterPopBean>) {
    // Replaces the adapter's current rows with dataList instead of appending.
    inquiryPopAdapter.setList(dataList)
  }

    /**
     * 设置列表点击事件
     */
    fun setOnClickItemListener(onClickItemListener: OnClickItemListener) {
        mOnClickItemListener = onClickItemListener
    }
    interface OnClickItemListener {
        /**
         * view 点击的条目布局
         * position 点击的条目位置
         */
        fun onClickItem(mAdapter: InquiryPopAdapter, view: View, position: Int)
    }
}

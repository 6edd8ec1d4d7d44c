package com.brivilin.housekeeperhm.common

import android.content.Context
import androidx.recyclerview.widget.GridLayoutManager

/**
 *  嵌在滚动布局中的网格列表
 */
class FullyGridLayoutManager(context: Context, spanCount: Int, orientation: Int, reverseLayout: Boolean) :
    GridLayoutManager(context, spanCount, orientation, reverseLayout)

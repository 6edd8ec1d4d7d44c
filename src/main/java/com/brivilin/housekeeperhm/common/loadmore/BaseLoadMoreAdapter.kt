package com.brivilin.housekeeperhm.common.loadmore

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 *  带加载更多的列表适配器，底部视图为LoadMoreHelper设置的CommonLoadMoreView
 */
abstract class BaseLoadMoreAdapter<T, VH : BaseViewHolder>(layoutResId: Int) :
    BaseQuickAdapter<T, VH>(layoutResId), LoadMoreModule

/*
 * Shows refund records from a list supplied at construction, filling each row's status text,
 * amount and optional time through ItemRelativeRecordBinding.
 */
package com.brivilin.housekeeperhm.adpater

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.brivilin.housekeeperhm.R
import com.brivilin.housekeeperhm.common.viewbinding.getBinding
import com.brivilin.housekeeperhm.databinding.ItemRelativeRecordBinding
import com.brivilin.housekeeperhm.model.bean.RelativeRecordItemBean
import java.util.ArrayList

/**
 * The layout id comes first and has a default, so callers that keep the default must pass list by
 * name.
 */
class RelativeRecordAdapter(layoutResId: Int = R.layout.item_relative_record, list : ArrayList<RelativeRecordItemBean>)
    : BaseQuickAdapter<RelativeRecordItemBean, BaseViewHolder>(layoutResId,list){

    override fun convert(holder: BaseViewHolder, item: RelativeRecordItemBean) {
        val bind = holder.getBinding<ItemRelativeRecordBinding> { ItemRelativeRecordBinding.bind(it) }
        bind.itemTransTypeTv.text =item.refundStatusDesc
        bind.itemTransAmountTv.text =item.refundAmount
        // A null or empty time hides the view. The else branch sets VISIBLE again because a
        // recycled row may still be hidden from an earlier item.
        if (item.tranTime.isNullOrEmpty()){
            bind.itemTransTimeTv.visibility = View.GONE
        }else{
            bind.itemTransTimeTv.visibility = View.VISIBLE
            bind.itemTransTimeTv.text =item.tranTime
        }
    }

}

/*
 * Fills each paged printer row with a fixed icon, a model label built from termModel followed by
 * the suffix 云打印, and termSn as given.
 */
package com.brivilin.housekeeperhm.adpater

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.brivilin.housekeeperhm.R
import com.brivilin.housekeeperhm.common.loadmore.BaseLoadMoreAdapter
import com.brivilin.housekeeperhm.model.bean.PrinterItemBean

class CloudPrinterListAdapter(layoutResId: Int = 2131493055) :
    BaseLoadMoreAdapter<PrinterItemBean, BaseViewHolder>(layoutResId) {
    override fun convert(
        holder: BaseViewHolder,
        item: PrinterItemBean
    ) {
        holder.setImageResource(R.id.iconIv,2131624015)
            .setText(R.id.modeTv,"${item.termModel}云打印")
            .setText(R.id.snTv,item.termSn)
    }
}

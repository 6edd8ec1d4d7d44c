/*
 * Lists salespeople for selection, driving both the check icon and the selected state of the
 * salesmanRl container from each bean's selected flag.
 */
package com.brivilin.housekeeperhm.adpater

import android.widget.RelativeLayout
import androidx.annotation.LayoutRes
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.brivilin.housekeeperhm.R
import com.brivilin.housekeeperhm.model.bean.SalesmanBean

class SalesmanAdapter(@LayoutRes layoutResId: Int = R.layout.item_salesman):
        BaseQuickAdapter<SalesmanBean, BaseViewHolder>(layoutResId) {
    override fun convert(holder: BaseViewHolder, item: SalesmanBean) {
        holder.setText(R.id.titleTv,item.salesName)
        // Each branch writes both the icon and isSelected on salesmanRl, so a recycled row takes
        // on the new item's selection state fully.
        if (item.selected){
            holder.setImageResource(R.id.checkedIv,R.mipmap.ic_checked)
            holder.getView<RelativeLayout>(R.id.salesmanRl).isSelected =true
        }else{
            holder.setImageResource(R.id.checkedIv,R.mipmap.ic_unchecked)
            holder.getView<RelativeLayout>(R.id.salesmanRl).isSelected =false
        }

    }
}

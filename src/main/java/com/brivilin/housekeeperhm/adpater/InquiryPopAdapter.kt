/*
 * Binds filter options in a popup list, showing each option's text and marking the selected one
 * with a different text color.
 */
package com.brivilin.housekeeperhm.adpater

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.brivilin.housekeeperhm.R
import com.brivilin.housekeeperhm.ext.color
import com.brivilin.housekeeperhm.model.bean.FilterPopBean

class InquiryPopAdapter(layoutResId: Int = R.layout.item_pop_filter_layout) :
    BaseQuickAdapter<FilterPopBean, BaseViewHolder>(layoutResId) {
    override fun convert(holder: BaseViewHolder, item: FilterPopBean) {
        holder.setText(R.id.item_filter_pop_content_tv,item.textStr)
        // The color is set in both branches so a recycled row does not keep the selected color of
        // an earlier item.
        if(item.select){
            holder.setTextColor(R.id.item_filter_pop_content_tv, color(context, R.color.theme_content_text_color3))
        }else{
            holder.setTextColor(R.id.item_filter_pop_content_tv, color(context, R.color.theme_content_text_color7))
        }
    }
}

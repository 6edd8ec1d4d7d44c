/*
 * Binds operator list rows in a load-more list: operator number and store name as plain text, plus
 * a status badge whose background, text color and text all follow operatorStatus.
 */
package com.brivilin.housekeeperhm.adpater

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.brivilin.housekeeperhm.R
import com.brivilin.housekeeperhm.common.loadmore.BaseLoadMoreAdapter
import com.brivilin.housekeeperhm.ext.color
import com.brivilin.housekeeperhm.model.bean.OperatorItemBean

/**
 * 操作员列表适配器
 */
class OperatorListAdapter(
    layoutResId: Int = R.layout.item_operator_list
) : BaseLoadMoreAdapter<OperatorItemBean, BaseViewHolder>(layoutResId) {
    override fun convert(holder: BaseViewHolder, item: OperatorItemBean) {
        holder.setText(R.id.item_operator_list_operator_no_tv, item.operatorNo)
            .setText(R.id.item_operator_list_store_name_tv, item.storeName)
        // Only ACTIVE (blue badge, 启用) and UNACTIVE (red badge, 停用) are styled. Both branches run
        // all three setters, so a reused badge never mixes one status's color with another's text.
        when(item.operatorStatus){
            "ACTIVE" ->{
                holder.setBackgroundResource(R.id.item_operator_list_status_tv, R.drawable.shape_status_blue_bg)
                holder.setTextColor(R.id.item_operator_list_status_tv, color(context, R.color.primaryColor))
                holder.setText(R.id.item_operator_list_status_tv, "启用")
            }
            "UNACTIVE" -> {
                holder.setBackgroundResource(R.id.item_operator_list_status_tv, R.drawable.shape_status_red_bg)
                holder.setTextColor(R.id.item_operator_list_status_tv, color(context, R.color.baseWarnColor))
                holder.setText(R.id.item_operator_list_status_tv, "停用")
            }
        }
    }
}

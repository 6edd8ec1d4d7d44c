/*
 * Renders store rows in a load-more list with name, number, door photo and a status badge. Text
 * fields go through StringUtil.checkValue. The photo falls back to a placeholder drawable when it
 * is missing. The storeStatus code picks the badge background, text colour and label.
 */
package com.brivilin.housekeeperhm.adpater

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.brivilin.housekeeperhm.R
import com.brivilin.housekeeperhm.common.loadmore.BaseLoadMoreAdapter
import com.brivilin.housekeeperhm.ext.color
import com.brivilin.housekeeperhm.model.bean.StoreDataBean
import com.brivilin.housekeeperhm.util.GlideImageLoader
import com.brivilin.housekeeperhm.util.StringUtil

class StoreDataAdapter(resId: Int = R.layout.layout_store_data) : BaseLoadMoreAdapter<StoreDataBean, BaseViewHolder>(resId) {
    override fun convert(holder: BaseViewHolder, item: StoreDataBean) {
        holder!!.setText(R.id.storeNameTv, StringUtil.checkValue(item.storeName))
            .setText(R.id.storeNoTv, StringUtil.checkValue(item.storeNo))
        // When storeDoorPhoto is null, the placeholder resource id is passed instead, so the
        // loader gets either the photo value or a drawable id.
        GlideImageLoader.displayRoundedImage(context, item.storeDoorPhoto ?: com.brivilin.housekeeperhm.R.drawable.img_place_store,holder.getView(R.id.storeIconIv), true)
        // Only the five codes below set the badge; for any other value the badge views are left as
        // they were.
        when (item!!.storeStatus) {
            "UNDERAPPROVAL" -> {
                //待审核
                holder!!.setBackgroundResource(R.id.statusTv, R.drawable.shape_un_approve_bg)
                holder!!.setTextColor(R.id.statusTv, context.color( R.color.coffee))
                holder!!.setText(R.id.statusTv, "待审核")
            }
            "APPROVALPASS"->{
                //已通过
                holder!!.setBackgroundResource(R.id.statusTv, R.drawable.shape_active_bg)
                holder!!.setTextColor(R.id.statusTv, context.color( R.color.white))
                holder!!.setText(R.id.statusTv, "审核通过")
            }
            "UNAPPROVE"->{
                //审核未通过
                holder!!.setBackgroundResource(R.id.statusTv, R.drawable.shape_active_bg)
                holder!!.setTextColor(R.id.statusTv,  context.color( R.color.white))
                holder!!.setText(R.id.statusTv, "审核未通过")
            }
            "ACTIVE"->{
                //已激活
                holder!!.setBackgroundResource(R.id.statusTv, R.drawable.shape_enable_bg)
                holder!!.setTextColor(R.id.statusTv,  context.color( R.color.cyan))
                holder!!.setText(R.id.statusTv, "激活")
            }
            "UNACTIVE"->{
                //已冻结
                holder!!.setBackgroundResource(R.id.statusTv, R.drawable.shape_disable_bg)
                holder!!.setTextColor(R.id.statusTv,  context.color( R.color.red))
                holder!!.setText(R.id.statusTv, "冻结")
            }
        }
    }
}

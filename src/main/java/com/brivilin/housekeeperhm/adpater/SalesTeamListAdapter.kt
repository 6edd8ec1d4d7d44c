/*
 * Renders paged sales team members with their name, agent name, a level label and a status badge.
 * The level label is mapped from the salesLevel code by getLevelStr. The badge's background, text
 * color and text follow the item's status.
 */
package com.brivilin.housekeeperhm.adpater

import androidx.annotation.LayoutRes
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.brivilin.housekeeperhm.R
import com.brivilin.housekeeperhm.common.loadmore.BaseLoadMoreAdapter
import com.brivilin.housekeeperhm.ext.color
import com.brivilin.housekeeperhm.model.bean.SalesTeamItemBean
import com.brivilin.housekeeperhm.util.StringUtil

class SalesTeamListAdapter(@LayoutRes layoutResId: Int = R.layout.item_sales_team_list) : BaseLoadMoreAdapter<SalesTeamItemBean, BaseViewHolder>(layoutResId) {

    /**
     * Maps codes "1" to "4" to 管理员, 一级, 二级 and 三级; for example "3" shows 二级. Any other value, null
     * included, shows "-".
     */
    private fun getLevelStr(level: String?): String {
        return when (level) {
            "1" -> { "管理员" }
            "2" -> { "一级" }
            "3" -> { "二级" }
            "4" -> { "三级" }
            else ->{"-"}
        }
    }

    override fun convert(holder: BaseViewHolder, item: SalesTeamItemBean) {
        // Names pass through StringUtil.checkValue; the level text comes from getLevelStr instead.
        holder.setText(R.id.salesNameTv,StringUtil.checkValue(item.salesName)).
                setText(R.id.agentNameTv,StringUtil.checkValue(item.agentName)).
                setText(R.id.levelTv,getLevelStr(item.salesLevel))
        // Only UNACTIVE and ACTIVE write to stateTv. Any other status leaves its background, color
        // and text as they already are on the holder.
        when(item.status){
            "UNACTIVE" ->{ //停用
                holder.setBackgroundResource(R.id.stateTv, R.drawable.bg_solid_tfb553e)
                holder.setTextColor(R.id.stateTv,color(context,R.color.tFB553E))
                holder.setText(R.id.stateTv,"停用")
            }
            "ACTIVE" ->{    //启用
                holder.setBackgroundResource(R.id.stateTv, R.drawable.bg_solid_t1a1b1c)
                holder.setTextColor(R.id.stateTv,color(context,R.color.t1A1B1C))
                holder.setText(R.id.stateTv,"启用")
            }
        }
    }

}

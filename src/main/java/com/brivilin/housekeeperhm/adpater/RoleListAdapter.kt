/*
 * Lists paged roles, showing each role's name and value and a status badge whose background, text
 * color and label follow the role's status.
 */
package com.brivilin.housekeeperhm.adpater

import androidx.annotation.LayoutRes
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.brivilin.housekeeperhm.R
import com.brivilin.housekeeperhm.common.loadmore.BaseLoadMoreAdapter
import com.brivilin.housekeeperhm.ext.color
import com.brivilin.housekeeperhm.model.bean.RoleItemBean

class RoleListAdapter(@LayoutRes layoutResId: Int = R.layout.item_role_list) :
        BaseLoadMoreAdapter<RoleItemBean, BaseViewHolder>(layoutResId){

    override fun convert(holder: BaseViewHolder, item: RoleItemBean) {
        // roleName is written to roleNoTv and roleValue to roleNameTv.
        holder.setText(R.id.roleNoTv,item.roleName).
                setText(R.id.roleNameTv,item.roleValue)
        // Status "ACTIVE" shows 启用; any other status shows 停用, so a recycled row keeps neither.
        if (item.status== "ACTIVE"){
            // For ACTIVE the badge uses bg_solid_ffede0 with t583b10 text. The other branch uses
            // the same background and color pair that SalesTeamListAdapter uses for UNACTIVE.
            holder.setBackgroundResource(R.id.roleStatusTv, R.drawable.bg_solid_ffede0)
            holder.setTextColor(R.id.roleStatusTv,color(context,R.color.t583b10))
            holder.setText(R.id.roleStatusTv,"启用")
        } else {
            holder.setBackgroundResource(R.id.roleStatusTv, R.drawable.bg_solid_tfb553e)
            holder.setTextColor(R.id.roleStatusTv,color(context,R.color.tFB553E))
            holder.setText(R.id.roleStatusTv,"停用")
        }
    }
}

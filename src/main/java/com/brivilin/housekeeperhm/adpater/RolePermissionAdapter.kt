/*
 * Shows one permission per row with its name and a checked or unchecked icon taken from the item's
 * checked flag; it has no paging of its own.
 */
package com.brivilin.housekeeperhm.adpater

import androidx.annotation.LayoutRes
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.brivilin.housekeeperhm.R
import com.brivilin.housekeeperhm.model.bean.RolePermissionBean

class RolePermissionAdapter(@LayoutRes layoutResId: Int = R.layout.item_role_permission):
        BaseQuickAdapter<RolePermissionBean, BaseViewHolder>(layoutResId) {
    override fun convert(holder: BaseViewHolder, item: RolePermissionBean) {
        holder.setText(R.id.titleTv,item.permissionName)
        // Both branches set the icon, so after checked is toggled and the row is rebound, the icon
        // follows the flag.
        if (item.checked){
            holder.setImageResource(R.id.checkedIv,R.mipmap.ic_checked)
        }else{
            holder.setImageResource(R.id.checkedIv,R.mipmap.ic_unchecked)
        }
    }
}

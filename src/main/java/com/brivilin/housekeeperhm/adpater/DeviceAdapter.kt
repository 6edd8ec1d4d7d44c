/*
 * Binds each plain string item into the device name text view of the item layout, with no other
 * views or state involved.
 */
package com.brivilin.housekeeperhm.adpater

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.brivilin.housekeeperhm.R

class DeviceAdapter(layoutResId: Int = R.layout.item_device_view) :
    BaseQuickAdapter<String, BaseViewHolder>(layoutResId) {
    override fun convert(holder: BaseViewHolder, item: String) {
        holder.setText(R.id.tvDeviceName, item)
    }

}

/*
 * Binds each DeviceBean to one row that shows its image and its device name, using the
 * select-device item layout unless another layout id is passed.
 */
package com.brivilin.housekeeperhm.adpater

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.brivilin.housekeeperhm.R
import com.brivilin.housekeeperhm.model.bean.DeviceBean

class DeviceSelectAdapter(layoutResId: Int = R.layout.item_select_device_view) :
    BaseQuickAdapter<DeviceBean, BaseViewHolder>(layoutResId) {
    override fun convert(holder: BaseViewHolder, item: DeviceBean) {
        // deviceImageViewId is passed as a drawable resource id, so it must name an existing
        // resource.
        holder.setImageResource(R.id.ivDeviceImage, item.deviceImageViewId)
            .setText(R.id.tvDeviceName, item.deviceName)
    }

}

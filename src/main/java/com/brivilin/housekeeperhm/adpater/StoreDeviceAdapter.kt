/*
 * Lists store devices in a load-more list, with an icon chosen by equipment type plus the terminal
 * number and store name.
 */
package com.brivilin.housekeeperhm.adpater

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.brivilin.housekeeperhm.R
import com.brivilin.housekeeperhm.common.loadmore.BaseLoadMoreAdapter
import com.brivilin.housekeeperhm.model.bean.DeviceInfoBean

class StoreDeviceAdapter(resId: Int = R.layout.layout_store_device_list) : BaseLoadMoreAdapter<DeviceInfoBean, BaseViewHolder>(resId) {
    override fun convert(holder: BaseViewHolder, item: DeviceInfoBean) {
        // Unknown or null equipment types fall back to the same icon as TQ, so they look the same
        // as TQ devices.
        holder!!.setImageResource(R.id.deviceIv, (when (item.equipmentType) {
                "TQ" -> R.drawable.icon_device_tq
                "POS" -> R.drawable.icon_zhangbao
                "CLOUD_SPEAKER" -> R.drawable.icon_device_deng
                "CLOUD_PRINTER" -> R.drawable.icon_device_printer
                else -> R.drawable.icon_device_tq
            }))
            .setText(R.id.deviceNoTv, item.terminalNo)
            .setText(R.id.deviceNameTv, item.storeName)
    }
}

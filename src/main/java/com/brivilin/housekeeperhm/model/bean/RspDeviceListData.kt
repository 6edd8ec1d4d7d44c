package com.brivilin.housekeeperhm.model.bean

/**
 * One page of devices bound to a merchant.
 */
data class RspDeviceListData(val list: MutableList<DeviceInfoBean>)

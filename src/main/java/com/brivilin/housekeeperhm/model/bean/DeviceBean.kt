/*
 * Pairs a device name with an Int image id; both stay mutable.
 */
package com.brivilin.housekeeperhm.model.bean

data class DeviceBean(var deviceImageViewId: Int,
                      var deviceName: String)

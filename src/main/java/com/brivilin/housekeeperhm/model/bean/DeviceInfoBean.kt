/*
 * Carries a device's terminal, merchant and store identifiers as mutable strings so it can be
 * passed between Android components.
 */
package com.brivilin.housekeeperhm.model.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the parceling code from the constructor properties, and only productCode and
 * bindNo may be null.
 */
@Parcelize
data class DeviceInfoBean(
    var equipmentType: String = "",//pos类型
    var terminalNo: String = "",
    var productCode: String? = "",
    var merchantNo: String = "",
    var merchantName: String = "",
    var storeNo: String = "",
    var storeName: String = "",
    var bindNo: String? = ""
) : Parcelable

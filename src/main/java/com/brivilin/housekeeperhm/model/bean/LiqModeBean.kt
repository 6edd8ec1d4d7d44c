/*
 * Picker item that displays liqModeName, while liqModeType is mutable and starts as an empty
 * string when omitted.
 */
package com.brivilin.housekeeperhm.model.bean

import com.contrarywind.interfaces.IPickerViewData as PickerViewData

data class LiqModeBean(
    val liqModeName: String,
    val liqModeEn: String,
    var liqModeType: String = ""
) :PickerViewData{
    override fun getPickerViewText(): String = liqModeName
}

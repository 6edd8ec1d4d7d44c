/*
 * Holds one product record and makes it selectable in picker view widgets.
 */
package com.brivilin.housekeeperhm.model.bean

import com.contrarywind.interfaces.IPickerViewData as PickerViewData

data class Data(
    val createTime: Long,
    val creater: String,
    val defaultVal: String,
    val editTime: Long,
    val id: String,
    val productCode: String,
    val productName: String,
    val status: String,
    val userNo: String,
    val version: Int
):PickerViewData{
    /**
     * Picker rows show productName as the label.
     */
    override fun getPickerViewText(): String {
        return productName
    }
}

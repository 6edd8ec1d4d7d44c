/*
 * Pairs a display name with a type code as one picker option.
 */
package com.brivilin.housekeeperhm.model.bean

import com.contrarywind.interfaces.IPickerViewData

data class IndustryActTypeBean(
    val actName: String,
    val actType: String
):IPickerViewData{
    /**
     * The picker shows only actName, so actType stays out of the visible text.
     */
    override fun getPickerViewText(): String {
        return actName
    }
}

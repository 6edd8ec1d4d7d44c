/*
 * Pairs a display name with a type value, so the pair can be offered as a picker option.
 */
package com.brivilin.housekeeperhm.model.bean

import com.contrarywind.interfaces.IPickerViewData

data class SpeakRangeOptionBean(
    val speakRangeName: String,
    val speakRangeType: String
)  : IPickerViewData {

    /**
     * The picker shows speakRangeName as the option's text, while speakRangeType stays on the
     * chosen item.
     */
    override fun getPickerViewText(): String {
        return speakRangeName
    }

}

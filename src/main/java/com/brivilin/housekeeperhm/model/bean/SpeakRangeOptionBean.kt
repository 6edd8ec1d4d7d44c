package com.brivilin.housekeeperhm.model.bean

import d.a.b.a

data class SpeakRangeOptionBean(
    val speakRangeName: String,
    val speakRangeType: String
)  : a {

    /**
     * Only speakRangeName is returned as picker text; speakRangeType is never shown.
     */
    override fun getPickerViewText(): String {
        return speakRangeName
    }

}

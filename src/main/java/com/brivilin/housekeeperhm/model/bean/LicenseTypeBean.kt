/*
 * Pairs a license label with its type code, and the picker displays only licenseName through
 * getPickerViewText.
 */
package com.brivilin.housekeeperhm.model.bean

import com.contrarywind.interfaces.IPickerViewData as PickerViewData

data class LicenseTypeBean(
    val licenseName : String,
    val licenseType : String
):PickerViewData{
    override fun getPickerViewText(): String = licenseName
}

/*
 * Mutable province entry that holds its cities and can serve as picker data.
 */
package com.brivilin.housekeeperhm.model.bean

import com.contrarywind.interfaces.IPickerViewData

data class ProvinceDataBean(
    var province: String,
    var provinceID: String,
    var list: MutableList<CityDataBean>
) : IPickerViewData {
    /**
     * The picker shows the province name, not provinceID.
     */
    override fun getPickerViewText(): String {
        return province
    }
}

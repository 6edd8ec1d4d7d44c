/*
 * Pairs a first-level merchant category with its second-level entries for use in a picker.
 */
package com.brivilin.housekeeperhm.model.bean

import com.contrarywind.interfaces.IPickerViewData

//商户类目
data class MerchantCategoryDataBean(var categoryFirstType:String,var secondList:List<SecondDataBean>):IPickerViewData
{
    // Picker rows show only the first-level category name.
    override fun getPickerViewText(): String { return categoryFirstType }
}

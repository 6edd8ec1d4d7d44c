/*
 * Top level of a three-level category tree, usable as a picker item.
 */
package com.brivilin.housekeeperhm.model.bean

import com.contrarywind.interfaces.IPickerViewData

data class WeChatCateGoryData(
    var parentNavigation: String,
    var firstList: List<WechatSecondMccData>
) : IPickerViewData {
    /**
     * The picker label is parentNavigation.
     */
    override fun getPickerViewText(): String {
        return parentNavigation
    }
}

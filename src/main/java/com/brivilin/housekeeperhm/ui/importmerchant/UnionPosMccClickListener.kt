/*
 * Shows the Union POS MCC options when the view is clicked, creating them from unionPosMccData on
 * the first click only and caching them on the activity; picks go to activity.dealOptionsSelect.
 */
package com.brivilin.housekeeperhm.ui.importmerchant

import android.view.View
import com.brivilin.housekeeperhm.ui.optionparse.MccCateGoryParse

/**商户进件参数中的Mcc编码点击事件
 * @param activity 上下文
 */
internal class UnionPosMccClickListener(private val activity: ManageCategoryAllcationActivity): View.OnClickListener {

    override fun onClick(v: View) {
        if (activity.pvUnionPosOptions == null) {
            activity.pvUnionPosOptions =
                MccCateGoryParse().selectMcc(activity, v,
                    activity.unionPosMccData, { v -> activity.getMccPvOptions(v) },
                    { v1, v2, v3, v4, v5 -> activity.dealOptionsSelect(v1, v2, v3, v4, v5) })
        }
        // Nothing is shown while pvUnionPosOptions remains null.
        activity.pvUnionPosOptions?.show(v)
    }

}

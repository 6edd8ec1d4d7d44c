/*
 * Shows the Sandbao MCC options when the view is clicked, building them from sandbaoMccData on the
 * first click only and keeping them on the activity; picks go to activity.dealOptionsSelect.
 */
package com.brivilin.housekeeperhm.ui.importmerchant

import android.view.View
import com.brivilin.housekeeperhm.ui.optionparse.MccCateGoryParse

/**商户进件参数中的Mcc编码点击事件
 * @param activity 上下文
 */
internal class SandbaoMccClickListener(private val activity: ManageCategoryAllcationActivity): View.OnClickListener {

    override fun onClick(v: View) {
        if (activity.pvSandbaoOptions == null) {
            activity.pvSandbaoOptions =
                MccCateGoryParse().selectMcc(activity, v,
                    activity.sandbaoMccData, { v -> activity.getMccPvOptions(v) },
                    { v1, v2, v3, v4, v5 -> activity.dealOptionsSelect(v1, v2, v3, v4, v5) })
        }
        // Nothing is shown while pvSandbaoOptions remains null.
        activity.pvSandbaoOptions?.show(v)
    }

}

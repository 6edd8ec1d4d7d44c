/*
 * Shows the merged MCC options with the entry for the MCC code typed in mergeMccLl.mccCodeEt
 * already selected. The first click builds the options from mergeMccData and stores both them and
 * their MccCateGoryParse on the activity, and later clicks reuse both.
 */
package com.brivilin.housekeeperhm.ui.importmerchant

import android.view.View
import com.brivilin.housekeeperhm.databinding.ActivityManageCategoryConfigBinding
import com.brivilin.housekeeperhm.ui.optionparse.MccCateGoryParse

/**商户进件参数中的Mcc编码点击事件
 * @param binding 页面布局绑定
 * @param activity 上下文
 */
internal class MergeMccClickListener(private val binding: ActivityManageCategoryConfigBinding,
                                     private val activity: ManageCategoryAllcationActivity): View.OnClickListener {

    override fun onClick(v: View) {
        if (activity.pvMergeOptions == null) {
            // Stored on the activity because every click, not only the first, uses it to turn the
            // typed code back into three indices.
            activity.mergeMccCateGoryParse = MccCateGoryParse()
            activity.pvMergeOptions =
                activity.mergeMccCateGoryParse.selectMcc(activity, v,
                    activity.mergeMccData, { v -> activity.getMccPvOptions(v) },
                    { v1, v2, v3, v4, v5 -> activity.dealOptionsSelect(v1, v2, v3, v4, v5) })
        }
        //由Mcc编码反查三级选项的下标
        val mccIndexs: Array<Int> = activity.mergeMccCateGoryParse.mccCodeToThreeIndex(binding.mergeMccLl.mccCodeEt.text.toString(),activity.mergeMccData)
        //设置选中的三级码项
        activity.pvMergeOptions?.setSelectOptions(mccIndexs[0], mccIndexs[1], mccIndexs[2])
        activity.pvMergeOptions?.show(v)
    }

}

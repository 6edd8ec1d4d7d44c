/*
 * Shows the MCC picker for the mergeMccLl field. It creates the picker on first use and stores it
 * and its MccCateGoryParse on the activity, so later clicks reuse both.
 */
package com.brivilin.housekeeperhm.ui.infoedit

import android.view.View
import com.brivilin.housekeeperhm.databinding.ActivityManageCategoryConfigBinding
import com.brivilin.housekeeperhm.ui.optionparse.MccCateGoryParse

internal class MergeMccClickListener(private val binding: ActivityManageCategoryConfigBinding,
                                     private val activity: EditManageCategoryAllcationActivity) : View.OnClickListener {
    override fun onClick(v: View) {
        if (activity.pvMergeOptions == null) {
            activity.mergeMccCateGoryParse = MccCateGoryParse()
            activity.pvMergeOptions = activity.mergeMccCateGoryParse.selectMcc(activity,v,
                    activity.mergeMccData,
                    { activity.getMccPvOptions(it) },
                    { options1, options2, options3, options4, v1 ->
                        activity.dealOptionsSelect(options1, options2, options3, options4, v1)
                    })
        }
        // The field's current text is read again on each click, so the wheels open on whatever
        // code the field holds now.
        val result: Array<out Int> = activity.mergeMccCateGoryParse.mccCodeToThreeIndex(
                binding.mergeMccLl.mccCodeEt.text.toString(), activity.mergeMccData)
        // Only indices 0 to 2 are read, so the returned array must hold at least three entries or
        // this line throws.
        activity.pvMergeOptions?.setSelectOptions(result[0], result[1], result[2])
        activity.pvMergeOptions?.show(v)
    }
}

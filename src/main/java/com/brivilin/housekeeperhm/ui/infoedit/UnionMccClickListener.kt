/*
 * Drives the picker for the unionpayMccLl MCC field. A null pvUnionOptions triggers a one-time
 * build of the parser and picker. Each click then preselects the levels that match the typed code
 * and shows the picker anchored to the clicked view.
 */
package com.brivilin.housekeeperhm.ui.infoedit

import android.view.View
import com.brivilin.housekeeperhm.databinding.ActivityManageCategoryConfigBinding
import com.brivilin.housekeeperhm.ui.optionparse.MccCateGoryParse

internal class UnionMccClickListener(private val binding: ActivityManageCategoryConfigBinding,
                                     private val activity: EditManageCategoryAllcationActivity) : View.OnClickListener {
    override fun onClick(v: View) {
        if (activity.pvUnionOptions == null) {
            activity.unionMccCateGoryParse = MccCateGoryParse()
            activity.pvUnionOptions = activity.unionMccCateGoryParse.selectMcc(activity,v,
                    activity.unionMccData,
                    { activity.getMccPvOptions(it) },
                    { options1, options2, options3, options4, v1 ->
                        activity.dealOptionsSelect(options1, options2, options3, options4, v1)
                    })
        }
        // The lookup uses unionMccData, the same list the picker was built from, so the indices
        // refer to its wheels.
        val result: Array<out Int> = activity.unionMccCateGoryParse.mccCodeToThreeIndex(
                binding.unionpayMccLl.mccCodeEt.text.toString(), activity.unionMccData)
        activity.pvUnionOptions?.setSelectOptions(result[0], result[1], result[2])
        activity.pvUnionOptions?.show(v)
    }
}

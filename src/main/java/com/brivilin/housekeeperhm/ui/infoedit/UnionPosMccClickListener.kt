/*
 * Opens the MCC picker for the unionPosMccLl field. A null pvUnionPosOptions triggers creation of
 * a parser and picker, which are cached on the activity. Each click maps the field's code to three
 * indices, selects them and shows the picker.
 */
package com.brivilin.housekeeperhm.ui.infoedit

import android.view.View
import com.brivilin.housekeeperhm.databinding.ActivityManageCategoryConfigBinding
import com.brivilin.housekeeperhm.ui.optionparse.MccCateGoryParse

internal class UnionPosMccClickListener(private val binding: ActivityManageCategoryConfigBinding,
                                        private val activity: EditManageCategoryAllcationActivity) : View.OnClickListener {
    override fun onClick(v: View) {
        if (activity.pvUnionPosOptions == null) {
            activity.unionPosMccCateGoryParse = MccCateGoryParse()
            activity.pvUnionPosOptions = activity.unionPosMccCateGoryParse.selectMcc(activity,v,
                    activity.unionPosMccData,
                    { activity.getMccPvOptions(it) },
                    { options1, options2, options3, options4, v1 ->
                        activity.dealOptionsSelect(options1, options2, options3, options4, v1)
                    })
        }
        val result: Array<out Int> = activity.unionPosMccCateGoryParse.mccCodeToThreeIndex(
                binding.unionPosMccLl.mccCodeEt.text.toString(), activity.unionPosMccData)
        // If selectMcc returned null, these safe calls do nothing and pvUnionPosOptions stays
        // null. The next click then rebuilds the parser and picker.
        activity.pvUnionPosOptions?.setSelectOptions(result[0], result[1], result[2])
        activity.pvUnionPosOptions?.show(v)
    }
}

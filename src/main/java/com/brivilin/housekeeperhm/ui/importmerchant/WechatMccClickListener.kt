/*
 * Opens the WeChat MCC picker of ManageCategoryAllcationActivity when clicked. The first click
 * builds the picker and its MccCateGoryParse and stores both on the activity. After that, every
 * click preselects the columns that match the code typed in mccCodeEt and then shows the picker.
 */
package com.brivilin.housekeeperhm.ui.importmerchant

import android.view.View
import com.brivilin.housekeeperhm.databinding.ActivityManageCategoryConfigBinding
import com.brivilin.housekeeperhm.ui.optionparse.MccCateGoryParse

class WechatMccClickListener(
    private val binding: ActivityManageCategoryConfigBinding,
    private val activity: ManageCategoryAllcationActivity
) : View.OnClickListener {
    override fun onClick(v: View) {
        // The parser and the picker are created together here, so later clicks reuse the stored
        // parser.
        if (activity.pvWeChatOptions == null) {
            activity.wechatMccCateGoryParse = MccCateGoryParse()

            activity.pvWeChatOptions = activity.wechatMccCateGoryParse.selectMcc(
                activity,
                v,
                activity.wechatMccData,
                { v ->
                    activity.getMccPvOptions(v)
                },
                { options1: String, options2: String, options3: String, normalName: String, v: View ->
                    activity.dealOptionsSelect(options1, options2, options3, normalName, v)
                }
            )
        }

        // mccIndex holds one index per picker column, read as [0], [1] and [2] below.
        val mccIndex = activity.wechatMccCateGoryParse.mccCodeToThreeIndex(
            binding.wechatMccLl.mccCodeEt.text.toString(),
            activity.wechatMccData
        )
        // D selects the three picker columns, v shows the picker anchored to the clicked view
        activity.pvWeChatOptions?.apply {
            setSelectOptions(mccIndex[0], mccIndex[1], mccIndex[2])
            this.show(v)
        }
    }
}

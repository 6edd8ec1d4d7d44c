/*
 * Shows the WeChat MCC picker, building it on first click and reusing it afterwards. The first
 * click stores a new MccCateGoryParse and the picker in the activity. It passes getMccPvOptions
 * and dealOptionsSelect as the picker's callbacks. Every click preselects the options matched from
 * the code typed in mccCodeEt, then shows the picker.
 */
package com.brivilin.housekeeperhm.ui.infoedit

import android.view.View
import com.brivilin.housekeeperhm.databinding.ActivityManageCategoryConfigBinding
import com.brivilin.housekeeperhm.ui.optionparse.MccCateGoryParse

class WechatMccClickListener(private val binding: ActivityManageCategoryConfigBinding,
                             private val activity: EditManageCategoryAllcationActivity) :
    View.OnClickListener {

    override fun onClick(view: View) {
        if (activity.pvWeChatOptions == null) {
            activity.wechatMccCateGoryParse = MccCateGoryParse()
            activity.pvWeChatOptions = activity.wechatMccCateGoryParse.selectMcc(activity, view, activity.wechatMccData,
                {
                    activity.getMccPvOptions(it)
                },
                {
                        options1, option2, options3, options4, view1 ->
                    activity.dealOptionsSelect(options1, option2, options3, options4, view1)
                })
        }
        // Only indexes 0 to 2 are used, so preselection covers three levels while the select
        // callback receives four.
        val defaultOption = activity.wechatMccCateGoryParse.mccCodeToThreeIndex(
            binding.wechatMccLl.mccCodeEt.text.toString(), activity.wechatMccData)
        activity.pvWeChatOptions?.setSelectOptions(defaultOption[0], defaultOption[1], defaultOption[2])
        activity.pvWeChatOptions?.show(view)
    }
}

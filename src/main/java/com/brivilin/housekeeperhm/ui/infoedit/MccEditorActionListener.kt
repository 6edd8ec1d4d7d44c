/*
 * Handles the keyboard action key on an MCC code field. For search, go, next or done, it looks up
 * the name for the entered code and shows it in mccCategoryTv. The data list is chosen by
 * comparing this listener's binding against the activity's six MCC layouts, and any other binding
 * gets an empty list. When unionPosSelect is set and the field is the merge or union POS layout,
 * the code is also passed to setUnionPreVisibility.
 */
package com.brivilin.housekeeperhm.ui.infoedit

import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import com.brivilin.housekeeperhm.databinding.LayoutMccConfigBinding

internal class MccEditorActionListener(
    val ll: LayoutMccConfigBinding,
    val activity: EditManageCategoryAllcationActivity
) : TextView.OnEditorActionListener {
    override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        if (actionId == EditorInfo.IME_ACTION_SEARCH
            || actionId == EditorInfo.IME_ACTION_GO
            || actionId == EditorInfo.IME_ACTION_NEXT
            || actionId == EditorInfo.IME_ACTION_DONE
        ) {
            // Empty input changes nothing, but the action is still reported as handled.
            if (ll.mccCodeEt.text.isNotEmpty()) {
                activity.hideSoftKeyboard()
                ll.mccCategoryTv.text =
                    activity.mccCodeToName(ll.mccCodeEt.text.toString(), when (ll) {
                        activity.binding.mergeMccLl -> activity.mergeMccData
                        activity.binding.aliMccLl -> activity.aliMccData
                        activity.binding.unionpayMccLl -> activity.unionMccData
                        activity.binding.sandbaoMccLl -> activity.sandbaoMccData
                        activity.binding.unionPosMccLl -> activity.unionPosMccData
                        activity.binding.wechatMccLl -> activity.wechatMccData
                        else -> arrayListOf()
                    })
                if (activity.unionPosSelect &&
                    (ll == activity.binding.mergeMccLl || ll == activity.binding.unionPosMccLl)
                ) activity.setUnionPreVisibility(ll.mccCodeEt.text.toString())
            }
            return true
        }
        // Other action ids return false, so the default handling runs.
        return false
    }
}

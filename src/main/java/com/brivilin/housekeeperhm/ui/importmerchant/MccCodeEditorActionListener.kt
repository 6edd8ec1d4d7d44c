/*
 * Resolves a typed MCC code when a keyboard action fires: the block bound to this instance picks
 * which activity MCC list mccCodeToName searches, and the name fills that block's category text.
 */
package com.brivilin.housekeeperhm.ui.importmerchant

import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import com.brivilin.housekeeperhm.databinding.ActivityManageCategoryConfigBinding
import com.brivilin.housekeeperhm.databinding.LayoutMccConfigBinding
import java.util.ArrayList

class MccCodeEditorActionListener(
    private val ll: LayoutMccConfigBinding,
    private val activity: ManageCategoryAllcationActivity
) : TextView.OnEditorActionListener {
    override fun onEditorAction(v: TextView, actionId: Int, event: KeyEvent?): Boolean {
        // Only search, go, next and done are handled; any other action returns false so default
        // editor handling still runs.
        if (actionId == EditorInfo.IME_ACTION_SEARCH || actionId == EditorInfo.IME_ACTION_GO || actionId == EditorInfo.IME_ACTION_NEXT || actionId == EditorInfo.IME_ACTION_DONE) {
            // An empty code consumes the action without hiding the keyboard or touching the
            // category text.
            if (ll.mccCodeEt.text.isEmpty()) return true
            activity.hideSoftKeyboard()
            // Each block is matched by equality, e.g. aliMccLl searches aliMccData; an unmatched
            // block searches an empty list.
            ll.mccCategoryTv.text = activity.mccCodeToName(
                ll.mccCodeEt.text.toString(), when (ll) {
                    (activity.binding as ActivityManageCategoryConfigBinding).mergeMccLl -> activity.mergeMccData
                    (activity.binding as ActivityManageCategoryConfigBinding).aliMccLl -> activity.aliMccData
                    (activity.binding as ActivityManageCategoryConfigBinding).unionpayMccLl -> activity.unionMccData
                    (activity.binding as ActivityManageCategoryConfigBinding).sandbaoMccLl -> activity.sandbaoMccData
                    (activity.binding as ActivityManageCategoryConfigBinding).unionPosMccLl -> activity.unionPosMccData
                    (activity.binding as ActivityManageCategoryConfigBinding).wechatMccLl -> activity.wechatMccData
                    else -> ArrayList()
                }
            )
            // Only with unionPosSelect set, and only for the merged or union POS block, does the
            // code reach setUnionPreVisibility.
            if (activity.unionPosSelect) {
                if (ll == (activity.binding as ActivityManageCategoryConfigBinding).mergeMccLl || ll == (activity.binding as ActivityManageCategoryConfigBinding).unionPosMccLl) {
                    activity.setUnionPreVisibility(ll.mccCodeEt.text.toString())
                }
            }
            return true
        }
        return false
    }
}

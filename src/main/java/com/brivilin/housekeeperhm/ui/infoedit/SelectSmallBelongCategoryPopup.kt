/*
 * Shows the small business category names as a single-choice dialog with the entry equal to
 * selectedName pre-checked. Tapping an entry closes the dialog and reports its index through
 * onEnterClick, while cancelling calls onCancelClick.
 */
package com.brivilin.housekeeperhm.ui.infoedit

import android.app.Activity
import android.content.Context
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.LifecycleOwner
import com.brivilin.housekeeperhm.R

/** Picks a small business category, the current one checked. */
class SelectSmallBelongCategoryPopup(
    val context: Context,
    val activity: Activity,
    val owner: LifecycleOwner,
    val selectedName: String
)

interface OnDismissClickListener {
    fun onCancelClick()
    fun onEnterClick(index: Int)
}

fun popSmallCategory(popup: SelectSmallBelongCategoryPopup, listener: OnDismissClickListener) {
    val names = popup.context.resources.getStringArray(R.array.small_business_category)
    // If selectedName is not in the array, indexOf gives -1 and no entry starts checked.
    AlertDialog.Builder(popup.context)
        .setSingleChoiceItems(names, names.indexOf(popup.selectedName)) { dialog, which ->
            dialog.dismiss()
            listener.onEnterClick(which)
        }
        .setOnCancelListener { listener.onCancelClick() }
        .show()
}

/*
 * Toggles the activity's mergeSelect flag on each tap and makes the screen match it. The checkbox
 * drawable swaps between the checked and unchecked icons, and exactly one of mergeMccLl and
 * nonMergeMccLl is shown.
 */
package com.brivilin.housekeeperhm.ui.infoedit

import android.view.View
import androidx.core.content.ContextCompat
import com.brivilin.housekeeperhm.R
import com.brivilin.housekeeperhm.databinding.ActivityManageCategoryConfigBinding

internal class MergeSettingClickListener(
    private val binding: ActivityManageCategoryConfigBinding,
    private val activity: EditManageCategoryAllcationActivity
) : View.OnClickListener {
    override fun onClick(v: View?) {
        // The flag flips before the branch, so the branch reads the new state.
        activity.mergeSelect = !activity.mergeSelect
        if (activity.mergeSelect) {
            binding.mergeSettingCheckbox.setCompoundDrawablesWithIntrinsicBounds(
                ContextCompat.getDrawable(activity, R.drawable.ic_merge_checked),
                null,
                null,
                null
            )
            binding.mergeMccLl.root.visibility = View.VISIBLE
            // GONE rather than INVISIBLE, so the hidden block takes no layout space.
            binding.nonMergeMccLl.visibility = View.GONE
        } else {
            binding.mergeSettingCheckbox.setCompoundDrawablesWithIntrinsicBounds(
                ContextCompat.getDrawable(activity, R.drawable.ic_merge_not_check),
                null,
                null,
                null
            )
            binding.mergeMccLl.root.visibility = View.GONE
            binding.nonMergeMccLl.visibility = View.VISIBLE
        }
    }
}

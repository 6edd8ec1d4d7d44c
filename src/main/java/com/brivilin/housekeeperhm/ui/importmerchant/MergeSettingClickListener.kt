/*
 * Toggles the merge setting: each tap flips activity.mergeSelect, then sets the matching checked
 * or unchecked left drawable and shows either the merged MCC block or the separate MCC container,
 * never both.
 */
package com.brivilin.housekeeperhm.ui.importmerchant

import android.view.View
import androidx.core.content.ContextCompat
import com.brivilin.housekeeperhm.R
import com.brivilin.housekeeperhm.databinding.ActivityManageCategoryConfigBinding

class MergeSettingClickListener(
    private val binding: ActivityManageCategoryConfigBinding,
    private val activity: ManageCategoryAllcationActivity
) : View.OnClickListener {
    override fun onClick(v: View?) {
        // Flipped before being read, so the branch below renders the new state; two taps restore
        // the original.
        activity.mergeSelect = !activity.mergeSelect
        if (activity.mergeSelect) {
            binding.mergeSettingCheckbox.setCompoundDrawablesWithIntrinsicBounds(
                ContextCompat.getDrawable(activity, R.drawable.checked),
                null,
                null,
                null
            )
            // One container is VISIBLE and the other GONE, so hidden fields take no space.
            binding.mergeMccLl.root.visibility = View.VISIBLE
            binding.nonMergeMccLl.visibility = View.GONE
        } else {
            binding.mergeSettingCheckbox.setCompoundDrawablesWithIntrinsicBounds(
                ContextCompat.getDrawable(activity, R.drawable.unchecked),
                null,
                null,
                null
            )
            binding.mergeMccLl.root.visibility = View.GONE
            binding.nonMergeMccLl.visibility = View.VISIBLE
        }
    }
}

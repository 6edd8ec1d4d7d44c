/*
 * Opens the region picker for the account form.
 */
package com.brivilin.housekeeperhm.ui.importmerchant

import android.view.View
import com.brivilin.housekeeperhm.databinding.ActivityAccountInfoBinding

internal class AccountProvinceClickListener(
    private val binding: ActivityAccountInfoBinding,
    private val activity: AccountInfoActivity
) : View.OnClickListener {
    override fun onClick(view: View) {
        // 选择省/市/县
        if (activity.pvOptions == null) {
            activity.selectProvince()
        } else {
            activity.pvOptions?.show(binding.accountRootLl)
        }
    }
}

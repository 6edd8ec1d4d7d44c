/*
 * Function object that, when invoked, calls ActivityHelper.startActivityFinishOther with
 * MainActivity as the target.
 */
package com.brivilin.housekeeperhm.ui.importmerchant

import com.brivilin.housekeeperhm.ui.MainActivity
import unnamed.ActivityHelper

internal object MainRedirect7 : () -> Unit {
    override fun invoke() {
        ActivityHelper.startActivityFinishOther(MainActivity::class.java)
    }

}

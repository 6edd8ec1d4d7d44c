/*
 * Passes ManageCategoryAllcationActivity's class to ActivityHelper.finish whenever any exception
 * value arrives, null included.
 */
package com.brivilin.housekeeperhm.ui.importmerchant

import androidx.lifecycle.Observer
import unnamed.ActivityHelper

object FinishOnExceptionObserver : Observer<Exception> {
    override fun onChanged(e: Exception?) {
        ActivityHelper.finish(ManageCategoryAllcationActivity::class.java)
    }

}

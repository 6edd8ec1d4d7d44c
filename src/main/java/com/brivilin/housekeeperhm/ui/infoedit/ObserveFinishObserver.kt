/*
 * On any emitted Exception value, including null, finishes EditManageCategoryAllcationActivity
 * through ActivityHelper, and the value itself is ignored.
 */
package com.brivilin.housekeeperhm.ui.infoedit

import androidx.lifecycle.Observer
import unnamed.ActivityHelper

internal object ObserveFinishObserver : Observer<Exception> {
    override fun onChanged(changed: Exception?) {
        ActivityHelper.finish(EditManageCategoryAllcationActivity::class.java)
    }
}

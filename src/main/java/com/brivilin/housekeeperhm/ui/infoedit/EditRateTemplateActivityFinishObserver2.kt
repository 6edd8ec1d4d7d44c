/*
 * Any emitted exception closes EditRateTemplateActivity via ActivityHelper, and the exception
 * value is never read.
 */
package com.brivilin.housekeeperhm.ui.infoedit

import androidx.lifecycle.Observer

import unnamed.ActivityHelper

internal object EditRateTemplateActivityFinishObserver2 : Observer<Exception> {
    override fun onChanged(e: Exception) {
        ActivityHelper.finish(
            EditRateTemplateActivity::class.java
        )
    }
}

/*
 * Finishes EditRateTemplateActivity through ActivityHelper whenever the observed LiveData emits an
 * exception; the exception itself is ignored.
 */
package com.brivilin.housekeeperhm.ui.infoedit

import androidx.lifecycle.Observer

import unnamed.ActivityHelper

internal object EditRateTemplateActivityFinishObserver1 : Observer<Exception> {
    override fun onChanged(e: Exception) {
        ActivityHelper.finish(
            EditRateTemplateActivity::class.java
        )
    }
}

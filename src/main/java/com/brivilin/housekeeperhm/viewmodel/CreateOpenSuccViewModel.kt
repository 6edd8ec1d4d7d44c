/*
 * Declares a view model that adds nothing to what BaseViewModel provides.
 */
package com.brivilin.housekeeperhm.viewmodel

import com.brivilin.housekeeperhm.base.BaseViewModel

class CreateOpenSuccViewModel : BaseViewModel()

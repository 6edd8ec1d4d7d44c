/*
 * A view model with no members of its own beyond what BaseViewModel supplies.
 */
package com.brivilin.housekeeperhm.viewmodel

import com.brivilin.housekeeperhm.base.BaseViewModel

class SelectNatureBusinessViewModel : BaseViewModel() {

}

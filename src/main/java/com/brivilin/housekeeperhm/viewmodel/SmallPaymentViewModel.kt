/*
 * An empty view model; everything it offers comes from BaseViewModel.
 */
package com.brivilin.housekeeperhm.viewmodel

import com.brivilin.housekeeperhm.base.BaseViewModel

class SmallPaymentViewModel : BaseViewModel() {

}

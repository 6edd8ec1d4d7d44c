/*
 * Wraps one repository request that posts a map, publishing the returned OpenAccountBankBean and
 * toggling submitting around the call inside launch.
 */
package com.brivilin.housekeeperhm.viewmodel

import androidx.lifecycle.MutableLiveData
import com.brivilin.housekeeperhm.base.BaseViewModel
import com.brivilin.housekeeperhm.model.bean.OpenAccountBankBean
import com.brivilin.housekeeperhm.model.repository.BankOfDepositRepository

/**
 * @name：BankOfDepositViewModel
 * @packageName：com.brivilin.housekeeperhm.viewmodel
 */
class BankOfDepositViewModel : BaseViewModel() {

    private val bankOfDepositRepository by lazy { BankOfDepositRepository() }

    val submitting = MutableLiveData<Boolean>()

    val openAccountBankResult = MutableLiveData<OpenAccountBankBean>()

    fun postGetOpenAccountBank(map: Map<String, Any>) {
        launch({
            submitting.value = true
            val bean = bankOfDepositRepository.postGetOpenAccountBank(map)
            // Here submitting is cleared before the result is posted, the reverse order of the Ali
            // auth requests.
            submitting.value = false
            openAccountBankResult.value = bean
        }, {
            submitting.value = false
        })
    }

}

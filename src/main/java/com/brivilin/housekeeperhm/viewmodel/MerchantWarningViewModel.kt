/*
 * Posts a merchant warning request through the repository and publishes the returned list in
 * LiveData, with submitting raised around the call and requestFail set when the second block
 * passed to launch runs.
 */
package com.brivilin.housekeeperhm.viewmodel

import androidx.lifecycle.MutableLiveData
import com.brivilin.housekeeperhm.base.BaseViewModel
import com.brivilin.housekeeperhm.model.bean.WarnListDataBean
import com.brivilin.housekeeperhm.model.repository.MerchantWarningRepository

class MerchantWarningViewModel :BaseViewModel(){

    private val merchantWarningRepository by lazy { MerchantWarningRepository() }

    val submitting  = MutableLiveData<Boolean>()

    val merchantWarningResult = MutableLiveData<WarnListDataBean>()

    val requestFail = MutableLiveData<Int>()

    /**
     * 商户预警
     */
    fun postMerchantWarning(map: Map<String, Any>){
        launch({
            submitting.value = true
            merchantWarningResult.value = merchantWarningRepository.postMerchantWarning(map)
            submitting.value = false
        },{
            submitting.value = false
            // A constant 1; observers can only tell that this path ran, not why.
            requestFail.value = 1
        })
    }

}

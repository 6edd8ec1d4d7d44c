/*
 * Exposes three electronic-agreement requests (contract info, contract URL, SMS resend) to the UI
 * through LiveData. Each method passes its map to the repository inside launch, then publishes the
 * response to its result field. On failure it posts the exception to the matching error field
 * instead. All three share one submitting flag, so it shows whichever call last started or ended.
 */
package com.brivilin.housekeeperhm.viewmodel

import androidx.lifecycle.MutableLiveData

import com.brivilin.housekeeperhm.base.BaseViewModel
import com.brivilin.housekeeperhm.model.bean.ContractUrlBean
import com.brivilin.housekeeperhm.model.bean.RspElectronicAgreementListData
import com.brivilin.housekeeperhm.model.repository.ElectronicAgreementRepository

class ElectronicAgreementViewModel : BaseViewModel() {

    /**
     * Built on first use, then reused by every request from this ViewModel.
     */
    private val electronicAgreementRepository: ElectronicAgreementRepository by lazy { ElectronicAgreementRepository() }

    val submitting = MutableLiveData<Boolean>()
    val contractInfoResult = MutableLiveData<RspElectronicAgreementListData>()
    val contractInfoError = MutableLiveData<Exception>()
    val contractUrlResult = MutableLiveData<ContractUrlBean>()
    val contractUrlError = MutableLiveData<Exception>()
    val resendSMSResult = MutableLiveData<String>()
    val resendSMSError = MutableLiveData<Exception>()

    fun postContractInfo(map: Map<String, Any>) {
        launch({
            submitting.value = true
            val rspPlusBuyData = electronicAgreementRepository.postContractInfo(map)
            contractInfoResult.value = rspPlusBuyData
            submitting.value = false
        }, {
            submitting.value = false
            contractInfoError.value = it
        })
    }

    fun postContractUrl(map: Map<String, Any>) {
        launch({
            submitting.value = true
            val createOrderData = electronicAgreementRepository.postContractUrl(map)
            contractUrlResult.value = createOrderData
            submitting.value = false
        }, {
            submitting.value = false
            contractUrlError.value = it
        })
    }

    fun postResendSMS(map: Map<String, Any>) {
        launch({
            submitting.value = true
            val resendSMSResult = electronicAgreementRepository.postResendSMS(map)
            // The qualified this is required because the local val shadows this property.
            this@ElectronicAgreementViewModel.resendSMSResult.value = resendSMSResult
            submitting.value = false
        }, {
            submitting.value = false
            resendSMSError.value = it
        })
    }

}

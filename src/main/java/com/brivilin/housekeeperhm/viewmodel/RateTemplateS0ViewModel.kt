/*
 * Runs four rate and merchant requests through one repository and publishes each outcome to
 * LiveData that observers watch. Each public method sets the shared submitting flag to true, calls
 * the repository inside the launch block from BaseViewModel, and then posts the result. Its second
 * lambda handles a failure by clearing submitting and posting the exception. Setting value rather
 * than posting it means these blocks must run on the main thread.
 */
package com.brivilin.housekeeperhm.viewmodel

import androidx.lifecycle.MutableLiveData
import com.brivilin.housekeeperhm.base.BaseViewModel
import com.brivilin.housekeeperhm.model.api.ApiException
import com.brivilin.housekeeperhm.model.bean.DefaultRateBean
import com.brivilin.housekeeperhm.model.bean.ImportBusinessResultBean
import com.brivilin.housekeeperhm.model.bean.RateInfo
import com.brivilin.housekeeperhm.model.repository.RateTemplateS0Repository

class RateTemplateS0ViewModel : BaseViewModel() {

    /**
     * The repository is built on first use, so a view model that never sends a request never
     * creates one.
     */
    private val rateTemplateS0Repository by lazy { RateTemplateS0Repository() }

    /**
     * All four requests share this flag, so if calls overlap, whichever finishes first sets it to
     * false while the others are still running.
     */
    val submitting = MutableLiveData<Boolean>()

    val queryRateResult = MutableLiveData<List<RateInfo>>()

    val queryRateError = MutableLiveData<Exception>()

    val defalutRateResult = MutableLiveData<List<DefaultRateBean>>()

    val defalutRateError = MutableLiveData<Exception>()

    val setS0RateResult = MutableLiveData<String>()

    val setS0RateError = MutableLiveData<Exception>()

    val createPlatformMerchantResult = MutableLiveData<ImportBusinessResultBean>()

    /**
     * This is typed to ApiException, so it only receives failures of that type.
     */
    val createPlatformMerchantError = MutableLiveData<ApiException>()

    fun postCreatePlatformMerchant(map: Map<String,Any>){
        launch({
            submitting.value = true
            val result = rateTemplateS0Repository.postCreatePlatformMerchant(map)
            createPlatformMerchantResult.value = result
            submitting.value = false
        },{
            submitting.value = false
            // Any other exception only clears submitting, and no error observer hears about it.
            if (it is ApiException){
                createPlatformMerchantError.value = it
            }
        })
    }


    fun postGetDefaultRate(map: Map<String,Any>){
        launch({
            submitting.value = true
            val result = rateTemplateS0Repository.postGetDefaultRate(map)
            defalutRateResult.value = result
            submitting.value = false
        },{
            submitting.value = false
            defalutRateError.value = it

        })
    }

    /**
     * Unlike the other requests, this one accepts only string values.
     */
    fun postQueryRate(map: Map<String,String>){
        launch({
            submitting.value = true
            val result = rateTemplateS0Repository.postQueryRate(map)
            queryRateResult.value = result
            submitting.value = false
        },{
            submitting.value = false
            queryRateError.value = it

        })
    }

    fun postSetS0Rate(map: Map<String,Any>){
        launch({
            submitting.value = true
            val result = rateTemplateS0Repository.postSetS0Rate(map)
            // Here submitting is cleared before the result is published, which is the reverse of
            // the order in the other three success paths.
            submitting.value = false
            setS0RateResult.value = result
        },{
            submitting.value = false
            setS0RateError.value = it
        })
    }
}

/*
 * Sends rate-template and merchant requests through a lazily created repository and publishes each
 * outcome to LiveData for observers. Every request runs through BaseViewModel's launch with a body
 * and a failure block. Both blocks update the shared submitting flag, so one loading indicator
 * covers whichever call is active. Each request has its own result LiveData, and usually its own
 * error LiveData.
 */
package com.brivilin.housekeeperhm.viewmodel

import android.util.ArrayMap
import androidx.lifecycle.MutableLiveData
import com.brivilin.housekeeperhm.base.BaseViewModel
import com.brivilin.housekeeperhm.model.api.ApiException
import com.brivilin.housekeeperhm.model.bean.DefaultRateBean
import com.brivilin.housekeeperhm.model.bean.ImportBusinessResultBean
import com.brivilin.housekeeperhm.model.bean.RateInfo
import com.brivilin.housekeeperhm.model.repository.RateTemplateRepository

class RateTemplateViewModel : BaseViewModel() {

    private val rateTemplateRepository by lazy { RateTemplateRepository() }
    /**
     * Shared by all five requests: each sets it true before the repository call and false on
     * success or failure.
     */
    val submitting: MutableLiveData<Boolean> = MutableLiveData()

    val queryRateResult: MutableLiveData<List<RateInfo>> = MutableLiveData()
    val queryRateError: MutableLiveData<Exception> = MutableLiveData()
    /**通过模板获取默认费率*/
    val defalutRateResult: MutableLiveData<List<DefaultRateBean>> = MutableLiveData()
    val defalutRateError: MutableLiveData<Exception> = MutableLiveData()
    /**设置费率*/
    val setRateResult: MutableLiveData<String> = MutableLiveData()
    val setRateError: MutableLiveData<Exception> = MutableLiveData()

    val saveTempResult: MutableLiveData<Boolean> = MutableLiveData()

    /** 自建进件结果**/
    val createPlatformMerchantResult = MutableLiveData<ImportBusinessResultBean>()

    /** 自建进件接口报错**/
    val createPlatformMerchantError = MutableLiveData<ApiException>()

    /**自建进件*/
    fun postCreatePlatformMerchant(map: Map<String, Any>) = launch({
        submitting.value = true
        val result = rateTemplateRepository.postCreatePlatformMerchant(map)
        createPlatformMerchantResult.value = result
        submitting.value = false
    }, {
        submitting.value = false
        // Only ApiException failures are published; any other failure just clears submitting.
        if (it is ApiException) {
            createPlatformMerchantError.value = it
        }
    })

    /**通过模板获取默认费率*/
    fun postGetDefaultRate(map: Map<String, Any>) = launch({
        submitting.value = true
        val result = rateTemplateRepository.postGetDefaultRate(map)
        defalutRateResult.value = result
        submitting.value = false
    }, {
        submitting.value = false
        defalutRateError.value = it
    })

    /**查询商户当前的费率信息*/
    fun postQueryRate(map: Map<String, String>) = launch({
        submitting.value = true
        val result = rateTemplateRepository.postQueryRate(map)
        queryRateResult.value = result
        submitting.value = false
    }, {
        submitting.value = false
        queryRateError.value = it
    })

    /**设定商户费率信息*/
    fun postSetRate(arrayList: ArrayList<ArrayMap<String, String>>) = launch({
        submitting.value = true
        val result = rateTemplateRepository.postSetRate(arrayList)
        // Unlike the other requests, the loading flag clears before the result is posted, so
        // observers see loading end first.
        submitting.value = false
        setRateResult.value = result
    }, {
        submitting.value = false
        setRateError.value = it
    })


    /**保存模板*/
    fun postSaveTemp(map: Map<String, Any>) = launch({
        submitting.value = true
        rateTemplateRepository.postSaveTemp(map)
        // True only once the repository call returns without throwing; its return value is
        // ignored.
        saveTempResult.value = true
        submitting.value = false
    }, {
        submitting.value = false
        // Every failure maps to false, and the exception itself is not kept.
        saveTempResult.value = false
    })

}

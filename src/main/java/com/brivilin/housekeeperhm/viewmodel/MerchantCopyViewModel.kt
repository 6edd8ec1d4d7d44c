/*
 * Loads data for copying a merchant. Each method passes its request map to the repository inside
 * the base class's launch, publishes the result to its LiveData and sets the shared submitting
 * flag around the call. A failure only clears the flag and publishes no error.
 */
package com.brivilin.housekeeperhm.viewmodel

import androidx.lifecycle.MutableLiveData
import com.brivilin.housekeeperhm.base.BaseViewModel
import com.brivilin.housekeeperhm.model.bean.MerchantDetailBean
import com.brivilin.housekeeperhm.model.bean.RspMerchantQueryListData
import com.brivilin.housekeeperhm.model.repository.MerchantCopyRepository

/**
 *description: 商户复制函数集
 */
class MerchantCopyViewModel : BaseViewModel() {

    /**
     * The repository is created on the first request.
     */
    private val merchantCopyRepository: MerchantCopyRepository by lazy { MerchantCopyRepository() }

    /**
     * Both requests share this flag, so whichever ends first clears it.
     */
    val submitting: MutableLiveData<Boolean> = MutableLiveData() //提交
    val merchantDetailResult: MutableLiveData<MerchantDetailBean> = MutableLiveData()
    val copyMerchantListResult: MutableLiveData<RspMerchantQueryListData> = MutableLiveData()

    fun postCopyMerchantList(map: Map<String, Any>) = launch({
        // LiveData only allows assigning value on the main thread, so this block must run there.
        submitting.value = true
        val result = merchantCopyRepository.postCopyMerchantList(map)
        copyMerchantListResult.value = result
        submitting.value = false
    }, {
        submitting.value = false
    })

    fun postGetMerchantDetail(map: Map<String, Any>) = launch({
        submitting.value = true
        val result = merchantCopyRepository.postGetMerchantDetail(map)
        merchantDetailResult.value = result
        submitting.value = false
    }, {
        submitting.value = false
    })
}

/*
 * Fetches a product configuration through the repository and publishes it as LiveData, raising
 * submitting before the request and clearing it after.
 */
package com.brivilin.housekeeperhm.viewmodel

import androidx.lifecycle.MutableLiveData
import com.brivilin.housekeeperhm.base.BaseViewModel
import com.brivilin.housekeeperhm.model.bean.ProductConfigBean
import com.brivilin.housekeeperhm.model.repository.MerchantTypeRepository

class MerchantTypeViewModel :BaseViewModel(){

    private val merchantTypeRepository by lazy { MerchantTypeRepository() }

    val submitting  = MutableLiveData<Boolean>()

    val productCodeResult = MutableLiveData<ProductConfigBean>()



    /**
     * 获取产品配置
     */
    fun postGetProductCode(map: Map<String, Any>){
        launch({
            submitting.value = true
            productCodeResult.value = merchantTypeRepository.postGetProductCode(map)
            submitting.value = false
        },{
            // The second block also clears submitting, so the flag is not left true on that path.
            submitting.value = false
        })
    }




}

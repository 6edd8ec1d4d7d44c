/*
 * Runs the payment-product configuration requests: each method passes its map to the lazily built
 * repository inside launch and raises submitting before the call. A result goes to its own
 * LiveData before submitting drops, while the second lambda only clears submitting, and for the
 * temporary save also reports false.
 */
package com.brivilin.housekeeperhm.viewmodel

import androidx.lifecycle.MutableLiveData
import com.brivilin.housekeeperhm.base.BaseViewModel
import com.brivilin.housekeeperhm.model.bean.ProductConfigBean
import com.brivilin.housekeeperhm.model.bean.RspPayWayBean
import com.brivilin.housekeeperhm.model.repository.PaymentProductConfigRepository

class PaymentProductConfigViewModel : BaseViewModel(){

    /**
     * Created on first use rather than with the view model.
     */
    private val paymentProductConfigRepository by lazy {
        PaymentProductConfigRepository()
    }

    //是否正在提交
    val submitting = MutableLiveData<Boolean>()

    //产品费率配置初始化成功数据
    val productCodeResult = MutableLiveData<ProductConfigBean>()

    //产品费率配置初始化异常信息
    val productPayWayError = MutableLiveData<Exception>()

    //保存临时缓存是否成功
    val saveTempResult = MutableLiveData<Boolean>()

    //获取支付方式
    val getPayWayResult= MutableLiveData<List<RspPayWayBean>>()

    //获取支付方式接口
    fun postGetPayWay(map: Map<String, Any>){
        launch({
            submitting.value = true
            // If this throws, the lines below are skipped and the second lambda resets submitting
            // instead.
            val list = paymentProductConfigRepository.postGetPayWay(map)
            getPayWayResult.value = list
            submitting.value = false
        },{
            submitting.value = false
        })
    }

    //获取产品配置
    fun postGetProductCode(map:Map<String, Any>){
        launch({
            submitting.value = true
            val bean = paymentProductConfigRepository.postGetProductCode(map)
            productCodeResult.value = bean
            submitting.value = false
        },{
            submitting.value = false
        })
    }

    //保存临时缓存接口
    fun postSaveTemp(map: Map<String, Any>){
        launch({
            submitting.value = true
            // The repository's return value is ignored, so success is signalled only by reaching
            // the next line.
            paymentProductConfigRepository.postSaveTemp(map)
            saveTempResult.value = true
            submitting.value = false
        },{
            submitting.value = false
            saveTempResult.value = false
        })
    }

}

/*
 * Lets a screen bind, unbind, look up and list cloud printers. Each public method passes its
 * request map to the repository inside BaseViewModel's launch and posts the reply to its own
 * LiveData. Each one also sets the shared submitting flag true first and false on both the success
 * and error paths. Only the list request reports its failure, through printerListError; the other
 * three just clear submitting.
 */
package com.brivilin.housekeeperhm.viewmodel

import androidx.lifecycle.MutableLiveData

import com.brivilin.housekeeperhm.base.BaseViewModel
import com.brivilin.housekeeperhm.model.bean.RspPrinterInfoBean
import com.brivilin.housekeeperhm.model.bean.RspPrinterListBean
import com.brivilin.housekeeperhm.model.repository.CloudPrinterManagerRepository

class CloudPrinterManagerViewModel : BaseViewModel() {

    /**
     * Created on first use, so the repository exists only once a request is made.
     */
    private val cloudPrinterManagerRepository by lazy {
        CloudPrinterManagerRepository()
    }

    /**
     * Shared by all four requests, so overlapping calls can turn it false while another is still
     * running.
     */
    val submitting = MutableLiveData<Boolean>()   //提交信息
    val printerBindResult = MutableLiveData<String>()  //打印机绑定
    val printerInfoResult = MutableLiveData<RspPrinterInfoBean>() // 打印机信息
    val printerUnBindResult = MutableLiveData<String>()  //打印机解绑
    val printerListResult = MutableLiveData<RspPrinterListBean>()//获取所有打印机列表
    val printerListError = MutableLiveData<java.lang.Exception>()//获取打印机列表出错

    fun postPrinterBind(map: Map<String, Any?>) {
        launch({
            submitting.value = true
            val resultResDelivery =
                cloudPrinterManagerRepository.postPrinterBind(map)
            printerBindResult.value = resultResDelivery
            submitting.value = false
        }, {
            // Error block: without this reset, a failed request would leave submitting true.
            submitting.value = false
        })
    }

    fun postPrinterInfo(map: Map<String, Any?>) {
        launch({
            submitting.value = true
            val resultResDelivery =
                cloudPrinterManagerRepository.postPrinterInfo(map)
            printerInfoResult.value = resultResDelivery
            submitting.value = false
        }, {
            submitting.value = false
        })
    }

    fun postPrinterList(map: Map<String, Any?>) {
        launch({
            submitting.value = true
            val resultResDelivery =
                cloudPrinterManagerRepository.postPrinterList(map)
            printerListResult.value = resultResDelivery
            submitting.value = false
        }, {
            submitting.value = false
            // Set after submitting is cleared, so its observers already see submitting false when
            // the error arrives.
            printerListError.value = it
        })
    }

    fun postPrinterUnBind(map: Map<String, Any?>) {
        launch({
            submitting.value = true
            val resultResDelivery =
                cloudPrinterManagerRepository.postPrinterUnBind(map)
            printerUnBindResult.value = resultResDelivery
            submitting.value = false
        }, {
            submitting.value = false
         })
    }


}

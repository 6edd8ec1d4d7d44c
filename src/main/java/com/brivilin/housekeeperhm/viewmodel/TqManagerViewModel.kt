/*
 * Runs the Tq barcode operations (bind, bound-list query, delete, lookup by barcode, unbind) for
 * the UI and reports their outcomes through LiveData. Each public method hands its request map to
 * the repository inside the base class's launch. It raises submitting before the call, publishes
 * the result to that operation's own LiveData, then clears submitting, which is also cleared in
 * catchBlock. Only the list query reports its failure separately.
 */
package com.brivilin.housekeeperhm.viewmodel

import androidx.lifecycle.MutableLiveData
import com.brivilin.housekeeperhm.base.BaseViewModel
import com.brivilin.housekeeperhm.model.bean.RspTqBindListBean
import com.brivilin.housekeeperhm.model.bean.TqInfoBean
import com.brivilin.housekeeperhm.model.repository.TqManagerRepository

class TqManagerViewModel: BaseViewModel() {

    /**
     * Built lazily, so the repository is only created when the first request method runs.
     */
    private val tqManagerRepository by lazy { TqManagerRepository() }

    /**
     * All five operations share this flag, so if calls overlap, the first one to finish sets it to
     * false while another is still running.
     */
    val submitting = MutableLiveData<Boolean>()

    //绑定条形码查询
    val tqBindListResult = MutableLiveData<RspTqBindListBean>()
    /**
     * Only postTqBindList's catchBlock sets this, so it carries the exception that catchBlock
     * receives.
     */
    val tqBindListError = MutableLiveData<Exception>()

    //删除关联条形码
    val tqDelResult = MutableLiveData<String>()

    //根据条形码获取台区
    val tqInfoResult = MutableLiveData<TqInfoBean>()

    //绑定台区
    val tqBindResult = MutableLiveData<String>()

    //解绑台区
    val tqUnBindResult = MutableLiveData<String>()


    //绑定
    fun postTqBind(map:Map<String, Any> ){
        // The result is published before submitting goes false, so an observer of submitting can
        // already read tqBindResult.
        launch(
            tryBlock = {
                submitting.value = true
                val result = tqManagerRepository.postTqBind(map)
                tqBindResult.value = result
                submitting.value =  false
            },
            catchBlock = {
                submitting.value =  false
            }
        )
    }

    //绑定台区查询接口
    fun postTqBindList(map:Map<String, Any> ){
        // Unlike the other methods, a failure here also goes to tqBindListError, after submitting
        // is cleared.
        launch(
            tryBlock = {
                submitting.value = true
                val result = tqManagerRepository.postTqBindList(map)

                tqBindListResult.value = result

                submitting.value =  false
            },
            catchBlock = {
                submitting.value =  false
                tqBindListError.value = it
            }
        )
    }

    //删除关联条形码
    fun postTqDel(map:Map<String, Any> ){
        launch(
            tryBlock = {
                submitting.value = true
                val result = tqManagerRepository.postTqDel(map)
                tqDelResult.value = result
                submitting.value =  false
            },
            catchBlock = {
                submitting.value =  false
            }
        )
    }

    //根据条形码获取台区
    fun postTqInfo(map:Map<String, Any> ){
        launch(
            tryBlock = {
                submitting.value = true
                val result = tqManagerRepository.postTqInfo(map)
                tqInfoResult.value = result
                submitting.value =  false
            },
            catchBlock = {
                submitting.value =  false
            }
        )
    }

    //解绑台区
    fun postTqUnbind(map:Map<String, Any> ){
        // A failure here only resets submitting, and tqUnBindResult keeps its previous value.
        launch(
            tryBlock = {
                submitting.value = true
                val result = tqManagerRepository.postTqUnbind(map)
                tqUnBindResult.value = result
                submitting.value =  false
            },
            catchBlock = {
                submitting.value =  false
            }
        )
    }
}

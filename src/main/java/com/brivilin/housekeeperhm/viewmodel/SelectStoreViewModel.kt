/*
 * Loads and binds stores through the repository, with each request wrapped in launch with a work
 * block and a failure block. Both requests set submitting true before the call and false on either
 * outcome. Both write their response to queryListResult and post 1 to requestFail on failure, so
 * one pair of observers serves both requests.
 */
package com.brivilin.housekeeperhm.viewmodel

import androidx.lifecycle.MutableLiveData

import com.brivilin.housekeeperhm.base.BaseViewModel
import com.brivilin.housekeeperhm.model.bean.RspStoreListData
import com.brivilin.housekeeperhm.model.repository.SelectStoreRepository

class SelectStoreViewModel : BaseViewModel() {
    private val selectStoreRepository by lazy { SelectStoreRepository() }

    //    ============================== 大批小白数据一览  ==============================
    //    ------------ "加载中"  ------------
    val submitting = MutableLiveData<Boolean>()

    //    ============================== "查询门店列表"  ==============================
    //    ------------ "查询门店列表"的 查询结果  ------------
    val queryListResult = MutableLiveData<RspStoreListData>()

    //    ------------ "查询门店列表、提交门店列表"的 查询错误提示  ------------
    val requestFail = MutableLiveData<Int>()


    /**
     * 门店列表数据绑定(提交绑定的门店)
     * @param map Map<String, Any>
     */
    fun postBindStores(map: Map<String, Any>) {
        launch({
            submitting.value = true
            val bindStoresResult = selectStoreRepository.postBindStores(map)
            // The bind response goes to the same field as the list query, so it replaces any list
            // that postQueryStoreList published.
            queryListResult.value = bindStoresResult
            submitting.value = false
        }, {
            submitting.value = false
            requestFail.value = 1
        })
    }

    /**
     * 门店列表数据查询
     * @param map Map<String, Any>
     */
    fun postQueryStoreList(map: Map<String, Any>) {
        launch({
            submitting.value = true
            val queryListResult = selectStoreRepository.postQueryStoreList(map)
            // The local val shadows the property, so this. is needed to reach the LiveData.
            this.queryListResult.value = queryListResult
            submitting.value = false
        }, {
            submitting.value = false
            requestFail.value = 1
        })
    }
}

/*
 * Loads the salesman list for the filter screen through the repository and exposes the outcome as
 * LiveData: submitting brackets the request, querySalesmanResult receives the list, and
 * requestFail flags a failure.
 */
package com.brivilin.housekeeperhm.viewmodel

import androidx.lifecycle.MutableLiveData
import com.brivilin.housekeeperhm.base.BaseViewModel
import com.brivilin.housekeeperhm.model.bean.SalesmanBean
import com.brivilin.housekeeperhm.model.repository.FiltrateRepository

/**
 * 筛选条件ViewModel
 */
class FiltrateViewModel : BaseViewModel() {
    //Repository
    private val filtrateRepository: FiltrateRepository by lazy { FiltrateRepository() }

    //开始转圈
    val submitting: MutableLiveData<Boolean> = MutableLiveData()

    //请求成功
    val querySalesmanResult: MutableLiveData<List<SalesmanBean>> = MutableLiveData()

    //请求失败 1预留
    val requestFail: MutableLiveData<Int> = MutableLiveData()

    /**
     * 查询客户经理列表
     */
    fun postQuerySalesList() {
        // On failure the error lambda clears submitting and posts 1 to requestFail whatever the
        // exception was, leaving querySalesmanResult at its previous value.
        launch(
            block = {
                submitting.value = true

                val result = filtrateRepository.postQuerySalesList()
                querySalesmanResult.value = result

                submitting.value = false
            },
            error = {
                submitting.value = false
                requestFail.value = 1
            }
        )
    }

}

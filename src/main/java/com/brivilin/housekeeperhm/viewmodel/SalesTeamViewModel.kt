/*
 * Runs the sales team screen's two network requests through the repository: a sales list query and
 * a merchant add. Each runs inside the base class launch, which takes a work block and a failure
 * block. Both requests share submitting, which is set true before the repository call and false on
 * either path, so a waiting dialog observing it closes on success or failure. Each result goes to
 * its own LiveData, and only the list query publishes its exception.
 */
package com.brivilin.housekeeperhm.viewmodel

import androidx.lifecycle.MutableLiveData

import com.brivilin.housekeeperhm.base.BaseViewModel
import com.brivilin.housekeeperhm.model.bean.SalesMerAddBean
import com.brivilin.housekeeperhm.model.bean.SalesTeamItemBean
import com.brivilin.housekeeperhm.model.repository.SalesTeamRepository

class SalesTeamViewModel : BaseViewModel() {
    /**
     * The repository is built on the first request, not when the view model is created.
     */
    private val salesTeamRepository by lazy { SalesTeamRepository() }

    //    ============================== 大批小白数据一览  ==============================
    //    ------------ 销售列表查询、商户信息添加 网络请求的提交等待框  ------------
    val submitting = MutableLiveData<Boolean>()

    //    ============================== 销售列表数据查询  ==============================
    //    ------------ 销售列表数据查询的 查询结果  ------------
    val salesListQueryResult = MutableLiveData<List<SalesTeamItemBean>>()

    //    ------------ 销售列表数据查询的 查询错误提示  ------------
    val salesListQueryError = MutableLiveData<Exception>()

    //    ============================== 商户信息添加  ==============================
    //    ------------ 商户信息添加的 查询结果  ------------
    val salesMerAddQueryResult = MutableLiveData<SalesMerAddBean>()

    /**
     * 销售列表数据查询
     * @param map Map<String, Any>
     */
    fun postSalesListQuery(map: Map<String, Any>) {
        launch({
            submitting.value = true
            val salesListResult = salesTeamRepository.postSalesListQuery(map)
            salesListQueryResult.value = salesListResult
            submitting.value = false
        }, {
            submitting.value = false
            salesListQueryError.value = it
        })
    }

    /**
     * 商户信息添加
     * @param map Map<String, Any>
     */
    fun postSalesMerAddQuery(map: Map<String, Any>) {
        launch({
            submitting.value = true
            val salesTeamRepositoryResult = salesTeamRepository.postSalesMerAddQuery(map)
            salesMerAddQueryResult.value = salesTeamRepositoryResult
            submitting.value = false
        }, {
            // A failed merchant add only clears submitting and sets no result or error value, so
            // salesMerAddQueryResult observers get no callback.
            submitting.value = false
        })
    }
}

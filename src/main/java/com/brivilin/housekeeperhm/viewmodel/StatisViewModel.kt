/*
 * Runs three statistics queries through StatisRepository and publishes their outcomes as LiveData
 * for observers. Each public method gives launch two lambdas: a block that raises submitting,
 * waits for the repository call, stores the result and lowers submitting, and an error handler
 * that lowers submitting again. The ranking and stat-info queries also pass the caught Exception
 * to their own error LiveData; the trade query does not. One submitting flag serves all three
 * queries.
 */
package com.brivilin.housekeeperhm.viewmodel

import androidx.lifecycle.MutableLiveData
import com.brivilin.housekeeperhm.base.BaseViewModel
import com.brivilin.housekeeperhm.model.bean.RspMerchantRankingListData
import com.brivilin.housekeeperhm.model.bean.RspStatInfoData
import com.brivilin.housekeeperhm.model.bean.TradeSumBean
import com.brivilin.housekeeperhm.model.repository.StatisRepository

class StatisViewModel : BaseViewModel() {
    /**
     * Created on first use, so the repository only exists once a query has run.
     */
    private val statisRepository by lazy {
        StatisRepository()
    }

    //是否正在请求中
    val submitting = MutableLiveData<Boolean>()

    //查询商家交易信息返回的数据
    val merchantTradeResult = MutableLiveData<TradeSumBean>()

    /**
     * Set only on success, so a failed query leaves the previous ranking value in place.
     */
    val merchantRankingResult = MutableLiveData<RspMerchantRankingListData>()

    val merchantRankingError = MutableLiveData<Exception>()

    val statInfoResult = MutableLiveData<RspStatInfoData>()

    val statInfoError = MutableLiveData<Exception>()

    /**
     * The map goes to the repository unchanged; on failure only submitting is reset.
     */
    fun postGetMerchantTrade(map: Map<String, Any>) {
        launch(block = {
            submitting.value = true
            val result = statisRepository.postGetMerchantTrade(map)
            merchantTradeResult.value = result
            submitting.value = false
        },
                error = {
                    submitting.value = false
                })
    }

    fun postMerchantRankingQuery(map: Map<String, Any>) {
        launch(block = {
            submitting.value = true
            val result = statisRepository.postMerchantRankingQuery(map)
            merchantRankingResult.value = result
            submitting.value = false
        },
                error = {
                    submitting.value = false
                    merchantRankingError.value = it
                })
    }

    fun postStatInfoQuery(map: Map<String, Any>) {
        launch(block = {
            submitting.value = true
            val result = statisRepository.postStatInfoQuery(map)
            statInfoResult.value = result
            submitting.value = false
        },
                error = {
                    submitting.value = false
                    statInfoError.value = it
                })
    }
}

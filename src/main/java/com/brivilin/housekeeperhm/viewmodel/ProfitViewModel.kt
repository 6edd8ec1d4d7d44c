/*
 * Loads agent profit data: both methods hand their map to the lazily built ProfitRepository inside
 * launch and raise submitting during the call. Each then publishes either the returned bean or the
 * Exception passed to the second lambda to its matching pair of LiveData.
 */
package com.brivilin.housekeeperhm.viewmodel

import androidx.lifecycle.MutableLiveData
import com.brivilin.housekeeperhm.base.BaseViewModel
import com.brivilin.housekeeperhm.model.bean.AgentListBean
import com.brivilin.housekeeperhm.model.bean.ProfitDetailListBean
import com.brivilin.housekeeperhm.model.repository.ProfitRepository

class ProfitViewModel : BaseViewModel(){

    private val profitRepository by lazy {
        ProfitRepository()
    }

    //是否正在提交
    val submitting = MutableLiveData<Boolean>()

    //获取代理商分润统计数据
    val profitStatisResult = MutableLiveData<AgentListBean>()

    //获取异常信息
    val profitStatisError = MutableLiveData<Exception>()

    //获取代理商分润明细数据
    val profitDetailResult = MutableLiveData<ProfitDetailListBean>()

    //获取异常信息
    val profitDetailError = MutableLiveData<Exception>()

    fun postProfitDetail(map: Map<String, Any>){
        launch({
            submitting.value = true
            val bean = profitRepository.postProfitDetail(map)
            // The bean is set before submitting turns false, so an observer of the result still
            // sees submitting as true.
            profitDetailResult.value = bean
            submitting.value = false
        },{ e->
            submitting.value = false
            // submitting is reset first, so observers of the error already see it as false.
            profitDetailError.value = e
        })
    }

    fun postProfitStatis(map: Map<String, Any>){
        launch({
            submitting.value = true
            val bean = profitRepository.postProfitStatis(map)
            profitStatisResult.value = bean
            submitting.value = false
        },{ e->
            submitting.value = false
            profitStatisError.value = e
        })
    }
}

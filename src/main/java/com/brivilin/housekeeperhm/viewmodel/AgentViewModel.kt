/*
 * A view model that runs agent queries through a repository and publishes each outcome in its own
 * LiveData for observers. Every query method hands two blocks to the base class launch: the first
 * sets submitting true, stores the result and sets it false; the second clears submitting and
 * posts 1 to requestFail. Two queries parse a raw repository result with Gson, and the other two
 * assign it directly. All queries share submitting and requestFail.
 */
package com.brivilin.housekeeperhm.viewmodel

import androidx.lifecycle.MutableLiveData
import com.alibaba.fastjson.TypeReference
import com.google.gson.Gson
import com.brivilin.housekeeperhm.base.BaseViewModel
import com.brivilin.housekeeperhm.model.bean.NewAgentListBean
import com.brivilin.housekeeperhm.model.bean.NewAgentListData
import com.brivilin.housekeeperhm.model.bean.NewAgentRateBean
import com.brivilin.housekeeperhm.model.bean.NewAgentTransactionBean
import com.brivilin.housekeeperhm.model.repository.AgentRepository
import java.lang.reflect.Type

class AgentViewModel : BaseViewModel() {
    private val agentRepository: AgentRepository by lazy {
        AgentRepository()
    }
    val submitting = MutableLiveData<Boolean>()

    val queryListResult =
        MutableLiveData<NewAgentListData>()
    val queryInfoResult =
        MutableLiveData<NewAgentListBean>()

    val queryTransactionResult =
        MutableLiveData<NewAgentTransactionBean>()

    val queryRateResult =
        MutableLiveData<List<NewAgentRateBean>>()
    val requestFail = MutableLiveData<Int>()

    fun postQueryList(map: Map<String, Any>) {
        launch({
            submitting.value = true
            queryListResult.value = agentRepository.postQueryAgentList(map)
            // This reset runs only after the result is stored; if the repository call throws, it
            // is skipped and the second block clears the flag instead.
            submitting.value = false
        }, {
            submitting.value = false
            // requestFail only ever receives 1, so observers learn that some query failed but not
            // which one.
            requestFail.value =1
        })
    }
    /**
     * 查询对象详情
     */
    fun queryInfoResult(map: Map<String, Any>) {
        launch({
            submitting.value = true
            val mResult =
                agentRepository.postQueryAgentInfo(map)
            // The anonymous TypeReference subclass keeps the type argument at runtime, which gives
            // Gson the target type NewAgentListBean.
            val type: Type = object :
                TypeReference<NewAgentListBean>() {}.type
            queryInfoResult.value =
                Gson().fromJson(mResult, type)
            submitting.value = false
        }, {
            submitting.value = false
            requestFail.value =1
        })
    }

    /**
     * 查询对象费率
     */
    fun queryRateResult(map: Map<String, Any>) {
        launch({
            submitting.value = true
            val mResult =
                agentRepository.postQueryAgentRate(map)
            // The subclass keeps the full List<NewAgentRateBean> type, so Gson builds
            // NewAgentRateBean elements rather than untyped maps.
            val type: Type = object :
                TypeReference<List<NewAgentRateBean>>() {}.type
            queryRateResult.value =
                Gson().fromJson(mResult,  type)
            submitting.value = false
        }, {
            submitting.value = false
            requestFail.value =1
        })
    }

    /**
     * 查询对象交易
     */
    fun queryTransactionResult(map: Map<String, Any>) {
        launch({
            submitting.value = true
            queryTransactionResult.value =
                agentRepository.postQueryAgentTransaction(map)
            submitting.value = false
        }, {
            submitting.value = false
            requestFail.value =1
        })
    }


}

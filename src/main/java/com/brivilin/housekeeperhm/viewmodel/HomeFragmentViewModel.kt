/*
 * Runs the home screen's requests and hands their results to the UI through LiveData. Each public
 * method passes two blocks to the inherited launch: a success block that calls one HomeRepository
 * method and stores its result, and an error block that receives the Exception. Some methods post
 * that exception to an error field; others only clear a busy flag. submitting and
 * updateCheckSubmitting are set true before their request and set false in both blocks.
 */
package com.brivilin.housekeeperhm.viewmodel

import androidx.lifecycle.MutableLiveData
import com.brivilin.housekeeperhm.base.BaseViewModel
import com.brivilin.housekeeperhm.model.bean.HomeMonthData
import com.brivilin.housekeeperhm.model.bean.RspUpdateBean
import com.brivilin.housekeeperhm.model.bean.RspUpdateInfoBean
import com.brivilin.housekeeperhm.model.repository.HomeRepository

/**
 * 首页相关数据请求
 */
class HomeFragmentViewModel :BaseViewModel(){
    /**
     * The repository is created on the first request, not when the ViewModel is constructed.
     */
    private val homeRepository by lazy { HomeRepository() }
    //更新资讯提交
    val submitting = MutableLiveData<Boolean>()
    //更新检测提交
    val updateCheckSubmitting = MutableLiveData<Boolean>()
    //更新检测结果
    val updateCheckResult = MutableLiveData<RspUpdateBean>()
    //获取当月和上月数据
    val monthOfThisData = MutableLiveData<HomeMonthData>()
    /**
     * Set from postHomeMonthData's error block; monthOfThisData keeps its previous value when this
     * fires.
     */
    val monthDataError = MutableLiveData<Exception>()
    //巡查提醒
    val inspectionTipResult = MutableLiveData<String>()
    /**
     * Set from postInspectionTip's error block, leaving inspectionTipResult unchanged.
     */
    val inspectionTipError = MutableLiveData<Exception>()
    //首页板块展示接口（获取更新消息）
    val updateInfoResult = MutableLiveData<RspUpdateInfoBean>()

    /**
     * 获取当月和上月json
     */
    fun postHomeMonthData()
    {
        launch({
            val data = homeRepository.postDataOfMonth()
            monthOfThisData.value = data
        }, {
            monthDataError.value = it
        })
    }

    /**
     * 巡查提醒json
     */
    fun postInspectionTip()
    {
        launch({
            val data = homeRepository.postInspectionTip()
            inspectionTipResult.value = data
        }, {
            inspectionTipError.value = it
        })
    }

    /**
     * 更新检测
     */
    fun updateCheck(map:Map<String,Any>)
    {
        launch({
            updateCheckSubmitting.value = true
            val data = homeRepository.updateCheck(map)
            updateCheckResult.value = data
            // Only reached if updateCheck returns; the error block below resets the flag for the
            // failure path.
            updateCheckSubmitting.value = false
        }, {
            updateCheckSubmitting.value = false
        })
    }

    /**
     * 首页板块数据
     */
    fun updateInfo()
    {
        launch({
            submitting.value = true
            val data = homeRepository.updateInfo()
            updateInfoResult.value = data
            submitting.value = false
        }, {
            // Failures post no exception here; observers see only the busy flag drop.
            submitting.value = false
        })
    }

    /**
     * Shares the submitting flag with updateInfo, so observers cannot tell which of the two
     * requests is running.
     */
    fun updateMoment()
    {
        launch({
            submitting.value = true
            val data = homeRepository.updateMoment()
            submitting.value = false
        }, {
            submitting.value = false
        })
    }

}

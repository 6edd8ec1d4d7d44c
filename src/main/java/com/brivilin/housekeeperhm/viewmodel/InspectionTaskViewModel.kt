/*
 * Sends three kinds of inspection-task requests through a repository and publishes each result as
 * LiveData for observers. Each public method passes the base class's launch a work block and an
 * error handler. Both paths set the shared submitting flag back to false, so observers can treat
 * it as a busy indicator.
 */
package com.brivilin.housekeeperhm.viewmodel

import androidx.lifecycle.MutableLiveData
import com.brivilin.housekeeperhm.base.BaseViewModel
import com.brivilin.housekeeperhm.model.bean.RspInspectionTaskListData
import com.brivilin.housekeeperhm.model.bean.RspMySubmitTaskListData
import com.brivilin.housekeeperhm.model.bean.RspOnSiteTaskListData
import com.brivilin.housekeeperhm.model.repository.InspectionTaskRepository

class InspectionTaskViewModel : BaseViewModel() {

    /**
     * Built on first access, so no repository exists until a request is made.
     */
    private val inspectionTaskRepository by lazy { InspectionTaskRepository() }

    /**
     * Set true when any request starts and false when that request finishes or fails.
     */
    val submitting = MutableLiveData<Boolean>()
    val inspectionTaskListResult = MutableLiveData<RspInspectionTaskListData>()
    val inspectionTaskListError = MutableLiveData<Exception>()
    val mySubmitTaskListResult = MutableLiveData<RspMySubmitTaskListData>()
    val mySubmitTaskListError = MutableLiveData<Exception>()
    val queryTaskResult = MutableLiveData<RspOnSiteTaskListData>()

    fun postInspectionTaskList(map: Map<String, Any>) {
        launch({
            submitting.value = true
            val data = inspectionTaskRepository.postInspectionTaskList(map)
            inspectionTaskListResult.value = data
            submitting.value = false
        }) {
            submitting.value = false
            inspectionTaskListError.value = it
        }
    }

    fun postMySubmitTaskList(map: Map<String, Any>) {
        launch({
            submitting.value = true
            val data = inspectionTaskRepository.postMySubmitTaskList(map)
            mySubmitTaskListResult.value = data
            submitting.value = false
        }) {
            submitting.value = false
            mySubmitTaskListError.value = it
        }
    }

    fun postQueryTask(map: Map<String, Any>) {
        launch({
            submitting.value = true
            val data = inspectionTaskRepository.postQueryTask(map)
            queryTaskResult.value = data
            submitting.value = false
        }) {
            // On failure this request only clears submitting and publishes no error value.
            submitting.value = false
        }
    }
}

/*
 * Sends speaker bind, info, setting and unbind requests through a lazily created repository, and
 * publishes each reply on its own LiveData for the UI to observe. All four requests share one
 * submitting flag. It is set to true before the repository call and back to false on success or in
 * the error handler. Only the bind request exposes its failures, through speakerBindError.
 */
package com.brivilin.housekeeperhm.viewmodel

import androidx.lifecycle.MutableLiveData

import com.brivilin.housekeeperhm.base.BaseViewModel
import com.brivilin.housekeeperhm.model.api.ApiException
import com.brivilin.housekeeperhm.model.bean.RspSpeakerInfoBean
import com.brivilin.housekeeperhm.model.repository.CloudSpeakerManagerRepository

class CloudSpeakerManagerViewModel : BaseViewModel() {
    private val cloudSpeakerManagerRepository: CloudSpeakerManagerRepository by lazy { CloudSpeakerManagerRepository() }

    /**
     * All four requests share this flag, so whichever finishes first sets it to false even while
     * another is still running.
     */
    val submitting: MutableLiveData<Boolean> = MutableLiveData()
    val speakerBindResult = MutableLiveData<String>()//绑定
    val speakerBindError: MutableLiveData<ApiException> = MutableLiveData()
    val speakerInfoResult = MutableLiveData<RspSpeakerInfoBean>()//音箱信息
    val speakerUnBindResult = MutableLiveData<String>()//解绑
    val speakerSettingResult = MutableLiveData<String>()//音箱设置


    fun postSpeakerBind(map: Map<String, Any>) {
        launch({
            submitting.value = true
            speakerBindResult.value = cloudSpeakerManagerRepository.postSpeakerBind(map)
            submitting.value = false
        }, { error ->
            submitting.value = false
            // Errors of any other type are dropped here, and only the flag is cleared.
            if (error is ApiException) {
                speakerBindError.value = error
            }
        })
    }

    fun postSpeakerInfo(map: Map<String, Any>) {
        launch({
            submitting.value = true
            speakerInfoResult.value = cloudSpeakerManagerRepository.postSpeakerInfo(map)
            submitting.value = false
        }, { error ->
            submitting.value = false
        })
    }

    fun postSpeakerSetting(map: Map<String, Any>) {
        launch({
            submitting.value = true
            // Settings and unbind both call postSpeakerManage, and only the LiveData that receives
            // the reply differs.
            speakerSettingResult.value = cloudSpeakerManagerRepository.postSpeakerManage(map)
            submitting.value = false
        }, { error ->
            submitting.value = false
        })
    }

    fun postSpeakerUnBind(map: Map<String, Any>) {
        launch({
            submitting.value = true
            speakerUnBindResult.value = cloudSpeakerManagerRepository.postSpeakerManage(map)
            submitting.value = false
        }, { error ->
            submitting.value = false
        })
    }
}

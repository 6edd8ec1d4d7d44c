/*
 * Loads the version notice list from VersionNoticeListRepository and publishes it, with separate
 * LiveData for the list, the in-progress flag and the failure Exception.
 */
package com.brivilin.housekeeperhm.viewmodel

import androidx.lifecycle.MutableLiveData
import com.brivilin.housekeeperhm.base.BaseViewModel
import com.brivilin.housekeeperhm.model.bean.RspVersionNoticeListData
import com.brivilin.housekeeperhm.model.repository.VersionNoticeListRepository

class VersionNoticeViewModel : BaseViewModel() {
    private val versionNoticeListRepository by lazy { VersionNoticeListRepository() }
    /** 提交 */
    val submitting: MutableLiveData<Boolean> = MutableLiveData()

    val versionNoticeListResult: MutableLiveData<RspVersionNoticeListData> = MutableLiveData()
    val versionNoticeListError: MutableLiveData<Exception> = MutableLiveData()

    fun postVersionNoticeList() {
        launch({
            submitting.value = true
            val versionNoticeList = versionNoticeListRepository.postVersionNoticeList()
            versionNoticeListResult.value = versionNoticeList
            submitting.value = false
        }, {
            // The second lambda receives an Exception; submitting is cleared before the error is
            // posted, so an error observer already sees submitting false.
            submitting.value = false
            versionNoticeListError.value = it
        })
    }
}

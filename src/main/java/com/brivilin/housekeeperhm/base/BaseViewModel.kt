/*
 * Base for the app's view models: each request runs in viewModelScope through launch, and a
 * failure is posted to errorToast and then passed to the caller's error callback. errorToast and
 * loginStatusInvalid are the channels the page base classes observe. toastControl lets a page
 * silence the default toast.
 */
package com.brivilin.housekeeperhm.base

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

/**
 *  ViewModel基类
 */
open class BaseViewModel : ViewModel() {

    /** 登录状态失效，页面基类收到true后回到登录页 */
    val loginStatusInvalid: MutableLiveData<Boolean> = MutableLiveData()

    /** 请求失败时的默认提示，由页面基类弹出 toast */
    val errorToast: MutableLiveData<Exception> = MutableLiveData()

    /**
     * Read when an exception is caught, not when launch is called, so a change made while a
     * request runs still applies to it.
     */
    private var isShowToast = true

    /** 默认提示弹出时页面基类是否同时关闭进度弹窗 */
    var isShowProgressDialog = true
        private set

    /** 开关默认的失败提示，关闭后由页面自己的错误观察者提示，用完再打开 */
    fun toastControl(isShowToast: Boolean, isShowProgressDialog: Boolean = this.isShowProgressDialog) {
        // isShowProgressDialog defaults to its current value, so toastControl(false) leaves the
        // dialog setting as it was.
        this.isShowToast = isShowToast
        this.isShowProgressDialog = isShowProgressDialog
    }

    /**
     * 在主线程协程中执行请求，异常交给错误回调。
     * 各页面写法不同：block/error、tryBlock/catchBlock、block/err 均可
     */
    fun launch(
        block: (suspend () -> Unit)? = null,
        error: (suspend (Exception) -> Unit)? = null,
        tryBlock: (suspend () -> Unit)? = null,
        catchBlock: (suspend (Exception) -> Unit)? = null,
        err: (suspend (Exception) -> Unit)? = null
    ) = viewModelScope.launch {
        // If block and tryBlock are both given, only block runs; the same first-non-null rule
        // picks error over catchBlock over err.
        try {
            (block ?: tryBlock)?.invoke()
        } catch (e: Exception) {
            // Posted before the error callback, which may switch the toast back on.
            if (isShowToast) errorToast.value = e
            (error ?: catchBlock ?: err)?.invoke(e)
        }
    }
}

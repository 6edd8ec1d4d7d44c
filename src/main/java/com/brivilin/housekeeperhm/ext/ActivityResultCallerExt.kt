/*
 * Wraps the AndroidX Activity Result API so that a permission request, an activity launch or an
 * IntentSender launch takes one call, either as a suspend function or with a callback. Each
 * function registers a fresh launcher on the caller and launches it at once. When the result
 * arrives, the function hands it on and unregisters that launcher, so each registration serves one
 * request. Because registration happens inside the call, callers bound to a lifecycle must invoke
 * these before it reaches STARTED, where the library rejects new registrations.
 */
package com.brivilin.housekeeperhm.ext

import android.content.Intent
import android.content.IntentSender
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCaller
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.IntentSenderRequest
import androidx.activity.result.contract.ActivityResultContracts
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

/**
 * 协程动态申请权限扩展函数
 *
 * @param permissions Array<String> 要申请的权限
 * @return Map<String, Boolean>
 * key = permission
 * value = isGranted
 */
suspend fun ActivityResultCaller.requestMultiplePermissions(
    permissions: Array<String>
): Map<String, Boolean> {
    // The coroutine stays suspended until the result callback resumes it, and the launcher is
    // unregistered right after that resume.
    return suspendCoroutine { cont ->
        var launcher: ActivityResultLauncher<Array<String>>? = null
        // The launcher is declared first as a nullable var so the result lambda can refer to it;
        // by the time the lambda runs, the assignment has completed.
        launcher = this.registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) {
            // The map is keyed by each requested permission, with true where it was granted.
            cont.resume(it)
            // Unregistering after delivery frees this one-off registration, so repeated calls do
            // not pile up entries in the caller's result registry.
            launcher?.unregister()
        }
        launcher?.launch(permissions)
    }
}

/**
 * 回调形式动态申请权限扩展函数
 * @param permissions Array<String> 要申请的权限
 * @param callback: (Map<String, Boolean>) -> Unit 执行申请权限操作后的回调
 */
fun ActivityResultCaller.requestMultiplePermissions(
    permissions: Array<String>,
    callback: (Map<String, Boolean>) -> Unit
) {
    var launcher: ActivityResultLauncher<Array<String>>? = null
    // Same one-shot pattern as the suspend version, but the result goes to callback instead of
    // resuming a coroutine.
    launcher = this.registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) {
        callback(it)
        launcher?.unregister()
    }
    launcher?.launch(permissions)
}

/**
 * 协程动态申请权限扩展函数
 *
 * @param permission String 要申请的权限
 * @return Boolean
 */
suspend fun ActivityResultCaller.requestPermission(
    permission: String
): Boolean {
    return suspendCoroutine { cont ->
        var launcher: ActivityResultLauncher<String>? = null
        // Resumes with true only when the single permission was granted.
        launcher = this.registerForActivityResult(ActivityResultContracts.RequestPermission()) {
            cont.resume(it)
            launcher?.unregister()
        }
        launcher?.launch(permission)
    }
}

/**
 * 回调形式动态申请权限扩展函数
 * @param permission String 要申请的权限
 * @param callback: (Boolean) -> Unit 执行申请权限操作后的回调
 */
fun ActivityResultCaller.requestPermission(
    permission: String,
    callback: (Boolean) -> Unit
) {
    var launcher: ActivityResultLauncher<String>? = null
    launcher = this.registerForActivityResult(ActivityResultContracts.RequestPermission()) {
        callback(it)
        launcher?.unregister()
    }
    launcher?.launch(permission)
}

/**
 * 协程调用[ActivityResultCaller.registerForActivityResult]的扩展函数
 * @param intent Intent
 * @return ActivityResult
 */
suspend fun ActivityResultCaller.startActivityForResult(
    intent: Intent
): ActivityResult {
    return suspendCoroutine { cont ->
        var launcher: ActivityResultLauncher<Intent>? = null
        // The labeled receiver is the same ActivityResultCaller that the other functions reach
        // through plain this.
        launcher = this@startActivityForResult.registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            // The ActivityResult carries the result code and any data Intent returned by the
            // started activity.
            cont.resume(it)
            launcher?.unregister()
        }
        launcher?.launch(intent)
    }
}

/**
 * 调用[ActivityResultCaller.registerForActivityResult]的扩展函数
 * @param intent Intent
 * @param callback: (ActivityResult) -> Unit 执行调用registerForActivityResult方法后的回调
 */
fun ActivityResultCaller.startActivityForResult(
    intent: Intent,
    callback: (ActivityResult) -> Unit
) {
    var launcher: ActivityResultLauncher<Intent>? = null
    launcher = this.registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        callback(it)
        launcher?.unregister()
    }
    launcher?.launch(intent)
}

/**
 * 协程调用[ActivityResultCaller.registerForActivityResult]的扩展函数
 * @param intentSender IntentSender
 * @return ActivityResult
 */
suspend fun ActivityResultCaller.startIntentSenderForResult(
    intentSender: IntentSender
): ActivityResult {
    return suspendCoroutine { cont ->
        var launcher: ActivityResultLauncher<IntentSenderRequest>? = null
        launcher = this@startIntentSenderForResult.registerForActivityResult(ActivityResultContracts.StartIntentSenderForResult()) {
            cont.resume(it)
            launcher?.unregister()
        }
        // The bare IntentSender is wrapped in an IntentSenderRequest with the builder's default
        // fill-in intent and flags, as the contract expects.
        launcher?.launch(IntentSenderRequest.Builder(intentSender).build())
    }
}

/**
 * 调用[ActivityResultCaller.registerForActivityResult]的扩展函数
 * @param intentSender IntentSender
 * @param callback: (ActivityResult) -> Unit 执行调用registerForActivityResult方法后的回调
 */
fun ActivityResultCaller.startIntentSenderForResult(
    intentSender: IntentSender,
    callback: (ActivityResult) -> Unit
) {
    var launcher: ActivityResultLauncher<IntentSenderRequest>? = null
    launcher = this.registerForActivityResult(ActivityResultContracts.StartIntentSenderForResult()) {
        callback(it)
        launcher?.unregister()
    }
    launcher?.launch(IntentSenderRequest.Builder(intentSender).build())
}

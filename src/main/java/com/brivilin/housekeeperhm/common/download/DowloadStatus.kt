/*
 * Closed set of download outcomes: progress counts, an error carrying its Throwable, or success
 * carrying the saved file's Uri.
 */
package com.brivilin.housekeeperhm.common.download

import android.net.Uri

/**
 *  下载状态
 */
sealed class DowloadStatus {
    class DowloadProcess(val currentLength: Int, val length: Long, val process: Float) : DowloadStatus()
    class DowloadError(val t: Throwable) : DowloadStatus()
    class DowloadSuccess(val uri: Uri) : DowloadStatus()
}

/*
 * Logs msg at info level through Timber, setting the tag only when it is non-null.
 */
package com.brivilin.housekeeperhm.common.core

import timber.log.Timber

/**
 *  日志输出
 */
object Logger {
    fun i(tag: String?, msg: String) {
        if (tag != null) Timber.tag(tag)
        Timber.i(msg)
    }
}

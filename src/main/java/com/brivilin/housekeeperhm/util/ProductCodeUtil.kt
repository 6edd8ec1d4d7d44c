/*
 * Process-wide mutable product code that any code can read or set.
 */
package com.brivilin.housekeeperhm.util

object ProductCodeUtil {
    var productCode: String = ""
}

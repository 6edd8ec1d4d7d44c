package com.brivilin.housekeeperhm.model.bean

/**
 * The newest Android version name.
 */
data class RspUpdateInfoBean(val androidAppVersion: String)

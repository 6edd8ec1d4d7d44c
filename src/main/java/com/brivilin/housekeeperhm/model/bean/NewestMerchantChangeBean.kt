/*
 * Wraps a single nullable string of merchant change data.
 */
package com.brivilin.housekeeperhm.model.bean

data class NewestMerchantChangeBean(val merchantChangeData:String?)

/*
 * Groups seven nullable strings for a merchant in a plain data class that is not Parcelable.
 */
package com.brivilin.housekeeperhm.model.bean

data class Record(
	val activateTime: String?,
	val merchantName: String?,
	val merchantNo: String?,
	val tradeAmount: String?,
	val ratio: String?,
	val riskLevel: String?,
	val salesName: String?
)

/*
 * Holds eleven rate and payment values as plain strings in one Parcelable data class.
 */
package com.brivilin.housekeeperhm.model.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class RateInfoTempBean(
	var advance_rate:String = "",
	var pay_rate:String = "",
	var pay_type:String = "",
	var pay_way:String = "",
	var proxy_rate:String = "",
	var rate_one_credit:String = "",
	var rate_one_debit:String = "",
	var rate_two_credit:String = "",
	var rate_two_debit:String = "",
	var rate_two_debit_cap:String = "",
	var union_pre_flg:String = "",
) : Parcelable

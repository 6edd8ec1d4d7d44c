/*
 * Parcelable holder of a saved-page string, a product code and five per-channel selection flags.
 */
package com.brivilin.housekeeperhm.model.bean

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class PayProductConfigInfo(
    var pageSaved: String = "",
    var productCode: String = "",
    var alipaySelect: Boolean = false,
    var weChatSelect: Boolean = false,
    var unionSelect: Boolean = false,
    var sandSelect: Boolean = false,
    var unionPosSelect: Boolean = false
) : Parcelable

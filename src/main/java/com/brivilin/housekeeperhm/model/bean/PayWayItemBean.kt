/*
 * Parcelable payment-way row: the selection flag, name and code can change, while the bank code
 * and enable flag stay fixed.
 */
package com.brivilin.housekeeperhm.model.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class PayWayItemBean(
    var selected: Boolean = false,
    var payWayName: String = "",
    var payWayCode: String = "",
    val bankWayCode: String = "",
    val enable: Boolean = true,
): Parcelable

package com.brivilin.housekeeperhm.model.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * The MCC a channel is registered with: its code and the three category names.
 */
@Parcelize
data class MccInfoBean(
    val mccCode: String?,
    val categoryFirstType: String?,
    val categorySecondType: String?,
    val categoryName: String?
) : Parcelable

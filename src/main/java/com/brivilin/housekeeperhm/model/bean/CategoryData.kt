/*
 * Immutable category record whose four string fields all default to empty.
 */
package com.brivilin.housekeeperhm.model.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the Parcel read and write code from the constructor properties.
 */
@Parcelize
data class CategoryData (
    val categoryFirstType: String = "",
    val categoryName: String = "",
    val categorySecondType: String = "",
    val mccCode: String = ""
) : Parcelable

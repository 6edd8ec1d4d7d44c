/*
 * Declares a Parcelable class with no properties, so @Parcelize writes and reads nothing for it.
 */
package com.brivilin.housekeeperhm.model.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
class RealTimeBean : Parcelable

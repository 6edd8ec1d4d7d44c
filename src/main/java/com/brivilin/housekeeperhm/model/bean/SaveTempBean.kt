/*
 * Parcelable temporary save state whose fields all have defaults, so an empty instance can be
 * built.
 */
package com.brivilin.housekeeperhm.model.bean

import android.annotation.SuppressLint
import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the CREATOR, so the lint warning about a missing one is suppressed.
 */
@SuppressLint("ParcelCreator")
@Parcelize
data class SaveTempBean(
    var leshua: Boolean=false,
    var type:String="",
    var mb:MB= MB(),
    var individualType:HSTempIndividualModel= HSTempIndividualModel(),
    var merchant_no_copy:String="",//低密 老商户号
):Parcelable

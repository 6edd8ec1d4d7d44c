/*
 * Parcelable configuration holding a PayWayInfoBean list, a UnionPosConfigInfo, an app name and
 * URL, and two lists of picture strings.
 */
package com.brivilin.housekeeperhm.model.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Each field has a default, so the no-argument form gets liquidation_mode "D+1",
 * mergePayWaysMccSet true and empty lists.
 */
@Parcelize
data class PayWayMccConfig(
    var pageSaved: String = "",
    var liquidation_mode: String = "D+1",
    var mergePayWaysMccSet: Boolean = true,
    var arrayPayWaysMcc: ArrayList<PayWayInfoBean> = arrayListOf(),
    var unionPosConfigInfo: UnionPosConfigInfo = UnionPosConfigInfo(),
    var appName: String = "",
    var appUrl: String = "",
    var agreement_pics: ArrayList<String> = arrayListOf(),
    var s0agreement_pics: ArrayList<String> = arrayListOf(),
) : Parcelable

/*
 * Maps a RateInfo to its payWay string wherever a (RateInfo) -> String function is needed.
 */
package com.brivilin.housekeeperhm.ui.importmerchant

import com.brivilin.housekeeperhm.model.bean.RateInfo

internal object PayWayNameMapper : (RateInfo) -> String {
    override fun invoke(rateInfo: RateInfo): String {
        return rateInfo.payWay
    }

}

package com.brivilin.housekeeperhm.ui.infoedit

import com.brivilin.housekeeperhm.model.bean.RateInfo

/**
 * Maps each RateInfo to its payWay, usable as a selector when listing pay ways.
 */
internal object EditRateTemplateActivityPayWayList : (RateInfo) -> String {
    override fun invoke(it: RateInfo) = it.payWay
}

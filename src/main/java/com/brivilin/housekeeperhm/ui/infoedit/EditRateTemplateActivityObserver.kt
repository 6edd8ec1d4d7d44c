/*
 * Picks the next step after an emission, ignoring the emitted string and branching only on the
 * activity's liqMode. An exact "S0" match opens the S0 editing screen; any other value shows a
 * confirm dialog whose action returns to the list page.
 */
package com.brivilin.housekeeperhm.ui.infoedit

import androidx.lifecycle.Observer

import com.alibaba.fastjson.JSON

import kotlin.collections.mapOf

import unnamed.ActivityHelper

/**
 * Fields are read from the activity at emission time, not captured at construction.
 */
internal class EditRateTemplateActivityObserver(private val activity: EditRateTemplateActivity) :
    Observer<String> {
    override fun onChanged(s: String) {
        // Extras are copied from the activity as they are; s0Pics is serialized to a JSON string
        // so it can travel as a single value.
        if (activity.liqMode == "S0") ActivityHelper.startActivity(
            EditRateTemplateS0Activity::class.java,
            mapOf(
                Pair("from", activity.from),
                Pair("merchantNo", activity.merchantNo),
                Pair("productCode", activity.productCode),
                Pair("alipaySelect", activity.alipaySelect),
                Pair("weChatSelect", activity.weChatSelect),
                Pair("unionSelect", activity.unionSelect),
                Pair("s0Pics", JSON.toJSONString(activity.s0Pics))
            )
        ) else activity.showConfirmDialog("提交成功") { activity.returnToListPage() }
    }
}

/*
 * Matches a LiqModeBean whose liqModeEn equals "S0" exactly, case-sensitively.
 */
package com.brivilin.housekeeperhm.ui.infoedit

import com.brivilin.housekeeperhm.model.bean.LiqModeBean

internal object LiqModeS0Predicate : (LiqModeBean) -> Boolean {
    override fun invoke(liqMode: LiqModeBean): Boolean {
        return liqMode.liqModeEn == "S0"
    }
}

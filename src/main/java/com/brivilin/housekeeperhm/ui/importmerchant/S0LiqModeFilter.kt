/*
 * Matches a LiqModeBean only when its liqModeEn equals "S0" exactly, case included.
 */
package com.brivilin.housekeeperhm.ui.importmerchant

import com.brivilin.housekeeperhm.model.bean.LiqModeBean

object S0LiqModeFilter : (LiqModeBean) -> Boolean {
    override fun invoke(item: LiqModeBean): Boolean {
        return item.liqModeEn == "S0"
    }

}

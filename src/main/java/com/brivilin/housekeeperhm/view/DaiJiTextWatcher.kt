/*
 * A TextWatcher that caps input at two decimal places. After each edit, if more than two
 * characters follow the first '.', it deletes the character at the third decimal place. Text with
 * no point, or starting with one, is left as is.
 */
package com.brivilin.housekeeperhm.view

import android.text.Editable
import android.text.TextWatcher

/**
 * 描述：代纪佣金输入框监听
 */
class DaiJiTextWatcher : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

    }

    override fun afterTextChanged(s: Editable?) {
        val text = s.toString()
        val index = text.indexOf(".")
        if (index <= 0) {
            return
        }
        //整数与小数点位数总位数
        val pointIndex = index - 0
        //保留两位小数，删除其后的字符
        val resultPointIndex = pointIndex + 1 + 2
        //小数点后的位数
        val textLength = text.length - pointIndex - 1
        // For 12.345 the point is at 2 and three digits follow, so index 5 ('5') is deleted,
        // leaving 12.34.
        if (textLength > 2) {
            s?.delete(resultPointIndex, resultPointIndex + 1)
        }
    }
}

/*
 * A TextWatcher that caps input at four decimal places. After each edit, if more than four
 * characters follow the first '.', it deletes the character at the fifth decimal place. Text with
 * no point, or starting with one, is left alone.
 */
package com.brivilin.housekeeperhm.view

import android.text.Editable
import android.text.TextWatcher

/**
 * 描述：输入框监听，保留四位小数
 */
class DynamicTextWatcher : TextWatcher {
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
        //保留四位小数，删除其后的字符
        val resultPointIndex = pointIndex + 1 + 4
        //小数点后的位数
        val textLength = text.length - pointIndex - 1
        // For 1.23456 the point is at 1 and five digits follow, so resultPointIndex is 6 and '6'
        // is deleted, leaving 1.2345.
        if (textLength > 4) {
            s?.delete(resultPointIndex, resultPointIndex + 1)
        }
    }
}

package com.brivilin.housekeeperhm.util

import android.content.Context
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.view.TimePickerView
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * Builds date pickers. The picker is handed to OnClickListener.onClickClass for the caller to show;
 * the picked date comes back through onClickReturn.
 */
class PickerViewUtil {

    interface OnClickListener {
        fun onClickClass(picker: TimePickerView?)
        fun onClickReturn(time: String)
    }

    /**
     * The picker takes the form of currentValue: "yyyy" picks a year, "yyyy.MM" a month, anything
     * else a day as "yyyy-MM-dd"; the result is written in the same form and the picker opens on
     * currentValue when it parses. canFuture = false keeps the range up to today.
     */
    fun getTime(
        context: Context?, currentValue: String, title: String, listener: OnClickListener,
        canFuture: Boolean = true
    ) {
        val pattern = when {
            Regex("\\d{4}").matches(currentValue) -> "yyyy"
            Regex("\\d{4}\\.\\d{2}").matches(currentValue) -> "yyyy.MM"
            else -> "yyyy-MM-dd"
        }
        val format = SimpleDateFormat(pattern, Locale.getDefault())
        val date = Calendar.getInstance()
        try {
            date.time = format.parse(currentValue)!!
        } catch (e: Exception) {
        }
        val builder = TimePickerBuilder(context) { d, _ -> listener.onClickReturn(format.format(d)) }
            .setType(booleanArrayOf(true, pattern != "yyyy", pattern == "yyyy-MM-dd", false, false, false))
            .setTitleText(title)
            .setDate(date)
        if (!canFuture) {
            val start = Calendar.getInstance().apply { set(1900, 0, 1) }
            builder.setRangDate(start, Calendar.getInstance())
        }
        listener.onClickClass(builder.build())
    }

    /** A year-and-month picker; the result is the 1st of the month as "yyyy-MM-dd". */
    fun getMonthView(context: Context, listener: OnClickListener) {
        val format = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
        val picker = TimePickerBuilder(context) { d, _ -> listener.onClickReturn(format.format(d)) }
            .setType(booleanArrayOf(true, true, false, false, false, false))
            .setDate(Calendar.getInstance().apply { set(Calendar.DAY_OF_MONTH, 1) })
            .build()
        listener.onClickClass(picker)
    }
}

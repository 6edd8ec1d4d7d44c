/*
 * Shows a popup with six wheels for the start and end year, month and day, and hands the chosen
 * range to an OnDateSelectListener as two "yyyy.MM.dd" strings. setup must run first: it creates
 * the PopupWindow, inflates the binding and calls initPopView, which fills the year and month
 * lists, wires the buttons and hooks the month wheels to their day wheels. show then parses the
 * given dates or today, rebuilds both day lists, selects each wheel, centres the popup and dims
 * the activity window until it is dismissed. The day lists are shared with the day wheels and
 * resized in place whenever a month wheel changes.
 */
package com.brivilin.housekeeperhm.view

import android.app.Activity
import android.graphics.drawable.ColorDrawable
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow

import com.brivilin.housekeeperhm.R
import com.brivilin.housekeeperhm.databinding.PickerviewCustomDoubleBinding
import com.brivilin.housekeeperhm.ext.dpToPx
import com.brivilin.housekeeperhm.util.DateUtils

/**
 * 选择日期区间的弹出选择器
 */
class DoubleDateRangePicker(private val mActivity: Activity?) {
    /**
     * One list object is given to both year wheels and another to both month wheels, so refilling
     * either list affects start and end alike.
     */
    private val yearList = ArrayList<String>()
    private val monthList = ArrayList<String>()
    /**
     * Always holds the consecutive strings "1" to n, which updateDayList relies on when it grows
     * or trims the list in place.
     */
    private val startDayList = ArrayList<String>()
    private val endDayList = ArrayList<String>()
    private lateinit var popWindow: PopupWindow
    private lateinit var binding: PickerviewCustomDoubleBinding
    private lateinit var onDateSelectListener: OnDateSelectListener
    private val uiHandler = Handler(Looper.getMainLooper())
    /**
     * Posted with a three second delay after a validation message and cancelled at the start of
     * every confirm click.
     */
    private val clearErrViewRunnable = Runnable { binding.errTextTv.text = "" }

    /**
     * 更新天的列表
     * @param nowYear Int 年
     * @param nowMonth Int 月
     * @param dayList MutableList<String> 天的列表
     * @return Int 0：数据无变化；1：天的数量变多，2：天的数量变少
     */
    private fun updateDayList(nowYear: Int, nowMonth: Int, dayList: MutableList<String>): Int {
        // The result comes from comparing the current list size with the month length. For
        // example, if getDaysInMonth returns 28 and the list holds 31 entries, diff is 3, "29",
        // "30" and "31" are removed, and 2 is returned.
        val len = dayList.size
        val total = DateUtils.getDaysInMonth(nowYear, nowMonth)
        if (len < total) {
            //月份天数变多
            for (i in len+1..total) {
                dayList.add("" + i.toString())
            }
            return 1
        } else if (len > total) {
            //月份天数变少
            val diff = len - total
            for (l in 0 until diff) {
                // Removing from the end keeps the remaining entries as "1" to total in order.
                dayList.removeAt(dayList.size - 1)
            }
            return 2
        }
        return 0
    }

    /**
     * 初始化天的列表，选中指定开始日期的年月后，重新设置天的范围
     * @param startYear Int 开始年
     * @param startMonth Int 开始月
     */
    private fun initStartDayList(startYear: Int, startMonth: Int) {
        // Rebuilds the list from scratch rather than resizing it, because show may jump to any
        // year and month.
        startDayList.clear()
        val total = DateUtils.getDaysInMonth(startYear, startMonth)
        for (i in 1..total) {
            startDayList.add(i.toString())
        }
    }

    /**
     * 初始化天的列表，选中指定结束日期的年月后，重新设置天的范围
     * @param endYear Int 结束年
     * @param endMonth Int 结束月
     */
    private fun initEndDayList(endYear: Int, endMonth: Int) {
        endDayList.clear()
        val total = DateUtils.getDaysInMonth(endYear, endMonth)
        for (i in 1..total) {
            endDayList.add(i.toString())
        }
    }

    /**
     * 初始化月份数据源
     */
    private fun initMonthList() {
        monthList.clear()
        for (i in 1..12) {
            // Month strings have no leading zero, matching
            // monthList.indexOf(startMonth.toString()) in show.
            monthList.add(i.toString())
        }
    }

    /**
     * 初始化年份数据源
     * @param nowYear Int 当前年份
     */
    private fun initYearList(nowYear: Int) {
        yearList.clear()
        // The list runs from nowYear - 5 to nowYear, six entries, so a year outside that span is
        // not found by indexOf in show.
        val startYear = nowYear - 5
        val endYear = nowYear
        for (i in startYear..endYear) {
            yearList.add(i.toString())
        }
    }

    /**
     * 初始化对话框
     */
    private fun initPopView() {
        val btnClickListener = View.OnClickListener { v ->
            val todayDate = DateUtils.getTodayCompact()
            when (v.id) {
                R.id.pickerview_confirm_tv -> {
                    // Cancelling first means a timer left from an earlier click cannot blank the
                    // new message before its own three seconds are up.
                    uiHandler.removeCallbacks(clearErrViewRunnable)
                    //确定
                    val year1 = binding.wheelStartYear.getSeletedItem().toInt()
                    // Padding month and day to two digits, for example 3 and 7 to "03" and "07",
                    // gives every date eight characters, so plain string comparison below follows
                    // calendar order.
                    val month1 = "%02d".format(binding.wheelStartMonth.getSeletedItem().toInt())
                    val dayStr1 = "%02d".format(binding.wheelStartDay.getSeletedItem().toInt())
                    val year2 = binding.wheelEndYear.getSeletedItem().toInt()
                    val month2 = "%02d".format(binding.wheelEndMonth.getSeletedItem().toInt())
                    val dayStr2 = "%02d".format(binding.wheelEndDay.getSeletedItem().toInt())
                    val startDate = StringBuilder().append(year1).append(month1).append(dayStr1).toString()
                    val endDate = StringBuilder().append(year2).append(month2).append(dayStr2).toString()
                    if (startDate > endDate) {
                        //起始日期大于结束
                        binding.errTextTv.text = "起始日期大于结束日期"
                        //3秒后，清空显示
                        uiHandler.postDelayed(clearErrViewRunnable, 3000)
                        return@OnClickListener
                    }
                    // Only the start date is compared with today; the end date is checked only
                    // against the start.
                    if (startDate > todayDate) {
                        //起始日期超过今天
                        binding.errTextTv.text = "起始日期超过现在的日期"
                        //3秒后，清空显示
                        uiHandler.postDelayed(clearErrViewRunnable, 3000)
                        return@OnClickListener
                    }
                    // Dismissing first fires the dismiss listener set in show, which restores the
                    // window alpha before the listener gets the range.
                    popWindow.dismiss()
                    // The dotted output matches the layout show parses at offsets 0–4, 5–7 and
                    // 8–10, so a returned range can be passed straight back into show.
                    val startDateStr = "$year1.$month1.$dayStr1"
                    val endDateStr = "$year2.$month2.$dayStr2"
                    onDateSelectListener.onDateSelect(startDateStr, endDateStr)
                }
                R.id.pickerview_cancel_iv -> {
                    //取消
                    popWindow.dismiss()
                }
            }
        }
        binding.pickerviewConfirmTv.setOnClickListener(btnClickListener)
        binding.pickerviewCancelIv.setOnClickListener(btnClickListener)
        val nowDateStr = DateUtils.getTodayCompact()
        val currentYear = nowDateStr.substring(0, 4).toInt()
        //初始化年数据源
        initYearList(currentYear)
        //初始化月数据源
        initMonthList()
        binding.wheelStartYear.setOffset(1)
        binding.wheelStartYear.items = yearList
        binding.wheelStartMonth.setOffset(1)
        binding.wheelStartMonth.items = monthList
        binding.wheelStartMonth.setWheelViewListener(object: WheelView.OnWheelViewListener() {
            override fun onSelected(selectedIndex: Int, item: String) {
                // The index is read before the list shrinks. For example, day 31 is index 30; if
                // the month now has 30 days the size becomes 30, 30 >= 30 holds, and the selection
                // moves to index 29, the last day.
                val currentDaySelectedIndex = binding.wheelStartDay.getSeletedIndex()
                val currentMonth = item.toInt()
                // Day counts are worked out with the year selected on the year wheel.
                val currentMode = updateDayList(binding.wheelStartYear.getSeletedItem().toInt(), currentMonth, startDayList)
                //如果天数变少，且当前选中的天不可用
                if (currentMode == 2) {//天的数量变少
                    if (currentDaySelectedIndex >= startDayList.size) {
                        binding.wheelStartDay.setSeletion(startDayList.size - 1)
                    }
                }
                // The wheel gets the same list object again, but only when its length changed, so
                // an unchanged month length leaves the wheel untouched.
                if (currentMode != 0) { //天的数量有变化，重新设置WheelView
                    binding.wheelStartDay.items = startDayList
                }
            }
        })
        binding.wheelStartDay.setOffset(1)
        binding.wheelStartDay.items = startDayList

        binding.wheelEndYear.setOffset(1)
        binding.wheelEndYear.items = yearList
        binding.wheelEndMonth.setOffset(1)
        binding.wheelEndMonth.items = monthList
        // Mirrors the start month listener for the end wheels, using the end year and endDayList.
        binding.wheelEndMonth.setWheelViewListener(object: WheelView.OnWheelViewListener() {
            override fun onSelected(selectedIndex: Int, item: String) {
                val currentDaySelectedIndex = binding.wheelEndDay.getSeletedIndex()
                val currentMonth = item.toInt()
                val currentMode = updateDayList(binding.wheelEndYear.getSeletedItem().toInt(), currentMonth, endDayList)
                //如果天数变少，且当前选中的天不可用
                if (currentMode == 2) {//天的数量变少
                    if (currentDaySelectedIndex >= endDayList.size) {
                        binding.wheelEndDay.setSeletion(endDayList.size - 1)
                    }
                }
                if (currentMode != 0) { //天的数量有变化，重新设置WheelView
                    binding.wheelEndDay.items = endDayList
                }
            }
        })
        binding.wheelEndDay.setOffset(1)
        binding.wheelEndDay.items = endDayList
    }

    /**
     * 设置对话框的初始化数据
     * @param startDate String 起始日期
     * @param endDate String 结束日期
     * @param parentView View 父视图
     */
    fun show(startDate: String, endDate: String, parentView: View) {
        val todayStr = DateUtils.getTodayCompact()
        var startYear: Int
        var startMonth: Int
        var startDay: Int
        var endYear: Int
        var endMonth: Int
        var endDay: Int

        // An empty argument falls back to today's compact yyyyMMdd string. Otherwise the dotted
        // form is read, skipping the separators at positions 4 and 7.
        if (startDate.isEmpty()) {//没有指定起始日期时，使用当前日期
            startYear = todayStr.substring(0, 4).toInt()
            startMonth = todayStr.substring(4, 6).toInt()
            startDay = todayStr.substring(6, 8).toInt()
        } else {
            startYear = startDate.substring(0, 4).toInt()
            startMonth = startDate.substring(5, 7).toInt()
            startDay = startDate.substring(8, 10).toInt()
        }
        if (endDate.isEmpty()) {//没有指定结束日期时，使用当前日期
            endYear = todayStr.substring(0, 4).toInt()
            endMonth = todayStr.substring(4, 6).toInt()
            endDay = todayStr.substring(6, 8).toInt()
        } else {
            endYear = endDate.substring(0, 4).toInt()
            endMonth = endDate.substring(5, 7).toInt()
            endDay = endDate.substring(8, 10).toInt()

        }

        //初始化天数据源
        initStartDayList(startYear, startMonth)
        // Both day lists are rebuilt before any wheel is selected, so startDay - 1 and endDay - 1
        // point at entries that exist.
        initEndDayList(endYear, endMonth)
        binding.wheelStartDay.items = startDayList
        binding.wheelEndDay.items = endDayList

        binding.wheelStartYear.setSeletion(yearList.indexOf(startYear.toString()))
        binding.wheelStartMonth.setSeletion(monthList.indexOf(startMonth.toString()))
        // Day lists start at "1", so a day's index is the day minus one.
        binding.wheelStartDay.setSeletion(startDay - 1)
        binding.wheelEndYear.setSeletion(yearList.indexOf(endYear.toString()))
        binding.wheelEndMonth.setSeletion(monthList.indexOf(endMonth.toString()))
        binding.wheelEndDay.setSeletion(endDay - 1)

        // The popup is centred over the window that holds parentView, with no offset.
        popWindow.showAtLocation(parentView, Gravity.CENTER, 0, 0)
        //变暗
        setBgAlpha(0.7f)
        // Each call replaces the previous dismiss listener, so repeated show calls do not stack
        // listeners.
        popWindow.setOnDismissListener(object : PopupWindow.OnDismissListener {
            override fun onDismiss() {
                //变亮
                setBgAlpha(1.0f)
            }
        })

    }



    /**
     * 初始化控件，设置好了全部参数后再调用此方法
     */
    fun setup(listener: OnDateSelectListener) {
        // popWindow and binding are lateinit, so show or any click before this call throws
        // UninitializedPropertyAccessException.
        onDateSelectListener = listener
        popWindow = PopupWindow(mActivity)
        // The width is a fixed 350 dp converted to pixels; the height follows the content.
        popWindow.width = dpToPx(350).toInt()
        popWindow.height = ViewGroup.LayoutParams.WRAP_CONTENT
        popWindow.isFocusable = true
        popWindow.isTouchable = true
        popWindow.isOutsideTouchable = false
        popWindow.setBackgroundDrawable(ColorDrawable())
        val mMenuView = mActivity?.window?.decorView
        // The decor view is passed only as the parent for layout parameters; attachToRoot is
        // false, so the popup's content is not added to it.
        binding = PickerviewCustomDoubleBinding.inflate(LayoutInflater.from(mActivity), mMenuView as ViewGroup, false)
        popWindow.contentView = binding.root
        initPopView()
    }

    /**
     * Changing the window's attributes alpha fades the whole activity: show sets it to 0.7 and the
     * dismiss listener restores it to 1.0.
     */
    private fun setBgAlpha(bgAlpha: Float) {
        val lp = mActivity?.window?.attributes
        if (lp != null) {
            lp.alpha = bgAlpha
            mActivity?.window?.attributes = lp
        }
    }


}

/*
 * Configures an MPAndroidChart line chart for either a year view or a month view and then feeds it
 * data. initLineChart must run first: it sets up the axes, turns off the legend, description and
 * touch, installs a one-point placeholder data set, and attaches the marker. lineDataSet is
 * lateinit and is assigned only there, so updateLineChart would throw without it. updateLineChart
 * relabels the X axis for month selections, sets the Y maximum from the data, and swaps the new
 * values into the same data set. invalidate then redraws the chart with animation.
 */
package com.brivilin.housekeeperhm.util

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.components.AxisBase
import com.github.mikephil.charting.components.MarkerView
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.formatter.IAxisValueFormatter

/**
 * 折线图
 */
class LineChartManager(lineChart: LineChart) {

    /**
     * 折线图
     */
    private val mLineChart: LineChart = lineChart

    /**
     * 折线数据
     */
    private lateinit var lineDataSet: LineDataSet

    /**
     * 设置折线图的一些属性
     */
    private fun initDataSet(values: List<Entry>) {
        //构建一个LineDataSet
        lineDataSet = LineDataSet(values.toList(), "")

        //设置折线图形状
        lineDataSet.mode = LineDataSet.Mode.LINEAR
        //禁用虚线
        lineDataSet.disableDashedLine()
        //设置折线的颜色
        lineDataSet.color = Color.parseColor("#9DBEF1")
        //设置曲线宽度
        lineDataSet.lineWidth = 1f
        //不显示圆点
        lineDataSet.setDrawCircles(false)
        //Values字体不显示
        lineDataSet.setDrawValues(false)
        //设置折线选中后点上面那条线消失
        lineDataSet.highLightColor = Color.TRANSPARENT
        //设置填充区域
        lineDataSet.setDrawFilled(true)

        //设置填充颜色
        val startColor = Color.parseColor("#FFFFFF")
        // The hex literal is a Long because it exceeds Int range; toInt keeps the same ARGB bits
        // as a negative Int.
        val endColor = 0xFFA8CBFF.toInt()
        val drawable = GradientDrawable()
        drawable.shape = GradientDrawable.RECTANGLE
        drawable.setColors(intArrayOf(startColor, endColor))
        drawable.gradientType = GradientDrawable.LINEAR_GRADIENT
        // BOTTOM_TOP places startColor at the bottom, so the fill fades from endColor under the
        // line to startColor at the base.
        drawable.orientation = GradientDrawable.Orientation.BOTTOM_TOP
        lineDataSet.fillDrawable = drawable
        // Wraps the single styled data set; updateDataSet later reuses this same object.
        mLineChart.data = LineData(lineDataSet)
    }

    /**
     * 设置图表其他属性
     */
    private fun initOther() {
        //获取图例以及设置是否启用图例
        val legend = mLineChart.legend
        // Legend and description are hidden because the single data set has an empty label.
        legend.isEnabled = false

        //设置图表描述/x轴标签文字
        val description = mLineChart.description
        description.isEnabled = false

        /**
         * 禁用触摸
         */
        mLineChart.setTouchEnabled(false)

        //设置禁止缩放
        mLineChart.setScaleEnabled(false)

        //没有数据时文字
        mLineChart.setNoDataText("暂无数据")
        // Shown whenever the chart data is null; setNoData changes this text later.
        mLineChart.setNoDataTextColor(Color.GRAY)
    }

    /**
     * X轴
     */
    private fun initXAxis(selectDate: String) {
        val xAxis = mLineChart.xAxis//获取X轴

        //是否绘制X轴轴线
        xAxis.setDrawAxisLine(false)
        //是否绘制X轴上的网格线
        xAxis.setDrawGridLines(false)
        //设置X轴轴线颜色
        xAxis.axisLineColor = Color.LTGRAY
        //设置X轴宽度
        xAxis.axisLineWidth = 1f
        //设置X轴位置，默认为TOP--绘制在顶端，可修改为底部
        xAxis.position = XAxis.XAxisPosition.BOTTOM
        //是否绘制X轴上的坐标点
        xAxis.setDrawLabels(true)
        //设置每个坐标点字旋转角度，这边是文字倾斜0度
        xAxis.labelRotationAngle = (0f)
        //设置坐标点字体颜色
        xAxis.textColor = Color.parseColor("#999999")

        //设置坐标点字体大小，继承自Paint
        xAxis.textSize = 10f
        val xLabels: List<String>
        // A four-character selectDate is treated as a year: there are five labels at positions 0
        // to 4, so axisMaximum is 4.
        if (selectDate.length == 4) {

            xLabels = listOf("1月", "3月", "6月", "9月", "12月")
            xAxis.labelCount = 4
            xAxis.axisMaximum = 4f
        } else {
            // Otherwise selectDate is split on "-", with part 0 as the year and part 1 as the
            // month; the last label uses the day count returned by DateUtils.getDaysInMonth. There
            // are seven labels at positions 0 to 6, so axisMaximum is 6.
            val split = selectDate.split("-")
            val month = split[1]
            val days: Int = DateUtils.getDaysInMonth(split[0].toInt(), split[1].toInt())
            xLabels = listOf(
                    "$month-01", "$month-05", "$month-10", "$month-15", "$month-20", "$month-25",
                    month + "-" + days
            )
            xAxis.labelCount = 6
            xAxis.axisMaximum = 6f
        }
        //格式化X轴坐标
        xAxis.valueFormatter = object : IAxisValueFormatter {

            override fun getFormattedValue(value: Float, axis: AxisBase?): String {
                // Positions map to list indices, not to day numbers: 2.7 truncates to index 2, and
                // 7 or a negative index gives an empty label.
                return xLabels.getOrElse(value.toInt()) { "" }
            }
        }
    }

    /**
     * Y轴
     */
    private fun initYAxis() {
        val axisRight = mLineChart.axisRight//获取右边的轴线
        val axisLeft = mLineChart.axisLeft//获取左边的轴线

        //设置图表右边的Y轴禁用
        axisRight.isEnabled = false
        //是否绘制Y轴与X轴之间的线
        axisLeft.setDrawAxisLine(false)
        // 是否绘制y轴上的刻度标签
        axisLeft.setDrawLabels(false)
        //是否绘制Y轴上的横网格线
        axisLeft.setDrawGridLines(true)

        // Only horizontal grid lines are drawn, because the axis line and the labels are hidden.
        axisLeft.gridColor = Color.parseColor("#F2F2F2")
        //设置网格宽度
        axisLeft.gridLineWidth = 1f
        //设置Y轴最小值
        axisLeft.axisMinimum = 0f
        //设置Y轴坐标数
        axisLeft.labelCount = 4

        // Adds headroom above the highest value, as a percentage of the axis range.
        axisLeft.spaceTop = 5f
    }

    /**
     * 设置MarkView
     */
    private fun setMarkerView(markerView: MarkerView) {
        // The marker needs the chart reference to position itself; both calls are needed for
        // highlights to show it.
        markerView.setChartView(mLineChart)
        mLineChart.marker = markerView
    }

    /**
     * 更新
     */
    private fun updateDataSet(values: List<Entry>) {
        // Keeps the styling set up in initDataSet; wrapping the set in a new LineData makes the
        // chart recompute its bounds.
        lineDataSet.values = values
        // Touch is enabled again once real data arrives, after initOther turned it off for the
        // placeholder.
        mLineChart.setTouchEnabled(true)
        mLineChart.data = LineData(lineDataSet)
    }

    /**
     * 更新X轴标签
     */
    private fun updateXAxisLabel(selectDate: String) {
        // Replaces only the formatter; labelCount and axisMaximum stay as initXAxis left them.
        val xAxis = mLineChart.xAxis as AxisBase
        val split = selectDate.split("-")
        val year = split[0]
        val month = split[1]
        val days: Int = DateUtils.getDaysInMonth(year.toInt(), month.toInt())
        val xLabels: List<String> = listOf(
                "$month-01", "$month-05", "$month-10", "$month-15", "$month-20", "$month-25",
                month + "-" + days
        )
        xAxis.valueFormatter = object : IAxisValueFormatter {

            override fun getFormattedValue(value: Float, axis: AxisBase?): String {
                return xLabels.getOrElse(value.toInt()) { "" }
            }
        }
    }

    /**
     * 更新Y轴
     */
    private fun updateYMaximum(values: List<Entry>) {

        val axisLeft = mLineChart.axisLeft as AxisBase
        // An empty list gives a null entry, so maxValue becomes 0 and the axis maximum becomes 4.
        val maxEntry = values.maxByOrNull { it.y }
        val maxValue = maxEntry?.y ?: 0f
        // Small peaks get a fixed 4 of headroom: a maximum of 5 gives 9. Larger peaks get a
        // truncated share of their own value: 14/3.5 = 4 gives 18, and 10/3.5 = 2.857 truncates to
        // 2, giving 12.
        if (maxValue < 8) {
            axisLeft.axisMaximum = maxValue + 4
        } else {
            val intVal = (maxValue / 3.5).toInt()
            axisLeft.axisMaximum = maxValue + intVal
        }
    }

    /**
     * 高亮图表
     * @param maxEntry 最大值
     */
    fun highlightMaxValue(maxEntry: Entry) {
        // Highlights the point at the entry's x in data set 0 without calling the selection
        // listener; the attached marker is drawn there.
        mLineChart.highlightValue(maxEntry.x, 0, false)
    }

    /**
     * 初始化折线
     */
    fun initLineChart(selectDate: String, markerView: MarkerView) {
        //设置X轴属性
        initXAxis(selectDate)
        //设置Y轴属性
        initYAxis()
        //设置其他属性
        initOther()
        //设置LineDataSet
        initDataSet(listOf(Entry(0f, 0f)))
        //设置当点击图表中的点的时候显示布局
        setMarkerView(markerView)
    }

    /**
     * Redraws the chart, then replays it with a 1000 ms animation on both axes.
     */
    fun invalidate() {
        mLineChart.invalidate()
        //动画
        mLineChart.animateXY(1000, 1000)
    }

    fun setNoData(text: String) {
        mLineChart.setNoDataText(text)
        // With null data the chart draws the no-data text instead of a line.
        mLineChart.data = null
    }

    fun updateLineChart(selectDate: String, values: List<Entry>) {
        // Year selections keep the month labels set up in initXAxis.
        if (selectDate.length > 4) {
            updateXAxisLabel(selectDate)
        }
        updateYMaximum(values)
        updateDataSet(values)
    }
}

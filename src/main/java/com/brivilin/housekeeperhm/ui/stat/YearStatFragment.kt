/*
 * Shows one year of statistics for a sales number: a twelve-month line chart of counts, and a list
 * of merchant category counts. On each resume, canRefresh limits queries to one every five
 * minutes. When a query is allowed, postStatInfoQuery builds a date range from the parent's
 * selected year and sends it through the view model. The result observed in observe() goes to
 * fillInDataStatInfo, which shows or hides each section. lastRefreshTime is shared state; the
 * error observer and setAgentChanged reset it to zero so the next resume queries at once.
 */
package com.brivilin.housekeeperhm.ui.stat

import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.github.mikephil.charting.data.Entry
import com.brivilin.housekeeperhm.App
import com.brivilin.housekeeperhm.R
import com.brivilin.housekeeperhm.adpater.MerchantCategoryListAdapter
import com.brivilin.housekeeperhm.base.BaseVmFragment
import com.brivilin.housekeeperhm.databinding.FragmentYearStatBinding
import com.brivilin.housekeeperhm.ext.getMkvStrValue
import com.brivilin.housekeeperhm.model.bean.LineChartEntryData
import com.brivilin.housekeeperhm.model.bean.MerAddCountStatBean
import com.brivilin.housekeeperhm.model.bean.MerMccCountStatBean
import com.brivilin.housekeeperhm.model.bean.RspStatInfoData
import com.brivilin.housekeeperhm.util.DateUtils
import com.brivilin.housekeeperhm.util.LineChartManager
import com.brivilin.housekeeperhm.view.LineChartMarkerView
import com.brivilin.housekeeperhm.view.SimpleItemDecoration
import com.brivilin.housekeeperhm.viewmodel.StatisViewModel

class YearStatFragment : BaseVmFragment<StatisViewModel, FragmentYearStatBinding>() {
    private lateinit var lineChartManager: LineChartManager
    private val mContext = App.instance
    /**
     * Zero makes the next canRefresh pass, because now minus zero is far above the interval.
     */
    private var lastRefreshTime: Long = 0

    // 代理编号
    private var salesNo: String = ""

    // 可显示商户分类统计的列表适配器
    private var merchantCategoryListAdapter = MerchantCategoryListAdapter()

    override fun viewModelClass(): Class<StatisViewModel> {
        return StatisViewModel::class.java
    }

    override fun initData() {
        // 获取传过来的代理编号参数
        val arg =
            arguments?.getString("salesNo") ?: getMkvStrValue("SALS_NO")
        // A "salesNo" argument wins; otherwise the stored "SALS_NO" value is used.
        salesNo = arg
    }

    override fun initView() {
        initLineChart()
        initMerchantCategoryRv()
    }

    private fun initLineChart() {
        // The fragment must be hosted by a StatEntryFragment, or this cast throws.
        val statYear = (parentFragment as StatEntryFragment).selectDateYear
        lineChartManager = LineChartManager(binding.lineChart)
        lineChartManager.initLineChart(statYear, LineChartMarkerView(mContext))
        lineChartManager.invalidate()
    }

    /**
     * 商户分类列表
     */
    private fun initMerchantCategoryRv() {
        val ft = LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false)
        binding.merchantCategoryRv.layoutManager = ft
        binding.merchantCategoryRv.adapter = merchantCategoryListAdapter

        val drawable = ContextCompat.getDrawable(mContext, R.drawable.divider_stat_list)
        // 水平分割线
        val horizontalDecoration = SimpleItemDecoration(mContext, drawable, 1)
        binding.merchantCategoryRv.addItemDecoration(horizontalDecoration)
    }

    fun loadData() {
        postStatInfoQuery()
    }

    private fun postStatInfoQuery() {
        val yearStr = (parentFragment as StatEntryFragment).selectDateYear
        val today = DateUtils.getTodayCompact()
        // The compact date is read as year at characters 0–3 and month at 4–5, so "20240315" gives
        // year "2024" and curWeek "03".
        val curYear = today.substring(0, 4)
        var endTime = "${yearStr}-12-31 23:59:59"
        // For a past year the range ends at December 31. For the current year it ends on the last
        // day of the current month, so March 2024 gives "2024-03-31 23:59:59" when getDaysInMonth
        // returns 31.
        if (yearStr == curYear) {
            // 选择的是当前年
            val curWeek = today.substring(4, 6)
            val lastDayNum = DateUtils.getDaysInMonth(yearStr.toInt(), curWeek.toInt())
            endTime = "${yearStr}-${curWeek}-${lastDayNum} 23:59:59"
        }
        val map = mapOf(
            "begin_time" to "${yearStr}-01-01 00:00:00", "end_time" to endTime,
            "sales_no" to salesNo, "search_type" to "byYear"
        )
        mViewModel.postStatInfoQuery(map)
    }

    override fun observe() {
        super.observe()
        mViewModel.submitting.observe(this, Observer {
            if (it) showProgressDialog(R.string.waiting) else dismissProgressDialog()
        })
        mViewModel.statInfoResult.observe(this, Observer {
            fillInDataStatInfo(it)
        })
        // Only the scroll view is hidden here; the "nothing" text stays as it was.
        mViewModel.statInfoError.observe(this, Observer {
            // 请求有错误，隐藏整个滚动视图
            binding.yearStatSv.visibility = View.GONE
            // 重置，便于下次能够立即执行查询
            this.lastRefreshTime = 0
        })
    }

    private fun fillInDataStatInfo(info: RspStatInfoData) {
        val addCt = info.merAddCountStatDOList
        val mccCt = info.merMccCountStatDOList
        // The empty message shows only when both lists are null or empty. Otherwise each section
        // is shown or hidden on its own.
        if (addCt.isNullOrEmpty() && mccCt.isNullOrEmpty()) {
            binding.yearStatSv.visibility = View.GONE
            binding.yearStatNothingTv.visibility = View.VISIBLE
            return
        }

        binding.yearStatSv.visibility = View.VISIBLE
        binding.yearStatNothingTv.visibility = View.GONE

        if (addCt.isNullOrEmpty()) {
            setLineChartGone()
        } else {
            updateLineChart(addCt)
        }
        if (mccCt.isNullOrEmpty()) {
            setMerchantCategoryGone()
        } else {
            showMerchantCategoryList(mccCt)
        }
    }

    private fun updateLineChart(srcList: List<MerAddCountStatBean>) {
        binding.chartTitleTv.visibility = View.VISIBLE
        binding.lineChartRl.visibility = View.VISIBLE
        val statYear = (parentFragment as StatEntryFragment).selectDateYear
        // 12个月对应的X轴坐标
        val xAxisList = mutableListOf<Float>()
        // The X step is 0.5 for the first two months and 0.33 after that. This gives 0, 0.5, 1.0,
        // 1.33, 1.66 … 3.97.
        var xVal = 0.0F
        for (i in 0 until 12) {
            xAxisList.add(xVal)
            xVal += if (i < 2) {
                0.5F
            } else {
                0.33F
            }
            // Rounding to two decimals at each step keeps float error from building up over the
            // twelve steps.
            xVal = Math.round(xVal * 100) / 100.0F
        }

        val valueList = mutableListOf<Entry>()
        // Sorting the date strings puts months in order only if months are zero-padded, as in
        // "2024-03-15".
        val curYearCollect = srcList.filter { bean ->
            bean.createDate.startsWith(statYear)
        }.sortedBy {
            it.createDate
        }
        var lastDate = 0
        for (simpleBean in curYearCollect) {
            // The month is taken from the second dash field, so "2024-03-15" gives 3. It must be
            // between 1 and 12, or xAxisList[date - 1] throws.
            val date = simpleBean.createDate.split("-")[1].toInt()
            // 没有数据的月份补0
            for (i in lastDate until date - 1) {
                val emptyEntry = Entry()
                emptyEntry.x = xAxisList[i]
                emptyEntry.y = 0.0F
                emptyEntry.data = LineChartEntryData("year", "${lastDate + 1}月")
                valueList.add(emptyEntry)
                lastDate++
            }
            val entry = Entry()
            entry.x = xAxisList[date - 1]
            entry.y = simpleBean.totalCount.toFloat()
            entry.data = LineChartEntryData("year", "${date}月")
            valueList.add(entry)
            lastDate = date
        }
        // Pads the months after the last record up to December. With lastDate 3, months 4 to 12
        // become zero points.
        for (i in lastDate until 12) {
            val emptyEntry = Entry()
            emptyEntry.x = xAxisList[i]
            emptyEntry.y = 0.0F
            emptyEntry.data = LineChartEntryData("year", "${lastDate + 1}月")
            valueList.add(emptyEntry)
            lastDate++
        }
        lineChartManager.updateLineChart(statYear, valueList)
        lineChartManager.invalidate()
        // valueList always holds at least twelve entries here, so maxBy is not null. It returns
        // the first entry with the largest y, which is January when every month is zero.
        val chartMax = valueList.maxBy {
            it.y
        }
        chartMax?.let {
            val chartData = it.data as LineChartEntryData
            // The flag goes on that entry's data object, which highlightMaxValue then receives.
            chartData.bMax = true
            lineChartManager.highlightMaxValue(chartMax)
        }
    }

    /**
     * 隐藏商户分类统计区域
     */
    private fun setMerchantCategoryGone() {
        binding.merchantCategoryTitleTv.visibility = View.GONE
        binding.merchantCategoryRv.visibility = View.GONE
    }

    private fun showMerchantCategoryList(list: List<MerMccCountStatBean>) {
        // setList replaces the adapter's rows with the new list.
        merchantCategoryListAdapter.setList(list)
        binding.merchantCategoryTitleTv.visibility = View.VISIBLE
        binding.merchantCategoryRv.visibility = View.VISIBLE
    }

    /**
     * 隐藏折线图区域
     */
    private fun setLineChartGone() {
        binding.chartTitleTv.visibility = View.GONE
        binding.lineChartRl.visibility = View.GONE
    }

    override fun onResume() {
        super.onResume()
        // This is the only place a query starts on its own; loadData is also public for the parent
        // to call.
        if (canRefresh()) {
            loadData()
        }
    }

    /**
     * 外部代理切换，改变salesNo时使用
     */
    fun setAgentChanged() {
        // This does not load anything. The query runs on the next onResume, or when loadData is
        // called.
        this.lastRefreshTime = 0  // 重置时间，以便立即查询
        // This rereads the stored value, replacing any salesNo passed in the arguments.
        this.salesNo = getMkvStrValue("SALS_NO")
    }

    private fun canRefresh(): Boolean {
        val now = System.currentTimeMillis()
        val dis = now - this.lastRefreshTime
        // dis below 1 covers a clock that did not move forward. Otherwise a refresh needs strictly
        // more than 300000 ms: t+120000 is refused, t+300001 is allowed. Only an allowed refresh
        // stores the new time.
        return if (1 > dis || REFRESH_INTERVAL < dis) {
            this.lastRefreshTime = now
            true
        } else {
            false
        }
    }

    companion object {
        //刷新时间间距  5*60*1000
        const val REFRESH_INTERVAL: Int = 300000
    }
}

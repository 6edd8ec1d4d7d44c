/*
 * Shows one month's statistics for the month picked in the parent StatEntryFragment: a net total
 * and fee, a daily line chart, a merchant category list and a top-three merchant ranking. onResume
 * asks canRefresh and, if allowed, calls loadData, which posts the stat query. When that result
 * arrives, the observer posts the ranking query and fills the page. The ranking percentages divide
 * by totalAmount, which only the stat result sets, so the ranking stays hidden while it is 0. Both
 * queries share the same month bounds and salesNo.
 */
package com.brivilin.housekeeperhm.ui.stat

import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.github.mikephil.charting.data.Entry
import com.brivilin.housekeeperhm.App
import com.brivilin.housekeeperhm.R
import com.brivilin.housekeeperhm.adpater.MerchantCategoryListAdapter
import com.brivilin.housekeeperhm.adpater.MerchantRankingListAdapter
import com.brivilin.housekeeperhm.base.BaseVmFragment
import com.brivilin.housekeeperhm.databinding.FragmentMonthStatBinding
import com.brivilin.housekeeperhm.ext.getMkvStrValue
import com.brivilin.housekeeperhm.model.bean.LineChartEntryData
import com.brivilin.housekeeperhm.model.bean.MerAddCountStatBean
import com.brivilin.housekeeperhm.model.bean.MerMccCountStatBean
import com.brivilin.housekeeperhm.model.bean.MerchantRankingBean
import com.brivilin.housekeeperhm.model.bean.RspMerchantRankingListData
import com.brivilin.housekeeperhm.model.bean.RspStatInfoData
import com.brivilin.housekeeperhm.util.DateUtils
import com.brivilin.housekeeperhm.util.LineChartManager
import com.brivilin.housekeeperhm.util.StringUtil
import com.brivilin.housekeeperhm.view.LineChartMarkerView
import com.brivilin.housekeeperhm.view.SimpleItemDecoration
import com.brivilin.housekeeperhm.viewmodel.StatisViewModel
import java.math.BigDecimal
import kotlin.math.abs
import unnamed.ActivityHelper

/**
 * 月度统计 Fragment
 */
class MonthStatFragment : BaseVmFragment<StatisViewModel, FragmentMonthStatBinding>() {
    /**
     * Application context, used for layout managers, drawables and the chart marker rather than
     * the hosting activity.
     */
    private val mContext = App.instance

    companion object {
        /**
         * Minimum gap in milliseconds between automatic reloads (five minutes), compared against
         * lastRefreshTime in canRefresh.
         */
        const val REFRESH_INTERVAL = 300_000
    }

    private lateinit var lineChartManager: LineChartManager

    /**
     * 0 means a reload is due. statInfoError and setAgentChanged reset it to 0 to force the next
     * onResume to load.
     */
    private var lastRefreshTime = 0L
    private var merchantRankingListAdapter = MerchantRankingListAdapter()
    private var merchantCategoryListAdapter = MerchantCategoryListAdapter()
    /**
     * Full category list, stored only when it has more than three items, so the show-more toggle
     * can switch between the first three and all of them.
     */
    private var merMccList: List<MerMccCountStatBean>? = null
    /**
     * True while the full category list is shown and false while it is collapsed to three.
     */
    private var showMore = false

    /**
     * Net amount of the month (orders minus refunds). It is the denominator for the ranking
     * percentages, and 0.0 hides the ranking.
     */
    private var totalAmount = 0.0
    private var salesNo: String = ""

    /**
     * Returns true and stamps the current time when the last load is over REFRESH_INTERVAL old. An
     * interval below 1 also passes, which covers the clock going backwards. With lastRefreshTime
     * at 0 the interval is the whole epoch time, so the first call always passes.
     */
    private fun canRefresh(): Boolean {
        var result: Boolean
        val currentTime = System.currentTimeMillis()
        val interval = currentTime - lastRefreshTime
        if (1 > interval || REFRESH_INTERVAL < interval) {
            result = true
            lastRefreshTime = currentTime
        } else {
            result = false
        }
        return result
    }

    override fun viewModelClass(): Class<StatisViewModel> {
        return StatisViewModel::class.java
    }

    override fun initData() {
        // A salesNo passed in the arguments wins. Otherwise the value stored under SALS_NO is
        // used.
        salesNo = arguments?.getString("salesNo") ?: getMkvStrValue("SALS_NO")
    }

    override fun initView() {
        initLineChart()
        initMerchantRankingRv()
        initMerchantCategoryRv()
        setClick()
    }

    /**
     * 加载数据入口
     */
    fun loadData() {
        postStatInfoQuery()
    }

    private fun postStatInfoQuery() {
        // The parent must be a StatEntryFragment, or the cast throws. selectDateMonth is split on
        // the dot into year and month, and the month text is used as given in the time strings.
        val selectDate = (getParentFragment() as StatEntryFragment).selectDateMonth
        val yearAndMonth = selectDate.split(".")
        val year = yearAndMonth[0]
        val month = yearAndMonth[1]
        // The month's real length becomes the last day of the range, so a 30-day month ends at
        // "-30 23:59:59".
        val days = DateUtils.getDaysInMonth(year.toInt(), month.toInt())

        mViewModel.postStatInfoQuery(
            mapOf(
                "begin_time" to "${year}-${month}-01 00:00:00",
                "end_time" to "${year}-${month}-$days 23:59:59",
                "sales_no" to salesNo,
                "search_type" to "byMonth",
            )
        )
    }

    /**
     * Called from the stat result observer, not from loadData. It asks for page 1 with three
     * merchants sorted by order amount over the same month bounds.
     */
    private fun postMerchantRankingQuery() {
        val selectDate = (getParentFragment() as StatEntryFragment).selectDateMonth

        val yearAndMonth = selectDate.split(".")
        val year = yearAndMonth[0]
        val month = yearAndMonth[1]
        val days = DateUtils.getDaysInMonth(year.toInt(), month.toInt())

        mViewModel.postMerchantRankingQuery(
            mapOf(
                "begin_time" to "${year}-${month}-01 00:00:00",
                "end_time" to "${year}-${month}-$days 23:59:59",
                "page_num" to 1,
                "page_size" to 3,
                "sales_no" to salesNo,
                "sort_type" to "orderAmount",
            )
        )
    }

    private fun initLineChart() {
        // The chart is set up with the month written with a dash, the same form updateLineChart
        // later uses to match createDate prefixes.
        val selectDate = (getParentFragment() as StatEntryFragment).selectDateMonth
            .replace(".", "-")

        lineChartManager = LineChartManager(binding.lineChart)
        lineChartManager.initLineChart(selectDate, LineChartMarkerView(mContext))

        lineChartManager.invalidate()
    }

    private fun initMerchantRankingRv() {
        val linearLayoutManager = LinearLayoutManager(mContext, RecyclerView.VERTICAL, false)
        binding.merchantRankingRv.layoutManager = linearLayoutManager
        binding.merchantRankingRv.adapter = merchantRankingListAdapter
    }

    private fun initMerchantCategoryRv() {
        val linearLayoutManager = LinearLayoutManager(mContext, RecyclerView.VERTICAL, false)
        binding.merchantCategoryRv.layoutManager = linearLayoutManager
        binding.merchantCategoryRv.adapter = merchantCategoryListAdapter
        val drawable = ContextCompat.getDrawable(mContext, R.drawable.divider)
        val itemDecoration = SimpleItemDecoration(mContext, drawable, 1)
        binding.merchantCategoryRv.addItemDecoration(itemDecoration)
    }

    private fun setClick() {
        // Opens the full ranking screen with the current month and salesNo, so it shows the same
        // merchant scope.
        binding.merchantRankingMoreTv.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                val selectDate =
                    (getParentFragment() as StatEntryFragment).selectDateMonth
                ActivityHelper.startActivity(
                    MerchantRankingAllActivity::class.java,
                    mapOf(
                        "selectDate" to selectDate,
                        "salesNo" to salesNo
                    )
                )
            }
        })
        binding.showMoreTv.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // Collapses back to the first three categories when the full list is open, and
                // expands to merMccList otherwise. The flag flips only after the list and arrow
                // have been updated.
                if (showMore) {
                    merchantCategoryListAdapter.setList(merMccList?.take(3))
                    binding.showMoreTv.text = "展开全部"
                    binding.showMoreTv.setCompoundDrawablesWithIntrinsicBounds(
                        null, null,
                        ContextCompat.getDrawable(mContext, R.mipmap.icon_down),
                        null
                    )


                } else {
                    merchantCategoryListAdapter.setList(merMccList)
                    binding.showMoreTv.text = "收起全部"

                    binding.showMoreTv.setCompoundDrawablesWithIntrinsicBounds(
                        null, null,
                        ContextCompat.getDrawable(mContext, R.mipmap.icon_up),
                        null
                    )
                }
                showMore = !showMore
            }
        })
    }

    override fun observe() {
        super.observe()
        // The view model's busy flag drives a shared progress dialog for both queries.
        mViewModel.submitting.observe(this, object : Observer<Boolean> {
            override fun onChanged(showProgress: Boolean) {
                if (showProgress) {
                    showProgressDialog(R.string.paying_please_wait)
                } else {
                    dismissProgressDialog()
                }
            }
        })

        mViewModel.statInfoResult.observe(this, object : Observer<RspStatInfoData> {
            override fun onChanged(t: RspStatInfoData) {
                // The ranking query is started here, so it only runs after a successful stat
                // result.
                postMerchantRankingQuery()
                fillInDataStatInfo(t)
            }
        })
        mViewModel.statInfoError.observe(this, object : Observer<Exception> {
            override fun onChanged(t: Exception) {
                // On failure the content is hidden, and the timer reset lets the next onResume
                // retry at once.
                binding.monthStatSv.visibility = View.GONE
                lastRefreshTime = 0
            }
        })

        mViewModel.merchantRankingResult.observe(this, object : Observer<RspMerchantRankingListData> {
            override fun onChanged(t: RspMerchantRankingListData) {
                fillInDataMerchantRanking(t)
            }
        })
        mViewModel.merchantRankingError.observe(this, object : Observer<Exception> {
            override fun onChanged(t: Exception) {
                // A ranking failure hides only the ranking block and leaves the rest of the page
                // as it is.
                setMerchantRankingGone()
            }
        })
    }

    override fun onResume() {
        super.onResume()
        if (canRefresh()) {
            this.loadData()
        }
    }


    /**
     * Builds one chart point for every day of the selected month. Days with no record get a y of
     * 0, and the highest point is marked and highlighted.
     */
    private fun updateLineChart(srcList: List<MerAddCountStatBean>) {
        binding.chartTitleTv.visibility = View.VISIBLE
        binding.lineChartRl.visibility = View.VISIBLE

        val selectDate = (getParentFragment() as StatEntryFragment).selectDateMonth
            .replace(".", "-")

        val yearAndMonth = selectDate.split("-")
        val year = yearAndMonth[0]
        val month = yearAndMonth[1]
        val daysCount = DateUtils.getDaysInMonth(year.toInt(), month.toInt())


        // X 轴坐标：第1-5天占0~1，第5-25天占1~5，其余天数占5~6
        val xAxisList = mutableListOf<Float>()
        // Traced for a 30-day month: the first four steps of 0.25 put day 5 at 1.0, and twenty
        // steps of 0.2 put day 25 at 5.0. The remaining step is 1/5, so days 26 to 30 land at 5.2
        // to 6.0. Because each step is rounded, a 31-day month ends at 6.02.
        var xIndex = 0f
        for (day in 0 until daysCount) {
            xAxisList.add(xIndex)
            when {
                day < 4 -> {
                    xIndex += 0.25f
                }
                day < 24 -> {
                    xIndex += 0.2f
                }
                else -> {
                    // Only reached for day index 24 and later, and every month has at least 28
                    // days, so the divisor is at least 3.
                    xIndex += 1.0f / (daysCount - 25)
                }
            }
            //保留两位小数
            xIndex = Math.round(xIndex * 100) / 100f
        }

        val entries = mutableListOf<Entry>()

        // lastDay is the last day already given a point. createMonth is read from the records for
        // the point labels.
        var lastDay = 0
        var createMonth = 0
        // Only records whose createDate starts with the dashed month count. Sorting them lets the
        // gap filling run forward.
        srcList
            .filter { it.createDate.startsWith(selectDate) }
            .sortedBy { it.createDate }
            .forEach { data ->
                val yearAndMonthAndDay = data.createDate.split("-")
                createMonth = yearAndMonthAndDay[1].toInt()
                val day = yearAndMonthAndDay[2].toInt()
                // Adds zero points for the days between the previous record and this one. For
                // example, with lastDay 2 and a record on day 5, days 3 and 4 get y = 0.
                for (i in lastDay until day - 1) {
                    entries += Entry(xAxisList[i], 0f).apply {
                        this.data = LineChartEntryData(
                            "month",
                            getString(R.string.linechart_month_date_desc, createMonth, i + 1)
                        )
                    }
                }
                // Two records on the same day give two points at the same x, because the gap loop
                // adds nothing when lastDay already equals day.
                lastDay = day
                val chartData =
                    Entry(xAxisList[day - 1], data.totalCount.toFloat()).apply {
                        this.data = LineChartEntryData(
                            "month",
                            getString(R.string.linechart_month_date_desc, createMonth, day)
                        )
                    }
                entries += chartData
            }
        // Pads the days after the last record with zeros up to the end of the month.
        for (i in lastDay until daysCount) {
            entries += Entry(xAxisList[i], 0f).apply {
                this.data = LineChartEntryData(
                    "month",
                    getString(R.string.linechart_month_date_desc, createMonth, i + 1)
                )
            }
        }
        lineChartManager.updateLineChart(selectDate, entries)
        lineChartManager.invalidate()
        // maxByOrNull keeps the first of several equal highs. The flag on its entry data is set
        // after the chart has been updated.
        entries.maxByOrNull { it.y }?.also {
            (it.data as LineChartEntryData).bMax = true
            lineChartManager.highlightMaxValue(it)
        }
    }

    private fun fillInDataStatInfo(info: RspStatInfoData) {
        // The page counts as empty only when there are no orders, no merchant additions and no
        // categories. In that case the empty message replaces the content and nothing else is
        // filled.
        if (
            (info.agentTradeTranVo == null || info.agentTradeTranVo!!.orderCount == 0)
            &&
            (info.merAddCountStatDOList.isNullOrEmpty())
            &&
            (info.merMccCountStatDOList.isNullOrEmpty())
        ) {
            binding.monthStatSv.visibility = View.GONE
            binding.monthStatNothingTv.visibility = View.VISIBLE
            return
        } else {
            binding.monthStatSv.visibility = View.VISIBLE
            binding.monthStatNothingTv.visibility = View.GONE
        }

        info.agentTradeTranVo?.also {
            // Refunds are subtracted by magnitude, so 1000 in orders with a refund of 200 or -200
            // both give 800.
            totalAmount = it.sumOrderAmount - abs(it.sumRefundAmount)
            binding.totalAmountTv.text = getString(
                R.string.merchant_total_amount,
                "¥",
                StringUtil.formatAmountWithSeparator(totalAmount)
            )
            binding.totalFeeTv.text = getString(R.string.service_fee, StringUtil.roundAmount(it.sumPlatIncome))
        } ?: showTotalAmountNothing()

        info.merAddCountStatDOList.also {
            if (it.isNullOrEmpty()) {
                setLineChartGone()
            } else {
                updateLineChart(it)
            }
        }


        info.merMccCountStatDOList.also {
            if (it.isNullOrEmpty()) {
                setMerchantCategoryGone()
            } else {
                showMerchantCategoryList(it)
            }
        }
    }

    private fun setLineChartGone() {
        binding.chartTitleTv.visibility = View.GONE
        binding.lineChartRl.visibility = View.GONE
    }

    private fun showTotalAmountNothing() {
        totalAmount = 0.0
        binding.totalAmountTv.text = "¥ --"
        binding.totalFeeTv.text = "手续费：--"
    }

    /**
     * Gives each merchant a 1-based rank in the order received and its share of totalAmount as a
     * percentage string.
     */
    private fun fillInDataMerchantRanking(info: RspMerchantRankingListData) {
        info.list.also {
            if (it.isNullOrEmpty() || totalAmount == 0.0) {
                setMerchantRankingGone()

            } else {
                var rank = 0
                it.forEach { item ->
                    rank++
                    var percent = "0.00"
                    try {
                        // Net merchant amount divided by one-hundredth of the total, to two
                        // places, rounding half up. For example, 150 in orders with a 30 refund
                        // over a total of 800 gives 120 / 8 = 15.00.
                        val oAmount = BigDecimal(item.orderAmount)
                        val rAmount = BigDecimal(item.refundAmount).abs()
                        val nAmount = oAmount.subtract(rAmount)
                        val bPercent = nAmount.divide(
                            BigDecimal(totalAmount / 100),
                            2,
                            BigDecimal.ROUND_HALF_UP
                        )
                        percent = bPercent.toString()
                    } catch (e: Exception) {
                    }
                    item.percent = percent
                    item.ranking = rank
                }

                showMerchantRankingList(it)
            }


        }
    }

    private fun showMerchantCategoryList(info: List<MerMccCountStatBean>) {
        // More than three categories shows the first three and a collapsed toggle, and it resets
        // showMore so the toggle starts from the collapsed state.
        if (info.size > 3) {
            merMccList = info
            showMore = false
            merchantCategoryListAdapter.setList(info.take(3))
            binding.showMoreTv.visibility = View.VISIBLE
            binding.showMoreTv.text = "展开全部"
            binding.showMoreTv.setCompoundDrawablesWithIntrinsicBounds(
                null, null,
                ContextCompat.getDrawable(mContext, R.mipmap.icon_down),
                null
            )
        } else {
            // Three or fewer are shown in full, and the toggle is hidden. merMccList is left
            // unchanged because the toggle can no longer be used.
            merchantCategoryListAdapter.setList(info)
            binding.showMoreTv.visibility = View.GONE
        }
        binding.merchantCategoryTitleTv.visibility = View.VISIBLE
        binding.merchantCategoryRv.visibility = View.VISIBLE
    }

    private fun setMerchantCategoryGone() {
        binding.merchantCategoryTitleTv.visibility = View.GONE
        binding.merchantCategoryRv.visibility = View.GONE
        binding.showMoreTv.visibility = View.GONE
    }

    private fun showMerchantRankingList(info: MutableList<MerchantRankingBean>) {
        merchantRankingListAdapter.setList(info)
        binding.merchantRankingTitleRl.visibility = View.VISIBLE
        binding.merchantRankingRv.visibility = View.VISIBLE
    }

    private fun setMerchantRankingGone() {
        binding.merchantRankingTitleRl.visibility = View.GONE
        binding.merchantRankingRv.visibility = View.GONE
    }

    /**
     * Only resets the timer and rereads salesNo. The data reloads on the next onResume or loadData
     * call.
     */
    fun setAgentChanged() {
        lastRefreshTime = 0L
        salesNo = getMkvStrValue("SALS_NO")
    }
}

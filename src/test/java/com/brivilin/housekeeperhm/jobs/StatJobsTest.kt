/*
 * Exercises the home summary, risk warnings, monthly and yearly statistics, merchant ranking,
 * profit, agent and sales team screens against the backend's seed data. Dates are computed
 * relative to today, so the periods the tests pick line up with the seeded trades. tapAnywhere
 * reaches popups through WindowManagerGlobal's root views. waitFor lays the shown app lists out
 * tall on every poll so that off-screen rows count. pick turns calendar values into WheelView
 * indexes, and statLoaded holds a test until the stat page's first load has finished, before
 * another period is picked. search submits through the IME search action, as the keyboard's search
 * key would.
 */
package com.brivilin.housekeeperhm.jobs

import android.app.Activity
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.AdapterView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.brivilin.housekeeperhm.AppDriver
import com.brivilin.housekeeperhm.AppDriver.awaitNext
import com.brivilin.housekeeperhm.AppDriver.click
import com.brivilin.housekeeperhm.AppDriver.clickId
import com.brivilin.housekeeperhm.AppDriver.clickRow
import com.brivilin.housekeeperhm.AppDriver.collect
import com.brivilin.housekeeperhm.AppDriver.texts
import com.brivilin.housekeeperhm.AppDriver.type
import com.brivilin.housekeeperhm.R
import com.brivilin.housekeeperhm.ui.agent.AgentDetailActivity
import com.brivilin.housekeeperhm.ui.salesteam.SalesTeamDetailActivity
import com.brivilin.housekeeperhm.ui.salesteam.SalesTeamStatActivity
import com.brivilin.housekeeperhm.ui.stat.MerchantRankingAllActivity
import com.brivilin.housekeeperhm.util.StringUtil
import com.contrarywind.view.WheelView
import com.google.gson.JsonParser
import com.google.android.material.tabs.TabLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.time.LocalDate

@RunWith(RobolectricTestRunner::class)
class StatJobsTest {

    /** Clicks the shown text in any window, popups included, as a tap on its list row when it sits in one. */
    private fun tapAnywhere(text: String) {
        // Reflection on the hidden WindowManagerGlobal singleton and its mViews field yields every
        // attached root view in the process, popup windows included.
        val global = Class.forName("android.view.WindowManagerGlobal")
        val instance = global.getMethod("getInstance").invoke(null)
        @Suppress("UNCHECKED_CAST")
        val roots = global.getDeclaredField("mViews").apply { isAccessible = true }.get(instance) as List<View>
        // The roots are reversed so the most recently added window is searched first. The text
        // must equal the given text exactly, and the first matching TextView that is shown wins.
        val view = roots.reversed().flatMap { collect(it) }.first { (it as? TextView)?.text?.toString() == text && it.isShown }
        var row = view
        // Climbs until the parent is a RecyclerView, which makes row the list item. The loop stops
        // at the top view, whose parent is not a View. Outside a list, the text view itself is
        // clicked.
        while (row.parent is View && row.parent !is RecyclerView) row = row.parent as View
        (if (row.parent is RecyclerView) row else view).performClick()
        AppDriver.idle()
    }

    /** Waits, laying the app's lists out tall so all their rows are on screen. */
    private fun waitFor(cond: () -> Boolean) = AppDriver.waitUntil {
        // The top byte of a view id is 0x7f for ids from the app's own R class. Only the app's
        // shown lists are laid out at 720×2000 before each condition check.
        AppDriver.windows().flatMap { collect(it) }.filterIsInstance<RecyclerView>()
            .filter { it.id ushr 24 == 0x7f && it.isShown }.forEach { it.measure(0, 0); it.layout(0, 0, 720, 2000) }
        cond()
    }

    /**
     * A failed wait is replaced by an error that dumps the screen through AppDriver.describe().
     */
    private fun see(text: String) = runCatching { waitFor { texts().any { it.contains(text) } } }
        .getOrElse { error("no \"$text\"; screen:\n" + AppDriver.describe()) }

    /** Turns the picker's wheels to the given values (year first) and confirms. */
    private fun Activity.pick(vararg values: Int) {
        val wheels = collect(window.decorView).filterIsInstance<WheelView>().filter { it.isShown }
        // Only shown wheels count, in view order. The year becomes an index offset from 1900 and
        // every other value an index offset from 1, so 2024 gives 124 and month 3 gives 2. Passing
        // more values than there are wheels throws IndexOutOfBoundsException.
        values.forEachIndexed { i, v -> wheels[i].setCurrentItem(if (i == 0) v - 1900 else v - 1) }
        click("确定")
    }

    /** Waits for the stat page's first load to land, so that it cannot overwrite the picked period's. */
    private fun Activity.statLoaded(year: Boolean = false) = waitFor {
        // For the year page, a filled category list or a hidden list or year section counts as
        // loaded. For the month page, a non-empty total or a hidden month section counts.
        if (year) findViewById<RecyclerView>(R.id.merchant_category_rv).let { it.adapter!!.itemCount > 0 || it.visibility == View.GONE } ||
            findViewById<View>(R.id.year_stat_sv).visibility == View.GONE
        else findViewById<TextView>(R.id.totalAmountTv).text.isNotEmpty() || findViewById<View>(R.id.monthStatSv).visibility == View.GONE
    }

    private fun Activity.search(text: String) {
        type(R.id.search_et, text)
        // The IME_ACTION_SEARCH call invokes the field's editor action listener, as pressing
        // search on the keyboard would.
        findViewById<TextView>(R.id.search_et).onEditorAction(EditorInfo.IME_ACTION_SEARCH)
    }

    private fun Activity.gridItem(id: Int, pos: Int) =
        findViewById<AdapterView<*>>(id).let { it.performItemClick(null, pos, 0); AppDriver.idle(); awaitNext() }

    @Test
    fun homeShowsMonthlySummary() {
        val main = AppDriver.startApp()
        // The merchant count is waited for first, because the assertions that follow read their
        // values without waiting.
        waitFor { main.findViewById<TextView>(R.id.month_merchant_total_number_tv).text == "6" }
        assertEquals("6", main.findViewById<TextView>(R.id.month_store_number_tv).text)
        assertEquals("2", main.findViewById<TextView>(R.id.month_high_risk_merchant_tv).text)
        assertEquals("1", main.findViewById<TextView>(R.id.month_middle_risk_merchant_tv).text)
        see("您有1条巡检任务待完成")
        // The realtime list's adapter must hold exactly 2 items.
        assertEquals(2, main.findViewById<RecyclerView>(R.id.realtime_rv).adapter?.itemCount)
    }

    @Test
    fun riskWarnedMerchantsFilterByLevel() {
        val main = AppDriver.startApp()
        main.clickId(R.id.home_this_month_ll)
        val warn = awaitNext()
        see("好又多便利店")
        warn.clickId(R.id.warning_risk_level_tv)
        tapAnywhere("中风险商户")
        // The wait needs the medium-risk merchant present and the other one gone, so it ends only
        // after the filtered list has replaced the old one.
        waitFor { texts().contains("阳光药房") && !texts().contains("好又多便利店") }
        warn.search("没有这家")
        // Searching an unknown name shows the empty-result text.
        see("未查询到数据")
    }

    @Test
    fun monthlyStatisticsForPickedMonth() {
        val main = AppDriver.startApp()
        main.clickId(R.id.stat_tab)
        // Waiting for the first load here keeps its late response from overwriting the month
        // picked next.
        main.statLoaded()
        // 45 days back always lands in an earlier month, for example 24 January on 10 March, and
        // date_tv then shows "2024.01".
        val month = LocalDate.now().minusDays(45)
        main.clickId(R.id.calendar_rl)
        see("请选择年月")
        main.pick(month.year, month.monthValue)
        assertEquals("%d.%02d".format(month.year, month.monthValue), main.findViewById<TextView>(R.id.date_tv).text)
        see("美食")
        val refunded = LocalDate.now().minusDays(20)
        main.clickId(R.id.calendar_rl)
        main.pick(refunded.year, refunded.monthValue)
        // Rebuilds the expected total from the seed. Each trade's time has its first character
        // dropped and the part before the space read as a day offset from today. Trades whose
        // offset falls in the picked month are summed, with refunds negative, so 100 and a 30
        // refund give 70.
        val seed = JsonParser.parseReader(javaClass.getResourceAsStream("/backend/seed.json")!!.reader()).asJsonObject
        val net = seed["trades"].asJsonArray.map { it.asJsonObject }.filter { t ->
            LocalDate.now().plusDays(t["tranTime"].asString.drop(1).substringBefore(" ").toLong()).withDayOfMonth(1) == refunded.withDayOfMonth(1)
        }.sumOf { t -> t["amount"].asDouble * if (t["bizType"].asString == "REFUND") -1 else 1 }
        // The total must match the net amount, prefixed with ¥ and formatted by
        // StringUtil.formatAmountWithSeparator.
        waitFor { main.findViewById<TextView>(R.id.totalAmountTv).text == "¥" + StringUtil.formatAmountWithSeparator(net) }
    }

    @Test
    fun yearlyStatisticsForPickedYear() {
        val main = AppDriver.startApp()
        main.clickId(R.id.stat_tab)
        val tabs = main.findViewById<TabLayout>(R.id.tabLayout)
        // Clicking the tab's view selects the year tab, and the idle lets the tab switch settle
        // before the load is awaited.
        tabs.getTabAt(1)!!.view.performClick()
        AppDriver.idle()
        main.statLoaded(year = true)
        // Each tab shows its label, and the line marks the chosen one.
        assertEquals(listOf("月统计" to false, "年统计" to true), (0..1).map { i -> tabs.getTabAt(i)!!.customView!!.let { tab ->
            collect(tab).filter { it is TextView && it.isShown }.joinToString { (it as TextView).text } to tab.findViewById<View>(R.id.tab_bottom_line).isShown } })
        // 400 days back always lands in an earlier calendar year than the current one.
        val year = LocalDate.now().minusDays(400).year
        main.clickId(R.id.calendar_rl)
        see("请选择年份")
        main.pick(year)
        assertEquals("$year", main.findViewById<TextView>(R.id.date_tv).text)
        see("爱车")
    }

    @Test
    fun fullMerchantRankingSortedByImportDate() {
        val main = AppDriver.startApp()
        main.clickId(R.id.stat_tab)
        // The ranking's more button is waited for before it is clicked.
        waitFor { main.findViewById<View>(R.id.merchantRankingMoreTv) != null }
        main.clickId(R.id.merchantRankingMoreTv)
        val ranking = awaitNext()
        assertTrue(ranking is MerchantRankingAllActivity)
        ranking.clickId(R.id.sort_type_tv)
        // The sort option sits in a popup, which is why tapAnywhere is needed.
        tapAnywhere("按进件日期")
        see("小李水果")
        see("宏达汽修")
    }

    @Test
    fun profitByAgentSearch() {
        val main = AppDriver.startApp()
        main.clickId(R.id.profit_detail_tv)
        val profit = awaitNext()
        see("宁波销售团队")
        see("杭州代理商")
        see("35.00%")
        profit.clickId(R.id.tool_bar_right_img)
        // The search field is reached by tapping the toolbar's right icon.
        profit.search("宁波")
        waitFor { !texts().contains("杭州代理商") }
        assertTrue(texts().contains("宁波销售团队"))
    }

    @Test
    fun merchantProfitDetailOfAgent() {
        val main = AppDriver.startApp()
        main.clickId(R.id.profit_detail_tv)
        val profit = awaitNext()
        // The first profit row opens that agent's merchant profit detail, which is then searched
        // by a part of a shop name.
        profit.clickRow(R.id.profit_statis_rv, 0)
        val detail = awaitNext()
        see("好又多便利店")
        detail.clickId(R.id.tool_bar_right_img)
        detail.search("面馆")
        waitFor { texts().contains("老王面馆") && !texts().contains("好又多便利店") }
    }

    private fun openAgent(search: String): Activity {
        val main = AppDriver.startApp()
        main.clickId(R.id.agent_tv)
        val list = awaitNext()
        see("杭州代理商")
        list.search(search)
        // The name that must vanish depends on the search text: a 杭州 search waits for 宁波销售团队 to
        // go, and any other search waits for 杭州代理商 to go. Row 0 is then the searched agent.
        waitFor { !texts().contains(if (search == "杭州") "宁波销售团队" else "杭州代理商") }
        list.clickRow(R.id.store_select_rv, 0)
        return awaitNext()
    }

    @Test
    fun browseAndSearchAgents() {
        val detail = openAgent("宁波")
        assertTrue(detail is AgentDetailActivity)
        // The detail shows the agent's name and the three section labels.
        assertTrue(texts().containsAll(listOf("宁波销售团队", "基本信息", "交易统计", "签约费率")))
    }

    @Test
    fun agentBasicInfo() {
        val info = openAgent("宁波").gridItem(R.id.merchant_gv, 0)
        see("A1003")
        assertTrue(texts().containsAll(listOf("宁波销售团队", "周宁")))
        // A long press on the agent number copies it, and the toast echoes the copied value.
        info.findViewById<View>(R.id.agent_no_tv).performLongClick()
        assertEquals("已复制：A1003", AppDriver.toast())
    }

    @Test
    fun agentTransactionsForPickedMonth() {
        val trans = openAgent("杭州").gridItem(R.id.merchant_gv, 1)
        // 73 days back gives the month to pick. The day's row shows as month-day, for example 20
        // May as "05-20".
        val day = LocalDate.now().minusDays(73)
        // last takes the final tv_date view in the window when more than one carries that id.
        collect(trans.window.decorView).last { it.id == R.id.tv_date }.performClick()
        trans.pick(day.year, day.monthValue)
        see("%02d-%02d".format(day.monthValue, day.dayOfMonth))
        see("500.36")
    }

    @Test
    fun agentSignedRates() {
        openAgent("杭州").gridItem(R.id.merchant_gv, 2)
        // Grid item 2 opens the signed rates, which show a 0.28% rate and a 支付宝 entry.
        see("0.28%")
        assertTrue(texts().contains("支付宝"))
    }

    @Test
    fun salesTeamListSearch() {
        val main = AppDriver.startApp()
        main.clickId(R.id.team_management_tv)
        val list = awaitNext()
        see("刘杭")
        list.search("赵敏")
        // A name with no match shows the empty text. The partial name 刘 then finds the salesperson
        // again.
        see("未查询到数据")
        list.search("刘")
        see("刘杭")
        list.clickRow(R.id.sales_team_list_rv, 0)
        assertTrue(awaitNext() is SalesTeamDetailActivity)
    }

    private fun openSalesman(): Activity {
        val main = AppDriver.startApp()
        main.clickId(R.id.team_management_tv)
        val list = awaitNext()
        list.clickRow(R.id.sales_team_list_rv, 0)
        return awaitNext()
    }

    @Test
    fun salespersonSummary() {
        val detail = openSalesman()
        // The added-merchant count is waited for, because the agent count is read without waiting.
        waitFor { detail.findViewById<TextView>(R.id.mer_add_count_tv).text == "5" }
        assertEquals("2", detail.findViewById<TextView>(R.id.agent_count_tv).text)
        assertTrue(texts().contains("刘杭"))
    }

    @Test
    fun salespersonPerformance() {
        val stat = openSalesman().gridItem(R.id.sales_team_detail_gv, 0)
        assertTrue(stat is SalesTeamStatActivity)
        // The first load must land before the month is picked, or it could overwrite the picked
        // month's data.
        stat.statLoaded()
        val month = LocalDate.now().minusDays(200)
        stat.clickId(R.id.calendar_rl)
        stat.pick(month.year, month.monthValue)
        see("便利店")
        // The absence of 汽车服务 shows that the list holds only the picked month's categories.
        assertFalse(texts().contains("汽车服务"))
    }
}

/*
 * Drives the merchant-management screens under Robolectric: the merchant list with its filters and
 * paging, search, and the cells of a merchant hub's grids (basic info, statistics, transactions,
 * settlements, agreements). Most tests begin with `openMerchant`, which searches 好又多 and opens its
 * hub. `grid(id, position)` then taps one cell and returns the activity that cell started. Helpers
 * look for views across all windows, so pop-up menus and pickers are found too. Some tests add
 * rows to `AppDriver.backend.db` before the screen loads them, so the fake back end serves the
 * extra data.
 */
package com.brivilin.housekeeperhm.jobs

import android.app.Activity
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.Button
import android.widget.EditText
import android.widget.GridView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.brivilin.housekeeperhm.AppDriver
import com.brivilin.housekeeperhm.AppDriver.awaitNext
import com.brivilin.housekeeperhm.AppDriver.click
import com.brivilin.housekeeperhm.AppDriver.clickId
import com.brivilin.housekeeperhm.AppDriver.clickRow
import com.brivilin.housekeeperhm.AppDriver.collect
import com.brivilin.housekeeperhm.AppDriver.texts
import com.brivilin.housekeeperhm.AppDriver.toast
import com.brivilin.housekeeperhm.AppDriver.type
import com.brivilin.housekeeperhm.AppDriver.waitForText
import com.brivilin.housekeeperhm.AppDriver.waitUntil
import com.brivilin.housekeeperhm.AppDriver.windows
import com.brivilin.housekeeperhm.R
import com.brivilin.housekeeperhm.ui.BasicInfoActivity
import com.brivilin.housekeeperhm.ui.MerchantDetailNewActivity
import com.brivilin.housekeeperhm.ui.PDFViewerActivity
import com.brivilin.housekeeperhm.ui.settlement.SettlementDetailActivity
import com.brivilin.housekeeperhm.ui.trans.RelativeRecordActivity
import com.brivilin.housekeeperhm.ui.trans.TransDetailActivity
import com.brivilin.housekeeperhm.ui.trans.TransQueryActivity
import com.brivilin.housekeeperhm.ui.trans.TransStatisActivity
import com.chad.library.adapter.base.BaseQuickAdapter
import com.contrarywind.view.WheelView
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.util.Calendar

@RunWith(RobolectricTestRunner::class)
class MerchantJobsTest {

    /**
     * When `waitForText` throws `IllegalStateException`, the failure is rethrown with
     * `AppDriver.describe()` appended so the message shows what was on screen.
     */
    private fun see(t: String) = try { waitForText(t) } catch (e: IllegalStateException) { error("no \"$t\":\n" + AppDriver.describe()) }

    /**
     * Takes the last shown view with that id across all windows; with several matches, the one
     * collected last wins.
     */
    private fun shown(id: Int): View = windows().flatMap { collect(it) }.last { it.id == id && it.isShown }

    /** Clicks the list row that shows `text`, pop-up windows included. */
    private fun pickRow(text: String) {
        // Reads `WindowManagerGlobal`'s `mViews` by reflection to get every window root the
        // process has added.
        val g = Class.forName("android.view.WindowManagerGlobal")
        @Suppress("UNCHECKED_CAST")
        val roots = g.getDeclaredField("mViews").apply { isAccessible = true }.get(g.getMethod("getInstance").invoke(null)) as List<View>
        // `last` throws `NoSuchElementException` if the text is not shown yet, which is why
        // `browseAndFilterMerchantList` retries this call through `runCatching`.
        var v: View = roots.flatMap { collect(it) }.last { (it as? TextView)?.text?.toString() == text && it.isShown }
        // Climbs to the direct child of the `RecyclerView`, the row's item view, whose click opens
        // the row.
        while (v.parent !is RecyclerView) v = v.parent as View
        v.performClick()
        AppDriver.idle()
    }

    private fun Activity.clickInRow(listId: Int, position: Int, childId: Int) {
        val list = findViewById<RecyclerView>(listId)
        // The list is laid out on each poll until the row at `position` has a view holder.
        waitUntil { list.measure(0, 0); list.layout(0, 0, 720, 2000); list.findViewHolderForAdapterPosition(position) != null }
        list.findViewHolderForAdapterPosition(position)!!.itemView.findViewById<View>(childId).performClick()
        AppDriver.idle()
    }

    private fun imeSearch(id: Int, text: String) {
        (shown(id) as EditText).apply { setText(text); onEditorAction(EditorInfo.IME_ACTION_SEARCH) }
        AppDriver.idle()
    }

    private fun openMerchant(): Activity {
        val main = AppDriver.startApp()
        main.type(R.id.search_et, "好又多")
        main.clickId(R.id.search_tv)
        val search = awaitNext()
        see("M10001")
        search.clickRow(R.id.search_list_rv, 0)
        // Waits until the hub grid has an adapter, so `grid()` can tap its cells.
        return awaitNext().also { d -> waitUntil { d.findViewById<GridView>(R.id.merchant_gv).adapter != null } }
    }

    private fun Activity.grid(id: Int, position: Int): Activity {
        findViewById<GridView>(id).performItemClick(null, position, 0)
        return awaitNext()
    }

    /** Moves the shown date picker's year/month/day wheels and confirms. */
    private fun pickDate(year: Int, month: Int, day: Int) {
        val wheels = windows().flatMap { collect(it) }.filterIsInstance<WheelView>()
        // The indexes assume the year wheel starts at 1900, months count from 0 and days from 1;
        // for example, pickDate(2000, 0, 1) sets items 100, 0 and 0.
        wheels[0].setCurrentItem(year - 1900); wheels[1].setCurrentItem(month); wheels[2].setCurrentItem(day - 1)
        // Several windows may hold a 确定 button, so the last shown one is tapped.
        windows().flatMap { collect(it) }.last { it is Button && it.text == "确定" && it.isShown }.performClick()
        AppDriver.idle()
    }

    @Test
    fun browseAndFilterMerchantList() {
        val main = AppDriver.startApp()
        main.clickId(R.id.merchant_tab)
        see("小李水果")
        click("销售人员")
        // Retries until the salesperson menu has opened and its 周宁 row can be tapped.
        waitUntil { runCatching { pickRow("周宁") }.isSuccess }
        waitUntil { texts().contains("星光文具") && !texts().contains("小李水果") }
        // The filter label now reads 周宁, and tapping it reopens the menu so 全部销售 can clear the
        // filter.
        click("周宁")
        pickRow("全部销售")
        see("小李水果")
        click("商户状态")
        pickRow("启用")
        waitUntil { !texts().contains("小李水果") && texts().contains("老王面馆") }
        click("结算模式")
        pickRow("T+1")
        waitUntil { !texts().contains("老王面馆") && texts().contains("好又多便利店") }
        imeSearch(R.id.search_et, "不存在的商户")
        see("未查询到数据")
    }

    @Test
    fun merchantListLoadsTheNextPage() {
        val main = AppDriver.startApp()
        val merchants = AppDriver.backend.db.getAsJsonArray("merchants")
        // Adds ten copies of row 0 named 连锁分店0 to 连锁分店9, with userNo M30000 to M30009.
        repeat(10) { i -> merchants.add(merchants[0].deepCopy().asJsonObject.apply { addProperty("userNo", "M3000$i"); addProperty("merchantName", "连锁分店$i") }) }
        main.clickId(R.id.merchant_tab)
        val rv = main.findViewById<RecyclerView>(R.id.merchant_list_rv)
        // The first page holds 10 rows; after the pull-up the list holds 16, so the second page
        // adds 6.
        waitUntil { (rv.adapter as BaseQuickAdapter<*, *>?)?.data?.size == 10 }
        // Pulls the list up from its last row, as a finger does.
        rv.scrollToPosition(9)
        AppDriver.idle(100)
        val srl = main.findViewById<SmartRefreshLayout>(R.id.merchant_inquiry_refresh)
        val down = SystemClock.uptimeMillis()
        // All events share one down time, so they form a single gesture.
        fun drag(action: Int, y: Float) = srl.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), action, 100f, y, 0))
        drag(MotionEvent.ACTION_DOWN, 200f)
        (1..10).forEach { drag(MotionEvent.ACTION_MOVE, 200f - it * 15) }
        drag(MotionEvent.ACTION_UP, 50f)
        waitUntil { (rv.adapter as BaseQuickAdapter<*, *>).data.size == 16 }
    }

    @Test
    fun searchMerchantAndOpenSettings() {
        val main = AppDriver.startApp()
        main.clickId(R.id.search_tv)
        val search = awaitNext()
        // An empty search is refused with a toast and stays on the search screen.
        imeSearch(R.id.search_et, "")
        assertEquals("请输入商户名称", toast())
        imeSearch(R.id.search_et, "好又多")
        see("M10001")
        search.clickRow(R.id.search_list_rv, 0)
        val detail = awaitNext()
        assertTrue(detail is MerchantDetailNewActivity)
        see("交易统计")
        assertTrue(texts().containsAll(listOf("好又多便利店", "基本信息", "结算信息", "电子协议")))
    }

    @Test
    fun viewMerchantBasicInfo() {
        val info = openMerchant().grid(R.id.merchant_gv, 0)
        assertTrue(info is BasicInfoActivity)
        see("M10001")
        assertTrue(texts().containsAll(listOf("好又多便利店", "赵敏")))
    }

    @Test
    fun viewTransactionStatisticsWithDateRange() {
        val stat = openMerchant().grid(R.id.merchant_gv, 1)
        assertTrue(stat is TransStatisActivity)
        see("好又多便利店")
        // The end date is set first to 2000-01-01, so a start date of today gives an invalid range
        // and the toast.
        stat.clickId(R.id.time_customize_tv)
        stat.clickId(R.id.end_time_tv)
        pickDate(2000, 0, 1)
        stat.clickId(R.id.start_time_tv)
        val now = Calendar.getInstance()
        pickDate(now.get(Calendar.YEAR), now.get(Calendar.MONTH), now.get(Calendar.DAY_OF_MONTH))
        assertEquals("时间范围无效", toast())
        // With the dates set the other way round, the range is valid and the totals section shows.
        stat.clickId(R.id.start_time_tv)
        pickDate(2000, 0, 1)
        stat.clickId(R.id.end_time_tv)
        pickDate(now.get(Calendar.YEAR), now.get(Calendar.MONTH), now.get(Calendar.DAY_OF_MONTH))
        waitUntil { stat.findViewById<View>(R.id.third_ll).isShown }
        val ids = listOf(R.id.trade_amount_tv, R.id.trade_count_tv, R.id.refund_count_tv, R.id.wx_amount_tv)
        // The expected totals come from the back end's transactions in that range.
        assertEquals(listOf("286.74", "6", "1", "60.54"), ids.map { stat.findViewById<TextView>(it).text.toString() })
    }

    @Test
    fun queryTransactionAndItsRefund() {
        val stat = openMerchant().grid(R.id.merchant_gv, 1)
        stat.clickId(R.id.tool_bar_right_tv)
        val query = awaitNext()
        assertTrue(query is TransQueryActivity)
        query.clickId(R.id.search_tv)
        assertEquals("请输入订单号", toast())
        query.type(R.id.search_et, "O000001")
        query.clickId(R.id.search_tv)
        val detail = awaitNext()
        assertTrue(detail is TransDetailActivity)
        assertTrue(texts().containsAll(listOf("交易成功", "BK00000001")))
        detail.clickId(R.id.show_relative_record_tv)
        // The relative-record list opens in a pop-up, found by its amount through `pickRow`.
        pickRow("15.25")
        val refund = awaitNext()
        assertTrue(refund is RelativeRecordActivity)
        assertTrue(texts().contains("退款成功"))
        refund.clickId(R.id.show_original_order_tv)
        // Tapping the original order closes the refund screen and returns to the transaction
        // detail.
        assertTrue(refund.isFinishing)
    }

    @Test
    fun viewSettlementRecords() {
        // Grid cell 6 opens the settlement list.
        val list = openMerchant().grid(R.id.merchant_gv, 6)
        see("结算总额")
        val day = java.time.LocalDate.now().minusDays(3)
        list.clickId(R.id.tv_date)
        // `monthValue - 1` turns `LocalDate`'s 1-based month into the picker's 0-based one, and
        // day 1 picks the start of the month three days back.
        pickDate(day.year, day.monthValue - 1, 1)
        val rv = list.findViewById<RecyclerView>(R.id.select_rv)
        waitUntil { rv.measure(0, 0); rv.layout(0, 0, 720, 2000); texts().contains("结算失败") }
        pickRow("结算失败")
        val detail = AppDriver.next()
        assertTrue(detail is SettlementDetailActivity)
        assertTrue(texts().containsAll(listOf("结算失败", "账户状态异常", "D1", "张好")))
    }

    @Test
    fun resendSigningSmsAndViewSignedAgreement() {
        val hub = openMerchant()
        // An agreement in another state, listed last, shows that state.
        AppDriver.backend.db.getAsJsonArray("contracts").let { it.add(it[0].deepCopy().asJsonObject.apply { addProperty("statusDesc", "已过期") }) }
        // Cell 2 of the second grid opens the agreement list, which now holds the added row last.
        val list = hub.grid(R.id.other_gv, 2)
        see("已签约")
        val rows = list.findViewById<RecyclerView>(R.id.electronic_agreement_rv)
        waitUntil { rows.measure(0, 0); rows.layout(0, 0, 720, 2000); collect(rows).any { (it as? TextView)?.text == "已过期" } }
        // Row 1, the added agreement, gets a signing SMS; row 0, already signed, opens its PDF
        // instead.
        list.clickInRow(R.id.electronic_agreement_rv, 1, R.id.onlineSign)
        see("短信已发送")
        click("确定")
        list.clickInRow(R.id.electronic_agreement_rv, 0, R.id.onlineSign)
        val pdf = awaitNext()
        assertTrue(pdf is PDFViewerActivity)
        assertTrue(texts().contains("PN0001"))
    }
}

/*
 * Covers store browsing, creation and editing, table QR codes, operators and roles, and inspection
 * tasks. FoundGeocoder is a Robolectric shadow that only createStore installs through @Config; it
 * answers Geocoder lookups with fixed addresses. Screens are reached through the merchant hub's
 * store grid (openHub) or the home inspection tip (inspectionEntry). Picked images and chosen rows
 * are handed back with receiveResult. Several tests write to AppDriver.backend.db to set up
 * backend state before or during a flow.
 */
package com.brivilin.housekeeperhm.jobs

import android.Manifest
import android.app.Activity
import android.graphics.drawable.ColorDrawable
import android.location.Address
import android.location.Geocoder
import android.location.Location
import android.location.LocationManager
import android.view.View
import android.webkit.WebView
import android.widget.GridView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.brivilin.housekeeperhm.AppDriver
import com.brivilin.housekeeperhm.AppDriver.clickId
import com.brivilin.housekeeperhm.AppDriver.clickRow
import com.brivilin.housekeeperhm.AppDriver.type
import com.brivilin.housekeeperhm.R
import com.brivilin.housekeeperhm.common.AndroidInterface
import com.brivilin.housekeeperhm.ui.MainActivity
import com.brivilin.housekeeperhm.ui.inspection.InspectionFormFillInActivity
import com.brivilin.housekeeperhm.ui.inspection.InspectionFormFilledActivity
import com.brivilin.housekeeperhm.ui.store.StoreCreateActivity
import com.brivilin.housekeeperhm.ui.store.StoreInfoDetailActivity
import com.google.android.material.tabs.TabLayout
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.entity.LocalMedia
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import java.io.File
import java.util.Locale

/** The device's geocoder finds every address the user types, and places every fix in 杭州市拱墅区. */
@Implements(Geocoder::class)
class FoundGeocoder {
    /**
     * The listener is called synchronously with one address at fixed coordinates, whatever the
     * name or max.
     */
    @Implementation
    fun getFromLocationName(name: String, max: Int, listener: Geocoder.GeocodeListener) =
        listener.onGeocode(listOf(Address(Locale.CHINA).apply { latitude = 30.24; longitude = 120.17 }))

    /**
     * Returns one address with province, city and district set, whatever the coordinates. The
     * location text asserted in createStore is these three joined together.
     */
    @Implementation
    fun getFromLocation(lat: Double, lon: Double, max: Int): List<Address> =
        listOf(Address(Locale.CHINA).apply { adminArea = "浙江省"; locality = "杭州市"; subLocality = "拱墅区" })
}

@RunWith(RobolectricTestRunner::class)
class StoreJobsTest {

    /** Home search for the merchant → its settings hub → grid item `pos` of the store grid. */
    private fun openHub(pos: Int): Activity {
        // Searches the merchant and opens the first result. pos selects the store grid item: 0
        // opens the store list and 1 opens the operators.
        val main = AppDriver.startApp()
        main.type(R.id.search_et, "好又多")
        main.clickId(R.id.search_tv)
        AppDriver.next().clickRow(R.id.search_list_rv, 0)
        val grid = AppDriver.awaitNext().findViewById<GridView>(R.id.store_gv)
        // Waits until the adapter has more than pos items, so the click hits a real item.
        AppDriver.waitUntil { grid.adapter != null && grid.adapter.count > pos }
        grid.performItemClick(null, pos, 0)
        return AppDriver.awaitNext()
    }

    private fun openStore(): Activity {
        // Opens the first store and waits for its name, so callers get a loaded detail screen.
        openHub(0).clickRow(R.id.store_list_rv, 0)
        val detail = AppDriver.awaitNext()
        see("好又多便利店人民路店")
        return detail
    }

    /**
     * runCatching catches any failure from waitForText and rethrows it with the last toast and a
     * screen dump.
     */
    private fun see(t: String) = runCatching { AppDriver.waitForText(t) }
        .getOrElse { error("\"$t\" not shown (toast ${AppDriver.toast()}):\n" + AppDriver.describe()) }

    private fun rowTexts(a: Activity, id: Int): List<String> {
        val list = a.findViewById<RecyclerView>(id)
        // Lays the list out at 720×2000 so rows past a default size are bound. The result is every
        // TextView's text in the list, flattened across rows.
        list.measure(0, 0); list.layout(0, 0, 720, 2000)
        return AppDriver.collect(list).mapNotNull { (it as? TextView)?.text?.toString() }
    }

    /** Opens the screen the app started for a result, lets `act` pick on it, and hands its result back. */
    private fun pickFor(parent: Activity, act: (Activity) -> Unit) {
        val child = AppDriver.awaitNext()
        // act runs on the child first. Its result code and result intent are then read from its
        // shadow and delivered to the parent, with the child's intent as the request, followed by
        // a 600 ms idle.
        act(child)
        shadowOf(parent).receiveResult(child.intent, shadowOf(child).resultCode, shadowOf(child).resultIntent)
        AppDriver.idle(600)
    }

    /**
     * Takes the first WebView in the activity's decor view. Its shadow provides lastLoadedUrl and
     * the registered JavaScript interfaces.
     */
    private fun web(a: Activity) = shadowOf(AppDriver.collect(a.window.decorView).filterIsInstance<WebView>().first())

    private fun loadedUrl(a: Activity): String = web(a).lastLoadedUrl

    private fun inspectionEntry(agent: Int): Activity {
        // agent is passed on to AppDriver.startApp. The tests here use 0 and 1.
        val main = AppDriver.startApp(agent = agent)
        main.clickId(R.id.inspection_task_message_tv)
        return AppDriver.awaitNext()
    }

    private fun pause(ms: Long = 550) {
        // A wall-clock wait that holds off the next tap until ms milliseconds have passed.
        val t = System.currentTimeMillis()
        AppDriver.waitUntil { System.currentTimeMillis() - t > ms }
    }

    @Test
    fun browseStoresAndViewOne() {
        val detail = openStore()
        assertTrue(detail is StoreInfoDetailActivity)
        // The detail shows the store number, address and a 2个 count.
        assertTrue(AppDriver.texts().containsAll(listOf("S2001", "杭州市西湖区人民路01号", "2个")))
    }

    @Test
    @Config(shadows = [FoundGeocoder::class])
    fun createStore() {
        openHub(0).clickId(R.id.tool_bar_right_tv)
        val create = AppDriver.next()
        create.clickId(R.id.store_edit_complete_tv)
        assertEquals("请填写门店名称", AppDriver.toast())
        create.type(R.id.store_name_et, "好又多便利店河坊街店")
        create.type(R.id.store_phone_et, "13900003333")
        create.type(R.id.store_tel_et, "0571-88005678")
        val app = RuntimeEnvironment.getApplication()
        // Location permissions and a last known GPS fix let the location button resolve an address
        // through the shadow geocoder.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION)
        shadowOf(app.getSystemService(LocationManager::class.java))
            .setLastKnownLocation(LocationManager.GPS_PROVIDER, Location(LocationManager.GPS_PROVIDER).apply { latitude = 30.32; longitude = 120.14 })
        create.clickId(R.id.store_location_btn)
        see("浙江省杭州市拱墅区")
        // The area id follows the reverse-geocoded district. The region picked next must change it
        // to its own code.
        assertEquals("330105", (create as StoreCreateActivity).areaId)
        create.clickId(R.id.store_location_tv)
        AppDriver.pick("广东省", "广州市", "天河区")
        assertEquals("440106", create.areaId)
        create.type(R.id.store_details_add_tv, "河坊街8号")
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        // A single 8×8 PNG serves as the picked image for all three photo slots.
        val img = File(RuntimeEnvironment.getApplication().cacheDir, "p.png").also { AppDriver.png(it, 8, 8) }
        // Each slot waits 850 ms so click guards let the tap through, then answers the picker
        // launch with the image and waits until 提交中… disappears before the next slot.
        for (id in listOf(R.id.store_logo_show_img, R.id.door_photo_show_img, R.id.store_location_show_img)) {
            pause(850)
            create.clickId(id)
            val req = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
            val media = LocalMedia().apply { path = img.path; compressPath = img.path }
            shadowOf(create).receiveResult(req, Activity.RESULT_OK, PictureSelector.putIntentResult(arrayListOf(media)))
            AppDriver.waitUntil { "提交中…" !in AppDriver.texts() }
        }
        create.clickId(R.id.store_edit_complete_tv)
        see("门店创建成功")
    }

    @Test
    fun editStore() {
        val detail = openStore()
        detail.clickId(R.id.tool_bar_right_img)
        val edit = AppDriver.next()
        edit.type(R.id.store_name_et, "好又多便利店人民路旗舰店")
        edit.clickId(R.id.store_edit_complete_tv)
        see("提交成功")
        AppDriver.click("确定")
        // Recreating the detail reloads its data, so the new name must come from the backend.
        detail.recreate()
        see("好又多便利店人民路旗舰店")
    }

    @Test
    fun saveStoreTableQrCode() {
        openStore().clickId(R.id.bind_num_rl)
        val list = AppDriver.next()
        // Waits for table code TQS0001 to appear before its row is opened.
        AppDriver.waitUntil { rowTexts(list, R.id.store_tq_list_rv).contains("TQS0001") }
        list.clickRow(R.id.store_tq_list_rv, 0)
        val save = AppDriver.next()
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        save.clickId(R.id.save_btn)
        // Success is seen in the save button's own text changing to 保存成功.
        AppDriver.waitUntil { save.findViewById<TextView>(R.id.save_btn).text == "保存成功" }
    }

    @Test
    fun searchOperators() {
        val ops = openHub(1)
        AppDriver.waitUntil { rowTexts(ops, R.id.operator_list_rv).contains("hyd001") }
        ops.type(R.id.searchEt, "hyd002")
        ops.clickId(R.id.searchTv)
        // The search counts as applied once hyd001 leaves the list, and only then is hyd002
        // checked.
        AppDriver.waitUntil { !rowTexts(ops, R.id.operator_list_rv).contains("hyd001") }
        assertTrue(rowTexts(ops, R.id.operator_list_rv).contains("hyd002"))
    }

    @Test
    fun createOperator() {
        val ops = openHub(1)
        ops.clickId(R.id.tool_bar_right_tv)
        val create = AppDriver.next()
        create.clickId(R.id.confirm_tv)
        assertEquals("请填写登录账号", AppDriver.toast())
        create.type(R.id.operatorNoEt, "hyd003")
        // A letters-only password fails the rule that requires both digits and letters. The pause
        // lets the next confirm tap through.
        create.type(R.id.loginPwdEt, "abcdefgh")
        pause()
        create.clickId(R.id.confirm_tv)
        assertEquals("登录密码需8-20位数字+字母", AppDriver.toast())
        create.type(R.id.loginPwdEt, "Abc12345")
        create.type(R.id.managePwdEt, "Abc12345")
        create.clickId(R.id.role_select_tv)
        // Row index 1 in both the role list and the store list is chosen through pickFor, which
        // hands the selection back to the form.
        pickFor(create) { it.clickRow(R.id.role_list_rv, 1) }
        create.clickId(R.id.store_select_tv)
        pickFor(create) { it.clickRow(R.id.store_list_rv, 1) }
        pause()
        create.clickId(R.id.confirm_tv)
        see("账号创建完成")
        AppDriver.click("确定")
        // The operator list stayed open under the form, so searching it shows the new account.
        ops.type(R.id.searchEt, "hyd003")
        ops.clickId(R.id.searchTv)
        AppDriver.waitUntil { rowTexts(ops, R.id.operator_list_rv).contains("hyd003") }
    }

    @Test
    fun editOperator() {
        val ops = openHub(1)
        ops.clickRow(R.id.operator_list_rv, 0)
        val edit = AppDriver.next()
        edit.type(R.id.loginPwdEt, "Abc54321")
        edit.type(R.id.managePwdEt, "Abc54321")
        edit.clickId(R.id.confirm_tv)
        see("账号修改成功")
    }

    @Test
    fun createRole() {
        openHub(1).clickId(R.id.tool_bar_right_tv)
        // A role out of use is listed as 停用.
        AppDriver.backend.db.getAsJsonArray("roles")[1].asJsonObject.addProperty("status", "UNACTIVE")
        AppDriver.next().clickId(R.id.role_select_tv)
        val roles = AppDriver.awaitNext()
        AppDriver.waitUntil { rowTexts(roles, R.id.role_list_rv).contains("停用") }
        roles.clickId(R.id.tool_bar_right_tv)
        val role = AppDriver.next()
        role.clickId(R.id.confirm_tv)
        assertEquals("请填写角色名称", AppDriver.toast())
        role.type(R.id.role_name_et, "会计")
        role.type(R.id.role_desc_et, "对账")
        pause()
        role.clickId(R.id.confirm_tv)
        see("角色创建完成")
    }

    @Test
    fun carryOutInspectionTask() {
        val entry = inspectionEntry(0)
        val tabs = entry.findViewById<TabLayout>(R.id.tabLayout)
        // Tab 1 is selected first so the submitted list exists and can be held, and then tab 0 is
        // shown again.
        tabs.getTabAt(1)!!.select()
        AppDriver.waitUntil { AppDriver.idle(50); entry.findViewById<RecyclerView>(R.id.mySubmitTaskRv)?.adapter != null }
        val submitted = entry.findViewById<RecyclerView>(R.id.mySubmitTaskRv)
        tabs.getTabAt(0)!!.select()
        AppDriver.waitUntil { AppDriver.idle(50); entry.findViewById<RecyclerView>(R.id.inspection_task_rv) != null }
        entry.clickRow(R.id.inspection_task_rv, 0)
        val form = AppDriver.next()
        assertTrue(form is InspectionFormFillInActivity)
        // The form page must be loaded with a token and the task's merchant number.
        assertTrue(loadedUrl(form).contains("e-inspection/index?token=") && loadedUrl(form).contains("merchantNo=M10004"))
        // The page's submit is recorded by the backend; when the page hands back, both lists and the home tip are asked again.
        val db = AppDriver.backend.db
        // Marks the M10004 task as done and appends a copy of the last submitted task with new
        // ids, as the page's submit would.
        db.getAsJsonArray("inspectionTasks").map { it.asJsonObject }.first { it["merchantNo"].asString == "M10004" }.addProperty("status", "1")
        db.getAsJsonArray("submittedTasks").apply { add(last().deepCopy().asJsonObject.apply { addProperty("inspectId", "IS3"); addProperty("salesNo", "1001") }) }
        // A hidden list counts as 0, so [1, 0] means one open task and nothing submitted yet.
        val counts = { listOf(entry.findViewById<RecyclerView>(R.id.inspection_task_rv), submitted).map { if (it.visibility == View.VISIBLE) it.adapter!!.itemCount else 0 } }
        assertEquals(listOf(1, 0), counts())
        // The tip is read from the live MainActivity underneath, so the refreshed text can be
        // observed after goBack.
        val tip = unnamed.ActivityHelper.activities.first { it is MainActivity }.findViewById<TextView>(R.id.inspection_task_message_tv)
        assertEquals("您有1条巡检任务待完成", tip.text.toString())
        (web(form).getJavascriptInterface("android") as AndroidInterface).goBack()
        // The task must move from the open list to the submitted list, and the tip must show that
        // no tasks are pending.
        AppDriver.waitUntil { AppDriver.idle(50); counts() == listOf(0, 1) && tip.text.toString() == "暂无待完成的巡检任务" }
        assertTrue(form.isFinishing)
    }

    @Test
    fun reviewSubmittedInspection() {
        val entry = inspectionEntry(1)
        val tabs = entry.findViewById<TabLayout>(R.id.tabLayout)
        tabs.getTabAt(1)!!.select()
        // Each tab shows its label, and the chosen one's line is coloured.
        assertEquals(listOf("巡检任务" to entry.getColor(R.color.color_E7EBF1), "我提交的" to entry.getColor(R.color.color_2868FF)),
            (0..1).map { i -> tabs.getTabAt(i)!!.customView!!.let { tab -> AppDriver.collect(tab).filter { it is TextView && it.isShown }
                .joinToString { (it as TextView).text } to (tab.findViewById<View>(R.id.tab_bottom_line).background as ColorDrawable).color } })
        // Waits for the submitted list to exist before its first row is opened.
        AppDriver.waitUntil { AppDriver.idle(50); entry.findViewById<RecyclerView>(R.id.mySubmitTaskRv) != null }
        entry.clickRow(R.id.mySubmitTaskRv, 0)
        val preview = AppDriver.next()
        assertTrue(preview is InspectionFormFilledActivity)
        // A submitted task opens the preview page URL with a token.
        assertTrue(loadedUrl(preview).contains("e-inspection/preview?token="))
    }

    @Test
    fun startOnSiteInspection() {
        inspectionEntry(0).clickId(R.id.tool_bar_right_tv)
        val onSite = AppDriver.next()
        onSite.clickId(R.id.next_tv)
        // An empty merchant number stops at this toast.
        assertEquals("请填写商户编号", AppDriver.toast())
        onSite.type(R.id.merchant_no_et, "M10001")
        onSite.clickId(R.id.next_tv)
        val terminals = AppDriver.awaitNext()
        terminals.clickRow(R.id.terminal_list_rv, 0)
        val form = AppDriver.next()
        assertTrue(form is InspectionFormFillInActivity)
        // The first terminal row opens the form page for the typed merchant number.
        assertTrue(loadedUrl(form).contains("merchantNo=M10001"))
    }
}

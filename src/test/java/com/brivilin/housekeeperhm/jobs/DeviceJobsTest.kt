/*
 * Covers device management: finding a device by type and serial; binding POS terminals, cloud
 * printers, cloud speakers and table QR codes; and unbinding, voiding and configuring them.
 * Helpers reach each screen by a fixed route, through the query screen, the home scan icon or a
 * merchant's device list. tap() clicks by visible text and climbs to a listening ancestor, while
 * scan() fakes the camera by writing a real QR image file and naming it in a system property
 * before the scanner starts. gap() waits out the screens' repeat-click guard before a second tap,
 * and see() turns a wait timeout into an error listing the toast and views.
 */
package com.brivilin.housekeeperhm.jobs

import android.Manifest
import android.app.Activity
import android.view.View
import android.widget.AdapterView
import android.widget.TextView
import com.brivilin.housekeeperhm.AppDriver
import com.brivilin.housekeeperhm.AppDriver.clickId
import com.brivilin.housekeeperhm.AppDriver.clickRow
import com.brivilin.housekeeperhm.AppDriver.type
import com.brivilin.housekeeperhm.R
import com.brivilin.housekeeperhm.ui.devicemanage.*
import com.contrarywind.view.WheelView
import com.google.zxing.BarcodeFormat
import com.google.zxing.qrcode.QRCodeWriter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.awt.image.BufferedImage
import java.io.File
import javax.imageio.ImageIO

@RunWith(RobolectricTestRunner::class)
class DeviceJobsTest {

    /** Clicks the view showing `text`, or its nearest ancestor that listens for clicks (list rows). */
    private fun tap(text: String) {
        // Searches every window for a shown text view with exactly this text and takes the last
        // match; when none exists the error carries the current toast and a dump of the views.
        var v: View = AppDriver.windows().flatMap { AppDriver.collect(it) }
            .lastOrNull { (it as? TextView)?.text?.toString() == text && it.isShown } ?: error("no \"$text\", toast ${AppDriver.toast()}:\n" + AppDriver.describe())
        // Climbs while the view has no click listener and still has a View parent; the top of the
        // hierarchy has a non-View parent, which ends the loop.
        while (!v.hasOnClickListeners() && v.parent is View) {
            val p = v.parent as View
            // Rows inside an AdapterView have no listeners of their own, so the row is clicked
            // through the adapter view at its position and the tap ends there.
            if (p is AdapterView<*>) { p.performItemClick(v, p.getPositionForView(v), 0); AppDriver.idle(); return }
            v = p
        }
        // Reached with the first listening view, or with the topmost view when none listens.
        v.performClick()
        AppDriver.idle()
    }

    /**
     * waitForText signals a timeout with IllegalStateException; it is rethrown with the toast and
     * view dump so the failure shows what was on screen.
     */
    private fun see(text: String) = try { AppDriver.waitForText(text) } catch (e: IllegalStateException) { error("no \"$text\", toast ${AppDriver.toast()}:\n" + AppDriver.describe()) }

    /** Lets the screens' double-click guard pass the next click. */
    private fun gap() { val t = System.currentTimeMillis(); AppDriver.waitUntil { System.currentTimeMillis() - t > 510 } }

    /** Points the scanner at a QR code of `content`, taps the scan icon and hands the result back. */
    private fun scan(caller: Activity, iconId: Int, content: String) {
        // Encodes content into a 300 by 300 QR matrix.
        val m = QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, 300, 300)
        val img = BufferedImage(300, 300, BufferedImage.TYPE_INT_RGB)
        // Set modules are painted black and the rest white.
        for (x in 0 until 300) for (y in 0 until 300) img.setRGB(x, y, if (m[x, y]) 0 else 0xFFFFFF)
        val file = File.createTempFile("scan", ".png").also { ImageIO.write(img, "png", it) }
        // Must be set before the click, since the scanner picks the file up when it starts.
        System.setProperty("scan.image", file.path)
        // Camera and storage are granted so the scan icon starts the scanner instead of a
        // permission request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE)
        caller.clickId(iconId)
        // peek leaves the intent queued, so next() below can still take the scanner it started.
        val intent = shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity()
        val scanner = AppDriver.next()
        // The scanner finishes by itself once it has decoded the image.
        AppDriver.waitUntil { scanner.isFinishing }
        // Result code and data are copied from the finished scanner to the caller, as Android
        // would deliver them.
        shadowOf(caller).receiveResult(intent, shadowOf(scanner).resultCode, shadowOf(scanner).resultIntent)
        AppDriver.idle()
    }

    /** Home → 终端管理 → DeviceQueryActivity (or the one open), query by type and serial, then open the single row. */
    private fun queryDevice(type: String, serial: String,
                            query: Activity = AppDriver.startApp().run { clickId(R.id.terminal_management_tv); AppDriver.next() }): Activity {
        // Without a query argument each call starts the app again from home; the type field opens
        // a chooser whose entry is then tapped by its text.
        query.clickId(R.id.device_type_et)
        tap(type)
        query.type(R.id.device_no_et, serial)
        query.clickId(R.id.device_query_tv)
        // The result list is expected to hold one row, which opens the device's own screen.
        AppDriver.awaitNext().clickRow(R.id.device_select_rv, 0)
        return AppDriver.awaitNext()
    }

    /** Home scan icon → SelectStoreActivity(from=1) → first store → SelectDeviceActivity → `device`. */
    private fun chooseDevice(device: Int): Activity {
        AppDriver.startApp().clickId(R.id.scan_img)
        val stores = AppDriver.next()
        stores.clickRow(R.id.store_select_rv, 0)
        stores.clickId(R.id.store_select_next_tv)
        // The index selects the device kind: in the tests below 0 opens the table QR list, 1 the
        // POS terminal list and 3 the cloud printer list.
        AppDriver.next().clickRow(R.id.device_select_rv, device)
        return AppDriver.next()
    }

    /** Home search → merchant → settings hub 设备管理 → DeviceManagementActivity. */
    private fun merchantDevices(): Activity {
        val main = AppDriver.startApp()
        main.type(R.id.search_et, "好又多")
        main.clickId(R.id.search_tv)
        AppDriver.next().clickRow(R.id.search_list_rv, 0)
        AppDriver.next()
        // The settings hub loads after the screen opens, so its entry is waited for before
        // tapping.
        see("设备管理")
        tap("设备管理")
        return AppDriver.next()
    }

    @Test
    fun lookUpDeviceByTypeAndSerial() {
        AppDriver.startApp().clickId(R.id.terminal_management_tv)
        val query = AppDriver.next()
        assertTrue(query is DeviceQueryActivity)
        query.clickId(R.id.device_query_tv)
        // Querying without a device type is refused with a toast.
        assertEquals("请选择设备类型", AppDriver.toast())
        query.clickId(R.id.device_type_et)
        tap("云打印")
        query.type(R.id.device_no_et, "NOPE")
        // Waits out the click guard, since the query button was just tapped.
        gap()
        query.clickId(R.id.device_query_tv)
        // An unknown serial yields a dialog, closed with 确定 before the next try.
        see("未查询到设备信息")
        AppDriver.click("确定")
        query.type(R.id.device_no_et, "PRT000001")
        gap()
        query.clickId(R.id.device_query_tv)
        // A known serial goes straight to device management.
        assertTrue(AppDriver.awaitNext() is DeviceManagementActivity)
        see("PRT000001")
    }

    @Test
    fun viewMerchantDevices() {
        val list = merchantDevices()
        assertTrue(list is DeviceManagementActivity)
        see("TQS0001")
        see("TQ00002")
        list.clickRow(R.id.device_select_rv, 0)
        // Row 0 opens the table QR detail screen.
        assertTrue(AppDriver.next() is TqDelActivity)
    }

    @Test
    fun bindPosTerminal() {
        val terms = chooseDevice(1)
        assertTrue(terms is PosTermListActivity)
        terms.clickId(R.id.pos_add_tv)
        val add = AppDriver.next()
        add.clickId(R.id.posBindTv)
        // Binding before any scan is refused.
        assertEquals("请扫描二维码", AppDriver.toast())
        // The QR payload is JSON describing the terminal.
        scan(add, R.id.posInputScanIv, """{"term_sn":"SN99000001","term_type":"SMART","vendor_code":"SUNMI","term_model":"P2","vendor_name":"商米","timestamp":"1","sign":""}""")
        assertEquals("扫描成功", AppDriver.toast())
        gap()
        add.clickId(R.id.posBindTv)
        see("绑定成功")
    }

    @Test
    fun managePosTerminalAndUnbind() {
        // Only a 河马付乐刷 POS offers a new activation code, which the backend then holds.
        val leShua = queryDevice("pos机", "T100201")
        see("SN88000002")
        assertEquals(View.VISIBLE, leShua.findViewById<View>(R.id.posUpdateTv).visibility)
        leShua.clickId(R.id.posUpdateTv)
        AppDriver.waitUntil { AppDriver.toast() == "激活码已更新" }
        // The backend's record for the terminal now has an activeCode field.
        assertTrue(AppDriver.backend.db.getAsJsonArray("devices").map { it.asJsonObject }.first { it["termNo"]?.asString == "T100201" }.has("activeCode"))
        // Closes the manager and device management screens, leaving the query screen open to be
        // reused.
        unnamed.ActivityHelper.finish(PosManagerActivity::class.java, DeviceManagementActivity::class.java)
        gap()
        // Reuses the open query screen instead of starting the app again.
        val pos = queryDevice("pos机", "T100101", unnamed.ActivityHelper.activities.first { it is DeviceQueryActivity })
        assertTrue(pos is PosManagerActivity)
        see("SN88000001")
        // For this POS the update button is not shown.
        assertTrue(pos.findViewById<View>(R.id.posUpdateTv).visibility != View.VISIBLE)
        pos.clickId(R.id.posUnbindTv)
        AppDriver.click("确定")
        see("解绑完成")
    }

    @Test
    fun openPosFunctions() {
        queryDevice("pos机", "T100101")
        see("功能开通")
        tap("功能开通")
        val func = AppDriver.next()
        assertTrue(func is PosFuncOpenActivity)
        see("好又多便利店")
        // The prefilled print name is cleared to reach its check.
        func.type(R.id.printMerchantNameEt, "")
        func.clickId(R.id.submitTv)
        assertEquals("请输入打印商户名称", AppDriver.toast())
        func.type(R.id.printMerchantNameEt, "好又多人民路店")
        func.clickId(R.id.submitTv)
        see("提交成功")
    }

    @Test
    fun bindCloudPrinter() {
        val list = chooseDevice(3)
        assertTrue(list is CloudPrinterListActivity)
        // The chosen store starts with no cloud printer bound.
        see("未绑定任何云打印设备")
        list.clickId(R.id.cloudPrinterAddTv)
        val add = AppDriver.next()
        add.clickId(R.id.cloudPrinterBindTv)
        // Binding with no serial is refused.
        assertEquals("请输入设备序列号", AppDriver.toast())
        scan(add, R.id.cloudPrinterScanIv, "PRT777777:K7")
        gap()
        add.clickId(R.id.cloudPrinterBindTv)
        see("绑定成功")
    }

    @Test
    fun viewAndUnbindCloudPrinter() {
        val printer = queryDevice("云打印", "PRT000001")
        assertTrue(printer is CloudPrinterManagerActivity)
        see("阳光药房")
        printer.clickId(R.id.cloudPrinterUnbindTv)
        AppDriver.click("确定")
        see("解绑完成")
    }

    @Test
    fun bindCloudSpeakerFromMerchantDevices() {
        merchantDevices()
        tap("设备绑定")
        AppDriver.next().clickRow(R.id.store_list_rv, 0)
        // Row 2 of the device list is the cloud speaker.
        AppDriver.next().clickRow(R.id.device_select_rv, 2)
        val add = AppDriver.next()
        assertTrue(add is CloudSpeakerAddActivity)
        add.type(R.id.input_et, "123")
        add.clickId(R.id.cloud_speaker_bind_tv)
        // A three-digit serial is rejected before binding.
        assertEquals("设备序列号不正确", AppDriver.toast())
        add.type(R.id.input_et, "SPK654321")
        gap()
        add.clickId(R.id.cloud_speaker_bind_tv)
        see("绑定成功")
    }

    @Test
    fun setCloudSpeakerRange() {
        val speaker = queryDevice("云音箱", "SPK123456")
        assertTrue(speaker is CloudSpeakerManagerActivity)
        see("全部交易")
        speaker.clickId(R.id.speak_range_ll)
        // The range picker shows a wheel; the shown wheel with a maxValue above zero is moved to
        // index 1, which the confirmed label then shows as 仅收款码.
        AppDriver.windows().flatMap { AppDriver.collect(it) }.filterIsInstance<WheelView>().first { it.isShown && it.maxValue > 0 }.setCurrentItem(1)
        speaker.clickId(R.id.btn_confirm)
        see("仅收款码")
    }

    @Test
    fun listAndBindTableQrCode() {
        val list = chooseDevice(0)
        assertTrue(list is TqListActivity)
        see("TQS0001")
        list.clickId(R.id.tq_add_tv)
        val add = AppDriver.next()
        // The scan yields a URL carrying the table QR number as a query parameter.
        scan(add, R.id.tq_input_scan_iv, "https://qr.example/tq?tqNo=TQS0009&v=1")
        add.clickId(R.id.tq_input_next_tv)
        val bind = AppDriver.next()
        assertTrue(bind is BindDeviceActivity)
        see("好又多便利店人民路店")
        // Confirming binds the code to the shown store and opens the result screen.
        bind.clickId(R.id.confirm_tv)
        assertTrue(AppDriver.awaitNext() is BindResultActivity)
    }

    @Test
    fun voidTableQrCode() {
        val tq = queryDevice("台签收款码", "TQ00002")
        assertTrue(tq is TqDelActivity)
        see("TQ00002")
        tq.clickId(R.id.tq_del_tv)
        // Voiding asks for confirmation first.
        AppDriver.click("确定")
        see("作废成功")
    }
}

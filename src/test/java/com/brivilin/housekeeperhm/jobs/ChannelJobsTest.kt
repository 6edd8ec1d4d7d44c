/*
 * Exercises the payment-channel screens opened from a merchant's detail page: manual registration,
 * status query and re-submission, UnionPos registration, lookup, extra materials and terminal
 * requests, and Alipay and WeChat authorisation. channel() walks from the home search to a
 * merchant and opens a grid entry. Each test then waits for statuses loaded from the backend,
 * answers confirmation dialogs, and checks outcomes in toasts, pop-up windows or what a reopened
 * screen shows. Photo and store pickers are never driven through their UI; their results are
 * handed straight back to the calling activity with Robolectric's receiveResult.
 */
package com.brivilin.housekeeperhm.jobs

import android.app.Activity
import android.view.View
import android.widget.GridView
import android.widget.TextView
import com.brivilin.housekeeperhm.AppDriver
import com.brivilin.housekeeperhm.AppDriver.awaitNext
import com.brivilin.housekeeperhm.AppDriver.click
import com.brivilin.housekeeperhm.AppDriver.clickId
import com.brivilin.housekeeperhm.AppDriver.clickRow
import com.brivilin.housekeeperhm.AppDriver.toast
import com.brivilin.housekeeperhm.AppDriver.type
import com.brivilin.housekeeperhm.AppDriver.waitForText
import com.brivilin.housekeeperhm.AppDriver.waitUntil
import com.brivilin.housekeeperhm.R
import com.brivilin.housekeeperhm.adpater.GridImageAdapter
import com.brivilin.housekeeperhm.ui.channelregister.HandImportActivity
import com.brivilin.housekeeperhm.ui.channelregister.UnionPosTerminalListActivity
import com.brivilin.housekeeperhm.ui.channelregister.wxauth.QrAuthActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.entity.LocalMedia
import java.io.File
import java.util.Base64
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ChannelJobsTest {

    /** Home search → merchant detail → taps the 渠道 grid entry titled `entry`; returns the opened screen. */
    private fun channel(merchantNo: String, entry: String, main: Activity = AppDriver.startApp()): Activity {
        main.type(R.id.search_et, merchantNo)
        main.clickId(R.id.search_tv)
        // The search results open on their own screen; the first row is taken as the merchant
        // searched for.
        awaitNext().clickRow(R.id.search_list_rv, 0)
        val grid = awaitNext().findViewById<GridView>(R.id.channel_gv)
        // The channel grid fills once the merchant detail loads, so until then its adapter is null
        // or empty.
        waitUntil { (grid.adapter?.count ?: 0) > 0 }
        // Items are matched by equality with entry, so the title must be exact; first() throws if
        // none matches. A null view is passed because only the grid's item listener is needed.
        grid.performItemClick(null, (0 until grid.adapter.count).first { grid.adapter.getItem(it) == entry }, 0)
        return awaitNext()
    }

    /** Texts of every shown window, pop-ups (MessageWindow) included. */
    @Suppress("UNCHECKED_CAST")
    private fun popupTexts(): List<String> {
        val g = Class.forName("android.view.WindowManagerGlobal")
        // Reads the window manager's private list of root views by reflection; that list also
        // holds pop-up windows that belong to no activity.
        val views = g.getDeclaredField("mViews").apply { isAccessible = true }.get(g.getMethod("getInstance").invoke(null)) as List<View>
        // Hidden roots are dropped so texts of closed pop-ups do not count.
        return views.filter { it.isShown }.flatMap { AppDriver.collect(it) }.mapNotNull { (it as? TextView)?.text?.toString() }
    }

    /**
     * Base64 image data that tests write to temporary files and hand back as picked photos.
     */
    private val PNG = "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mNk+M9QDwADhgGAWjR9awAAAABJRU5ErkJggg=="

    private fun text(a: Activity, id: Int) = a.findViewById<TextView>(id).text.toString()

    @Test
    fun registerPayWayByHand() {
        val a = channel("M10001", "渠道进件")
        assertTrue(a is HandImportActivity)
        // Picks the first existing pay way, then confirms it in the dialog.
        a.clickRow(R.id.exist_pay_way_list_rv, 0)
        click("是")
        // The success message appears in a pop-up window rather than in the activity, so only
        // popupTexts() sees it.
        waitUntil { popupTexts().contains("进件成功") }
    }

    @Test
    fun checkAndRedoLeshuaRegistration() {
        val a = channel("M10002", "河马付乐刷")
        // The status label stays empty until the backend reply arrives.
        waitUntil { text(a, R.id.statusTv) == "审核驳回" }
        a.clickId(R.id.import_status_query_rl)
        waitForText("结算卡信息有误")
        // Closes the result dialog by clicking its last non-empty text other than the message,
        // which is its button whatever its label.
        click(AppDriver.texts().last { it.isNotEmpty() && it != "结算卡信息有误" })
        a.clickId(R.id.import_again_rl)
        click("是")
        waitForText("进件成功")
        a.clickId(R.id.import_status_query_rl)
        // After re-submission a fresh query shows the status the backend now holds.
        waitUntil { text(a, R.id.statusTv) == "待审核" }
    }

    @Test
    fun registerUnionPosChannel() {
        val a = channel("M10001", "银联收单")
        waitUntil { text(a, R.id.status_tv) == "审核通过" }
        a.clickId(R.id.channelRegisterRl)
        waitForText("进件成功")
    }

    @Test
    fun lookUpUnionPosMerchantAndTerminals() {
        val menu = channel("M10001", "银联收单")
        waitUntil { text(menu, R.id.status_tv) == "审核通过" }
        menu.clickId(R.id.infoQueryRl)
        val q = awaitNext()
        // The first click runs the query.
        q.clickId(R.id.confirmTv)
        waitUntil { text(q, R.id.merchant_no_tv) == "UPM0001" }
        // Once the merchant number is shown, the same button copies it, and the copy notice comes
        // up as a pop-up.
        q.clickId(R.id.confirmTv)
        assertTrue(popupTexts().contains("复制成功"))
        q.clickId(R.id.union_pos_query_next_tv)
        val list = awaitNext()
        assertTrue(list is UnionPosTerminalListActivity)
        waitForText("UP100102")
    }

    @Test
    fun authenticateAlipayMerchant() {
        val a = channel("M10001", "支付宝认证")
        waitUntil { text(a, R.id.status_tv) == "已授权" }
        a.clickId(R.id.api_auth_rl)
        val api = awaitNext()
        api.clickId(R.id.auth_apply_status_rl)
        waitForText("审核通过")
        click("查看二维码")
        val qr = awaitNext()
        assertTrue(qr is QrAuthActivity)
        // Only the QR screen is closed; the API screen stays open for the next clicks.
        qr.finish()
        api.clickId(R.id.auth_apply_rl)
        waitForText("提交成功")
        click(AppDriver.texts().last { it.isNotEmpty() && it != "提交成功" })
        // A second application while one is pending asks whether to submit again; answering 是
        // submits anyway.
        api.clickId(R.id.auth_apply_rl)
        waitForText("已有一条进行中的申请，是否需要重新提交?")
        click("是")
        waitForText("提交成功")
    }

    @Test
    fun supplementUnionPosMaterials() {
        // One home screen serves both merchants, so the second channel() call starts from the same
        // activity.
        val main = AppDriver.startApp()
        // This merchant has no extension info; the materials screen opens and then reports that
        // with a toast.
        channel("M10004", "银联收单", main).clickId(R.id.infoAddRl)
        awaitNext()
        waitUntil { toast() == "商户扩展信息不存在" }
        val menu = channel("M10001", "银联收单", main)
        waitUntil { text(menu, R.id.status_tv) == "审核通过" }
        menu.clickId(R.id.infoAddRl)
        val a = awaitNext()
        // For a complete merchant the screen shows the category and service mode stored in the
        // backend.
        waitUntil { text(a, R.id.mcc_three_tv) == "便利店" && text(a, R.id.service_mode_config_tv) == "杉德租机+维护" }
        val rv = a.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.union_pos_picture_rv)
        // Rows are laid out by hand on each poll so the first photo cell exists as a view holder.
        waitUntil { rv.measure(0, 0); rv.layout(0, 0, 720, 2000); rv.findViewHolderForAdapterPosition(0) != null }
        // Deleting the first photo makes the next submit fail on the missing agreement photo.
        rv.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.picture_more_delete_img).performClick()
        a.clickId(R.id.union_pos_config_next_tv)
        assertEquals("请选择收单协议照", toast())
        // The add cell starts the photo picker; its intent is taken from the application's queue
        // below.
        rv.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.picture_add_ll).performClick()
        // Two temp files holding the same image become picker results, each with path and
        // compressPath pointing at its file.
        val photos = (1..2).map { File.createTempFile("agree", ".png").apply { writeBytes(Base64.getDecoder().decode(PNG)) } }
            .map { LocalMedia().apply { path = it.path; compressPath = it.path } }
        shadowOf(a).receiveResult(shadowOf(a.application).nextStartedActivity, Activity.RESULT_OK, PictureSelector.putIntentResult(ArrayList(photos)))
        a.clickId(R.id.category_three_ll)
        // Picks a category three levels deep, then confirms.
        AppDriver.pick("餐饮", "餐饮", "快餐", done = "确定")
        a.clickId(R.id.service_mode_config_rl)
        AppDriver.pick("杉德售机+维护")
        a.clickId(R.id.union_pos_config_next_tv)
        // Success means both the toast and the screen closing.
        waitUntil { toast() == "提交成功" && a.isFinishing }
        menu.clickId(R.id.infoAddRl)
        val again = awaitNext()
        // Reopening shows the new category and service mode, so the submission was stored.
        waitUntil { text(again, R.id.mcc_three_tv) == "快餐" && text(again, R.id.service_mode_config_tv) == "杉德售机+维护" }
        val shown = (again.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.union_pos_picture_rv).adapter as GridImageAdapter).data
        // Both photos now carry http paths, so the stored copies are shown rather than the local
        // files.
        assertEquals(2, shown.count { it.path.startsWith("http") })
    }

    @Test
    fun applyForMoreUnionPosTerminals() {
        val menu = channel("M10001", "银联收单")
        waitUntil { text(menu, R.id.status_tv) == "审核通过" }
        menu.clickId(R.id.terminalAddRl)
        val a = awaitNext()
        // Submitting with no terminal count is refused first.
        a.clickId(R.id.terminal_add_complete_tv)
        assertEquals("请填写申请终端个数", toast())
        a.clickId(R.id.store_rl)
        val store = awaitNext()
        store.clickRow(R.id.store_select_rv, 0)
        store.clickId(R.id.store_select_next_tv)
        // Robolectric does not deliver an activity result between activities by itself, so the
        // store picker's result code and intent are handed back to the caller by hand.
        shadowOf(a).receiveResult(shadowOf(a).nextStartedActivityForResult.intent, shadowOf(store).resultCode, shadowOf(store).resultIntent)
        waitUntil { text(a, R.id.store_tv) == "好又多便利店人民路店" }
        a.type(R.id.terminal_add_num_et, "1")
        // Storage permission is granted before the photo tap so the tap is not stopped by a
        // permission request.
        shadowOf(a.application).grantPermissions(android.Manifest.permission.WRITE_EXTERNAL_STORAGE)
        a.clickId(R.id.agreement_img)
        val photo = File.createTempFile("agree", ".png").apply { writeBytes(Base64.getDecoder().decode(PNG)) }
        val media = LocalMedia().apply { path = photo.path; compressPath = photo.path }
        shadowOf(a).receiveResult(shadowOf(a).nextStartedActivityForResult.intent, Activity.RESULT_OK, PictureSelector.putIntentResult(arrayListOf(media)))
        // The delete icon turning visible marks the photo as accepted by the screen.
        waitUntil { a.findViewById<View>(R.id.agreement_delete_img).visibility == View.VISIBLE }
        a.clickId(R.id.terminal_add_complete_tv)
        waitUntil { toast() == "提交成功" && a.isFinishing }
        menu.clickId(R.id.infoQueryRl)
        val q = awaitNext()
        q.clickId(R.id.confirmTv)
        waitUntil { text(q, R.id.merchant_no_tv) == "UPM0001" }
        q.clickId(R.id.union_pos_query_next_tv)
        val rv = awaitNext().findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.terminal_list_rv)
        // After the added request the terminal list is expected to hold three entries.
        waitUntil { (rv.adapter as com.chad.library.adapter.base.BaseQuickAdapter<*, *>).data.size == 3 }
    }

    @Test
    fun authenticateWechatMerchant() {
        val a = channel("M10001", "微信认证")
        // This merchant starts out unauthorised for WeChat.
        waitUntil { text(a, R.id.status_tv) == "未授权" }
        a.clickId(R.id.api_auth_rl)
        val api = awaitNext()
        api.clickId(R.id.auth_apply_rl)
        waitForText("提交成功")
        // Closes the success dialog through its button.
        click(AppDriver.texts().last { it.isNotEmpty() && it != "提交成功" })
        api.clickId(R.id.auth_apply_status_rl)
        // The fresh application now shows as under review.
        waitForText("审核中")
    }
}

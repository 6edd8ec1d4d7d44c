/*
 * Drives the app's merchant import flow end to end under Robolectric, tapping through the screens
 * in the order the app opens them: type, identity, merchant info, account, pay way, category, rate
 * and the success screen. Each `awaitNext()` returns the activity the previous tap started, so
 * steps must stay in that order. Private helpers bundle repeated stretches. `pickPhoto` answers
 * the photo picker with a temp PNG file, `payWayAndCategory` and `photosAndCategory` fill whole
 * steps, and `registeredAndFound` checks the success screen and then searches for the new
 * merchant. Tests also edit `AppDriver.backend.db` to change what the fake back end answers next.
 */
package com.brivilin.housekeeperhm.jobs

import android.Manifest
import android.app.Activity
import android.os.Bundle
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.GridView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.brivilin.housekeeperhm.AppDriver
import com.brivilin.housekeeperhm.AppDriver.awaitNext
import com.brivilin.housekeeperhm.AppDriver.click
import com.brivilin.housekeeperhm.AppDriver.clickId
import com.brivilin.housekeeperhm.AppDriver.clickRow
import com.brivilin.housekeeperhm.AppDriver.texts
import com.brivilin.housekeeperhm.AppDriver.toast
import com.brivilin.housekeeperhm.AppDriver.type
import com.brivilin.housekeeperhm.AppDriver.waitForText
import com.brivilin.housekeeperhm.AppDriver.waitUntil
import com.brivilin.housekeeperhm.R
import com.brivilin.housekeeperhm.model.bean.MerchantDataBean
import com.brivilin.housekeeperhm.ui.BasicInfoActivity
import com.brivilin.housekeeperhm.ui.MerchantDetailNewActivity
import com.brivilin.housekeeperhm.ui.importmerchant.CreateAndOpenSuccessActivity
import com.brivilin.housekeeperhm.ui.importmerchant.IdentityInfoActivity
import com.brivilin.housekeeperhm.ui.importmerchant.ManageCategoryAllcationActivity
import com.brivilin.housekeeperhm.ui.importmerchant.MerchantInfoActivity
import com.brivilin.housekeeperhm.ui.importmerchant.RateTemplateS0Activity
import com.brivilin.housekeeperhm.ui.importmerchant.TempListActivity
import com.chad.library.adapter.base.BaseQuickAdapter
import com.contrarywind.view.WheelView
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.tools.DoubleUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.io.File
import java.util.Base64

@RunWith(RobolectricTestRunner::class)
class ImportJobsTest {

    /**
     * Starts the app with the given agent value, taps the import tab and returns the first import
     * screen, where the merchant type is chosen; the draft test passes 1 and the others 0.
     */
    private fun openImport(agent: Int = 0): Activity {
        val main = AppDriver.startApp(agent = agent)
        main.clickId(R.id.import_tab)
        return awaitNext()
    }

    /** Taps a photo slot and answers the picker with a small PNG, as PictureSelector would. */
    private fun Activity.pickPhoto(viewId: Int) = pickPhoto(findViewById(viewId))

    /**
     * Grants storage permission before the tap so the slot's click reaches the picker without a
     * permission prompt standing in the way.
     */
    private fun Activity.pickPhoto(slot: View) {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        // The loop body is empty because each read of `nextStartedActivityForResult` removes that
        // entry; draining them means the entry read after the click is the picker this tap opened.
        while (shadowOf(this).nextStartedActivityForResult != null) Unit
        // PictureSelector ignores a tap within 800 ms of its last one; a user's taps are further apart.
        DoubleUtils::class.java.getDeclaredField("lastClickTime").apply { isAccessible = true }.setLong(null, 0)
        slot.performClick()
        AppDriver.idle()
        // Writes the Base64 PNG to a temp file; the `LocalMedia` handed back points its
        // `compressPath` at that file, as a real pick would.
        val file = File.createTempFile("pic", ".png").apply { writeBytes(Base64.getDecoder().decode(PNG)) }
        val result = PictureSelector.putIntentResult(arrayListOf(LocalMedia().apply { compressPath = file.path }))
        val picker = shadowOf(this).nextStartedActivityForResult.intent
        val app = shadowOf(RuntimeEnvironment.getApplication())
        // The picker start may also sit at the head of the application's started-activity queue;
        // it is consumed there so it is not left in that queue ahead of later screens.
        if (app.peekNextStartedActivity()?.component == picker.component) app.nextStartedActivity
        // Delivers `RESULT_OK` with the built result straight to this activity, as if the picker
        // had returned.
        shadowOf(this).receiveResult(picker, Activity.RESULT_OK, result)
        AppDriver.idle()
    }

    /** Waits for the category step's S0 and MCC answers, which its pickers are built from. */
    private fun Activity.categoryLoaded() = apply {
        (this as ManageCategoryAllcationActivity).let { waitUntil { it.getIsOpenS0Success && it.mergeMccData.isNotEmpty() } }
    }

    /** Leaves the account step, takes the first pay way offered (支付宝), and returns the loaded category step. */
    private fun Activity.payWayAndCategory(): Activity {
        clickId(R.id.account_info_next_tv)
        val pay = awaitNext()
        // The pay way list comes from the back end, so row 0 is only tapped once its text is on
        // screen.
        waitForText("支付宝")
        pay.clickRow(R.id.payWayListRv, 0)
        pay.clickId(R.id.paymentProductConfigNextTv)
        return awaitNext().categoryLoaded()
    }

    /** Gives the merchant step's four photo slots a picture each and picks a business category. */
    private fun Activity.photosAndCategory() {
        val slots = findViewById<RecyclerView>(R.id.merchant_picture_rv)
        for (i in 0..3) {
            // The list is given a 720×2000 layout so that rows 0–3 have view holders;
            // `findViewHolderForAdapterPosition` returns null for rows that were never laid out.
            slots.measure(0, 0); slots.layout(0, 0, 720, 2000)
            pickPhoto(slots.findViewHolderForAdapterPosition(i)!!.itemView.findViewById(R.id.picture_select_ll))
            // After a pick the slot's select layout goes GONE; the layout pass is rerun on each
            // poll so the rebound row is what gets checked.
            waitUntil { slots.layout(0, 0, 720, 2000); slots.findViewHolderForAdapterPosition(i)?.itemView?.findViewById<View>(R.id.picture_select_ll)?.visibility == View.GONE }
        }
        clickId(R.id.merchant_category_rl)
        // Every shown `WheelView` in any window belongs to the category picker; each is moved to
        // index 1, the second entry, before 完成 confirms.
        val wheels = AppDriver.windows().flatMap { AppDriver.collect(it) }.filterIsInstance<WheelView>().filter { it.isShown }
        wheels.forEach { it.setCurrentItem(1) }
        click("完成")
    }

    /** Picks the first MCC offered for the merged pay ways. */
    private fun Activity.pickMergeMcc() {
        // The MCC field inside the merged block opens an option list in its own window, so the
        // first shown `tv_option_click` is searched across all windows.
        findViewById<View>(R.id.merge_mcc_ll).findViewById<View>(R.id.mcc_category_tv).performClick()
        AppDriver.windows().flatMap { AppDriver.collect(it) }.first { it.id == R.id.tv_option_click && it.isShown }.performClick()
        AppDriver.idle(600)
    }

    /** The registration's success screen, then home and the search for the new merchant: its one row. */
    private fun registeredAndFound(name: String): RecyclerView {
        val done = awaitNext()
        assertTrue(done is CreateAndOpenSuccessActivity)
        // The toast is checked before waiting for the screen's text, while it is still the latest
        // toast.
        assertEquals("进件成功", toast())
        waitForText("恭喜开户成功")
        done.clickId(R.id.success_yes_cd)
        val main = awaitNext()
        main.type(R.id.search_et, name)
        main.clickId(R.id.search_tv)
        val found = AppDriver.next().findViewById<RecyclerView>(R.id.search_list_rv)
        // Exactly one row is expected, so the name given must match only the merchant just
        // registered.
        waitUntil { found.adapter?.itemCount == 1 }
        return found
    }

    @Test
    @Config(shadows = [FoundGeocoder::class])
    fun importNewSmallMerchant() {
        // Goes through the whole path for a new individual merchant, then approves it in the
        // back-end data and opens its basic info from the search result.
        val type = openImport()
        type.clickId(R.id.individual_mer_no_select_ll)
        type.clickId(R.id.ready_tv)
        val identity = awaitNext()
        // Tapping next with nothing filled fails on the first check, the front ID photo, which the
        // toast names.
        identity.clickId(R.id.identity_next_tv)
        assertEquals("请上传身份证正面照", toast())
        // Each pair holds a photo slot and its delete icon; the icon turns VISIBLE only once the
        // slot holds a picture.
        for ((slot, delete) in listOf(R.id.id_face_ll to R.id.id_face_delete_img, R.id.id_rear_ll to R.id.id_rear_delete_img, R.id.id_hand_ll to R.id.id_hand_delete_img)) {
            identity.pickPhoto(slot)
            waitUntil { identity.findViewById<View>(delete).visibility == View.VISIBLE }
        }
        identity.clickId(R.id.certificates_long_valid_rb)
        identity.clickId(R.id.certificates_start_time_tv)
        click("确定")
        identity.type(R.id.country_et, "中国")
        identity.type(R.id.person_name_et, "王小新")
        identity.type(R.id.certificates_number_et, "330106198001010005")
        identity.type(R.id.certificates_address_et, "浙江省杭州市西湖区文三路9号")
        identity.type(R.id.contact_number_et_small, "13900009999")
        Thread.sleep(600) // the screen ignores a tap within 500 ms of the last one
        identity.clickId(R.id.identity_next_tv)
        val merchant = awaitNext()
        assertTrue(merchant is MerchantInfoActivity)
        merchant.type(R.id.license_name_et, "王小新水果店")
        merchant.type(R.id.serviceHotlineEt, "0571-88009999")
        merchant.type(R.id.email_et, "wxx@example.com")
        merchant.clickId(R.id.merchantAddressTv)
        // The address picker takes three levels here: province, city and district.
        AppDriver.pick("浙江省", "杭州市", "西湖区")
        merchant.type(R.id.merchantDetailsAddTv, "文三路9号")
        merchant.photosAndCategory()
        merchant.clickId(R.id.merchant_info_complete_tv)
        val account = awaitNext()
        for ((slot, delete) in listOf(R.id.bankcard_front_ll to R.id.card_front_delete_img, R.id.bankcard_back_ll to R.id.card_back_delete_img)) {
            account.pickPhoto(slot)
            waitUntil { account.findViewById<View>(delete).visibility == View.VISIBLE }
        }
        account.type(R.id.bank_number_et, "6222000011112222")
        account.type(R.id.phone_number_et, "13900009999")
        val category = account.payWayAndCategory()
        category.pickMergeMcc()
        category.clickId(R.id.liquidation_mode_tv)
        // Choosing S+0 brings up the S0 picture list on the category step, which then needs one
        // picture.
        AppDriver.pick("S+0")
        val s0Pics = category.findViewById<RecyclerView>(R.id.s0_img_rv)
        s0Pics.measure(0, 0); s0Pics.layout(0, 0, 720, 2000)
        category.pickPhoto(s0Pics.findViewHolderForAdapterPosition(0)!!.itemView.findViewById(R.id.picture_add_ll))
        // The add slot is at position 0; the wait ends once the list holds two items.
        waitUntil { s0Pics.adapter!!.itemCount == 2 }
        category.clickId(R.id.manage_category_next_tv)
        val rate = awaitNext()
        // Waits until the 提交中… text is gone before tapping next on the rate screen.
        waitUntil { !texts().contains("提交中…") }
        rate.clickId(R.id.rate_template_next_tv)
        // With S+0 chosen, a second rate screen (the S0 template) follows; `copyExistingMerchant`,
        // which skips S+0, registers after one rate screen.
        val s0 = awaitNext()
        assertTrue(s0 is RateTemplateS0Activity)
        waitUntil { !texts().contains("提交中…") }
        s0.clickId(R.id.rate_template_next_tv)
        val found = registeredAndFound("王小新水果店")
        // Once the back office approves it, the row opens its hub and 基本信息 tells its type.
        AppDriver.backend.db.getAsJsonArray("merchants").map { it.asJsonObject }.first { it["merchantName"].asString == "王小新水果店" }.addProperty("status", "ACTIVE")
        // Firing the IME search on the results screen's field reloads the list, so the edited
        // status is read again.
        found.rootView.findViewById<TextView>(R.id.search_et).onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        // Polls until row 0 is a `MerchantDataBean` whose status is ACTIVE, the value set in the
        // back-end data above.
        waitUntil { AppDriver.idle(50); (found.adapter as BaseQuickAdapter<*, *>).getItem(0).let { it is MerchantDataBean && it.status == "ACTIVE" } }
        (found.context as Activity).clickRow(R.id.search_list_rv, 0)
        val hub = awaitNext()
        assertTrue(hub is MerchantDetailNewActivity)
        waitUntil { hub.findViewById<GridView>(R.id.merchant_gv).adapter != null }
        // Grid cell 0 of the merchant hub opens basic info, where 小微商户 shows the type chosen at
        // the start.
        hub.findViewById<GridView>(R.id.merchant_gv).performItemClick(null, 0, 0)
        assertTrue(awaitNext() is BasicInfoActivity)
        waitForText("小微商户")
    }

    @Test
    fun saveResumeAndDeleteDrafts() {
        // Agent 1 is used here; the draft list is expected to hold two entries after one save.
        val type = openImport(agent = 1)
        type.clickId(R.id.individual_mer_no_select_ll)
        type.clickId(R.id.ready_tv)
        val identity = awaitNext()
        // Keeps the identity screen's controller so its lifecycle can be driven by hand below.
        val screen = AppDriver.lastOpened
        identity.clickId(R.id.tool_bar_right_tv)
        waitForText("已保存草稿")
        // Sent to the background before the note closes itself, and brought back later: no crash.
        val crashes = mutableListOf<Throwable>()
        val handler = Thread.currentThread().uncaughtExceptionHandler
        // Crashes thrown on this thread while backgrounded are collected here instead of failing
        // the run at some other point.
        Thread.currentThread().setUncaughtExceptionHandler { _, e -> crashes += e }
        // Pause, stop and state saving are what the screen goes through when sent to the
        // background; the 3.5 s idle lets the saved-draft note's timer run out meanwhile.
        screen.pause().stop().saveInstanceState(Bundle())
        AppDriver.idle(3500)
        // The earlier handler is put back before the assertion, so a failing check does not leave
        // the collecting handler installed.
        Thread.currentThread().uncaughtExceptionHandler = handler
        assertEquals(emptyList<Throwable>(), crashes)
        screen.restart().resume()
        waitUntil { AppDriver.idle(500); !texts().contains("已保存草稿") }
        // The type screen's toolbar button opens the draft list.
        type.clickId(R.id.tool_bar_right_tv)
        val drafts = awaitNext()
        assertTrue(drafts is TempListActivity)
        val list = drafts.findViewById<RecyclerView>(R.id.temp_list_rv)
        waitUntil { list.adapter!!.itemCount == 2 }
        list.measure(0, 0); list.layout(0, 0, 720, 2000)
        // A long press on row 1 asks for delete confirmation; after 删除 the count drops from 2 to
        // 1.
        list.findViewHolderForAdapterPosition(1)!!.itemView.performLongClick()
        waitForText("确认删除该商户?")
        click("删除")
        waitUntil { toast() == "删除成功" && list.adapter!!.itemCount == 1 }
        // The remaining draft reopens at the identity step.
        drafts.clickRow(R.id.temp_list_rv, 0)
        assertTrue(awaitNext() is IdentityInfoActivity)
    }

    @Test
    fun copyExistingMerchant() {
        // Searches the copy list twice: first to open a merchant's detail, then to copy a
        // different one into a new registration.
        val type = openImport()
        type.clickId(R.id.copy_tv)
        val copy = awaitNext()
        waitForText("星光文具")
        copy.type(R.id.search_et, "老王")
        copy.findViewById<TextView>(R.id.search_et).onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        // The filter is in effect once 星光文具, shown unfiltered, disappears.
        waitUntil { !texts().contains("星光文具") }
        copy.clickRow(R.id.merchant_list_rv, 0)
        // The row opens a detail screen; its date is checked and the screen is finished to return
        // to the copy list.
        awaitNext().also { waitForText("2016-02-01") }.finish()
        copy.type(R.id.search_et, "小李")
        copy.findViewById<TextView>(R.id.search_et).onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        waitUntil { texts().contains("小李水果") && !texts().contains("老王面馆") }
        copy.clickRow(R.id.merchant_list_rv, 0)
        val identity = awaitNext()
        assertTrue(identity is IdentityInfoActivity)
        // 联系人5 comes prefilled from the copied merchant; only the handheld ID photo is picked
        // here.
        waitForText("联系人5")
        identity.type(R.id.country_et, "中国")
        identity.type(R.id.certificates_number_et, "330106198001010005")
        identity.type(R.id.certificates_address_et, "浙江省杭州市西湖区人民路05号")
        identity.pickPhoto(R.id.id_hand_ll)
        waitUntil { identity.findViewById<View>(R.id.id_hand_delete_img).visibility == View.VISIBLE }
        Thread.sleep(600) // the screen ignores a tap within 500 ms of the last one
        identity.clickId(R.id.identity_next_tv)
        val merchant = awaitNext()
        assertTrue(merchant is MerchantInfoActivity)
        // The licence name is carried over from 小李水果 and then changed so the new merchant's name
        // is unique for the search at the end.
        assertEquals("小李水果", merchant.findViewById<TextView>(R.id.license_name_et).text.toString())
        merchant.type(R.id.license_name_et, "小李水果二店")
        merchant.photosAndCategory()
        merchant.clickId(R.id.merchant_info_complete_tv)
        val account = awaitNext()
        val category = account.payWayAndCategory()
        category.clickId(R.id.manage_category_next_tv)
        // With no MCC chosen, next stays on the category step and shows this toast.
        assertEquals("请选择MCC经营类目", toast())
        category.pickMergeMcc()
        category.clickId(R.id.manage_category_next_tv)
        val rate = awaitNext()
        waitUntil { !texts().contains("提交中…") }
        // Fills the six rate fields; without S+0 a single rate screen leads to registration.
        mapOf(R.id.pay_pal_rate_et to "0.38", R.id.jieji_rate_et to "0.5", R.id.daiji_rate_et to "0.6", R.id.jieji_dayu_rate_et to "0.5",
            R.id.jieji_top_rate_et to "20", R.id.daiji_dayu_rate_et to "0.6").forEach { (id, v) -> rate.type(id, v) }
        rate.clickId(R.id.rate_template_next_tv)
        val found = registeredAndFound("小李水果二店")
        // Lays out the result list so row 0's child views exist for the text check.
        found.measure(0, 0); found.layout(0, 0, 720, 2000)
        assertTrue(AppDriver.collect(found.getChildAt(0)).any { (it as? TextView)?.text?.toString() == "小李水果二店" })
    }

    private companion object {
        /**
         * Decoded by `java.util.Base64`'s basic decoder in `pickPhoto`, so it must stay plain
         * Base64 on one line, with no line breaks.
         */
        const val PNG = "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mNk+M9QDwADhgGAWjR9awAAAABJRU5ErkJggg=="
    }
}

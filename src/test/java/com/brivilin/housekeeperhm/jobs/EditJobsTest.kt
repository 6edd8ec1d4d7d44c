/*
 * Tests the merchant editing screens: settlement account, payment products and MCC, rates, opening
 * S0 and S0 rates, and licence, identity and info edits. openMerchant() searches from home, keeps
 * the search result screen in search so a test can reopen the merchant, and waits for the channel
 * grid. grid() opens an entry from either grid by title substring. Tests clear fields to trigger
 * validation toasts, pause past the repeat-click guard, submit, and confirm saved values by
 * reopening screens. One test first edits AppDriver.backend.db directly to steer what a screen
 * shows.
 */
package com.brivilin.housekeeperhm.jobs

import android.app.Activity
import android.widget.GridView
import com.brivilin.housekeeperhm.AppDriver
import com.brivilin.housekeeperhm.AppDriver.awaitNext
import com.brivilin.housekeeperhm.AppDriver.clickId
import com.brivilin.housekeeperhm.AppDriver.clickRow
import com.brivilin.housekeeperhm.AppDriver.type
import com.brivilin.housekeeperhm.AppDriver.click
import com.brivilin.housekeeperhm.AppDriver.toast
import com.brivilin.housekeeperhm.AppDriver.texts
import com.brivilin.housekeeperhm.R
import com.brivilin.housekeeperhm.adpater.GridImageAdapter
import com.brivilin.housekeeperhm.ui.importmerchant.BankOfDepositActivity
import com.brivilin.housekeeperhm.ui.infoedit.EditBindCardCorporateActivity
import com.brivilin.housekeeperhm.ui.infoedit.EditIdentityInfoActivity
import com.brivilin.housekeeperhm.ui.infoedit.EditRateTemplateS0Activity
import com.brivilin.housekeeperhm.ui.infoedit.EditRateTemplateActivity
import android.util.Base64
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.entity.LocalMedia
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class EditJobsTest {

    /**
     * Set by openMerchant to the search result screen so a test can reopen the merchant later;
     * reading it before any openMerchant call throws.
     */
    private lateinit var search: Activity

    private fun openMerchant(name: String): Activity {
        val main = AppDriver.startApp()
        main.type(R.id.search_et, name)
        main.clickId(R.id.search_tv)
        search = awaitNext()
        search.clickRow(R.id.search_list_rv, 0)
        val detail = awaitNext()
        // The channel grid's adapter is set once the merchant detail has loaded, which marks the
        // page as ready for grid().
        AppDriver.waitUntil { detail.findViewById<GridView>(R.id.channel_gv).adapter != null }
        return detail
    }

    private fun Activity.grid(id: Int, title: String): Activity {
        val g = findViewById<GridView>(id)
        // Matches a substring of each item's toString and takes the first hit; when no item
        // matches, first() throws.
        val pos = (0 until g.adapter.count).first { g.adapter.getItem(it).toString().contains(title) }
        // A null view is enough, since only the item listener runs.
        g.performItemClick(null, pos, 0)
        AppDriver.idle()
        return awaitNext()
    }

    /**
     * Turns a wait timeout into an error carrying the toast and a view dump.
     */
    private fun await(cond: () -> Boolean) = runCatching { AppDriver.waitUntil(condition = cond) }
        .getOrElse { error("toast=${toast()}\n" + AppDriver.describe()) }

    /** Lets the screens' repeat-click guard (wall clock, 500 ms) pass. */
    private fun pause() = System.currentTimeMillis().let { t -> AppDriver.waitUntil { System.currentTimeMillis() - t > 600 } }

    private fun Activity.waitShown(id: Int) = await { findViewById<View>(id).isShown }

    private fun Activity.addPhoto(listId: Int) {
        val list = findViewById<RecyclerView>(listId)
        // Lays the list out by hand on each poll so its first cell, whose add control is clicked
        // next, exists.
        AppDriver.waitUntil { list.measure(0, 0); list.layout(0, 0, 720, 2000); list.findViewHolderForAdapterPosition(0) != null }
        list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.picture_add_ll).performClick()
        // Writes the image to a fixed cache file, overwritten on each call.
        val img = File(RuntimeEnvironment.getApplication().cacheDir, "s0.png").apply { writeBytes(Base64.decode(PNG, 0)) }
        // The picker was started through the application, so its intent is taken from there.
        val req = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        val media = LocalMedia().apply { path = img.path; compressPath = img.path }
        // Hands the file back as the picker's result.
        shadowOf(this).receiveResult(req, Activity.RESULT_OK, PictureSelector.putIntentResult(arrayListOf(media)))
        AppDriver.idle()
    }

    @Test
    fun changeSettlementAccount() {
        val edit = openMerchant("阳光药房").grid(R.id.merchant_gv, "账户变更")
        assertTrue(edit is EditBindCardCorporateActivity)
        // The account field is cleared to hit the empty-account check.
        edit.type(R.id.bank_account_id_et, "")
        edit.clickId(R.id.bind_card_next_tv)
        assertEquals("请填写银行账户", toast())
        edit.clickId(R.id.opening_bank_rl)
        AppDriver.pick()
        // Choosing the opening bank leads on to the bank-of-deposit screen.
        assertTrue(awaitNext() is BankOfDepositActivity)
        edit.type(R.id.bank_account_id_et, "33050000000099")
        AppDriver.idle(1000)
        edit.clickId(R.id.bind_card_next_tv)
        // Success comes after the backend answers, so the toast is polled; the screen closes
        // afterwards.
        AppDriver.waitUntil { toast() == "提交成功" }
        assertTrue(edit.isFinishing)
    }

    @Test
    fun changePaymentProductsAndMcc() {
        val pay = openMerchant("阳光药房").grid(R.id.merchant_gv, "支付产品")
        // Waits until the pay-way section is shown, which marks the configuration as loaded.
        pay.waitShown(R.id.productConfigPaywayLl)
        pay.clickId(R.id.paymentProductConfigNextTv)
        val mcc = awaitNext()
        mcc.waitShown(R.id.manage_category_next_tv)
        // The stored MCC of each pay way is shown; without the UnionPay one the screen stops.
        val union = mcc.findViewById<View>(R.id.unionpay_mcc_ll)
        assertEquals("5499", union.findViewById<TextView>(R.id.mcc_code_et).text.toString())
        // Clearing the UnionPay MCC must block the next step.
        union.findViewById<TextView>(R.id.mcc_code_et).text = ""
        mcc.clickId(R.id.manage_category_next_tv)
        assertEquals("请选择银联支付经营类目", toast())
        union.findViewById<TextView>(R.id.mcc_code_et).text = "5499"
        AppDriver.idle(1000)
        mcc.clickId(R.id.manage_category_next_tv)
        // With the MCC back, the flow continues to the rate template screen.
        assertTrue(awaitNext() is EditRateTemplateActivity)
    }

    @Test
    fun changeRates() {
        val detail = openMerchant("好又多")
        val rates = detail.grid(R.id.merchant_gv, "费率设置")
        rates.waitShown(R.id.rate_template_next_tv)
        // The Alipay rate is cleared to reach its check.
        rates.type(R.id.pay_pal_rate_et, "")
        rates.clickId(R.id.rate_template_next_tv)
        assertEquals("请填写支付宝支付费率", toast())
        rates.type(R.id.pay_pal_rate_et, "0.45")
        pause()
        rates.clickId(R.id.rate_template_next_tv)
        // The screen finishing means the rates were saved.
        await { rates.isFinishing }
        val again = detail.grid(R.id.merchant_gv, "费率设置")
        again.waitShown(R.id.rate_template_next_tv)
        // Reopening shows the saved rate, so the backend kept it.
        assertEquals("0.45", again.findViewById<TextView>(R.id.pay_pal_rate_et).text.toString())
    }

    @Test
    fun openS0() {
        val detail = openMerchant("好又多")
        // With no rate of its own and no S0 default, 支付宝 is hidden and left out of the checks.
        val defaults = AppDriver.backend.db.getAsJsonArray("defaultRates")
        // The first default rate is taken straight out of the backend data before the S0 screen
        // loads, and kept to be put back.
        val aliDefault = defaults.remove(0)
        val s0 = detail.grid(R.id.channel_gv, "开通S0")
        s0.waitShown(R.id.rateTemplateWechatRl)
        // The Alipay row is hidden for this merchant.
        assertFalse(s0.findViewById<View>(R.id.rateTemplateAliRl).isShown)
        s0.clickId(R.id.openS0ConfirmTv)
        // Submitting without an agreement photo is refused.
        assertEquals("请上传协议照", toast())
        // Restored once the hidden-row check is done; it goes back at the end of the array, not at
        // index 0.
        defaults.add(aliDefault)
        s0.addPhoto(R.id.agreement_img_rv)
        AppDriver.idle(1000)
        s0.clickId(R.id.openS0ConfirmTv)
        await { texts().contains("提交成功") }
        click("确定")
        // Confirming the success dialog closes the S0 screen.
        assertTrue(s0.isFinishing)
        // Reopens the merchant from the kept search screen so the detail reflects its new S0
        // state.
        search.clickRow(R.id.search_list_rv, 0)
        val hub = awaitNext()
        await { hub.findViewById<GridView>(R.id.channel_gv).adapter != null }
        // 费率设置 on the new S0 merchant goes on to the S0 page, whose submission keeps the S0 photo.
        val rates = hub.grid(R.id.merchant_gv, "费率设置")
        rates.waitShown(R.id.rate_template_next_tv)
        // For this merchant the rate screen's button leads on to a second page.
        rates.clickId(R.id.rate_template_next_tv)
        val s0Rates = awaitNext()
        // The S0 page fills its fields from the backend and is then submitted unchanged.
        await { s0Rates.findViewById<TextView>(R.id.pay_pal_rate_et).text.isNotEmpty() }
        s0Rates.clickId(R.id.rate_template_next_tv)
        await { texts().contains("提交成功") }
        search.clickRow(R.id.search_list_rv, 0)
        val reopened = awaitNext()
        await { reopened.findViewById<GridView>(R.id.channel_gv).adapter != null }
        val photos = reopened.grid(R.id.channel_gv, "开通S0").findViewById<RecyclerView>(R.id.agreement_img_rv)
        // The agreement photo is now shown from a stored http path.
        await { (photos.adapter as GridImageAdapter).data.any { it.path.startsWith("http") } }
    }

    @Test
    fun setS0RatesAfterEditingRates() {
        val rates = openMerchant("老王面馆").grid(R.id.merchant_gv, "费率设置")
        rates.waitShown(R.id.rate_template_next_tv)
        // The button reads 下一步 rather than a submit label, so the S0 rate page follows.
        assertEquals("下一步", rates.findViewById<TextView>(R.id.rate_template_next_tv).text.toString())
        rates.clickId(R.id.rate_template_next_tv)
        val s0 = awaitNext()
        assertTrue(s0 is EditRateTemplateS0Activity)
        await { s0.findViewById<TextView>(R.id.pay_pal_rate_et).text.isNotEmpty() }
        // The payout fee is cleared to reach its check.
        s0.type(R.id.daifu_rate_et, "")
        s0.clickId(R.id.rate_template_next_tv)
        assertEquals("请填写代付手续费", toast())
        s0.type(R.id.daifu_rate_et, "2")
        pause()
        s0.clickId(R.id.rate_template_next_tv)
        await { texts().contains("提交成功") }
    }

    @Test
    fun editMerchantInformation() {
        val main = AppDriver.startApp()
        main.type(R.id.search_et, "阳光药房")
        main.clickId(R.id.search_tv)
        awaitNext().clickRow(R.id.search_list_rv, 0)
        val detail = awaitNext()
        AppDriver.waitUntil { detail.findViewById<GridView>(R.id.channel_gv).adapter != null }
        val license = detail.grid(R.id.merchant_gv, "商户编辑")
        // The licence type is prefilled from the merchant's stored data.
        assertEquals("统一社会信用代码", license.findViewById<TextView>(R.id.license_type_tv).text.toString())
        license.type(R.id.license_address_et, "")
        license.clickId(R.id.license_next_tv)
        assertEquals("请填写营业执照地址", toast())
        license.type(R.id.license_address_et, "杭州市西湖区人民路88号")
        pause()
        license.clickId(R.id.license_next_tv)
        val identity = awaitNext()
        assertTrue(identity is EditIdentityInfoActivity)
        // Identity fields come prefilled; the test goes on without editing them.
        assertEquals("张阳", identity.findViewById<TextView>(R.id.person_name_et).text.toString())
        identity.clickId(R.id.identity_next_tv)
        val info = awaitNext()
        info.type(R.id.license_name_et, "阳光药房总店")
        info.clickId(R.id.merchant_info_complete_tv)
        await { toast() == "提交成功" }
        // Searching again with the same term shows the merchant under its new name.
        main.clickId(R.id.search_tv)
        awaitNext()
        AppDriver.waitForText("阳光药房总店")
    }

    private companion object {
        /**
         * Base64 image data written to the file that addPhoto hands back as picked.
         */
        const val PNG = "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mP8z8DwHwAFBQIAX8jx0gAAAABJRU5ErkJggg=="
    }
}

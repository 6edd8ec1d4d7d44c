/*
 * Runs review-related user flows under Robolectric: Wechat discount-rate enrollment and editing,
 * bank fee-reduction activities, Wechat complaint queries, merchant and store audit results, and
 * beneficiary editing and creation. Each test starts the app through AppDriver, walks from screen
 * to screen by clicking views and taking the awaited next activity, and checks toasts, texts and
 * list rows. openMerchant and grid lead to a merchant's hub and its grid entries. wheel and
 * confirm drive pickers shown in any window, and addPhoto and pick answer the picture selector
 * with an image decoded from the PNG constant. see and seeRow turn failed waits into errors that
 * print the current screen.
 */
package com.brivilin.housekeeperhm.jobs

import android.app.Activity
import android.util.Base64
import android.view.View
import android.widget.Button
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
import com.brivilin.housekeeperhm.AppDriver.windows
import com.brivilin.housekeeperhm.R
import com.brivilin.housekeeperhm.ui.BeneficiaryInfoActivity
import com.brivilin.housekeeperhm.ui.industryact.ApplyActivity
import com.brivilin.housekeeperhm.ui.industryact.EditEnrollActivity
import com.brivilin.housekeeperhm.ui.industryact.EnrollActivity
import com.brivilin.housekeeperhm.ui.merchantreview.AccReviewDetailsActivity
import com.brivilin.housekeeperhm.ui.merchantreview.ReviewDetailActivity
import com.brivilin.housekeeperhm.ui.wxcomplaint.WxComplaintInfoActivity
import com.brivilin.housekeeperhm.ui.wxcomplaint.WxComplaintListActivity
import com.contrarywind.view.WheelView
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
import java.io.File

@RunWith(RobolectricTestRunner::class)
class ReviewJobsTest {

    /**
     * Polls, idling 50 ms per round, until any shown text contains t as a substring, so a longer
     * label still matches. An IllegalStateException from the wait is replaced by an error that
     * carries the last toast and the AppDriver.describe() dump.
     */
    private fun see(t: String) = try { AppDriver.waitUntil { AppDriver.idle(50); texts().any { it.contains(t) } } } catch (e: IllegalStateException) { error("no \"$t\", toast ${toast()}:\n" + AppDriver.describe()) }

    private fun openMerchant(name: String): Activity {
        val main = AppDriver.startApp()
        main.type(R.id.search_et, name)
        main.clickId(R.id.search_tv)
        awaitNext().clickRow(R.id.search_list_rv, 0)
        // Waits for the hub grid's adapter so that grid() can index it without meeting a null
        // adapter.
        return awaitNext().also { d -> AppDriver.waitUntil { d.findViewById<GridView>(R.id.other_gv).adapter != null } }
    }

    private fun Activity.grid(title: String): Activity {
        val g = findViewById<GridView>(R.id.other_gv)
        // Items are compared through toString, and first throws NoSuchElementException when no
        // item has that title.
        g.performItemClick(null, (0 until g.adapter.count).first { g.adapter.getItem(it).toString() == title }, 0)
        // The idle lets the item click's activity start be processed before awaitNext looks for
        // it.
        AppDriver.idle()
        return awaitNext()
    }

    /**
     * Searches every window because pickers can sit outside the activity's own view tree. The
     * first shown wheel with a positive maxValue is taken, which skips empty wheels.
     */
    private fun wheel(): WheelView = windows().flatMap { collect(it) }.filterIsInstance<WheelView>().first { it.isShown && it.maxValue > 0 }

    /** Confirms the shown date picker. */
    private fun confirm() = windows().flatMap { collect(it) }.last { it is Button && it.text == "确定" && it.isShown }.performClick()

    /** Lets the app's double-click guards (500 ms, the picker's 800 ms) pass. */
    private fun gap(ms: Long = 510) { val t = System.currentTimeMillis(); AppDriver.waitUntil { System.currentTimeMillis() - t > ms } }

    /** Waits until the shown list `id`, laid out in full, has a row showing `t`. */
    private fun seeRow(id: Int, t: String) = try {
        // Each poll measures with unspecified specs and lays each matching list out at 720×4000,
        // so rows beyond a default-sized viewport are bound and their texts can be read.
        AppDriver.waitUntil {
            AppDriver.idle(50)
            windows().flatMap { collect(it) }.filter { it.id == id && it.isShown }.any { l ->
                l.measure(0, 0); l.layout(0, 0, 720, 4000); collect(l).any { (it as? TextView)?.text?.contains(t) == true } }
        }
    } catch (e: IllegalStateException) { error("no row \"$t\":\n" + AppDriver.describe()) }

    /** Taps the add tile of the image list and returns one picked photo to the screen. */
    private fun Activity.addPhoto(list: RecyclerView) {
        // An unlaid RecyclerView has no view holders, so the list is laid out on each poll until
        // position 0, the tile with the add button, exists.
        AppDriver.waitUntil { list.measure(0, 0); list.layout(0, 0, 720, 2000); list.findViewHolderForAdapterPosition(0) != null }
        list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.picture_add_ll).performClick()
        // The count is taken before the pick so the wait afterwards sees the new row, for example
        // one tile growing to two.
        val n = list.adapter!!.itemCount
        pick()
        AppDriver.waitUntil { list.adapter!!.itemCount > n }
    }

    private fun Activity.pick() {
        // Every call overwrites the same cache file p.png with the decoded bytes, using flag 0
        // (Base64.DEFAULT).
        val img = File(RuntimeEnvironment.getApplication().cacheDir, "p.png").apply { writeBytes(Base64.decode(PNG, 0)) }
        // nextStartedActivity takes the most recent pending start, so pick has to follow the click
        // that launched the picker, and each launch can be answered only once.
        val req = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        val media = LocalMedia().apply { path = img.path; compressPath = img.path }
        // The picked media goes back to the receiver activity as RESULT_OK through
        // PictureSelector's result intent, as if the picker had returned.
        shadowOf(this).receiveResult(req, Activity.RESULT_OK, PictureSelector.putIntentResult(arrayListOf(media)))
        AppDriver.idle()
    }

    @Test
    fun enrollInWechatDiscountRateActivity() {
        val industry = openMerchant("好又多").grid("行业活动")
        industry.clickId(R.id.wx_discount_rate_rl)
        awaitNext()
        // The discount-rate list first shows an earlier rejected application, which is the state
        // the enrollment starts from.
        see("已驳回")
        click("活动报名")
        val enroll = awaitNext()
        assertTrue(enroll is EnrollActivity)
        enroll.clickId(R.id.submit_tv)
        // An empty submit stops at the rate check first. The qualification-proof check comes only
        // after a rate and the parking type are set.
        assertEquals("请填写活动费率", toast())
        enroll.type(R.id.activity_rate_et, "0.2")
        enroll.clickId(R.id.activity_type_rl)
        // Index 3 is the entry whose confirmed label is asserted below as 停车缴费行业活动.
        wheel().setCurrentItem(3)
        // last picks the confirm button of the most recently added shown view, so an older hidden
        // dialog is never clicked.
        windows().flatMap { collect(it) }.last { it.id == R.id.tv_confirm && it.isShown }.performClick()
        assertEquals("停车缴费行业活动", enroll.findViewById<TextView>(R.id.activity_type_tv).text.toString())
        enroll.clickId(R.id.submit_tv)
        assertEquals("请上传停车场资质证明", toast())
        // The image list is the first RecyclerView under container_ll, and the qualification photo
        // is added there.
        enroll.addPhoto(enroll.findViewById<View>(R.id.container_ll).let { collect(it) }.filterIsInstance<RecyclerView>().first())
        enroll.clickId(R.id.submit_tv)
        see("提交成功")
        click("确定")
        // Confirming the success dialog finishes the enroll screen, so the list can be reopened
        // from the industry hub.
        assertTrue(enroll.isFinishing)
        industry.clickId(R.id.wx_discount_rate_rl)
        awaitNext()
        // The reopened list must show the new application with the 审核中 status.
        seeRow(R.id.wxDiscountRateRv, "审核中")
    }

    @Test
    fun modifyRejectedWechatActivityApplication() {
        val industry = openMerchant("好又多").grid("行业活动")
        industry.clickId(R.id.wx_discount_rate_rl)
        val list = awaitNext()
        see("资质证明不清晰")
        list.clickRow(R.id.wxDiscountRateRv, 0)
        val edit = awaitNext()
        assertTrue(edit is EditEnrollActivity)
        see("停车缴费行业活动")
        click("修改")
        // Clearing the rate makes the first submit fail the rate check again before the real value
        // is entered.
        edit.type(R.id.activity_rate_et, "")
        edit.clickId(R.id.submit_tv)
        assertEquals("请填写活动费率", toast())
        edit.type(R.id.activity_rate_et, "0.3")
        edit.clickId(R.id.submit_tv)
        see("提交成功")
        click("确定")
        assertTrue(edit.isFinishing)
        industry.clickId(R.id.wx_discount_rate_rl)
        awaitNext()
        // The reopened list shows the edited rate with its unit, which proves the change was
        // stored.
        see("活动费率：0.3%")
    }

    @Test
    fun viewBankFeeReductionActivitiesAndApplications() {
        val industry = openMerchant("好又多").grid("行业活动")
        industry.clickId(R.id.charge_rate_rl)
        val charge = awaitNext()
        // Both activities are on the default tab. The enrollRecordTv tap switches the same list to
        // the enrollment records.
        seeRow(R.id.listRv, "工行商户手续费减免")
        seeRow(R.id.listRv, "建行先收后返")
        charge.clickId(R.id.enrollRecordTv)
        seeRow(R.id.listRv, "农行春季减免")
    }

    @Test
    fun applyForBankFeeReductionActivity() {
        val industry = openMerchant("好又多").grid("行业活动")
        industry.clickId(R.id.charge_rate_rl)
        val charge = awaitNext()
        click("活动报名")
        val apply = awaitNext()
        assertTrue(apply is ApplyActivity)
        apply.clickId(R.id.submit_tv)
        assertEquals("请选择活动", toast())
        // The activity list comes from the backend; the picker opens once it is there.
        AppDriver.waitUntil { (apply as ApplyActivity).mViewModel.activityEnumResult.value != null }
        apply.clickId(R.id.activity_type_rl)
        // Index 1 is the entry whose label 先收后返 is asserted after confirm.
        wheel().setCurrentItem(1)
        windows().flatMap { collect(it) }.last { it.id == R.id.confirmTv && it.isShown }.performClick()
        assertEquals("先收后返", apply.findViewById<TextView>(R.id.type_tv).text.toString())
        apply.type(R.id.link_man_tv, "张三")
        apply.type(R.id.link_phone_tv, "13800000009")
        apply.clickId(R.id.submit_tv)
        see("提交成功")
        click("确定")
        assertTrue(apply.isFinishing)
        charge.clickId(R.id.enrollRecordTv)
        // The new application appears in the records as 待审核.
        seeRow(R.id.listRv, "待审核")
    }

    @Test
    fun queryWechatComplaintsAndViewOne() {
        val main = AppDriver.startApp()
        main.clickId(R.id.wx_complaint_tv)
        val inquiry = awaitNext()
        inquiry.clickId(R.id.wxComplaintNextTv)
        // Without a merchant number or a sub-merchant number, the query stops at this toast.
        assertEquals("商户编号和子商户号两者必填一个", toast())
        inquiry.type(R.id.merchantNoEt, "M10006")
        // gap() runs between taps so the app's click guards do not swallow the next tap.
        gap()
        inquiry.clickId(R.id.beginDateTv)
        // One step back on the first shown wheel makes the date span exceed 30 days, as the toast
        // below checks; the later step forward restores an allowed span.
        wheel().apply { setCurrentItem(currentItem - 1) }
        confirm()
        gap()
        inquiry.clickId(R.id.wxComplaintNextTv)
        assertEquals("查询日期跨度不能超过30天", toast())
        gap()
        inquiry.clickId(R.id.beginDateTv)
        wheel().apply { setCurrentItem(currentItem + 1) }
        confirm()
        gap()
        inquiry.clickId(R.id.wxComplaintNextTv)
        val list = awaitNext()
        assertTrue(list is WxComplaintListActivity)
        // The complaint list must show a row numbered WC3 before the first row is opened for its
        // details.
        see("投诉单号:WC3")
        list.clickRow(R.id.wxComplaintListRv, 0)
        val info = awaitNext()
        assertTrue(info is WxComplaintInfoActivity)
        see("服务纠纷")
        see("500.43元")
    }

    @Test
    fun viewMerchantAuditResults() {
        val main = AppDriver.startApp()
        main.clickId(R.id.merchant_audit_tv)
        val entry = awaitNext()
        // The audit entry's recent three-day list is checked before the merchant review list is
        // opened.
        seeRow(R.id.recent_three_day_review_rv, "好又多便利店")
        entry.clickId(R.id.business_review_tv)
        val list = awaitNext()
        see("阳光药房")
        list.clickRow(R.id.merchant_review_list_rv, 0)
        val detail = awaitNext()
        assertTrue(detail is ReviewDetailActivity)
        see("商户信息")
        see("待补充营业执照")
        // Selecting tab index 2 shows the section that holds the validity period and the contact
        // person type.
        detail.findViewById<TabLayout>(R.id.tab_layout).getTabAt(2)!!.select()
        see("2016-04-01 至 长期有效")
        assertEquals("法人", detail.findViewById<TextView>(R.id.contactPersonTypeTv).text.toString())
    }

    @Test
    fun viewStoreAuditResults() {
        val main = AppDriver.startApp()
        main.clickId(R.id.merchant_audit_tv)
        awaitNext().clickId(R.id.store_review_tv)
        val list = awaitNext()
        see("星光文具")
        list.clickRow(R.id.account_review_list_rv, 0)
        val detail = awaitNext()
        assertTrue(detail is AccReviewDetailsActivity)
        // The store review detail shows the rejection reason for the storefront photo.
        see("门头照不清晰")
    }

    @Test
    fun editAndSubmitBeneficiary() {
        val detail = openMerchant("阳光药房")
        val list = detail.grid("受益人")
        see("孙阳")
        list.clickRow(R.id.beneficiary_rv, 0)
        val info = awaitNext()
        assertTrue(info is BeneficiaryInfoActivity)
        info.type(R.id.detail_address_tv, "杭州市拱墅区湖墅南路1号")
        info.clickId(R.id.beneficiary_info_save_tv)
        // Saving finishes the info screen, and the beneficiary list then submits the change on its
        // own.
        AppDriver.waitUntil { toast() == "保存成功" }
        assertTrue(info.isFinishing)
        list.clickId(R.id.submit_tv)
        AppDriver.waitUntil { toast() == "提交成功" }
        // Reopening through the hub grid and reading the first row's address proves that the edit
        // was stored after the submit.
        detail.grid("受益人").clickRow(R.id.beneficiary_rv, 0)
        assertEquals("杭州市拱墅区湖墅南路1号", awaitNext().findViewById<TextView>(R.id.detail_address_tv).text.toString())
    }

    @Test
    fun addBeneficiary() {
        val detail = openMerchant("好又多")
        detail.grid("受益人")
        click("新增")
        val info = awaitNext()
        info.clickId(R.id.beneficiary_info_save_tv)
        // An empty save stops at the front ID photo check first.
        assertEquals("请上传身份证正面照", toast())
        // Storage permission is granted before the photo tiles are tapped.
        shadowOf(info.application).grantPermissions(android.Manifest.permission.WRITE_EXTERNAL_STORAGE)
        info.clickId(R.id.id_face_ll)
        info.pick()
        // Picking the front photo ends with the 识别失败！ toast, and the form is then filled by hand.
        AppDriver.waitUntil { toast() == "识别失败！" }
        // 810 ms clears the picker's 800 ms guard before the rear photo tile is tapped.
        gap(810)
        info.clickId(R.id.id_rear_ll)
        info.pick()
        // With long-term validity chosen, only the start date is picked, and it is confirmed at
        // its default value.
        info.clickId(R.id.certificates_long_valid_rb)
        info.clickId(R.id.certificates_start_time_tv)
        confirm()
        info.type(R.id.beneficiary_name_et, "周敏")
        info.type(R.id.certificates_number_et, "330102198001011234")
        info.type(R.id.detail_address_tv, "杭州市西湖区文三路1号")
        info.clickId(R.id.beneficiary_info_save_tv)
        AppDriver.waitUntil { toast() == "保存成功" }
        // Reopening the beneficiary grid entry shows the new row with the entered name.
        detail.grid("受益人")
        seeRow(R.id.beneficiary_rv, "周敏")
    }

    private companion object {
        /**
         * Base64 image bytes that pick decodes and writes out as the picked photo.
         */
        const val PNG = "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mP8z8DwHwAFBQIAX8jx0gAAAABJRU5ErkJggg=="
    }
}

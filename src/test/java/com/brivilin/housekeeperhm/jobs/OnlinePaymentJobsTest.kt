/*
 * Drives the app under Robolectric to replace the online-payment supplement's mini-program
 * screenshot from start to finish. The test goes from the home search to the merchant hub, opens
 * the 线上补录 grid entry and deletes the stored screenshot. It answers the picker launch with a
 * generated PNG through PictureSelector's result intent, saves, and then reopens the screen to
 * confirm that a screenshot loads again. openHub and openOnlinePayment are separate so the same
 * hub activity can reopen the payment screen after the save.
 */
package com.brivilin.housekeeperhm.jobs

import android.Manifest
import android.app.Activity
import android.view.View
import android.widget.GridView
import com.brivilin.housekeeperhm.AppDriver
import com.brivilin.housekeeperhm.AppDriver.awaitNext
import com.brivilin.housekeeperhm.AppDriver.clickId
import com.brivilin.housekeeperhm.AppDriver.clickRow
import com.brivilin.housekeeperhm.AppDriver.type
import com.brivilin.housekeeperhm.AppDriver.waitUntil
import com.brivilin.housekeeperhm.R
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.entity.LocalMedia
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File

@RunWith(RobolectricTestRunner::class)
class OnlinePaymentJobsTest {

    /**
     * Searches for the merchant number, taps the first result row and returns the activity awaited
     * after it, which openOnlinePayment reads the grid from.
     */
    private fun openHub(): Activity {
        val main = AppDriver.startApp()
        main.type(R.id.search_et, "M10001")
        main.clickId(R.id.search_tv)
        awaitNext().clickRow(R.id.search_list_rv, 0)
        return awaitNext()
    }

    private fun openOnlinePayment(hub: Activity): Activity {
        val grid = hub.findViewById<GridView>(R.id.other_gv)
        // The adapter can be null until the hub's data arrives, and `?: 0` keeps the wait polling
        // in that case instead of throwing.
        waitUntil { (grid.adapter?.count ?: 0) > 0 }
        // The entry is found by its title rather than a fixed position, and first throws
        // NoSuchElementException when no item carries that title.
        grid.performItemClick(null, (0 until grid.adapter.count).first { grid.adapter.getItem(it) == "线上补录" }, 0)
        return awaitNext()
    }

    @Test
    fun supplementOnlinePaymentScreenshots() {
        val hub = openHub()
        val screen = openOnlinePayment(hub)
        // The stored screenshot is shown; the user removes it to put a new one in its place.
        val delete = screen.findViewById<View>(R.id.miniProgram_screenshot_delete_img)
        // The stored screenshot must have loaded before the delete tap, or there is nothing to
        // remove.
        waitUntil { delete.visibility == View.VISIBLE }
        screen.clickId(R.id.miniProgram_screenshot_delete_img)
        assertFalse(delete.visibility == View.VISIBLE)
        val app = RuntimeEnvironment.getApplication()
        // Both storage permissions are granted on the shadow application before the image tap that
        // is expected to start the picker.
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
        // The AppDriver.png call writes an 8×8 image into the cache directory, and that file
        // becomes the picked photo.
        val img = File(app.cacheDir, "mini.png").also { AppDriver.png(it, 8, 8) }
        screen.clickId(R.id.miniProgram_screenshot_show_img)
        // Peeking waits without consuming the intent, so nextStartedActivity can then take it and
        // use it as the request to answer.
        waitUntil { shadowOf(app).peekNextStartedActivity() != null }
        val picker = shadowOf(app).nextStartedActivity
        // path and compressPath both point at the same file, so either field the screen reads
        // leads to the generated image.
        val media = LocalMedia().apply { path = img.path; compressPath = img.path }
        shadowOf(screen).receiveResult(picker, Activity.RESULT_OK, PictureSelector.putIntentResult(arrayListOf(media)))
        waitUntil { screen.findViewById<View>(R.id.miniProgram_screenshot_delete_img).visibility == View.VISIBLE }
        screen.clickId(R.id.online_payment_next_tv)
        AppDriver.waitForText("保存成功")
        AppDriver.click("确定")
        // Opened again, the saved screenshot comes back from the backend.
        val again = openOnlinePayment(hub)
        waitUntil { again.findViewById<View>(R.id.miniProgram_screenshot_delete_img).visibility == View.VISIBLE }
    }
}

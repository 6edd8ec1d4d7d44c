/*
 * Drives the app's account flows end to end under Robolectric: privacy consent on first launch,
 * login by password or SMS code, agent selection and switching, forgotten and forced password
 * changes, logout and the new-version notice. Each test starts fresh, either through launch(),
 * which resets AppDriver.backend before building SplashActivity, or through AppDriver.startApp().
 * It then types into views by id, clicks, and follows each newly started activity with next() or
 * awaitNext() while checking toasts and on-screen texts. SMS codes never come from the UI; smsCode
 * takes them from what the backend prints to System.out.
 */
package com.brivilin.housekeeperhm.jobs

import android.app.Activity
import android.content.Intent
import android.view.KeyEvent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.brivilin.housekeeperhm.AppDriver
import com.brivilin.housekeeperhm.AppDriver.awaitNext
import com.brivilin.housekeeperhm.AppDriver.click
import com.brivilin.housekeeperhm.AppDriver.clickId
import com.brivilin.housekeeperhm.AppDriver.clickRow
import com.brivilin.housekeeperhm.AppDriver.idle
import com.brivilin.housekeeperhm.AppDriver.next
import com.brivilin.housekeeperhm.AppDriver.texts
import com.brivilin.housekeeperhm.AppDriver.toast
import com.brivilin.housekeeperhm.AppDriver.type
import com.brivilin.housekeeperhm.AppDriver.waitForText
import com.brivilin.housekeeperhm.AppDriver.waitUntil
import com.brivilin.housekeeperhm.AppDriver.windows
import com.brivilin.housekeeperhm.R
import com.brivilin.housekeeperhm.ui.MainActivity
import com.brivilin.housekeeperhm.ui.VersionNoticeActivity
import com.brivilin.housekeeperhm.ui.splash.SplashActivity
import com.brivilin.housekeeperhm.ui.user.CommonWebActivity
import com.brivilin.housekeeperhm.ui.user.ForgetPwdActivity
import com.brivilin.housekeeperhm.ui.user.LoginActivity
import com.brivilin.housekeeperhm.ui.user.ResetPwdActivity
import com.brivilin.housekeeperhm.ui.user.SelectAgentActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.ByteArrayOutputStream
import java.io.PrintStream

@RunWith(RobolectricTestRunner::class)
class AccountJobsTest {

    /**
     * Resetting the backend before the splash screen is built gives every test the same starting
     * data, so a password changed by one test does not carry into the next; setup() takes the
     * activity through create, start and resume.
     */
    private fun launch(): Activity {
        AppDriver.backend.reset()
        return Robolectric.buildActivity(SplashActivity::class.java,
            Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)).setup().get()
    }

    /**
     * Accepts the consent dialog, idles so the splash can move on, and returns the activity it
     * started, which the tests treat as the login screen.
     */
    private fun loginScreen(): Activity { launch(); click("同意"); idle(1000); return next() }

    /** Runs [send] while reading System.out, where the backend prints the SMS code it made. */
    private fun smsCode(mobile: String, send: () -> Unit): String {
        // The original stream is kept so the finally block can restore it even when waitUntil
        // fails; otherwise all later output of the run would land in the buffer.
        val out = System.out
        val buf = ByteArrayOutputStream()
        // Auto-flush makes each printed line reach buf at once, so the polling below can see it.
        System.setOut(PrintStream(buf, true))
        try {
            send()
            // Matches lines such as "SMS code for 13800000001 (x): 123456", where x is any word;
            // group 1 holds the six digits.
            val re = Regex("SMS code for $mobile \\(\\w+\\): (\\d{6})")
            // The backend may print after send() returns, so the buffer is polled rather than read
            // once.
            waitUntil { re.containsMatchIn(buf.toString()) }
            // The !! cannot fail because waitUntil returned only after a match; if several codes
            // were printed for the number, find() takes the first.
            return re.find(buf.toString())!!.groupValues[1]
        } finally { System.setOut(out) }
    }

    private fun Activity.waitForRow(listId: Int, text: String) {
        val list = findViewById<RecyclerView>(listId)
        // Rows bound from data loaded later are not laid out on their own here, so each poll
        // measures the list and lays it out at a fixed 720 by 2000 before reading the shown texts.
        waitUntil { list.measure(0, 0); list.layout(0, 0, 720, 2000); texts().contains(text) }
    }

    private fun back() {
        // The last window is taken as the topmost, so a dialog shown over the activity gets the
        // key.
        val root = windows().last()
        // Both down and up are sent because Android acts on back when the up event follows a
        // tracked down.
        root.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK))
        root.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK))
        idle()
    }

    @Test
    fun privacyConsentDeclineLinkAndAgree() {
        val splash = launch()
        // Declining consent must finish the splash screen outright.
        click("不同意")
        assertTrue(splash.isFinishing)
        // A second launch resets the backend again and shows the consent dialog anew.
        launch()
        // The privacy link sits inside a longer text view, so the view is found by what its text
        // contains and clicked directly instead of through click().
        AppDriver.collect(windows().last()).first { (it as? TextView)?.text?.contains("《隐私政策》") == true }.performClick()
        val web = next()
        assertTrue(web is CommonWebActivity)
        assertTrue(texts().contains("隐私政策"))
        // Closing the web page returns to the consent dialog, which is still open and can now be
        // accepted.
        web.finish(); idle()
        click("同意")
        idle(1000)
        assertTrue(next() is LoginActivity)
    }

    @Test
    fun logInWithPassword() {
        val login = loginScreen()
        login.type(R.id.login_mobile_et, "13800000001")
        // A mobile number is given but no password, so login is refused with a toast.
        login.clickId(R.id.login_login_tv)
        assertEquals("请输入密码", toast())
        login.type(R.id.login_pwd_et, "Abc12345")
        login.clickId(R.id.login_login_tv)
        val select = awaitNext()
        assertTrue(select is SelectAgentActivity)
        select.waitForRow(R.id.agent_select_rv, "杭州代理商")
    }

    @Test
    fun logInWithSmsCode() {
        val login = loginScreen()
        // Switches the screen to SMS-code login before any field is filled.
        login.clickId(R.id.login_type_tv)
        login.clickId(R.id.send_sms_tv)
        assertEquals("请输入手机号", toast())
        // A send refused for a missing number must leave the button enabled, so a later send can
        // still go through.
        assertTrue(login.findViewById<View>(R.id.send_sms_tv).isEnabled)
        login.type(R.id.login_mobile_et, "13800000001")
        // The mobile number is present but no code has been typed, so login is refused.
        login.clickId(R.id.login_login_tv)
        assertEquals("请输入验证码", toast())
        // Sends for real and reads the code the backend printed for this number.
        val code = smsCode("13800000001") { login.clickId(R.id.send_sms_tv) }
        login.type(R.id.login_sms_et, code)
        login.clickId(R.id.login_login_tv)
        val select = awaitNext()
        assertTrue(select is SelectAgentActivity)
        select.waitForRow(R.id.agent_select_rv, "华东分公司")
    }

    @Test
    fun chooseAndSwitchAgent() {
        val main = AppDriver.startApp()
        assertTrue(main is MainActivity)
        waitForText("华东分公司")
        main.clickId(R.id.switch_account_iv)
        val select = next()
        select.waitForRow(R.id.agent_select_rv, "杭州代理商")
        // Row 1, the second agent, is chosen; the home screen then shows its name instead of the
        // first one.
        select.clickRow(R.id.agent_select_rv, 1)
        assertTrue(awaitNext() is MainActivity)
        waitForText("杭州代理商")
    }

    @Test
    fun resetForgottenPassword() {
        val login = loginScreen()
        login.type(R.id.login_mobile_et, "13800000001")
        login.clickId(R.id.forget_pwd_tv)
        val forget = next()
        assertTrue(forget is ForgetPwdActivity)
        // The number typed on the login screen may carry over, so the field is cleared to reach
        // the empty-number check.
        forget.type(R.id.mobile_et, "")
        forget.clickId(R.id.send_sms_tv)
        assertEquals("请输入手机号", toast())
        assertTrue(forget.findViewById<View>(R.id.send_sms_tv).isEnabled)
        forget.type(R.id.mobile_et, "13800000001")
        val code = smsCode("13800000001") { forget.clickId(R.id.send_sms_tv) }
        forget.type(R.id.input_sms_et, code)
        forget.type(R.id.input_pwd_et, "Xyz12345")
        // The confirmation differs only in its last digit, so the mismatch check is hit first.
        forget.type(R.id.input_pwd_again_et, "Xyz12346")
        forget.clickId(R.id.forget_pwd_confirm_tv)
        assertEquals("两次密码不一致", toast())
        forget.type(R.id.input_pwd_again_et, "Xyz12345")
        forget.clickId(R.id.forget_pwd_confirm_tv)
        // Success comes only after the backend reply, so the toast is polled.
        waitUntil { toast() == "密码设置成功" }
        assertTrue(forget.isFinishing)
        // The login screen from the start of the test is still open underneath; logging in with
        // the new password shows the backend stored it.
        login.type(R.id.login_pwd_et, "Xyz12345")
        login.clickId(R.id.login_login_tv)
        assertTrue(awaitNext() is SelectAgentActivity)
    }

    @Test
    fun changePasswordForcedOnFirstLogin() {
        // This number is routed to a forced password change instead of the home screen.
        val reset = AppDriver.startApp(mobile = "13800000002")
        assertTrue(reset is ResetPwdActivity)
        // No navigation icon means the user cannot back out of the forced change.
        assertNull(reset.findViewById<androidx.appcompat.widget.Toolbar>(R.id.tool_bar).navigationIcon)
        reset.type(R.id.old_pwd_et, "Abc12345")
        reset.type(R.id.new_pwd_et, "Abc12345")
        reset.type(R.id.confirm_new_pwd_et, "Abc12345")
        // A new password equal to the old one is rejected with a toast.
        reset.clickId(R.id.reset_pwd_next_tv)
        assertEquals("新密码不能和原密码相同，请重新输入", toast())
        reset.type(R.id.new_pwd_et, "New12345")
        reset.type(R.id.confirm_new_pwd_et, "New12345")
        reset.clickId(R.id.reset_pwd_next_tv)
        val login = awaitNext()
        assertTrue(login is LoginActivity)
        // After a successful change the user is sent back to log in again.
        assertEquals("密码修改成功，请重新登录", toast())
        login.type(R.id.login_pwd_et, "New12345")
        login.clickId(R.id.login_login_tv)
        // The agent list follows the new login; row 0 is chosen to reach the home screen.
        awaitNext().clickRow(R.id.agent_select_rv, 0)
        assertTrue(awaitNext() is MainActivity)
    }

    @Test
    fun changePasswordFromUserTab() {
        val main = AppDriver.startApp()
        main.clickId(R.id.user_tab)
        main.clickId(R.id.setting_pwd_rl)
        val reset = next()
        reset.type(R.id.old_pwd_et, "Abc12345")
        reset.type(R.id.new_pwd_et, "Def12345")
        reset.type(R.id.confirm_new_pwd_et, "Def12345")
        reset.clickId(R.id.reset_pwd_next_tv)
        assertTrue(awaitNext() is LoginActivity)
        assertEquals("密码修改成功，请重新登录", toast())
    }

    @Test
    fun newVersionNoticeOnHomeOpensDownload() {
        AppDriver.startApp()
        waitForText("最新版本V2.6.0已发布")
        click("立即更新")
        // The update button hands off to another app, so the started intent is read from the
        // application's shadow instead of following a new activity.
        val intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, intent.action)
        assertEquals("https://app-download.example/housekeeper", intent.dataString)
    }

    @Test
    fun readReleaseNotes() {
        AppDriver.startApp()
        waitForText("最新版本V2.6.0已发布")
        click("查看更新")
        assertTrue(next() is VersionNoticeActivity)
        waitForText("2.6.0 版本更新")
        assertTrue(texts().contains("新增电子巡检；优化商户查询"))
    }

    @Test
    fun logOutFromUserTab() {
        val main = AppDriver.startApp()
        main.clickId(R.id.user_tab)
        main.clickId(R.id.login_out_rl)
        click("确定")
        assertTrue(awaitNext() is LoginActivity)
        assertTrue(main.isFinishing)
    }

    @Test
    fun checkForUpdatesFromUserTab() {
        val main = AppDriver.startApp()
        waitForText("最新版本V2.6.0已发布")
        // Back dismisses the notice shown on start; the next check confirms that no 已发布 text
        // remains.
        back()
        assertTrue(texts().none { it.contains("已发布") })
        main.clickId(R.id.user_tab)
        // The manual check on the user tab brings the same notice back.
        main.clickId(R.id.version_check_rl)
        waitForText("最新版本V2.6.0已发布")
    }
}

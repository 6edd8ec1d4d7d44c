/*
 * Robolectric tests that pin the app's input and formatting rules: the RegexUtil checks, request
 * signing in BaseRepository, checkPageCompleted, the bundled province data read by ProvinceParse,
 * and two decimal-limiting text watchers. Each test feeds fixed values to the real class and
 * compares the results. The signing test catches the text the repository logs through a Timber
 * tree planted only around that call.
 */
package com.brivilin.housekeeperhm.rules

import android.util.Base64
import com.brivilin.housekeeperhm.base.BaseRepository
import com.brivilin.housekeeperhm.ui.importmerchant.AccountInfoActivity
import com.brivilin.housekeeperhm.ui.importmerchant.BindCardCorporateActivity
import com.brivilin.housekeeperhm.ui.importmerchant.BusinessLicenseActivity
import com.brivilin.housekeeperhm.ui.importmerchant.PaymentProductConfigActivity
import com.brivilin.housekeeperhm.ui.optionparse.ProvinceParse
import com.brivilin.housekeeperhm.ui.user.ForgetPwdActivity
import com.brivilin.housekeeperhm.util.MD5Util
import com.brivilin.housekeeperhm.util.RegexUtil
import com.brivilin.housekeeperhm.view.DaiJiTextWatcher
import com.brivilin.housekeeperhm.view.DynamicTextWatcher
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import timber.log.Timber

@RunWith(RobolectricTestRunner::class)
class RulesTest {

    @Test
    fun inputChecksAcceptGoodAndRefuseBadValues() {
        assertTrue(RegexUtil.isMobile("13800000001"))
        assertFalse(RegexUtil.isMobile("12800000001"))
        // Ten digits is one short of a mobile number, and the line above shows that a 12 prefix is
        // refused.
        assertFalse(RegexUtil.isMobile("1380000000"))
        assertTrue(RegexUtil.isPassword("Abc12345"))
        assertFalse(RegexUtil.isPassword("Abc1234"))
        assertFalse(RegexUtil.isPassword("Abc12345!"))
        assertFalse(RegexUtil.isPassword("abcdefgh"))
        assertFalse(RegexUtil.isPassword("12345678"))
        // Ten characters twice plus one makes 21, which is expected to be too long, while the
        // eight-character Abc12345 is the shortest accepted case here.
        assertFalse(RegexUtil.isPassword("Abc1234567".repeat(2) + "8"))
        assertTrue(RegexUtil.isIDCard("11010119900307123X"))
        // Same layout as the accepted number, but with month 13 in the birth-date digits.
        assertFalse(RegexUtil.isIDCard("110101199013071234"))
        assertTrue(RegexUtil.isTel("010-62345678"))
        assertFalse(RegexUtil.isTel("12345"))
        assertTrue(RegexUtil.isEmail("a.b@example.com"))
        assertFalse(RegexUtil.isEmail("a.b@"))
    }

    @Test
    fun requestSignatureSortsKeysAndEncryptsTheDigest() {
        assertEquals("900150983cd24fb0d6963f7d28e17f72", MD5Util.MD5Encode("abc", ""))
        val logged = mutableListOf<String>()
        Timber.plant(object : Timber.Tree() {
            override fun log(priority: Int, tag: String?, message: String, t: Throwable?) { logged += message }
        })
        // The logged string must end with the parameters sorted by key, with accountId and
        // accountKey merged in among the caller's a and b.
        val signed = object : BaseRepository() {}.encryptionRequest(mapOf("b" to 2, "a" to 1))
        // Removing the tree at once keeps it from collecting logs in later tests.
        Timber.uprootAll()
        assertTrue(logged.any { it.endsWith("a=1&accountId=&accountKey=&b=2") })
        // RSA over a 1024-bit public key gives one 128-byte block.
        assertEquals(128, Base64.decode(signed, Base64.DEFAULT).size)
    }

    @Test
    fun wizardStepsCountAsDoneUpToTheSavedStep() {
        val page = Robolectric.buildActivity(ForgetPwdActivity::class.java).get()
        assertTrue(page.checkPageCompleted(AccountInfoActivity::class.java, "3"))
        assertFalse(page.checkPageCompleted(PaymentProductConfigActivity::class.java, "3"))
        // An empty saved step counts as no step done.
        assertFalse(page.checkPageCompleted(AccountInfoActivity::class.java, ""))
        // The seven-step order: BindCardCorporate and AccountInfo share step 5.
        assertTrue(page.checkPageCompleted(BindCardCorporateActivity::class.java, "15"))
        assertFalse(page.checkPageCompleted(BusinessLicenseActivity::class.java, "10"))
    }

    @Test
    fun provincesCitiesAndDistrictsComeWithTheirCodes() {
        // initProvinceData must run before the lookups, which take province, city and district
        // indexes.
        val parse = ProvinceParse(RuntimeEnvironment.getApplication()).apply { initProvinceData() }
        assertEquals("北京市", parse.getProvinceName(0))
        assertEquals("110000", parse.getProvinceId(0))
        assertEquals("110100", parse.getCityId(0, 0))
        assertEquals("西城区", parse.getAreaName(0, 0, 1))
        assertEquals("110102", parse.getAreaId(0, 0, 1))
        assertEquals(parse.threeOptionsItems.first.size, parse.threeOptionsItems.second.size)
    }

    @Test
    fun rateInputsKeepTwoOrFourDecimals() {
        // Attaching the watcher before setText lets it rewrite the text, so the returned string is
        // what stays in the field.
        fun typed(watcher: android.text.TextWatcher, text: String) =
            android.widget.EditText(RuntimeEnvironment.getApplication()).apply { addTextChangedListener(watcher); setText(text) }.text.toString()
        // DaiJiTextWatcher cuts 1.2345 to two decimals, giving 1.23, yet leaves .2345 alone, which
        // has no digit before the point.
        assertEquals("1.23", typed(DaiJiTextWatcher(), "1.2345"))
        assertEquals(".2345", typed(DaiJiTextWatcher(), ".2345"))
        assertEquals("0.6", typed(DaiJiTextWatcher(), "0.6"))
        // DynamicTextWatcher keeps four decimals and drops the fifth instead of rounding, so
        // 0.38125 becomes 0.3812.
        assertEquals("0.3812", typed(DynamicTextWatcher(), "0.38125"))
    }
}

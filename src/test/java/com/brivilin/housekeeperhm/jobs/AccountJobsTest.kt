package com.brivilin.housekeeperhm.jobs

import com.brivilin.housekeeperhm.AppDriver
import com.brivilin.housekeeperhm.ui.MainActivity
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AccountJobsTest {

    @Test
    fun logInWithPasswordAndChooseAgent() {
        val main = AppDriver.startApp()
        assertTrue(main is MainActivity)
    }
}

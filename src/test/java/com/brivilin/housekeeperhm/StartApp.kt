package com.brivilin.housekeeperhm

import android.content.Intent
import com.brivilin.housekeeperhm.ui.splash.SplashActivity
import org.junit.Test
import org.junit.runner.JUnitCore
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File
import kotlin.system.exitProcess

/**
 * The app's host here: Robolectric creates App and opens the manifest's launcher activity, against the
 * backend stand-in on 127.0.0.1. Prints what each screen shows and writes a PNG of it.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class StartApp {
    companion object {
        @JvmStatic
        fun main(args: Array<String>) {
            val result = JUnitCore.runClasses(StartApp::class.java)
            result.failures.forEach { println(it.trace) }
            exitProcess(if (result.wasSuccessful()) 0 else 1)
        }
    }

    private fun launch() = Robolectric.buildActivity(SplashActivity::class.java,
        Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)).setup().get()

    private fun show(name: String) {
        AppDriver.idle()
        println("== $name\n" + AppDriver.describe())
        println("PNG: " + AppDriver.png(File("target/start/$name.png")).absolutePath)
    }

    @Test
    fun start() {
        AppDriver.backend
        launch()
        show("1-first-start")
        // The user agrees to the privacy policy; the splash then opens the next screen after 1 s.
        AppDriver.click("同意")
        AppDriver.idle(1000)
        AppDriver.next()
        show("2-after-consent")
        // A second start finds the consent stored.
        launch()
        AppDriver.idle(1000)
        AppDriver.next()
        show("3-second-start")
    }
}

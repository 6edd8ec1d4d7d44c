package com.brivilin.housekeeperhm

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.TextView
import backend.AgentBackend
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.time.Duration

/** Test-side host: starts the backend stand-in, follows started activities, reads and draws the windows. */
object AppDriver {
    val backend: AgentBackend by lazy {
        AgentBackend.start().also { System.setProperty("agent.backend.url", it.url()) }
    }

    /** Runs the main looper's due tasks, `ms` of clock included, letting background replies land. */
    fun idle(ms: Long = 0) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))
        shadowOf(Looper.getMainLooper()).idle()
    }

    fun waitUntil(timeoutMs: Long = 5000, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMs
        while (true) {
            idle()
            if (condition()) return
            check(System.currentTimeMillis() < end) { "timed out waiting" }
            Thread.sleep(20)
        }
    }

    /** The controller of the activity that next() opened last, to send it to the background and back. */
    lateinit var lastOpened: org.robolectric.android.controller.ActivityController<Activity>

    /** Opens the activity that the app asked to start last, as the system would. */
    @Suppress("UNCHECKED_CAST")
    fun next(): Activity {
        val intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
            ?: error("no activity was started")
        val cls = Class.forName(intent.component!!.className) as Class<Activity>
        lastOpened = Robolectric.buildActivity(cls, intent).setup()
        return lastOpened.get()
    }

    /** Root views of the top activity's windows: its own first, then its dialogs. */
    @Suppress("UNCHECKED_CAST")
    fun windows(): List<View> {
        val global = Class.forName("android.view.WindowManagerGlobal")
        val instance = global.getMethod("getInstance").invoke(null)
        val field = global.getDeclaredField("mViews").apply { isAccessible = true }
        val views = (field.get(instance) as List<View>).filter { it.isShown && owner(it)?.isFinishing != true }
        val top = owner(views.lastOrNull { type(it) == WindowManager.LayoutParams.TYPE_BASE_APPLICATION } ?: return views)
        return views.filter { owner(it) == top }.sortedBy { type(it) }
    }

    private fun type(root: View) = (root.layoutParams as? WindowManager.LayoutParams)?.type ?: 0

    private fun owner(root: View): Activity? = runCatching {
        val f = root.javaClass.getDeclaredField("mWindow").apply { isAccessible = true }
        var c = (f.get(root) as android.view.Window).context
        while (c !is Activity && c is android.content.ContextWrapper) c = c.baseContext
        c as? Activity
    }.getOrNull()

    fun texts(): List<String> = windows().flatMap { collect(it) }.mapNotNull { (it as? TextView)?.text?.toString() }

    fun collect(v: View): List<View> =
        listOf(v) + if (v is ViewGroup) (0 until v.childCount).flatMap { collect(v.getChildAt(it)) } else emptyList()

    fun describe(): String = buildString {
        windows().forEach { root ->
            collect(root).filter { it.isShown }.forEach { v ->
                val id = if (v.id ushr 24 == 0x7f) v.resources.getResourceEntryName(v.id) else ""
                val text = (v as? TextView)?.text?.takeIf { it.isNotEmpty() }?.let { " \"$it\"" } ?: ""
                append("${v.javaClass.simpleName} $id$text\n")
            }
        }
    }

    /** Draws the windows into a PNG as large as the largest window (or of the size given). */
    fun png(file: File, width: Int = windows().maxOfOrNull { it.width } ?: 720,
            height: Int = windows().maxOfOrNull { it.height } ?: 1280): File {
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        canvas.drawColor(Color.WHITE)
        windows().forEach { root ->
            val loc = IntArray(2).also { root.getLocationOnScreen(it) }
            canvas.save(); canvas.translate(loc[0].toFloat(), loc[1].toFloat()); root.draw(canvas); canvas.restore()
        }
        file.parentFile?.mkdirs()
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        return file
    }

    /** Clicks the shown view whose text is `text`, in any window. */
    fun click(text: String) {
        val view = windows().flatMap { collect(it) }.lastOrNull { (it as? TextView)?.text?.toString() == text && it.isShown }
            ?: error("no view shows \"$text\"; screen:\n" + describe())
        view.performClick()
        idle()
    }

    fun Activity.clickId(id: Int) { findViewById<View>(id).performClick(); idle() }

    fun Activity.type(id: Int, text: String) { findViewById<TextView>(id).text = text }

    /** Clicks row `position` of a list, after a layout pass. */
    fun Activity.clickRow(listId: Int, position: Int = 0) {
        val list = findViewById<androidx.recyclerview.widget.RecyclerView>(listId)
        waitUntil { list.measure(0, 0); list.layout(0, 0, 720, 2000); list.findViewHolderForAdapterPosition(position) != null }
        list.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        idle()
    }

    /** Turns the shown picker's wheels to the items named, in order, and confirms. */
    fun pick(vararg names: String, done: String = "完成") {
        val wheels = windows().flatMap { collect(it) }.filterIsInstance<com.contrarywind.view.WheelView>().filter { it.isShown && it.displayedValues != null }
        names.forEachIndexed { i, name -> wheels[i].setCurrentItem(wheels[i].displayedValues.indexOf(name)) }
        click(done)
    }

    fun toast(): String? = org.robolectric.shadows.ShadowToast.getTextOfLatestToast()?.toString()

    /** Waits for the app to start an activity, then opens it. */
    fun awaitNext(timeoutMs: Long = 5000): Activity {
        waitUntil(timeoutMs) { shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null }
        return next()
    }

    fun waitForText(text: String, timeoutMs: Long = 5000) = waitUntil(timeoutMs) { texts().any { it.contains(text) } }

    /** From the launcher through consent, password login and the agent choice to MainActivity. */
    fun startApp(mobile: String = "13800000001", password: String = "Abc12345", agent: Int = 0): Activity {
        backend.reset()
        // PictureSelector's double-tap guard is static, and Robolectric restarts the clock each test.
        com.luck.picture.lib.tools.DoubleUtils::class.java.getDeclaredField("lastClickTime").apply { isAccessible = true }.setLong(null, 0)
        val splash = Robolectric.buildActivity(com.brivilin.housekeeperhm.ui.splash.SplashActivity::class.java,
            android.content.Intent(android.content.Intent.ACTION_MAIN).addCategory(android.content.Intent.CATEGORY_LAUNCHER)).setup().get()
        if (texts().contains("同意")) click("同意")
        idle(1000)
        val login = next()
        login.type(R.id.login_mobile_et, mobile)
        login.type(R.id.login_pwd_et, password)
        login.clickId(R.id.login_login_tv)
        val select = awaitNext()
        select.clickRow(R.id.agent_select_rv, agent)
        return awaitNext()
    }
}

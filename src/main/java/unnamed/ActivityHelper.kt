/*
 * Keeps a process-wide list of live activities, filled and pruned by lifecycle callbacks that init
 * registers. The helpers use that list to finish activities by class, or take its newest entry as
 * the context for starting new screens. init must run first, in Application.onCreate, because the
 * list starts empty and the result helpers read the lateinit context. The coroutine result launch
 * is built on the callback form.
 */
package unnamed

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCaller
import com.brivilin.housekeeperhm.ext.putExtras
import com.brivilin.housekeeperhm.ext.startActivityForResult
import com.brivilin.housekeeperhm.ui.MainActivity
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

@SuppressLint("StaticFieldLeak")
object ActivityHelper {

    private lateinit var applicationContext: Context

    /**
     * Ordered by creation, so the last element is the newest activity still alive; the callbacks
     * from init remove destroyed ones.
     */
    val activities: MutableList<Activity> = mutableListOf()

    /**
     * 销毁指定类型的 [Activity]
     */
    fun finish(vararg clazz: Class<out Activity>) {
        // Matches exact runtime classes, so subclasses of a passed class are not finished.
        activities.forEach {
            if (clazz.contains(it::class.java)) it.finish()
        }
    }

    /**
     * 销毁所有 [Activity]
     */
    fun finishAllActivity() {
        activities.forEach {
            it.finish()
        }
    }

    /**
     * 销毁一个 [Activity] 栈顶
     */
    fun finishTopStackActivity() {
        // Expects at least one tracked activity; with an empty list the index is -1 and the lookup
        // throws.
        activities[activities.size - 1].finish()
    }

    /**
     * 初始化，在 [Application.onCreate] 中初始化
     */
    fun init(application: Application) {
        applicationContext = application.applicationContext
        // Drops entries left from any earlier init before a new callback is registered.
        activities.clear()
        application.registerActivityLifecycleCallbacks(ActivityLifecycleCallbacksAdapter(
            onActivityCreated = { activity: Activity, _: Bundle? -> activities.add(activity) },
            onActivityDestroyed = { activity: Activity -> activities.remove(activity) })
        )
    }

    /**
     * 启动一个 [Activity]
     */
    fun startActivity(
        clazz: Class<out Activity>,
        params: Map<String, Any?> = emptyMap(),
    ) {
        // Launches from the newest tracked activity, so the new screen opens on top of it; the
        // list must not be empty.
        val activity = activities[activities.lastIndex]
        val intent = Intent(activity, clazz).apply {
            params.forEach { putExtras(it.key to it.value) }
        }
        activity.startActivity(intent)
    }

    /**
     * 启动一个 [Activity] 并销毁其他 [Activity]，目标不是 [MainActivity] 时保留 [MainActivity]
     */
    fun startActivityFinishOther(
        clazz: Class<out Activity>,
        params: Map<String, Any?> = emptyMap(),
    ) {
        // The new activity is not yet in the list when the loops below run, so only earlier ones
        // are finished, and any existing instance of clazz is kept. Example: with [Main, A, B] and
        // target C, A and B finish and Main stays.
        startActivity(clazz, params)
        if (clazz == MainActivity::class.java) {
            activities.forEach {
                if (it::class.java != clazz) it.finish()
            }
        } else {
            activities.forEach {
                if ((it::class.java != clazz && it::class.java != MainActivity::class.java)) it.finish()
            }
        }
    }

    /**
     * [Activity.startActivityForResult] 的协程版本
     */
    @JvmOverloads
    suspend fun startActivityForResult(
        caller: ActivityResultCaller,
        clazz: Class<out Activity>,
        params: Map<String, Any?> = emptyMap(),
    ): ActivityResult = suspendCoroutine { continuation ->
        startActivityForResult(caller, clazz, params) {
            continuation.resume(it)
        }
    }

    /**
     * [Activity.startActivityForResult] 的回调版本
     */
    @JvmOverloads
    fun startActivityForResult(
        caller: ActivityResultCaller,
        clazz: Class<out Activity>,
        params: Map<String, Any?> = emptyMap(),
        callback: (ActivityResult) -> Unit
    ) {
        val intent = Intent(applicationContext, clazz).apply {
            params.forEach { putExtras(it.key to it.value) }
        }
        caller.startActivityForResult(intent) {
            callback(it)
        }
    }

}

/*
 * Reports whether the code runs in the app's main process by comparing the package name with the
 * name of the process whose pid matches.
 */
package unnamed

import android.app.ActivityManager
import android.content.Context
import android.os.Process

private fun currentProcessName(context: Context): String {
    val manager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
    manager.runningAppProcesses.forEach { info ->
        if (info.pid == Process.myPid()) return info.processName
    }
    // Empty when no entry matches, which makes isMainProcess return false.
    return ""
}

fun isMainProcess(context: Context): Boolean {
    return context.packageName == currentProcessName(context)
}

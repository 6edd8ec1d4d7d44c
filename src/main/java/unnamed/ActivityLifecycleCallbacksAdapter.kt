/*
 * Adapts Application.ActivityLifecycleCallbacks to optional lambdas. A caller passes only the
 * events it needs as named arguments, and every other event is ignored.
 */
package unnamed

import android.app.Activity
import android.app.Application
import android.os.Bundle

class ActivityLifecycleCallbacksAdapter(
    private var onActivityCreated: ((Activity, Bundle?) -> Unit)? = null,
    private var onActivityStarted: ((Activity) -> Unit)? = null,
    private var onActivityResumed: ((Activity) -> Unit)? = null,
    private var onActivitySaveInstanceState: ((Activity, Bundle) -> Unit)? = null,
    private var onActivityPaused: ((Activity) -> Unit)? = null,
    private var onActivityStopped: ((Activity) -> Unit)? = null,
    private var onActivityDestroyed: ((Activity) -> Unit)? = null,
) : Application.ActivityLifecycleCallbacks {

    /**
     * Each override forwards its arguments unchanged to the matching lambda; a null lambda makes
     * that event a no-op.
     */
    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        onActivityCreated?.invoke(activity, savedInstanceState)
    }

    override fun onActivityDestroyed(activity: Activity) {
        onActivityDestroyed?.invoke(activity)
    }

    override fun onActivityPaused(activity: Activity) {
        onActivityPaused?.invoke(activity)
    }

    override fun onActivityResumed(activity: Activity) {
        onActivityResumed?.invoke(activity)
    }

    /**
     * outState is the bundle the system will save, so a handler that writes into it adds to the
     * saved state.
     */
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
        onActivitySaveInstanceState?.invoke(activity, outState)
    }

    override fun onActivityStarted(activity: Activity) {
        onActivityStarted?.invoke(activity)
    }

    override fun onActivityStopped(activity: Activity) {
        onActivityStopped?.invoke(activity)
    }

}

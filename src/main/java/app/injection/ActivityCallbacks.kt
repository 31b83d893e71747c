/*
 * Adapts one lambda into Application.ActivityLifecycleCallbacks: activity creation is forwarded,
 * and every other lifecycle event is ignored.
 */
package app.injection

import android.app.Activity
import android.app.Application
import android.os.Bundle

/**
 * Activity lifecycle callbacks that run [onActivityCreated] for every created activity.
 */
class ActivityCallbacks(
    private val onActivityCreated: (Activity, Bundle?) -> Unit
) : Application.ActivityLifecycleCallbacks {

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        // The saved state is passed through as is, which is null when the activity starts fresh.
        onActivityCreated.invoke(activity, savedInstanceState)
    }

    override fun onActivityStarted(activity: Activity) {}

    override fun onActivityResumed(activity: Activity) {}

    override fun onActivityPaused(activity: Activity) {}

    override fun onActivityStopped(activity: Activity) {}

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

    override fun onActivityDestroyed(activity: Activity) {}
}

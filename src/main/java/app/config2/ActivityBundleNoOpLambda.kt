/*
 * Singleton two-argument function taking an activity and optional bundle; invoke does nothing.
 */
package app.config2

import android.app.Activity
import android.os.Bundle

internal object ActivityBundleNoOpLambda : Function2<Activity, Bundle?, Unit> {
    override operator fun invoke(p1: Activity, p2: Bundle?) { }
}

/*
 * Singleton function of one activity whose invoke returns without any effect.
 */
package app.config2

import android.app.Activity

internal object ActivityNoOpLambda1 : Function1<Activity, Unit> {
    override operator fun invoke(p1: Activity) { }
}

/*
 * Formats a RunningTaskInfo as a one-line string with its base and top activity class names and
 * its activity count. A missing activity prints as null.
 */
package app.ui

import android.app.ActivityManager

object TaskInfoFormatter : (Any?) -> Any? {
    override fun invoke(it: Any?): Any? {
        it as ActivityManager.RunningTaskInfo
        val baseName = it.baseActivity?.className
        val topName = it.topActivity?.className
        val numActivities = it.numActivities
        return "{baseActivity: $baseName, topActivity: $topName, numActivities: $numActivities}"
    }
}

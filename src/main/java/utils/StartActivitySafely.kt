package utils

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import timber.log.Timber

/**
 * Starts the intent; when no installed app can handle it, nothing opens and the miss is logged.
 */
fun Activity.startActivitySafely(intent: Intent) {
    try {
        startActivity(intent)
    } catch (e: ActivityNotFoundException) {
        Timber.w(e, "no activity for %s", intent)
    }
}

@JvmName("startActivitySafelyFrom")
fun startActivitySafely(activity: Activity, intent: Intent) = activity.startActivitySafely(intent)

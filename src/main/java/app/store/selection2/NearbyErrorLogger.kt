/*
 * Logs every throwable it receives to Timber at error level, with its message.
 */
package app.store.selection2

import timber.log.Timber

internal object NearbyErrorLogger : (Throwable) -> Unit {
    override fun invoke(e: Throwable) {
        Timber.e(e, "error: ${e.message}")
    }
}

/*
 * Logs a throwable and its message through Timber at error level.
 */
package app.flow

import timber.log.Timber

object ErrorLogger : (Throwable) -> Unit {
    override fun invoke(t: Throwable) {
        Timber.e(t, "error: ${t.message}")
    }
}

/*
 * Logs each throwable as a warning with its message and stack trace.
 */
package app.config

import timber.log.Timber

object ErrorLogger : (Throwable) -> Unit {
    override fun invoke(p1: Throwable) {
        Timber.w(p1, "error: ${p1.message}")
    }
}

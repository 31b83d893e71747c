/*
 * Error callback that logs the throwable and its message through Timber.
 */
package app.favorites

import timber.log.Timber

internal object ErrorLogger : (Throwable) -> Unit {
    override fun invoke(p1: Throwable) {
        Timber.e(p1, "error: ${p1.message}")
    }
}

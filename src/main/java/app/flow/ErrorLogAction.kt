/*
 * Logs a throwable and its message at debug level through Timber.
 */
package app.flow

import timber.log.Timber

object ErrorLogAction : Function1<Throwable, Unit> {
    override fun invoke(e: Throwable) {
        Timber.d(e, "error: ${e.message}")
    }
}

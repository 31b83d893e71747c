/*
 * Logs any throwable at error level with its message and stack trace.
 */
package app.catalogue.factory

import timber.log.Timber

internal object ErrorLogger : Function1<Throwable, Unit> {

    override fun invoke(error: Throwable) {
        Timber.e(error, "error: ${error.message}")
    }
}

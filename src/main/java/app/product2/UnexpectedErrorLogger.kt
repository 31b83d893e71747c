/*
 * Logs any throwable at Timber debug level with its message, exactly as ErrorLogger2 does.
 */
package app.product2

import timber.log.Timber

object UnexpectedErrorLogger : Function1<Throwable, Unit> {
    override fun invoke(it: Throwable) {
        Timber.d(it, "This should never happen!! error: ${it.message}")
    }
}

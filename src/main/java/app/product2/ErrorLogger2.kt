/*
 * Logs any throwable it receives to Timber at debug level with its message.
 */
package app.product2

import timber.log.Timber

object ErrorLogger2 : Function1<Throwable, Unit> {
    override fun invoke(error: Throwable) {
        Timber.d(error, "This should never happen!! error: ${error.message}")
    }
}

/*
 * Logs any throwable at error level through Timber, with its message appended.
 */
package app.product2

import timber.log.Timber

object ErrorLogger : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        Timber.e(error, "This should never happen!! error: ${error.message}")
    }
}

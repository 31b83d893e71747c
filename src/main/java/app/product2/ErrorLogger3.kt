/*
 * Logs any throwable passed to it as an error through Timber, with its message.
 */
package app.product2

import timber.log.Timber

object ErrorLogger3 : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
        Timber.e(throwable, "This should never happen!! error: ${throwable.message}")
    }
}

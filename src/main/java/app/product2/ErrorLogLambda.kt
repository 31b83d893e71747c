/*
 * Error callback that logs the throwable and its message at debug level.
 */
package app.product2

import timber.log.Timber

object ErrorLogLambda : (Throwable) -> Unit{
    override fun invoke(it: Throwable) {
        Timber.d(it, "This should never happen!! error: ${it.message}")
    }
}

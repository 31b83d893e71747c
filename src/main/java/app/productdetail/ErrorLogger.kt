package app.productdetail

import timber.log.Timber

/**
 * Callable as ErrorLogger(throwable); logs at debug level through Timber.
 */
object ErrorLogger : (Throwable) -> Unit by { Timber.d(it, "error: ${it.message}") } {
}

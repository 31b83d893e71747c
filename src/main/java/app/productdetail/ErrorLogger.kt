package app.productdetail

import timber.log.Timber

/**
 * Callable as ErrorLogger(throwable); logs at debug level through Timber.
 */
object ErrorLogger : (Throwable) -> Unit by { Timber.d(it, "error: ${it.message}") } {
}

/** Errors of the product detail stream are logged and dropped. */
typealias ProductUpdateErrorHandler = ErrorLogger

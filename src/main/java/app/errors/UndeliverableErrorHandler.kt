package app.errors

import io.reactivex.rxjava3.exceptions.UndeliverableException

/**
 * Passes errors other than [UndeliverableException] to the current thread's uncaught exception handler
 *
 */

object UndeliverableErrorHandler : (Throwable) -> Unit {
    override fun invoke(e: Throwable) {
        // Undeliverable errors are dropped; any other error goes to the current thread's handler,
        // and is dropped as well when no handler is set.
        if (e !is UndeliverableException)
            Thread.currentThread().apply {
                uncaughtExceptionHandler?.uncaughtException(this, e)
            }
    }
}

/*
 * Logs a throwable together with its stack trace and message through Timber.
 */
package app.productdetail

import timber.log.Timber

object ThrowableLogAction : Function1<Throwable, Unit> {
    override fun invoke(it: Throwable) {
        Timber.e(it, "error: ${it.message}")
    }
}

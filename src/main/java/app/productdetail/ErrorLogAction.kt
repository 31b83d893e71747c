/*
 * Logs only a throwable's message, without its stack trace, through Timber.
 */
package app.productdetail

import timber.log.Timber

object ErrorLogAction : Function1<Throwable, Unit> {
    override fun invoke(it: Throwable) {
        Timber.e("error: ${it.message}")
    }
}

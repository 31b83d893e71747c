/*
 * Logs only the throwable's localized message at error level, without the stack trace.
 */
package payment

import timber.log.Timber

object ErrorMessageLogger : (Throwable) -> Unit {

    override fun invoke(e: Throwable) {
        Timber.e(e.localizedMessage)
    }
}

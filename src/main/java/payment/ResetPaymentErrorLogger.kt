/*
 * Logs a fixed error message and discards the throwable's details.
 */
package payment

import timber.log.Timber

object ResetPaymentErrorLogger : (Throwable) -> Unit {

    override fun invoke(it: Throwable) {
        Timber.e("reset local payment data error")
    }
}

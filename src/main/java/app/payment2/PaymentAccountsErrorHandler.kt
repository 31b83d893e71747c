/*
 * Only logs a failed payment-accounts fetch at debug level, rethrowing nothing.
 */
package app.payment2

import timber.log.Timber

object PaymentAccountsErrorHandler : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        Timber.d("PaymentCard fetchPaymentAccounts error = $error")
    }
}

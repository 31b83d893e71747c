/*
 * Logs a payment deletion error at error level through Timber.
 */
package app.payment3

import timber.log.Timber

object DeletePaymentErrorLogger : Function1<Throwable, Unit> {

    override fun invoke(error: Throwable) {
        Timber.e("PaymentDataManager::ERROR :: deletePayment :" + error)
    }
}

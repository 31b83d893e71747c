/*
 * Logs a credit card registration error at error level through Timber.
 */
package app.payment3

import timber.log.Timber

object CreditCardRegistrationErrorLogger : Function1<Throwable, Unit> {

    override fun invoke(error: Throwable) {
        Timber.e("PaymentDataManager::ERROR :: registerCreditCard :" + error)
    }
}

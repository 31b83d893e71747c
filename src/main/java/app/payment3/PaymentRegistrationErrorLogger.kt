/*
 * Logs a DPay registration error at error level through Timber.
 */
package app.payment3

import timber.log.Timber

object DPayRegistrationErrorLogger : Function1<Throwable, Unit> {

    override fun invoke(error: Throwable) {
        Timber.e("PaymentDataManager::ERROR :: registerDPay :" + error)
    }
}

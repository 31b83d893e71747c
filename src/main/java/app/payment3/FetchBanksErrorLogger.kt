package app.payment3

import timber.log.Timber

/** Logs a failed read of the bank list; the error still reaches the subscriber. */
object FetchBanksErrorLogger : Function1<Throwable, Unit> {
    override fun invoke(error: Throwable) {
        Timber.w("PaymentDataManager::fetchBanks error : $error")
    }
}

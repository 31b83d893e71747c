package app.payment2

import logging.Timber

object PaymentAccountsErrorHandler : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        // Only logs; fetchPaymentAccounts then swallows the error, so accountsLoadedEvent still
        // fires.
        Timber.a("PaymentCard fetchPaymentAccounts error = $error")
    }
}

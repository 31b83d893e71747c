package cardpay

import timber.log.Timber

/** A failed refresh of the payment options counts as no payment method; the failure is logged. */
class RefreshErrorMapper : (Throwable) -> Boolean {
    override fun invoke(error: Throwable): Boolean {
        Timber.d("refreshAccounts error = $error")
        return false
    }
}

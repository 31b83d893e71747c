package app.payment3

import timber.log.Timber

/** Logs that the pay access token for a payment code arrived. */
object OtaTokenResultHandlerLog : (String) -> Unit {
    override fun invoke(token: String) {
        Timber.d("[PaymentCardViewModel] access token received: ${token.isNotEmpty()}")
    }
}

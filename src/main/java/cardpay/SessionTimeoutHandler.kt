package cardpay

import com.quamenix.selnolin.screens.paycard.PaymentCardFragment

/** When the session times out, the payment code is locked again and a new session starts. */
class SessionTimeoutHandler(private val fragment: PaymentCardFragment) : (Long) -> Unit {
    override fun invoke(tick: Long) {
        fragment.viewModel.clearSession()
    }
}

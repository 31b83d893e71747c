package cardpay

import app.error.EventType
import app.payment2.PaymentCardViewModel

/** A new payment code is fetched on request. */
class RefreshEventHandler(private val viewModel: PaymentCardViewModel) : (EventType) -> Unit {
    override fun invoke(event: EventType) {
        viewModel.getPaymentQrCode(true)
    }
}

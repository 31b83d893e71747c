package cardpay

import app.payment2.PaymentCardViewModel

/** Hands the payment code's unlocked state on to the card mode. */
class QrUnlockHandler(private val viewModel: PaymentCardViewModel) : (Boolean) -> Unit {
    override fun invoke(isUnlocked: Boolean) {
        viewModel.cardUnlockSubject.onNext(isUnlocked)
    }
}

package cardpay

import app.payment2.PaymentCardViewModel

/** A failed read of the payment options goes to the screen's error stream. */
class AccountsErrorHandler(private val viewModel: PaymentCardViewModel) : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        viewModel.paymentDataManager.errorSubject.onNext(error)
    }
}

package cardpay

import app.payment2.PaymentCardViewModel

/** true loads the payment options again. */
class ReloadRequestedHandler(private val viewModel: PaymentCardViewModel) : (Boolean) -> Unit {
    override fun invoke(reload: Boolean) {
        if (reload) {
            viewModel.fetchPaymentAccounts()
        }
    }
}

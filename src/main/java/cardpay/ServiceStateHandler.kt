package cardpay

import app.payment2.PaymentCardViewModel
import membership.ProvisionState

/** Payment is enabled while the pay service is. */
class ServiceStateHandler(private val viewModel: PaymentCardViewModel) : (ProvisionState) -> Unit {
    override fun invoke(state: ProvisionState) {
        viewModel.isPaymentEnabled.set(state.isEnabled)
    }
}

/*
 * Turns the pay feature's provision state and the registered methods into the card list's screen
 * mode. Before choosing, it writes the credit card count, bank count, D Pay presence and enabled
 * flag into the shared PaymentViewModel, so those fields update whichever mode is returned.
 */
package app.payment

import membership.DPay
import membership.PaymentMethodList
import membership.ProvisionState
import timber.log.Timber

class CardListModeMapper(private val viewModel: PaymentViewModel) :
    (Pair<ProvisionState, PaymentMethodList>) -> PaymentScreenMode {

    override fun invoke(data: Pair<ProvisionState, PaymentMethodList>): PaymentScreenMode {
        val featureStatus = data.first
        val list = data.second
        Timber.d("featureEnabled = $featureStatus, cardList = ${list.paymentMethods.size}")
        // Only ENABLE counts as enabled; every other state gives the disabled mode.
        val isEnabled = featureStatus == ProvisionState.ENABLE

        viewModel.creditCardCount.set(list.getCreditCards().size)
        viewModel.bankCount.set(list.getBankAccounts().size)
        viewModel.hasDpayCards.set(list.paymentMethods.filterIsInstance<DPay>().isNotEmpty())
        viewModel.isFeatureEnabled.set(isEnabled)
        // The disabled check comes first, so a disabled feature with no methods gives
        // MODE_PAYMENT_FEATURE_DISABLE, not MODE_REGISTER.
        return when {
            !isEnabled -> PaymentScreenMode.MODE_PAYMENT_FEATURE_DISABLE
            list.paymentMethods.isEmpty() -> PaymentScreenMode.MODE_REGISTER
            else -> PaymentScreenMode.MODE_NORMAL
        }
    }
}

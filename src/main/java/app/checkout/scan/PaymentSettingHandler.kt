package app.checkout.scan

import membership.PaymentMethodList

internal class PaymentSettingHandler(
    private val viewModel: PersonalCheckoutViewModel
) : (eq.g_2<*, *>) -> Unit {
    override fun invoke(pair: eq.g_2<*, *>) {
        val methods = pair.t as PaymentMethodList
        hs.a_2.a.a("hasDefaultPaymentSetting ${methods.selectedPaymentMethod}")
        // A selected payment method marks membership valid; t must be a PaymentMethodList.
        viewModel.membershipValid = methods.selectedPaymentMethod != null
    }
}

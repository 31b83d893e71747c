/*
 * Sets membership validity from the first element of a pair, which is read as a payment method
 * list.
 */
package app.checkout.scan

import membership.PaymentMethodList
import timber.log.Timber

internal class PaymentSettingHandler(
    private val viewModel: PersonalCheckoutViewModel
) : (Pair<*, *>) -> Unit {
    override fun invoke(pair: Pair<*, *>) {
        // Throws if the first element is not a PaymentMethodList; the second element is never
        // read.
        val methods = pair.first as PaymentMethodList
        Timber.d("hasDefaultPaymentSetting ${methods.selectedPaymentMethod}")
        // Valid exactly when a selected payment method is present.
        viewModel.membershipValid = methods.selectedPaymentMethod != null
    }
}

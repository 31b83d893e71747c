/*
 * Restarts the view model's payment status observation when invoked.
 */
package app.checkout.scan

internal class ResetAction(private val viewModel: PersonalCheckoutViewModel) : () -> Unit {
    override fun invoke() {
        viewModel.observePaymentStatus()
    }
}

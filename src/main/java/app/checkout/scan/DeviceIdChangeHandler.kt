/*
 * Ends the payment data manager's pending state, then either raises a default warning or refreshes
 * the payment status.
 */
package app.checkout.scan

import app.error.EventType

internal class DeviceIdChangeHandler(
    private val viewModel: PersonalCheckoutViewModel
) : (Boolean) -> Unit {
    override fun invoke(isDeviceIdChanged: Boolean) {
        viewModel.paymentDataManager.pending = false
        if (isDeviceIdChanged) {
            viewModel.warningAlert.onNext(EventType.DEFAULT)
        } else {
            // The refresh subscription goes into the view model's disposables, so it is released
            // along with them.
            viewModel.disposables.add(viewModel.paymentDataManager.refreshPaymentStatus().subscribe())
        }
    }
}

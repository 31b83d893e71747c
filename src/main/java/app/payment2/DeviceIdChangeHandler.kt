/*
 * Receives whether the payment device id changed. It first clears the pending device id check flag
 * on the payment data manager. If the id changed, it emits DEFAULT on selectEvent; otherwise it
 * starts payment initialization with false and adds the subscription to the view model's composite
 * disposable.
 */
package app.payment2

import app.error.EventType
import timber.log.Timber

/**
 * Handles any event related to payment device id change
 */
internal class DeviceIdChangeHandler(
    private val viewModel: PaymentCardViewModel
) : (Boolean) -> Unit {
    override fun invoke(isDeviceIdChanged: Boolean) {
        Timber.d("openSmsauth isDeviceIdChanged : $isDeviceIdChanged")
        viewModel.paymentDataManager.isDeviceIdCheckPending = false
        when {
            isDeviceIdChanged ->
                viewModel.selectEvent.onNext(EventType.DEFAULT)
            else ->
                viewModel.paymentDataManager.initializePayment(false)
                    .subscribe()
                    .also(viewModel.compositeDisposable::add)
        }
    }
}

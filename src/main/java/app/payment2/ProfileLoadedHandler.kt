/*
 * Ignores the incoming event and sets isDefaultCardUpdating to true. It emits DEFAULT on
 * deleteEvent only when the payment data manager reports SMS authentication as completed.
 */
package app.payment2

import app.error.EventType

class ProfileLoadedHandler(private val viewModel: PaymentCardViewModel) : (EventType) -> Unit {
    override fun invoke(event: EventType) {
        viewModel.isDefaultCardUpdating.set(true)
        when {
            viewModel.paymentDataManager.isSmsAuthCompleted() ->
                viewModel.deleteEvent.onNext(EventType.DEFAULT)
        }
    }
}

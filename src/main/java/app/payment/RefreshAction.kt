package app.payment

import app.error.EventType

/** Pay is suspended: the pay status is read again and the screen closes. */
class RefreshAction(val viewModel: CardDeactivateViewModel) : () -> Unit {
    override fun invoke() {
        viewModel.accountManager.serviceStateSubject.onNext(viewModel.accountManager.cardStatus())
        viewModel.closeEvents.onNext(EventType.DEFAULT)
    }
}

/*
 * Pushes onto the view model's showBlockedEvent whenever an event type arrives.
 */
package app.payment2

import app.error.EventType

class EventEmitLambda(private var viewModel: PaymentCardViewModel) : (EventType) -> Unit {
    override fun invoke(t: EventType) {
        viewModel.showBlockedEvent.onNext(EventType)
    }
}

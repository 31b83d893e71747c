/*
 * For any incoming event, emits DEFAULT on addCardEvent; the event value is not read.
 */
package app.payment2

import app.error.EventType

class ShowEventHandler(private val viewModel: PaymentCardViewModel) : (EventType) -> Unit {
    override fun invoke(event: EventType) {
        viewModel.addCardEvent.onNext(EventType.DEFAULT)
    }
}

/*
 * Routes on a boolean: true emits DEFAULT on the view model's verifyEvent, false emits it on
 * refreshEvent, so each call sends exactly one event.
 */
package app.payment2

import app.error.EventType

class LandingRouteHandler(
    private val viewModel: PaymentCardViewModel
) : (Boolean) -> Unit {
    override fun invoke(isOpenLanding: Boolean) {
        when (isOpenLanding) {
            true -> {
                viewModel.verifyEvent.onNext(EventType.DEFAULT)
            }
            else -> {
                viewModel.refreshEvent.onNext(EventType.DEFAULT)
            }
        }
    }
}

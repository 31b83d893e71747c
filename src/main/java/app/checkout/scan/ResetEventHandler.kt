/*
 * Emits a default onboarding alert for any incoming event; the received event type is not
 * examined.
 */
package app.checkout.scan

import app.error.EventType

internal class ResetEventHandler(
    private val viewModel: PersonalCheckoutViewModel
) : (EventType) -> Unit {
    override fun invoke(flag: EventType) {
        viewModel.onboardingAlert.onNext(EventType.DEFAULT)
    }
}

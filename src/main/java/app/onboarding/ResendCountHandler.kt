/*
 * Counts down resend attempts on each event: every call makes sending possible again and
 * decrements resendCount. While sends remain it signals blockedEvent. When the count reaches zero
 * it resets to 3, clears the typed code and emits resendEvent.
 */
package app.onboarding

import app.error.EventType

class ResendCountHandler(
    private val viewModel: SmsAuthViewModel
) : Function1<EventType, Unit> {

    override fun invoke(eventType: EventType) {
        viewModel.apply {
            isSmsCodeSendable = true
            // From 3: first call gives 2 (blocked), second 1 (blocked), third 0, which resets to 3
            // and resends.
            resendCount--

            if (resendCount > 0) {
                blockedEvent.onNext(EventType.EVENT)
            } else {
                resendCount = 3
                smsCode.set("")
                resendEvent.onNext(EventType.EVENT)
            }
        }
    }
}

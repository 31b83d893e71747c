/*
 * Recovers from a failed send by making sending possible again and asking the screen to clear its
 * input.
 */
package app.onboarding

import app.error.EventType

class SendErrorHandler(
    private val viewModel: SmsAuthViewModel
) : Function1<Exception, Unit> {

    override fun invoke(e: Exception) {
        viewModel.apply {
            // Without this, verifySmsCode would keep returning early after the failure.
            isSmsCodeSendable = true
            clearInputEvent.onNext(EventType.EVENT)
        }
    }
}

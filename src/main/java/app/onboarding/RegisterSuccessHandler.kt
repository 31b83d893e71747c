package app.onboarding

import app.error.EventType

/** The device is registered: the SMS step is done. */
class RegisterSuccessHandler(private val viewModel: SmsAuthViewModel) : (EventType) -> Unit {
    override fun invoke(event: EventType) {
        viewModel.isLoading.set(false)
        viewModel.smsAuthenticated.onNext(EventType.EVENT)
    }
}

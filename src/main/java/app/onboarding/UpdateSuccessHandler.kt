package app.onboarding

import app.error.EventType

/** The SMS code was accepted; the device registration runs next. */
class UpdateSuccessHandler(private val viewModel: SmsAuthViewModel) : (EventType) -> Unit {
    override fun invoke(event: EventType) {
        viewModel.isLoading.set(true)
        viewModel.registerDevice()
    }
}

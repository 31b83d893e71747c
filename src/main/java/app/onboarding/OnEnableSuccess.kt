package app.onboarding

/** Pay is enabled on this device: the onboarding finishes with that result. */
class OnEnableSuccess(private val viewModel: OnboardingViewModel) : (Boolean) -> Unit {
    override fun invoke(enabled: Boolean) {
        viewModel.finishEvents.onNext(enabled)
    }
}

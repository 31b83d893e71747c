package app.onboarding

import app.auth.AuthViewModel
import app.error.ErrorData

/** Enabling pay failed: the screen offers to try again. */
class OnEnableError(private val viewModel: OnboardingViewModel) : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        viewModel.emitError(ErrorData(AuthViewModel.errorMessageRes(error)))
    }
}

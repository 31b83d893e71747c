package app.payment

import app.auth.AuthViewModel
import app.error.ErrorData

/** A failed suspension: the screen shows the error. */
class ErrorToastHandler(val viewModel: CardDeactivateViewModel) : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        viewModel.emitError(ErrorData(false, AuthViewModel.errorMessageRes(error)))
    }
}

package app.payment

import app.auth.AuthViewModel
import app.error.ErrorData
import com.dorritor.sg.catalogue.R

/** Shows a failed removal; trying again reads the list anew. */
class ShowErrorHandler(val viewModel: CardListViewModel) : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        viewModel.emitError(ErrorData(true, AuthViewModel.errorMessageRes(error), R.string.text_try_again) {
            viewModel.fetchCards(isForced = true)
        })
    }
}

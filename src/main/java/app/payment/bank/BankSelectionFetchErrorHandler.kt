/*
 * Logs a bank list fetch failure and emits retryable ErrorData with a try-again label and a
 * RefreshBanksAction on the same view model.
 */
package app.payment.bank

import app.auth.AuthViewModel
import app.error.ErrorData
import com.dorritor.sg.catalogue.R
import timber.log.Timber

class BankSelectionFetchErrorHandler(private val bankSelectionViewModel: BankAccountSearchViewModel) : Function1<Throwable,Unit>{
    override fun invoke(error: Throwable) {
        Timber.d("bankSelection fetchBanks error = $error")
        // The cast means a Throwable that is not an Exception throws ClassCastException here.
        bankSelectionViewModel.emitError(ErrorData(true, AuthViewModel.errorMessageRes(error as Exception), R.string.text_try_again, RefreshBanksAction(bankSelectionViewModel)))
    }
}

/*
 * Turns any error into a message resource, emits it to the form, and clears both loading
 * indicators.
 */
package app.payment.bank

import app.auth.AuthViewModel
import app.error.ErrorData

class InputErrorHandler(private val form: RegisterBankAccountViewModel) :
    Function1<Throwable, Unit> {
    override fun invoke(it: Throwable) {
        val error = AuthViewModel.errorMessageRes(it)
        form.emitError(ErrorData(errorMessageRes = error))
        form.hideLoading()
        form.isLoading.set(false)
    }
}

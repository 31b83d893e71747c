/*
 * Logs every fetch error. A CspRegisterBankException is also reported with its detail. Every error
 * is then emitted with a matching message, a try-again label and RegisterBankAccountAction as its
 * action.
 */
package app.payment.bank

import app.auth.AuthViewModel
import app.error.ErrorData
import com.quamenix.selnolin.exceptions.CspRegisterBankException
import com.dorritor.sg.catalogue.R
import timber.log.Timber

class FetchInputErrorHandler(private val form: RegisterBankAccountViewModel) :
    Function1<Throwable, Unit> {
    override fun invoke(e: Throwable) {
        Timber.w("BankInputForm fetchInputInformation error = $e")
        if (e is CspRegisterBankException) {
            form.paymentHelper.notifyError(e.detail, Exception(e))
        }
        val errorMessage = AuthViewModel.errorMessageRes(e)
        form.emitError(ErrorData(true, errorMessage, R.string.text_try_again, RegisterBankAccountAction(form)))
    }
}

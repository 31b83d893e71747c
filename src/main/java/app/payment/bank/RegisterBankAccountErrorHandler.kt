/*
 * Logs a failed bank account registration with the error's string form.
 */
package app.payment.bank

import timber.log.Timber

object RegisterBankAccountErrorHandler : (Throwable) -> Unit {
    override fun invoke(e: Throwable) {
        Timber.e("RegisterBankAccount to BFF error : $e")
    }
}

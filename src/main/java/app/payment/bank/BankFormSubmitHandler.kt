/*
 * Ignores the submitted string and returns the Single from the form's
 * paymentManager.addBankAccount(true).
 */
package app.payment.bank

import app.payment.model.PaymentResponseWrapper
import io.reactivex.rxjava3.core.Single

class BankFormSubmitHandler(private val form: RegisterBankAccountViewModel) :
    Function1<String, Single<PaymentResponseWrapper>> {
    override fun invoke(it: String) = form.paymentManager.addBankAccount(true)
}

package app.payment.bank

import app.payment.model.PaymentResponseWrapper
import io.reactivex.rxjava3.core.Single

class AccountValidationTrigger(private val viewModel: RegisterBankAccountViewModel)
    : (String) -> Single<PaymentResponseWrapper> {

    /**
     * The token is ignored, and every call runs addBankAccount(true).
     */
    override fun invoke(token: String): Single<PaymentResponseWrapper> =
        viewModel.paymentManager.addBankAccount(true)
}

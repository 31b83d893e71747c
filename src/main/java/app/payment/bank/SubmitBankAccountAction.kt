/*
 * Function object that, when invoked, clears the loading flag, emits a dialog event, and registers
 * the view model's registrationCode as a bank-account payment, in that order.
 */
package app.payment.bank

import app.error.EventType
import membership.PaymentType

class SubmitBankAccountAction(val viewModel: RegisterBankAccountViewModel) : () -> Unit {

    override fun invoke() {
        viewModel.isLoading.set(false)
        viewModel.showDialogEvent.onNext(EventType.EVENT)
        viewModel.paymentManager.registerPayment(viewModel.registrationCode, PaymentType.BANK_ACCOUNT)
    }
}

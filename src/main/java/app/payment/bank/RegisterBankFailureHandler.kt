/*
 * Handles a failed bank-account registration. It stops the loading state, makes a trackDisplay
 * call and then reacts by error group. Field errors mark the matching inputs, one group checks
 * whether the attempts are used up, one is passed on through registerBankError, and anything else
 * becomes a generic error message. When no attempts remain it stores a lock time, and it ends by
 * sending false on finishEvent.
 */
package app.payment.bank

import app.auth.AuthViewModel
import app.error.ErrorData
import app.error.EventType
import com.quamenix.selnolin.exceptions.CspRegisterBankException
import errors.ErrorCodes

class RegisterBankFailureHandler(
    private val viewModel: RegisterBankAccountViewModel,
) : Function1<Throwable, Unit> {
    override fun invoke(throwable: Throwable) {
        viewModel.isLoading.set(false)
        viewModel.paymentHelper.trackDisplay("SelnolinErrorAddpayment")
        if (throwable is CspRegisterBankException) {
            if (throwable.bank.value in ErrorCodes.errorCodesB) {
                // Each field name the exception reports is handled on its own; names other than
                // these three are ignored.
                throwable.getErrorCodes().forEach {
                    when (it) {
                        "accountName" -> {
                            viewModel.isAccountNameValid.set(true)
                            viewModel.isDepositTypeValid.set(true)
                        }
                        "accountNum" -> viewModel.registrationStatus.set(BankAccountNumberError.NO_CONFIRMATION)
                        "branchCode" -> viewModel.bankListState.set(BranchCodeError.NO_CONFIRMATION)
                    }
                }
            } else if (throwable.bank.value in ErrorCodes.errorCodesC) {
                // The flag is set when this failure uses up the last attempt: remainingAttempts 1
                // gives 0 and true, 3 gives 2 and false.
                viewModel.isBankListEmpty.set(viewModel.paymentHelper.remainingAttempts - 1 <= 0)
                if (viewModel.isBankListEmpty.get()) {
                    viewModel.showErrorEvent.onNext(EventType.DEFAULT)
                } else {
                    viewModel.emitError(
                        error = ErrorData(errorMessageRes = AuthViewModel.errorMessageRes(throwable)),
                    )
                }
                viewModel.updateInputValidity()
            } else if (throwable.bank.value in ErrorCodes.errorCodesD) {
                viewModel.registerBankError.onNext(throwable)
            } else {
                viewModel.emitError(
                    error = ErrorData(errorMessageRes = AuthViewModel.errorMessageRes(throwable)),
                )
            }
            // Only CspRegisterBankException failures are reported, with the exception's detail as
            // the url.
            viewModel.paymentHelper.notifyError(
                url = throwable.detail,
                e = Exception(throwable),
            )
        } else {
            viewModel.emitError(
                error = ErrorData(errorMessageRes = AuthViewModel.errorMessageRes(throwable)),
            )
        }
        // isBankListEmpty is only written in the second error group, so for other failures this
        // test sees the value left from before.
        if (viewModel.isBankListEmpty.get() &&
            viewModel.paymentHelper.remainingAttempts <= 0
        ) {
            // Lock bank registration for one minute
            val timestamp = System.currentTimeMillis() + (60 * 1000)
            viewModel.disposables.add(
                viewModel.paymentManager
                    .setTimestamp(timestamp = timestamp)
                    .subscribe(),
            )
        } else {
            viewModel.updateInputValidity()
        }
        viewModel.finishEvent.onNext(false)
    }
}

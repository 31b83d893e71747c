/*
 * Builds the record of a newly registered bank account from an account registration result and
 * turns it into a bank-account payment request, which the view model's payment manager activates.
 * Values the user entered in the view model take priority, and the response only fills the fields
 * left empty.
 */
package app.payment.bank

import app.payment.model.PaymentRequest
import app.payment.model.RegisteredBankAccountInformation
import jp.cafis.sppay.sdk.dto.account.CSPAccountRegisterResultDto
import io.reactivex.rxjava3.core.Completable

class AccountRegisterHandler(
    private val viewModel: RegisterBankAccountViewModel,
) : Function1<CSPAccountRegisterResultDto, Completable> {
    override fun invoke(response: CSPAccountRegisterResultDto): Completable {
        val registeredAccount = RegisteredBankAccountInformation(
            registeredBankAccountCode = viewModel.registrationCode,
            accountNo =
                if (viewModel.accountNumber.get()?.isNotEmpty() == true) {
                    // A non-empty typed number wins; a null or empty field falls back to the
                    // number in the response.
                    viewModel.accountNumber.get()
                } else {
                    response.accountNum
                },
            bankCode = viewModel.bankCode,
            branchCode =
                viewModel.branchCode.get()?.takeIf {
                    it.isNotEmpty()
                } ?: response.branchCode,
            accountType =
                viewModel.depositType.get().takeIf {
                    // A missing deposit type, or one whose codeBFF is null or empty, falls back to
                    // the savings code.
                    it?.codeBFF?.isNotEmpty() == true
                }?.codeBFF
                    ?: DepositType.SAVINGS.codeBFF,
            accountHolder =
                viewModel.getAccountHolderName(),
        )
        val paymentRequest =
            PaymentRequest(
                paymentOptionCode = "BANK_ACCOUNT",
                paymentOptionId = response.accountMethod,
                null,
                registeredAccountInformation = registeredAccount,
            )
        return viewModel.paymentManager.activatePayment(paymentRequest, true)
    }
}

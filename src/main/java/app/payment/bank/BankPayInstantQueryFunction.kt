/*
 * Turns a displayed private key into the Single of a bank account registration by passing the
 * registration view model's current fields to paymentManager.
 */
package app.payment.bank

import jp.cafis.sppay.sdk.dto.account.instant.CSPAccountInstantInputInformationQueryResultDto
import jp.cafis.sppay.sdk.dto.account.CSPAccountRegisterResultDto
import io.reactivex.rxjava3.core.Single

class BankPayInstantQueryFunction(
    private val registrationViewModel: RegisterBankAccountViewModel) : Function1<String, Single<CSPAccountRegisterResultDto>> {
    override fun invoke(displayedPrivateKey: String): Single<CSPAccountRegisterResultDto> = with(registrationViewModel) {
        // A null inputInformation becomes an empty default DTO. bankPayDelegate must be set before
        // invoke, or the !! throws NullPointerException. A null depositType passes null as its
        // code.
        paymentManager.createBankAccountRegistrationOperator(
            accountNumber.get(),
            bankCode,
            branchCode.get(),
            depositType.get()?.codeCSP,
            getAccountHolderName(),
            inputInformation.get() ?: CSPAccountInstantInputInformationQueryResultDto(),
            bankPayDelegate!!,
            displayedPrivateKey
        )
    }
}

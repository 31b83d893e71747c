package app.payment.bank

import jp.cafis.sppay.sdk.dto.account.instant.CSPAccountInstantInputInformationQueryResultDto

class BankPayInstantQueryFunction(
    private val registrationViewModel: RegisterBankAccountViewModel) : Function1<String,Any> {
    override fun invoke(displayedPrivateKey: String) = with(registrationViewModel) {
        // Throws if bankPayDelegate is null. A missing query result falls back to an empty DTO.
        paymentManager.createBankAccountRegistrationOperator(
            accountNumber.get(),
            bankCode,
            branchCode.get(),
            depositType.get()?.codeCSP,
            accountHolderName,
            inputInformation.get() ?: CSPAccountInstantInputInformationQueryResultDto(),
            bankPayDelegate!!,
            displayedPrivateKey
        )
    }
}

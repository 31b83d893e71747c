package app.payment.bank

import jp.cafis.sppay.sdk.dto.account.instant.CSPAccountInstantInputInformationQueryResultDto

class BankPayInstantQueryFunction(
    private val registrationViewModel: RegisterBankAccountViewModel) : Function1<String,Any> {
    override fun invoke(displayedPrivateKey: String) = with(registrationViewModel) {
        // Throws if bankPayDelegate is null. A missing query result falls back to an empty DTO.
        paymentManager.createBankAccountRegistrationOperator(
            accountNumber.u,
            bankCode,
            branchCode.u,
            depositType.u?.codeCSP,
            accountHolderName,
            inputInformation.u ?: CSPAccountInstantInputInformationQueryResultDto(),
            bankPayDelegate!!,
            displayedPrivateKey
        )
    }
}

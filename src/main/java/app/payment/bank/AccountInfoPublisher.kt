/*
 * Copies each instant input information query result it receives into the view model's
 * inputInformation field, replacing the previous value.
 */
package app.payment.bank

import jp.cafis.sppay.sdk.dto.account.instant.CSPAccountInstantInputInformationQueryResultDto

class AccountInfoPublisher(private val viewModel: RegisterBankAccountViewModel)
    : (CSPAccountInstantInputInformationQueryResultDto) -> Unit {

    override fun invoke(info: CSPAccountInstantInputInformationQueryResultDto) {
        viewModel.inputInformation.set(info)
    }
}

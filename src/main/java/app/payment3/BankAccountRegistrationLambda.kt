/*
 * Given a payment response, returns a Single that runs the bank pay registration call once
 * subscribed. The call uses the manager's CSP helper and the held account details, input
 * information and delegate.
 */
package app.payment3

import app.auth.BankPayRegisterCall as BankAccountRegistrationCallable
import app.payment.model.PaymentResponseWrapper
import jp.cafis.sppay.sdk.api.account.bankpay.CSPAccountBankPayDelegate
import jp.cafis.sppay.sdk.dto.account.instant.CSPAccountInstantInputInformationQueryResultDto
import io.reactivex.rxjava3.core.Single

class BankAccountRegistrationLambda(
    val manager: PaymentDataManager,
    val accountNumber: String,
    val bankCode: String,
    val accountType: String,
    val branchNumber: String,
    val accountName: String,
    val inputInformation: CSPAccountInstantInputInformationQueryResultDto,
    val delegate: CSPAccountBankPayDelegate
) : Function1<PaymentResponseWrapper, Any?> {

    override fun invoke(response: PaymentResponseWrapper): Any? {
        val helper = manager.cspHelper
        // The callable takes its arguments in its own order: account number, account type, branch
        // number, bank code, name, then input information and delegate. The helper is read when
        // invoke runs, not at subscription.
        return Single.fromCallable(BankAccountRegistrationCallable(
                helper,
                accountNumber,
                accountType,
                branchNumber,
                bankCode,
                accountName,
                inputInformation,
                delegate
            ))
    }
}

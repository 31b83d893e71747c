package app.payment3

import app.auth.MultiTaskCallable
import io.reactivex.rxjava3.core.Single
import jp.cafis.sppay.sdk.dto.account.instant.CSPAccountInstantInputInformationQueryResultDto

/**
 * Once the customer token is registered, asks the payment SDK which fields the bank with
 * bankCode needs (the instant input information query).
 */
class BankCspLambda(
    val manager: PaymentDataManager,
    val bankCode: String
) : Function1<Any, Single<CSPAccountInstantInputInformationQueryResultDto>> {

    override fun invoke(tokenResult: Any): Single<CSPAccountInstantInputInformationQueryResultDto> =
        Single.fromCallable(MultiTaskCallable(bankCode, 0, manager.cspHelper))
            .map { it as CSPAccountInstantInputInformationQueryResultDto }
}

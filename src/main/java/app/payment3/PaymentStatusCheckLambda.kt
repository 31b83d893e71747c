/*
 * Given a customer token value, flags a missing token and returns the CSP helper's request for
 * that value, cast to CustomerTokenResult.
 */
package app.payment3

import app.error.ErrorCode
import app.payment.model.CustomerTokenResult
import io.reactivex.rxjava3.core.Single
import membership.ProvisionState as PaymentStatus

class PaymentStatusCheckLambda(
    val manager: PaymentDataManager
) : (String) -> Single<CustomerTokenResult> {

    override fun invoke(value: String): Single<CustomerTokenResult> {
        // If the value is empty and the stored card status is not unregistered, saves UNREGISTERED
        // and emits PAYMENT_INFORMATION_MISSING. The request below still runs, even with the empty
        // value.
        if (value.isEmpty() && !(manager.cardStatus().isUnregistered)) {
            manager.local.savePaymentStatus(PaymentStatus.UNREGISTERED.text)
            manager.errorSubject.onNext(Exception(ErrorCode.PAYMENT_INFORMATION_MISSING.name))
        }
        return manager.cspHelper.createRequest(value).map { it as CustomerTokenResult }
    }
}

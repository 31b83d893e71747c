package app.payment3

import app.payment.model.PaymentResponseWrapper
import app.async.TaskCallable
import io.reactivex.rxjava3.core.Single

class AccountLookupLambda(
    val manager: PaymentDataManager,
    val accountId: String
) : Function1<PaymentResponseWrapper, Any?> {

    override fun invoke(response: PaymentResponseWrapper): Any? {
        // Fails when the CSP helper has not been initialized yet
        manager.cspHelper
        // The response is ignored; only accountId goes into the callable.
        return Single.fromCallable(TaskCallable(2, accountId))
    }
}

/*
 * Maps a customer token result to a deferred task call for the held account id, and casts the
 * result to OtaTokenResult.
 */
package app.payment3

import app.payment.model.CustomerTokenResult
import app.payment.model.OtaTokenResult
import app.async.TaskCallable
import io.reactivex.rxjava3.core.Single

class AccountLookupLambda(
    val manager: PaymentDataManager,
    val accountId: String?
) : (CustomerTokenResult) -> Single<OtaTokenResult> {

    override fun invoke(response: CustomerTokenResult): Single<OtaTokenResult> {
        // Fails when the CSP helper has not been initialized yet
        manager.cspHelper
        // fromCallable waits for a subscriber before running the task. The cast throws
        // ClassCastException if the result has another type.
        return Single.fromCallable(TaskCallable(2, accountId)).map { it as OtaTokenResult }
    }
}

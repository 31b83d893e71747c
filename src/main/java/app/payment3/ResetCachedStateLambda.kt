/*
 * When the status reports an update, clears the manager's cached value and sets its timestamp to
 * 0. In every case it returns the status wrapped in a Single.
 */
package app.payment3

import app.paymentmodel.PaymentStatusWrapper
import io.reactivex.rxjava3.core.Single

class ResetCachedStateLambda(
    val manager: PaymentDataManager
) : Function1<PaymentStatusWrapper, Any?> {

    override fun invoke(statusWrapper: PaymentStatusWrapper): Any? {
        if (statusWrapper.updated) {
            val cache = manager.cache
            cache.value = null
            cache.timestamp = 0L
        }
        return Single.just(statusWrapper)
    }
}

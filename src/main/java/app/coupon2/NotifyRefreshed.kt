package app.coupon2

import io.reactivex.rxjava3.disposables.Disposable

/**
 * Emits a signal on the view's refresh event when subscribed
 *
 */

class NotifyRefreshed(private val view: CouponViewModel) : (Disposable) -> Unit {
    /**
     * Runs on subscription, before any result arrives; the disposable is ignored.
     */
    override fun invoke(p1: Disposable) = view.refreshEvent.onNext(Unit)
}

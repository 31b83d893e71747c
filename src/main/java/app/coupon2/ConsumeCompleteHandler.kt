package app.coupon2

import io.reactivex.rxjava3.disposables.Disposable

/**
 * Shows loading once the consume call is subscribed
 *
 */

class ConsumeCompleteHandler(private val presenter: CouponPresenter) :
    (Disposable) -> Unit {
    /**
     * Runs on subscription, not completion; the matching hideLoading runs in the presenter's
     * doFinally.
     */
    override fun invoke(disposable: Disposable) {
        presenter.showLoading()
    }
}

/*
 * Reports account reload errors as retryable failures whose retry calls reloadAccount. A
 * NetworkNotAvailableException is typed OFFLINE, and every other error LINKAGE.
 */
package app.coupon2

import app.catalogue.model2.Failure
import com.quamenix.selnolin.exceptions.NetworkNotAvailableException

/**
 * Reports account reload errors as failures that can be retried
 *
 */

class NetworkErrorHandler(private val presenter: CouponPresenter) :
    (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) =
        presenter.handleFailure(Failure(throwable,
            failureType = if (throwable is NetworkNotAvailableException) Failure.FailureType.OFFLINE else Failure.FailureType.LINKAGE,
            resolution = FetchAccountAction(presenter),
            resolutionType = Failure.ResolutionType.RETRY
        )
        )
}

package app.coupon2

import app.catalogue.model2.Failure
import com.dorritor.ja.catalogue.screen.common.NetworkNotAvailableException

/**
 * Reports account reload errors as failures that can be retried
 *
 */

class NetworkErrorHandler(private val presenter: CouponPresenter) :
    (Throwable) -> Unit {
    /**
     * Offline errors get the OFFLINE origin and all others LINKAGE; both retry by reloading the
     * account.
     */
    override fun invoke(throwable: Throwable) =
        presenter.handleFailure(Failure(throwable,
            origin = if (throwable is NetworkNotAvailableException) Failure.Origin.OFFLINE else Failure.Origin.LINKAGE,
            retryAction = FetchAccountAction(presenter),
            resolutionType = Failure.ResolutionType.RETRY
        )
        )
}

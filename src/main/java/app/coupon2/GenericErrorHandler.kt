package app.coupon2

import app.catalogue.model2.Failure

/**
 * Reports an error as a failure with default settings
 *
 */

class GenericErrorHandler(private val presenter: CouponPresenter) : (Throwable) -> Unit {
    /**
     * Only the error is passed, so the other Failure settings keep their defaults.
     */
    override fun invoke(error: Throwable) =
        presenter.handleFailure(Failure(error)
        )
}

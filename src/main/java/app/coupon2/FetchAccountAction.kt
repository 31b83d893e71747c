package app.coupon2

/**
 * Retries reloading the account
 *
 */

class FetchAccountAction(private val presenter: CouponPresenter) : () -> Unit {
    /**
     * Retry action for reloadAccount failures; each call starts a new reload.
     */
    override fun invoke() = presenter.reloadAccount()
}

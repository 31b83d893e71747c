package app.coupon2

/**
 * Pushes the loading state to the view and its lock flag
 */

class RefreshStateUpdater(private val view: CouponViewModel) : (Boolean) -> Unit {
    /**
     * One flag drives both the loading stream and lockFlag, so the two always match.
     */
    override fun invoke(p1: Boolean) {
        view.apply {
            loadingState.onNext(p1)
            lockFlag.set(p1)
        }
    }
}

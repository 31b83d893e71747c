package app.coupon2

/**
 * Carries the selection from the current coupon list over to the new one, then emits it
 *
 */

class CouponListMerger(private val view: CouponViewModel) : (CouponList) -> Unit {
    override fun invoke(coupons: CouponList) {
        view.apply {
            selectionState.apply {
                // With no current list the carry-over is skipped and the new list is emitted as it
                // is.
                value?.apply {
                    CouponViewModel.syncSelectedCoupons(coupons.storeAndOnlineCoupons, storeAndOnlineCoupons)
                    CouponViewModel.syncSelectedCoupons(coupons.storeCoupons, storeCoupons)
                    CouponViewModel.syncSelectedCoupons(coupons.onlineCoupons, onlineCoupons)
                }
                // Emitted after the sync calls, so subscribers receive the list with the earlier
                // selection carried over.
                onNext(coupons)
            }
        }
    }
}

package app.coupon2

import coupon.CouponList2 as CouponItemsList

/**
 * Extracts one param from an observable's Pair emission
 *
 */

object ExtractCouponSnapshot : (Pair<CouponItemsList, *>) -> CouponItemsList {
    /**
     * Key for distinctUntilChanged, so emissions whose coupon list equals the previous one are
     * dropped.
     */
    override fun invoke(params: Pair<CouponItemsList, *>) =
        params.first
}

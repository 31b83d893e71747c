package app.coupon2

import account.AccountSettingModel
import coupon.CouponList2 as CouponItemsList

/**
 * Maps coupons, member id and account to the member's coupons and the linkage flag
 *
 */

object CouponRequestMapper : (Triple<CouponItemsList, String, AccountSettingModel>) -> Pair<CouponItemsList, Boolean> {
    /**
     * Rebuilds the coupon list with the member id from the second element, keeping only the first
     * element's items.
     */
    override fun invoke(p1: Triple<CouponItemsList, String, AccountSettingModel>) =
        Pair(
            CouponItemsList(p1.second, p1.first.items),
            p1.third.hasLinkage
        )
}

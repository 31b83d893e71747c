/*
 * Stores the pair's member id on the view and returns only the coupon list.
 */
package app.coupon2

/**
 * Store id mapping
 *
 */

class StoreSearchUpdater(private val view: CouponViewModel) :
    (Pair<String, CouponList>) -> CouponList {
    override fun invoke(p1: Pair<String, CouponList>) =
        p1.first.also { view.memberId = it }.let {
            p1.second
        }
}

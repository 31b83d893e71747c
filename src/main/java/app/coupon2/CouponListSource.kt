/*
 * Turns the coupon data in a pair into a member id plus a grouped CouponList. When online is true,
 * it skips the stored check time and never alerts. Otherwise, ExpirationAlertMapper decides the
 * alert from the stored check time.
 */
package app.coupon2

import io.reactivex.rxjava3.core.Single
import coupon.CouponList2 as CouponItemsList

/**
 * Builds the coupon list, checking the last check date unless [online] is set
 *
 */

class CouponListSource(
    private val online: Boolean,
    private val presenter: CouponPresenter
) :
    (Pair<CouponItemsList, *>) -> Single<Pair<String, CouponList>> {
    override fun invoke(p1: Pair<CouponItemsList, *>): Single<Pair<String, CouponList>> {
        val couponData = p1.first
        return if (online) {
            val coupons = CouponList.create(couponData.items, false)
            Single.just(Pair(couponData.memberId, coupons))
        } else presenter.commonPreferencesDataManager.fetchCheckTime()
            .flatMap(ExpirationAlertMapper(couponData, presenter))
    }
}

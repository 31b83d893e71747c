/*
 * Decides whether to alert on expiring coupons from the last check time. A stored 0, or a date
 * that is not today, allows the alert. When the list does alert, the current time is saved before
 * the pair is emitted, so a later call on the same day does not alert.
 */
package app.coupon2

import io.reactivex.rxjava3.core.Single
import java.util.Date
import v4.CatalogueUtils
import coupon.CouponList2 as CouponItemsList

/**
 * Coupon expiration alert mapper
 *
 */

class ExpirationAlertMapper(
    private val couponData: CouponItemsList,
    private val presenter: CouponPresenter
) : (Long) -> Single<Pair<String, CouponList>> {

    override fun invoke(lastCheckDate: Long): Single<Pair<String, CouponList>> {
        val shouldNotifyExpiration =
            if (lastCheckDate == 0L) true else !CatalogueUtils.isToday(Date(lastCheckDate))
        val coupons = CouponList.create(couponData.items, shouldNotifyExpiration)
        val memberId = couponData.memberId
        return if (coupons.shouldAlertExpirationDate) {
            presenter.commonPreferencesDataManager.putCheckTime(System.currentTimeMillis())
                .andThen(Single.just(Pair(memberId, coupons)))
        } else Single.just(Pair(memberId, coupons))
    }
}

/*
 * Picks from a coupon list update the unused coupon whose end time is nearest in the future,
 * stores it as the view model's nearestCoupon and pushes its id to addressSubject. The pair's
 * first element is ignored, and online, store and store-and-online coupons are pooled in that
 * order.
 */
package app.productdetail

import app.coupon2.CouponList as CouponList2

class BadgeUpdateHandler(private val viewModel: ProductDetailViewModel2) :
    (Pair<*, CouponList2>) -> Unit {
    override fun invoke(it: Pair<*, CouponList2>) {
        // No coupon is picked unless hasStartedIxtaVo is set.
        if (viewModel.hasStartedIxtaVo) {
            val couponList = it.second
            val coupons =
                ArrayList<coupon.CouponList2.CouponItem2>() as MutableList<coupon.CouponList2.CouponItem2>
            coupons.addAll(couponList.onlineCoupons)
            coupons.addAll(couponList.storeCoupons)
            coupons.addAll(couponList.storeAndOnlineCoupons)
            val currentTime = System.currentTimeMillis()
            // max only shrinks, so the loop keeps the smallest future end time; end times of
            // now+2h and now+1h leave the now+1h coupon.
            var max = Long.MAX_VALUE
            var maxIndex = -1
            for (counter in coupons.indices) {
                coupons[counter].let { coupon ->
                    if (!coupon.isUsed) {
                        // Every unused coupon must have an endTime, or !! throws.
                        val endTime = coupon.endTime!!
                        if (endTime.time > currentTime) {
                            if (endTime.time < max) {
                                max = endTime.time
                                maxIndex = counter
                            }
                        }
                    }
                }
            }
            val nearestCoupon =
                if (maxIndex != -1) coupons[maxIndex] else null
            if (nearestCoupon != null) {
                viewModel.nearestCoupon = nearestCoupon
                val couponId = nearestCoupon.id
                viewModel.addressSubject.onNext(couponId)
            }
        }
    }
}

/** The detail view model hands each coupon list update to this under the name it reads. */
typealias CouponUpdateHandler = BadgeUpdateHandler

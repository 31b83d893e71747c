/*
 * Converts a SPA coupon response into stored coupons. It reads the result list and maps each SPA
 * coupon to a CouponItem paired with empty usage data. It then emits on refreshSubject and hands
 * the pairs to saveMerged, which replaces the whole coupon box in one transaction.
 */
package coupon2

import com.quamenix.data.common.entity.SPAResponseT
import com.quamenix.data.coupon.entity.CouponImageItem
import com.quamenix.data.coupon.entity.CouponItem
import com.quamenix.data.coupon.entity.CouponItemSpa
import com.quamenix.data.coupon.entity.CouponUsageData

@Suppress("UNCHECKED_CAST")
internal class SpaCouponsHandler(
    private val repository: CouponRepositoryImpl2<Any, Any, Any>
) : (Any?) -> Unit {
    /**
     * A null result list skips all of this. An empty list still emits true and leaves the coupon
     * box empty.
     */
    override fun invoke(o1: Any?) {
        ((o1 as SPAResponseT<*>).result as List<CouponItemSpa>?)
            ?.map {
                it.copy(memberCouponId = it.memberCouponId) to CouponUsageData(null, null, null, null)
            }
            ?.toList()
            ?.let { pairs ->
                repository.refreshSubject.onNext(true)
                // Converted coupons start unread, take used from redeemedFlag and keep only the
                // image URL; true is passed as usedFromItem.
                repository.localStore.saveMerged(pairs.mapTo(ArrayList()) { (spaCoupon, usageData) ->
                    CouponItem(
                        activeTime = spaCoupon.activeTime?.toInt(),
                        name = spaCoupon.name,
                        couponId = spaCoupon.id,
                        commentAvailableStores = spaCoupon.availableShop,
                        commentDetailedDescription = spaCoupon.description,
                        commentCaution = spaCoupon.notes,
                        currency = spaCoupon.currency?.code,
                        endTime = spaCoupon.endTime,
                        environments = spaCoupon.environments,
                        image = CouponImageItem(spaCoupon.imageUrl, null, null),
                        read = false,
                        used = spaCoupon.redeemedFlag,
                        memberCouponId = spaCoupon.memberCouponId
                    ) to usageData
                }, true)
            }
    }
}

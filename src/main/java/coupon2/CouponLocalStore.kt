package coupon2

import com.quamenix.data.coupon.entity.CouponItem
import com.quamenix.data.coupon.entity.CouponItem_
import com.quamenix.data.coupon.entity.CouponUsageData
import io.objectbox.Box
import io.objectbox.BoxStore
import io.objectbox.query.QueryBuilder

internal class CouponLocalStore(
    val store: BoxStore,
    val couponBox: Box<CouponItem>
) {

    /**
     * Flags the stored coupon that has the given member coupon ID.
     *
     * @param couponId Member coupon ID.
     */
    fun markAsUsed(couponId: String) {
        val box = couponBox
        val builder = box.query()
        builder.equal(CouponItem_.memberCouponId, couponId, QueryBuilder.StringOrder.CASE_INSENSITIVE)
        builder.build().use { it.findFirst() }
            ?.let {
                box.put(it.copy(read = true))
            }
    }

    /**
     * Merges the given coupons with the stored ones of the same member coupon ID and saves the
     * result in their place; [usedFromItem] as in [CouponItem.mergeWith].
     */
    fun saveMerged(couponsWithUsage: List<Pair<CouponItem, CouponUsageData>>, usedFromItem: Boolean) {
        val builder = couponBox.query()
        builder.`in`(
            CouponItem_.memberCouponId,
            couponsWithUsage.mapNotNull { it.first.memberCouponId }.toTypedArray(),
            QueryBuilder.StringOrder.CASE_INSENSITIVE
        )
        val savedData = builder.build().use { it.find() }

        val updatedCoupons = couponsWithUsage.map {
            it.first.mergeWith(savedData.find { data -> it.first.memberCouponId == data.memberCouponId }, it.second, usedFromItem)
        }

        store.runInTx { couponBox.removeAll(); couponBox.put(updatedCoupons) }
    }
}

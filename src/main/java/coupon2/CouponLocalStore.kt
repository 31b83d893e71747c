package coupon2

import com.quamenix.data.coupon.entity.CouponItem
import com.quamenix.data.coupon.entity.CouponItem_
import com.quamenix.data.coupon.entity.CouponUsageData
import io.objectbox.Box
import io.objectbox.BoxStore
import io.objectbox.query.QueryBuilder
import tasks.TaskRunnable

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
        val builder = box.i()
        builder.e(CouponItem_.memberCouponId, couponId, QueryBuilder.StringOrder.CASE_INSENSITIVE)
        builder.a()
            .e()
            ?.let {
                box.g(it.copy(readFlag = true))
            }
    }

    /**
     * Merges the given coupons with the stored ones of the same member coupon ID and saves the result.
     */
    fun saveMerged(couponsWithUsage: ArrayList<Pair<CouponItem, CouponUsageData>>, clearOld: Boolean) {
        val builder = couponBox.i()
        builder.h(
            CouponItem_.memberCouponId,
            couponsWithUsage.mapNotNull { it.first.memberCouponId }.toTypedArray(),
            QueryBuilder.StringOrder.CASE_INSENSITIVE
        )
        val savedData = builder.a().d()

        val updatedCoupons = couponsWithUsage.map {
            it.first.mergeWith(savedData.find { data -> it.first.memberCouponId == data.memberCouponId }, it.second, clearOld)
        }

        store.x(TaskRunnable(this, 4, updatedCoupons))
    }
}

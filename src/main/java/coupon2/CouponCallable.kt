package coupon2

import com.quamenix.data.coupon.entity.CouponItem_
import java.util.concurrent.Callable

/**
 * The member coupon ids of the coupons used on this device whose use has not reached the server
 * yet ([index] 0, the query the repositories' observeCouponList sends them from).
 */
internal class CouponCallable(
    private val index: Int,
    private val localStore: CouponLocalStore
) : Callable<List<String>> {
    override fun call(): List<String> {
        val query = localStore.couponBox.query()
            .equal(CouponItem_.used, true)
            .equal(CouponItem_.isSynced, false)
            .build()
        return try {
            query.find().mapNotNull { it.memberCouponId }
        } finally {
            query.close()
        }
    }
}

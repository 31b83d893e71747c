/*
 * Defers a coupon-list fetch: each invocation calls fetchCouponList with the stored refresh flag
 * and false.
 */
package coupon2

import io.reactivex.rxjava3.core.Completable

internal class UnreadsRefresher(
    private val repository: CouponRepositoryImpl2<Any, Any, Any>,
    private val refresh: Boolean?
) : () -> Completable {
    override fun invoke(): Completable {
        return repository.fetchCouponList(refresh, false)
    }
}

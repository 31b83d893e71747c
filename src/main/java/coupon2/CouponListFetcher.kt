/*
 * Captures the parameters of a coupon search so that the search can be started later as a
 * Completable. Each invocation calls the repository's searchCoupons with the stored values,
 * followed by a final false argument.
 */
package coupon2

import com.quamenix.data.coupon.entity.CouponEnvironment
import com.quamenix.data.coupon.entity.CouponOrder
import com.quamenix.data.coupon.entity.CouponSortBy
import io.reactivex.rxjava3.core.Completable

internal class CouponListFetcher(
    private val repository: CouponRepositoryImpl2<Any, Any, Any>,
    private val environments: List<CouponEnvironment>?,
    private val order: CouponOrder?,
    private val sortBy: CouponSortBy?,
    private val storeIds: List<String>?,
    private val testFlag: Boolean?,
    private val validateFlag: Boolean?
) : () -> Completable {
    override fun invoke(): Completable {
        return repository.searchCoupons(
            environments, order, sortBy, storeIds, testFlag, validateFlag, false
        )
    }
}

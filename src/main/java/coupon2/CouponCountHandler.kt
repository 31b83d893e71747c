/*
 * Given a coupon id, calls useCoupon for the store environment, then runs CouponRunnable on the
 * repository's local store; the unauthorized fallback re-runs observeCouponList(false), and
 * onErrorComplete turns any remaining error into completion.
 */
package coupon2

import com.quamenix.data.coupon.entity.CouponEnvironment
import api.client.retryOnUnauthorized
import io.reactivex.rxjava3.core.Completable

internal class CouponCountHandler(
    val repository: CouponRepositoryImpl2<Any, Any, Any>, 
    val forceRefresh: Boolean
) : Function1<String, Completable> {
    override fun invoke(value:String): Completable = repository.api.useCoupon(value, CouponEnvironment.STORE)
        .andThen(Completable.fromAction(CouponRunnable(repository.localStore, 0, value)))
        .retryOnUnauthorized(repository.policy, forceRefresh) { repository.observeCouponList(false) }
        .onErrorComplete()
}

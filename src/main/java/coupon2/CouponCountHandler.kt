package coupon2

import com.quamenix.data.coupon.entity.CouponEnvironment
import api.client.retryOnUnauthorized
import io.reactivex.rxjava3.core.Completable

class CouponCountHandler(
    val repository: CouponRepositoryImpl2<Any, Any, Any>, 
    val forceRefresh: Boolean
) : Function1<String, Any?> {
    /**
     * This is the same step observeCouponList runs for each id: use the coupon in the store
     * environment, mark it used locally, and retry with forceRefresh false.
     */
    override fun invoke(value:String): Any? = repository.api.useCoupon(value, CouponEnvironment.STORE)
        .c(Completable.fromAction(CouponRunnable(repository.localStore, 0, value)))
        .retryOnUnauthorized(repository.fetchPolicy, forceRefresh) { repository.observeCouponList(false) }
        .m()
}

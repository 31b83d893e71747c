/*
 * Maps fetched CouponUnreads through unreadsMapper and emits the result on unreadsSubject; any
 * other input fails the cast.
 */
package coupon2

import com.quamenix.data.coupon.entity.CouponUnreads

internal class UnreadsSaver(
    private val repository: CouponRepositoryImpl2<Any, Any, Any>
) : (Any?) -> Unit {
    override fun invoke(o: Any?) {
        repository.unreadsSubject.onNext(
            repository.unreadsMapper.mapItem(o as CouponUnreads)
        )
    }
}

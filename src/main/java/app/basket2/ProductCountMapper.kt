/*
 * flatMap step for fetchProductCount: maps the raw count with productCountMapper and wraps it in a
 * completed Single. The result goes back to the caller and is not emitted on any subject.
 */
package app.basket2

import com.quamenix.data.storebasket.entity.BasketProductCount
import io.reactivex.rxjava3.core.Single

internal class ProductCountMapper(
    private val repository: StoreBasketRepositoryImpl<Any, Any, Any, Any>
) : (BasketProductCount) -> Single<Any> {

    override fun invoke(count: BasketProductCount): Single<Any> {
        return Single.just(repository.productCountMapper.mapItem(count))
    }
}

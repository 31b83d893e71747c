/*
 * Success callback for refreshProductCount: maps the count with productCountMapper and emits it on
 * productCountSubject for productCountObservable subscribers.
 */
package app.basket2

import com.quamenix.data.storebasket.entity.BasketProductCount

internal class ProductCountConsumer(
    private val repository: StoreBasketRepositoryImpl<Any, Any, Any, Any>
) : (BasketProductCount) -> Unit {

    override fun invoke(count: BasketProductCount) {
        repository.productCountSubject.onNext(repository.productCountMapper.mapItem(count))
    }
}

/*
 * Success callback for add and update calls: maps the returned basket with basketMapper and emits
 * it on basketSubject.
 */
package app.basket2

import com.quamenix.data.storebasket.entity.L2StoreBasket

internal class BasketResultConsumer(
    private val repository: StoreBasketRepositoryImpl<Any, Any, Any, Any>
) : (L2StoreBasket) -> Unit {

    override fun invoke(basket: L2StoreBasket) {
        repository.basketSubject.onNext(repository.basketMapper.mapItem(basket))
    }
}

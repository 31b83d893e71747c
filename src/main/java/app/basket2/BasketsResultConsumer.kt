/*
 * Success callback for fetchBaskets: maps the baskets response with basketsMapper and emits the
 * result on basketsSubject for basketsObservable subscribers.
 */
package app.basket2

import com.quamenix.data.storebasket.entity.L2StoreBaskets

internal class BasketsResultConsumer(
    private val repository: StoreBasketRepositoryImpl<Any, Any, Any, Any>
) : (L2StoreBaskets) -> Unit {

    override fun invoke(baskets: L2StoreBaskets) {
        repository.basketsSubject.onNext(repository.basketsMapper.mapItem(baskets))
    }
}

/*
 * Read and write access to the signed-in user's store baskets and basket product count. Fetch and
 * add calls are Completables that deliver their data through the matching observables.
 * fetchProductCount is the one call that returns its mapped result directly. Results arrive as the
 * caller-chosen generic model types.
 */
package app.basket2

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single

interface StoreBasketRepository<
        T,
        BasketProductCountT : Any,
        L2StoreBasketResultT : Any,
        L2StoreBasketListResultT : Any> {

    fun basketObservable(): Observable<L2StoreBasketResultT>

    /**
     * Unlike refreshProductCount, this returns the mapped count and does not emit it on
     * productCountObservable.
     */
    fun fetchProductCount(basketId: String?): Single<*>

    fun addItemToBasket(
        l2Id: String,
        priceGroup: String,
        communicationCode: String,
        ownerId: String?,
        pickupId: String?,
        fulfillmentType: String?,
        deliveryType: String?,
        g1ImsStoreId6: String,
        basketId: String,
        quantity: Int,
        isNew: Boolean,
        isReserved: Boolean,
        cartId: String?
    ): Completable

    fun basketsObservable(): Observable<L2StoreBasketListResultT>

    fun productCountObservable(): Observable<BasketProductCountT>

    fun fetchBaskets(): Completable

    fun refreshProductCount(): Completable
}

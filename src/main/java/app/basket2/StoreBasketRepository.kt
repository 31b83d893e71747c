package app.basket2

/**
 * The type parameters are the app-side models emitted by the observables. They are converted from
 * the response entities.
 */
interface StoreBasketRepository<
        T,
        BasketProductCountT,
        L2StoreBasketResultT,
        L2StoreBasketListResultT> {

    fun basketObservable(): np.a0_2<L2StoreBasketResultT>

    /**
     * basketId may be null; refreshProductCount sends the same request with null.
     */
    fun fetchProductCount(basketId: String?): op.s_2<*>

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
    ): jp.r_2

    fun basketsObservable(): np.a0_2<L2StoreBasketListResultT>

    fun productCountObservable(): np.a0_2<BasketProductCountT>

    fun fetchBaskets(): jp.r_2

    fun refreshProductCount(): jp.r_2
}

/*
 * Holds every argument of one add-to-basket request so the same call can be rebuilt later.
 * Invoking it passes all fields, unchanged and by name, to the repository's addItemToBasket.
 */
package app.basket2

import io.reactivex.rxjava3.core.Completable

internal class AddItemCall(
    private val repository: StoreBasketRepositoryImpl<Any, Any, Any, Any>,
    private val l2Id: String,
    private val priceGroup: String,
    private val communicationCode: String,
    private val ownerId: String?,
    private val pickupId: String?,
    private val fulfillmentType: String?,
    private val deliveryType: String?,
    private val g1ImsStoreId6: String,
    private val basketId: String,
    private val quantity: Int,
    private val isNew: Boolean,
    private val isReserved: Boolean,
    private val cartId: String?
) : () -> Completable {

    /**
     * Each invocation returns a new Completable instead of reusing one, so a retry resends the
     * same item, quantity, reservation flag and cartId.
     */
    override fun invoke(): Completable {
        return repository.addItemToBasket(
            l2Id = l2Id,
            priceGroup = priceGroup,
            communicationCode = communicationCode,
            ownerId = ownerId,
            pickupId = pickupId,
            fulfillmentType = fulfillmentType,
            deliveryType = deliveryType,
            g1ImsStoreId6 = g1ImsStoreId6,
            basketId = basketId,
            quantity = quantity,
            isNew = isNew,
            isReserved = isReserved,
            cartId = cartId
        )
    }
}

/*
 * Sends V1 add-item and merge requests and turns each successful response into local basket state.
 * Each operation builds its request from settings, maps errors with handleMaybeErrors, and runs
 * updateBasketState on success. It then wraps the result in a Completable that signals only
 * completion or error. updateBasketState feeds the mapped basket to basketSubject, which
 * observeBasketCount exposes, and records the item count in preferences and in itemCount. Each
 * operation hands retryOnUnauthorized a block that rebuilds it with firstRequest false.
 */
package app.basket

import api.client.ExpiringWeakCache
import api.client.ModelConverter
import api.client.handleMaybeErrors
import api.client.retryOnUnauthorized
import app.async.DeviceAuthRepository
import com.quamenix.data.basket.entity.AlterationDetailBasket
import com.quamenix.data.basket.entity.Basket
import com.quamenix.data.basket.entity.BasketMergence
import com.quamenix.data.basket.entity.NewBasketItemV1
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Completable as ResumingCompletion
import io.reactivex.rxjava3.core.Completable as CompletionTask
import io.reactivex.rxjava3.core.Observable as EventStream
import io.reactivex.rxjava3.subjects.PublishSubject as EventSubject

/**
 * V1 basket repository.
 */
class BasketRepositoryV1<L>(
    val localStore: LocalBasketStore,
    val remote: BasketApiClient,
    val mapper: ModelConverter<L?, Basket>,
    val devicesDataManager: DeviceAuthRepository,
) : BasketRepository<L?> {

    /**
     * A PublishSubject replays nothing, so observers see only baskets from requests that succeed
     * after they subscribe.
     */
    val basketSubject = EventSubject.create<L & Any>()
    val itemCount = ExpiringWeakCache<Int>(0)

    override fun mergeBaskets(basketId: String?, extraBasketId: String, firstRequest: Boolean): ResumingCompletion {
        val settings = remote.settings
        val mergence = BasketMergence(basketId, extraBasketId)
        val single = remote.api
            .mergeBaskets(settings.brand, settings.region, mergence)
            .handleMaybeErrors(remote.config)
        // doOnSuccess runs before completion, so the state is already updated when subscribers get
        // onComplete. If updateBasketState throws, the Completable fails instead.
        val completion = Completable.fromSingle(
            single.doOnSuccess { basket: Basket -> updateBasketState(this, basket, basket.result?.basketId ?: "") }
        )
        // The retry block rebuilds the whole merge request and passes firstRequest = false.
        return completion.retryOnUnauthorized(devicesDataManager, firstRequest) {
            mergeBaskets(basketId, extraBasketId, false)
        }
    }

    /**
     * hide() stops callers from casting the stream back to the subject and pushing values into it.
     */
    override fun observeBasketCount(): EventStream<L & Any> {
        return basketSubject.hide()
    }

    override fun addItemToBasket(
        colorCode: String?,
        productId: String,
        l2Id: String,
        communicationCode: String,
        quantity: Int,
        alterationPriceDetailId: String?,
        alterationPriceAmount: String?,
        alterationPriceGroupCode: String?,
        priceGroupSequence: String?,
        sizeCode: String?,
        colorName: String?,
        sizeName: String?,
        itemName: String,
        firstRequest: Boolean,
    ): CompletionTask {
        // Alterations are sent only when a detail id is given. For example, id "D1" with amount
        // "12.5" gives one entry with amount 12.5f, while an absent or unparsable amount gives a
        // null amount.
        val alterations = if (alterationPriceDetailId != null) {
            val amount = alterationPriceAmount?.let { it.toFloatOrNull() }
            listOf(AlterationDetailBasket(alterationPriceDetailId, amount, alterationPriceAmount.toString(), alterationPriceGroupCode))
        } else {
            null
        }
        val settings = remote.settings
        // The V1 body is built from the colour code, l2Id, quantity and alterations alone, and is
        // POSTed through createBasket.
        val newBasketItem = NewBasketItemV1(colorCode, l2Id, quantity, alterations)
        val single = remote.api
            .createBasket(settings.brand, settings.region, newBasketItem)
            .handleMaybeErrors(remote.config)
        val completion = Completable.fromSingle(
            single.doOnSuccess { basket: Basket -> updateBasketState(this, basket, basket.result?.basketId ?: "") }
        )
        return completion.retryOnUnauthorized(devicesDataManager, firstRequest) {
            addItemToBasket(colorCode, productId, l2Id, communicationCode, quantity, alterationPriceDetailId, alterationPriceAmount, alterationPriceGroupCode, priceGroupSequence, sizeCode, colorName, sizeName, itemName, false)
        }
    }

    companion object {

        /**
         * Emits the mapped basket, stores the item count preference and updates the cached count.
         */
        @JvmStatic
        fun <L> updateBasketState(repository: BasketRepositoryV1<L>, basket: Basket, basketId: String) {
            // A null mapped entity throws, as the subject takes no null. It is emitted before the count is stored.
            val entity = repository.mapper.mapItem(basket)
            repository.basketSubject.onNext(entity!!)
            // A missing result, order summary or products count is stored as 0.
            val itemCount = basket.result?.orderSummary?.productsCount ?: 0
            repository.localStore.preferences.edit().putInt("basket_item_count", itemCount).apply()
            repository.itemCount.putValue(itemCount, basketId)
        }
    }
}

/*
 * Sends V2 add-item and merge requests and turns each successful response into local basket state,
 * in the same flow as the V1 repository but with the SPAResponseT wrapper. Each operation builds
 * its request from region and locale, unwraps and maps errors with handleBffMaybeErrors, runs
 * updateBasketState on success, and returns a Completable with no value. Adding an item first
 * checks its arguments and drops alterations that are incomplete. retryOnUnauthorized receives a
 * block that rebuilds the operation with firstRequest false.
 */
package app.basket

import api.client.ExpiringWeakCache
import api.client.ModelConverter
import api.client.handleBffMaybeErrors
import api.client.retryOnUnauthorized
import app.async.DeviceAuthRepository
import com.quamenix.data.basket.entity.AlterationDetailBasket
import com.quamenix.data.basket.entity.BasketMergeV2Ids
import com.quamenix.data.basket.entity.BasketResultV2
import com.quamenix.data.basket.entity.NewBasketItemV2
import com.quamenix.data.common.entity.SPAResponseT
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Completable as ResumingCompletion
import io.reactivex.rxjava3.core.Completable as CompletionTask
import io.reactivex.rxjava3.core.Observable as EventStream
import io.reactivex.rxjava3.subjects.PublishSubject as EventSubject

/**
 * V2 basket repository.
 */
class BasketRepositoryV2<L>(
    val localStore: LocalBasketStore,
    val remote: BasketApiClientV2,
    val mapper: ModelConverter<L?, SPAResponseT<BasketResultV2>>,
    val devicesDataManager: DeviceAuthRepository,
) : BasketRepository<L?> {

    /**
     * Both fields are written only by updateBasketState, and the subject replays nothing to late
     * observers.
     */
    val basketSubject = EventSubject.create<L & Any>()
    val itemCount = ExpiringWeakCache<Int>(0)

    override fun mergeBaskets(basketId: String?, conciergeBasketId: String, firstRequest: Boolean): ResumingCompletion {
        val settings = remote.settings
        val ids = BasketMergeV2Ids(basketId, conciergeBasketId)
        val single = remote.api
            .mergeBaskets(settings.region, settings.locale, ids, true)
            .handleBffMaybeErrors(remote.config)
        val completion = Completable.fromSingle(
            single.doOnSuccess { response: SPAResponseT<BasketResultV2> ->
                updateBasketState(this, response, response.result?.basketId ?: "")
            }
        )
        return completion.retryOnUnauthorized(devicesDataManager, firstRequest) {
            mergeBaskets(basketId, conciergeBasketId, false)
        }
    }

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
        // The check runs before any request is built, so a null sequence fails the returned
        // Completable at once and never reaches the retry logic. Past this point
        // priceGroupSequence is smart-cast to String.
        if (priceGroupSequence == null) {
            // An item cannot be added without a price group sequence.
            return CompletionTask.error(IllegalArgumentException("priceGroupSequence is null"))
        }
        // Alterations need a non-empty detail id, a parsable amount and a non-empty group code; if
        // any is missing they are left out and the item is still sent. For example, amount "12.50"
        // with group "G" gives one entry with 12.5f and the text "12.5", while amount "abc" gives
        // no alterations.
        val alterations = if (alterationPriceDetailId.isNullOrEmpty()) {
            null
        } else {
            val priceAmount = alterationPriceAmount?.let { it.toFloatOrNull() }
            if (priceAmount == null || alterationPriceGroupCode.isNullOrEmpty()) {
                null
            } else {
                listOf(AlterationDetailBasket(alterationPriceDetailId, priceAmount, priceAmount.toString(), alterationPriceGroupCode))
            }
        }
        val settings = remote.settings
        val newBasketItem =
            NewBasketItemV2(colorCode, l2Id, priceGroupSequence, communicationCode, quantity, itemName, sizeCode, colorName, sizeName, alterations)
        // The product id goes in the x-query-addtocart header and the If-Match etag is null.
        // createBasketOnError and httpFailure are both sent as true.
        val single = remote.api
            .addItemToBasket(productId, null, settings.region, settings.locale, newBasketItem, true, true)
            .handleBffMaybeErrors(remote.config)
        // State is updated in doOnSuccess before completion is signalled. An exception there, such
        // as a null mapped entity, fails the Completable.
        val completion = Completable.fromSingle(
            single.doOnSuccess { response: SPAResponseT<BasketResultV2> ->
                updateBasketState(this, response, response.result?.basketId ?: "")
            }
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
        fun <L> updateBasketState(repository: BasketRepositoryV2<L>, response: SPAResponseT<BasketResultV2>, basketId: String) {
            // A null mapped entity throws, as the subject takes no null. It is emitted before the count is stored.
            val entity = repository.mapper.mapItem(response)
            repository.basketSubject.onNext(entity!!)
            // A missing result, order summary or products count counts as 0. apply() writes the
            // preference asynchronously.
            val itemCount = response.result?.orderSummary?.productsCount ?: 0
            repository.localStore.preferences.edit().putInt("basket_item_count", itemCount).apply()
            repository.itemCount.putValue(itemCount, basketId)
        }
    }
}

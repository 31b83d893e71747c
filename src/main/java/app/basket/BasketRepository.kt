/*
 * Declares the basket operations shared by BasketRepositoryV1 and BasketRepositoryV2: merging two
 * baskets, adding one item, and a stream of mapped baskets. Add and merge each return a
 * Completable that reports only success or failure, while the new basket state arrives through
 * observeBasketCount.
 */
package app.basket

import io.reactivex.rxjava3.core.Completable as ResumingCompletion
import io.reactivex.rxjava3.core.Completable as CompletionTask
import io.reactivex.rxjava3.core.Observable as EventStream

interface BasketRepository<L> {
    fun mergeBaskets(basketId: String?, conciergeBasketId: String, firstRequest: Boolean): ResumingCompletion
    /**
     * L & Any makes every emitted value non-null even when L is nullable, as it is for both
     * implementations.
     */
    fun observeBasketCount(): EventStream<L & Any>
    fun addItemToBasket(colorCode: String?, productId: String, l2Id: String, communicationCode: String, quantity: Int, alterationPriceDetailId: String?, alterationPriceAmount: String?, alterationPriceGroupCode: String?, priceGroupSequence: String?, sizeCode: String?, colorName: String?, sizeName: String?, itemName: String, addConfirmation: Boolean): CompletionTask

    object Defaults {
        /**
         * Fills in true for the last flag, which both implementations hand to retryOnUnauthorized
         * as firstRequest.
         */
        @JvmStatic
        fun addItemToBasket(
            repository: BasketRepository<*>,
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
        ): CompletionTask =
            repository.addItemToBasket(
                colorCode, productId, l2Id, communicationCode, quantity, alterationPriceDetailId,
                alterationPriceAmount, alterationPriceGroupCode, priceGroupSequence, sizeCode,
                colorName, sizeName, itemName, true
            )
    }
}

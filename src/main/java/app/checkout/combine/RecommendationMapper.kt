/*
 * Turns a product list into a ProductRecommendationBusinessModel and pushes it to the view model.
 * Each item from distinctItems() is copied field by field into an Item, the items are wrapped with
 * the list's title and total count, and the result is emitted on the view model's errorLiveData
 * subject.
 */
package app.checkout.combine

import app.banner.ProductListBusinessModel
import app.product.Item
import app.product.ProductRecommendationBusinessModel

/**
 * Maps a product list into a ProductRecommendationBusinessModel and publishes it to the view model.
 */
class RecommendationMapper(val viewModel: RecommendationViewModel) : (ProductListBusinessModel) -> Unit {
    override fun invoke(productList: ProductListBusinessModel) = Unit.also {
        // A missing total count is passed on as 0 rather than null.
        val totalCount: Int = productList.totalCount ?: 0
        val items: List<Item> = productList.distinctItems().let { itemList ->

            // Map each item of the product list to an Item
            val items = itemList.map { item ->
                Item(
                    productId = item.productId,
                    l2Id = item.repL2Id,
                    name = item.name,
                    price = item.price,
                    mainImageUrl = item.imageUrl,
                    currency = item.currency,
                    flags = item.flags,
                    discounted = item.discounted,
                    isFavorite = item.isFavorite,
                    colorChip = item.colorChip,
                    colorCode = item.repColorCode,
                    dualPrice = item.dualPrice,
                    dualPriceCurrency = item.dualPriceCurrency,
                    priceGroupSequence = item.priceGroupSequence,
                    l1Id = item.l1id
                )
            }
            items
        }

        // The items are copied into a new mutable list before being placed in the model.
        val expandBusinessModel: List<Item> = items.toMutableList()

        val productBusinessModel = ProductRecommendationBusinessModel(totalCount, productList.title, expandBusinessModel)

        // Proceed with the result
        viewModel.errorLiveData.onNext(productBusinessModel)
    }


}

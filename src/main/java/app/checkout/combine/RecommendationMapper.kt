package app.checkout.combine

import app.banner.ProductListBusinessModel
import app.product.Item
import app.product.ProductRecommendationBusinessModel

/**
 * Maps a product list into a ProductRecommendationBusinessModel and publishes it to the view model.
 */
class RecommendationMapper(val viewModel: RecommendationViewModel) : (ProductListBusinessModel) -> Unit {
    /**
     * Returns Unit; the result reaches callers only through viewModel.
     */
    override fun invoke(productList: ProductListBusinessModel) = Unit.also {
        // A null totalCount becomes 0.
        val totalCount: Int = productList.totalCount ?: 0
        val items: List<Item> = productList.distinctItems().let { itemList ->

            // Map each item of the product list to an Item
            val items = itemList.map { item ->
                Item(
                    productId = item.productId,
                    l2Id = item.l2Id,
                    name = item.name,
                    price = item.price,
                    genderSection = item.genderSection,
                    badge = item.badge,
                    isLowPrice = item.isLowPrice,
                    inWishlist = item.inWishlist,
                    promoTag = item.promoTag,
                    l2Image = item.productCode,
                    mainPicture = item.mainPicture,
                    showWasPrice = item.itemCode,
                    listPrice = item.listPrice,
                    wasPrice = item.wasPrice,
                    l1Id = item.l1Id
                )
            }
            items
        }

        // toMutableList makes a new list, so later edits to it leave items untouched.
        val expandBusinessModel: List<Item> = items.toMutableList()

        // The product list title is passed on unchanged.
        val productBusinessModel = ProductRecommendationBusinessModel(totalCount, productList.title, expandBusinessModel)

        // Proceed with the result
        viewModel.errorLiveData.e(productBusinessModel)
    }


}

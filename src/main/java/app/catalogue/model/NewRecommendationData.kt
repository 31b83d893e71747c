/*
 * Recommendation product list for one page type. It carries a title and a total count beside the
 * products, which it hands to ProductListData.
 */
package app.catalogue.model

import app.product.Item
import recommendation.RecommendationPage

data class NewRecommendationData(
    override val title: String? = null,
    val totalCount: Int = 0,
    val pageType: RecommendationPage,
    override val products: MutableList<Item> = mutableListOf(),
    override val scheme: String? = null,
    override val isDiscount: Boolean? = false,
    override val isNewFilter: Boolean? = false
) : ProductListData(products) {
    /**
     * Returns a copy with the title, count and products replaced while pageType, scheme and both
     * flags carry over; the given list itself is stored.
     */
    fun copyWithProducts(newTitle: String?, newTotalCount: Int, newProducts: MutableList<Item>): NewRecommendationData {
        return this.copy(title = newTitle, totalCount = newTotalCount, products = newProducts)
    }
}

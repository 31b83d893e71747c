/*
 * A ranking product list that adds a page type and a total count to the shared product list base.
 */
package app.catalogue.model

import app.product.Item
import recommendation.RecommendationPage

/**
 * totalCount and pageType are private, so outside code sees them only through toString, equals and
 * copy.
 */
data class RankingData(
    override val title: String? = null,
    private val totalCount: Int = 0,
    private val pageType: RecommendationPage,
    override val products: List<Item> = mutableListOf(),
    override val scheme: String? = null,
    override val isDiscount: Boolean? = false,
    override val isNewFilter: Boolean? = false,
) : ProductListData(products) {
    /**
     * Follows the generated data class form, naming every constructor value in declaration order.
     */
    override fun toString(): String {
        return "RankingData(" +
            "title=$title, " +
            "totalCount=$totalCount, " +
            "pageType=$pageType, " +
            "products=$products, " +
            "scheme=$scheme, " +
            "isDiscount=$isDiscount, " +
            "isNewFilter=$isNewFilter" +
            ")"
    }
}

/*
 * A recently viewed product list that adds a private total count to the product list base.
 */
package app.catalogue.model

import app.product.Item

/**
 * Has the same shape as RankingData but no page type; products default to an empty list.
 */
data class RecentlyViewedData(
    override val title: String? = null,
    private val totalCount: Int = 0,
    override val products: List<Item> = mutableListOf(),
    override val scheme: String? = null,
    override val isDiscount: Boolean? = false,
    override val isNewFilter: Boolean? = false
) : ProductListData(products) {
    /**
     * Prints every constructor value, totalCount included.
     */
    override fun toString(): String {
        return "RecentlyViewedData(" +
            "title=$title, " +
            "totalCount=$totalCount, " +
            "products=$products, " +
            "scheme=$scheme, " +
            "isDiscount=$isDiscount, " +
            "isNewFilter=$isNewFilter" +
            ")"
    }
}

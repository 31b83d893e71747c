/*
 * Mutable holder for a page's filter state: lists of size, color, price and flag aggregations and
 * a sort order, plus read-only flags marking which filter groups were reset.
 */
package app.product2

import app.banner.ProductAggregations2

data class PageFilter(
    var sizes: List<ProductAggregations2.Size2>? = null,
    var colors: List<ProductAggregations2.Color2>? = null,
    var prices: List<ProductAggregations2.Price2>? = null,
    var flags: List<ProductAggregations2.Flag>? = null,
    var sortOrder: Int? = null,
    val isFilterColorReset: Boolean? = null,
    val isFilterSizeReset: Boolean? = null,
    val isFilterPriceReset: Boolean? = null,
    val isFilterFlagReset: Boolean? = null,
)

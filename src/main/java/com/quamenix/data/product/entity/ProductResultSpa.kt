package com.quamenix.data.product.entity

import jg.b_2
import api.client.PageInfo

/**
 * relaxedQueries and relaxedQueryItems are non-null, unlike the other fields, so readers can
 * iterate them without a null check.
 */
data class ProductResultSpa(
    @b_2("aggregations")
    val aggregations: ProductAggregations?,
    @b_2("pagination")
    val pagination: PageInfo?,
    @b_2("items")
    val items: MutableList<ProductItem>?,
    @b_2("relaxedQueries")
    val relaxedQueries: MutableList<String>,
    @b_2("relaxedQueryItems")
    val relaxedQueryItems: MutableList<RelaxedQueryItems>
) {
    data class RelaxedQueryItems(
        @b_2("query")
        val query: String?,
        @b_2("items")
        val items: MutableList<ProductItem>?
    )
}

/*
 * Holds one product search page as Gson reads it, with aggregations, pagination and items, plus
 * relaxed queries and the items found for each one.
 */
package com.quamenix.data.product.entity

import com.google.gson.annotations.SerializedName
import api.client.PageInfo

/**
 * relaxedQueries and relaxedQueryItems are declared non-null, unlike the other fields.
 */
data class ProductResultSpa(
    @SerializedName("aggregations")
    val aggregations: ProductAggregations?,
    @SerializedName("pagination")
    val pagination: PageInfo?,
    @SerializedName("items")
    val items: MutableList<ProductItem>?,
    @SerializedName("relaxedQueries")
    val relaxedQueries: MutableList<String>,
    @SerializedName("relaxedQueryItems")
    val relaxedQueryItems: MutableList<RelaxedQueryItems>
) {
    data class RelaxedQueryItems(
        @SerializedName("query")
        val query: String?,
        @SerializedName("items")
        val items: MutableList<ProductItem>?
    )
}

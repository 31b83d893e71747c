package com.quamenix.data.product.entity

import com.google.gson.annotations.SerializedName

/**
 * The product ranking of one store; items is null when the store has no ranking.
 */
data class StoreProductsRankingResult(
    @SerializedName("aggregations")
    val aggregations: ProductAggregations?,
    @SerializedName("items")
    val items: List<ProductItem>?
)

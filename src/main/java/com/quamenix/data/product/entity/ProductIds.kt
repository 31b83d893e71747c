package com.quamenix.data.product.entity

import com.google.gson.annotations.SerializedName

/**
 * Products named by id, each with the price group at the same position.
 */
data class ProductIds(
    @SerializedName("productIds") val productIds: List<String>?,
    @SerializedName("priceGroups") val priceGroups: List<String>?
)

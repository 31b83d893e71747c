/*
 * Gson model for a quantity limit with its price; only currency is nullable, while price, discount
 * flag and maximum quantity are primitives.
 */
package com.quamenix.data.collection.entity

import com.google.gson.annotations.SerializedName

data class CollectionRestrictedQuantity(
    @SerializedName("currency") val currency: String?,
    @SerializedName("price") val price: Double,
    @SerializedName("discountFlag") val discountFlag: Boolean,
    @SerializedName("maxQuantity") val maxQuantity: Int
)

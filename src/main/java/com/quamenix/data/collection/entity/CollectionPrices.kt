/*
 * Price block for a collection item: a Double price with an optional currency, discount and
 * multibuy flags, a discountEndDate held as a Long, and an optional restricted-quantity record.
 */
package com.quamenix.data.collection.entity

import com.google.gson.annotations.SerializedName

data class CollectionPrices(
    @SerializedName("currency") val currency: String?,
    @SerializedName("price") val price: Double,
    @SerializedName("discountFlag") val discountFlag: Boolean,
    @SerializedName("discountEndDate") val discountEndDate: Long,
    @SerializedName("multibuyFlag") val multibuyFlag: Boolean,
    @SerializedName("restrictedQuantity") val restrictedQuantity: CollectionRestrictedQuantity?
)

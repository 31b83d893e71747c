package com.quamenix.data.product.entity

import com.google.gson.annotations.SerializedName

/**
 * The price a product sells at, with its currency; discountEndTime is 0 when no discount ends.
 */
data class SalesPriceSummary(
    @SerializedName("currency")
    val currency: String?,
    @SerializedName("price")
    val price: Float,
    @SerializedName("discountFlag")
    val discountFlag: Boolean,
    @SerializedName("discountEndTime")
    val discountEndTime: Long,
    @SerializedName("dualDisplayOriginalPrice")
    val dualDisplayOriginalPrice: DualDisplayOriginalPrice?,
    @SerializedName("basePriceChangedFlag")
    val basePriceChangedFlag: Boolean,
    @SerializedName("basePrice")
    val basePrice: Float?
)

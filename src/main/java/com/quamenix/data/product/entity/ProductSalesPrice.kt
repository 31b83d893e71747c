/*
 * Describes a sales price as Gson reads it: a currency with a Double amount, flags for base-price
 * change and discount, and an optional dual-display original price.
 */
package com.quamenix.data.product.entity

import com.google.gson.annotations.SerializedName

data class ProductSalesPrice(
    @SerializedName("currency")
    val currency: String,
    @SerializedName("price")
    val price: Double,
    @SerializedName("basePriceChangedFlag")
    val basePriceChangedFlag: Boolean,
    @SerializedName("discountFlag")
    val discountFlag: Boolean,
    @SerializedName("dualDisplayOriginalPrice")
    val dualDisplayOriginalPrice: DualDisplayOriginalPrice?
)

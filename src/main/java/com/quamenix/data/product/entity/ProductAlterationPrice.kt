/*
 * Gson model of an alteration price: the JSON key currencys fills priceCurrency, while currency
 * holds the plain string.
 */
package com.quamenix.data.product.entity

import com.google.gson.annotations.SerializedName

data class ProductAlterationPrice(
    @SerializedName("currency")
    val currency: String?,
    @SerializedName("currencys")
    val priceCurrency: PriceCurrency?,
    @SerializedName("value")
    val value: Double?,
    @SerializedName("rebateInfo")
    val rebateInfo: ProductAlterationRebateInfo?
)

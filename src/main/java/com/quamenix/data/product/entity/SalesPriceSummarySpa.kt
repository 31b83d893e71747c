/*
 * The base price and, when given, the promotional one, each a value with its currency.
 */
package com.quamenix.data.product.entity

import com.google.gson.annotations.SerializedName

data class SalesPriceSummarySpa(
    @SerializedName("base") val base: Price?,
    @SerializedName("promo") val promo: Price? = null
) {
    data class Price(@SerializedName("currency") val currency: Currency, @SerializedName("value") val value: Double)
}

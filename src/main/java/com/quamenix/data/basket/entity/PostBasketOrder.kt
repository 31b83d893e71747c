package com.quamenix.data.basket.entity

import com.google.gson.annotations.SerializedName

/** One priced line of a basket's order summary (an order, an addition such as alteration, a total). */
data class PostBasketOrder(
    @SerializedName("type")
    val type: BasketOrderType?,
    @SerializedName("price")
    val price: Price?
) {
    data class Price(
        @SerializedName("currency")
        val currency: String?,
        @SerializedName("price")
        val price: Float?
    )
}

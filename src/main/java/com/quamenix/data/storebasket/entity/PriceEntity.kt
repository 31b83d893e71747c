/*
 * Pairs a Float amount with its currency, both read from JSON by Gson.
 */
package com.quamenix.data.storebasket.entity

import com.google.gson.annotations.SerializedName

data class PriceEntity(
    @SerializedName("currency")
    val currency: CurrencyEntity,
    @SerializedName("value")
    val value: Float
)

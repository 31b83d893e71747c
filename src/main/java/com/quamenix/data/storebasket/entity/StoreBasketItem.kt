/*
 * Describes one basket line with its quantity, price group sequence and store identifier; only
 * basketId is nullable.
 */
package com.quamenix.data.storebasket.entity

import com.google.gson.annotations.SerializedName

data class StoreBasketItem(
    @SerializedName("basketId")
    val basketId: String?,
    @SerializedName("l2Id")
    val l2Id: String,
    @SerializedName("priceGroupSequence")
    val priceGroupSequence: String,

    @SerializedName("quantity")
    val quantity: Int,

    @SerializedName("g1ImsStoreId6")
    val g1ImsStoreId6: String
)

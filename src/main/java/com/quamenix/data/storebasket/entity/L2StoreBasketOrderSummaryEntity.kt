package com.quamenix.data.storebasket.entity

import com.google.gson.annotations.SerializedName

/** A store basket's order summary: the products count and its priced lines, each optional. */
data class L2StoreBasketOrderSummaryEntity(
    @SerializedName("productsCount")
    val productsCount: Int,
    @SerializedName("itemsSubtotal")
    val itemsSubtotal: L2StoreBasketOrderSummaryEntryEntity?,
    @SerializedName("subtotal")
    val subtotal: L2StoreBasketOrderSummaryEntryEntity?,
    @SerializedName("tax")
    val tax: L2StoreBasketOrderSummaryEntryEntity?,
    @SerializedName("total")
    val total: L2StoreBasketOrderSummaryEntryEntity?
)

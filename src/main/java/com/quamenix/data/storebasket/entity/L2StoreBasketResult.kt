/*
 * Holds one basket as Gson reads it from JSON, with the pick-up store and order summary as nested
 * objects.
 */
package com.quamenix.data.storebasket.entity

import com.google.gson.annotations.SerializedName

/**
 * Only id and etag are declared nullable.
 */
data class L2StoreBasketResult(
    @SerializedName("id")
    val id: String?,
    @SerializedName("etag")
    val etag: String?,
    @SerializedName("orderSummary")
    val orderSummary: L2StoreBasketOrderSummaryEntity,
    @SerializedName("taxPolicy")
    val taxPolicy: String,
    @SerializedName("purchasePriorityStock")
    val purchasePriorityStock: String,
    @SerializedName("pickUpStore")
    val pickUpStore: StoreInfoEntity
)

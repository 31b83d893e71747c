package com.quamenix.data.product.entity

import com.google.gson.annotations.SerializedName
import com.quamenix.data.search.entity.StockStatus

/**
 * The stock of one l2 (online) or of a product in one store.
 */
data class ProductStock(
    @SerializedName("backInStock") val backInStock: Boolean?,
    @SerializedName("storePurchaseFlag") val storePurchaseFlag: Boolean?,
    @SerializedName("storeStockStatus") val storeStockStatus: StockStatus?,
    @SerializedName("disableSizeChip") val disableSizeChip: Boolean?,
    // The online stock of the l2, as the stock status mapper reads it.
    @SerializedName("quantity") val quantity: Int = 0,
    @SerializedName(value = "statusCode", alternate = ["stockStatus"]) val stockStatus: StockStatus? = null,
    @SerializedName("transitStatus") val transitStatus: String? = null,
    @SerializedName("preOrderEffectiveTime") val preOrderEffectiveTime: String? = null
)

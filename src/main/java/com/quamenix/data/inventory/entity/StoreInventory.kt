/*
 * Gson wrapper for per-store stock: a status string and results keyed by string, each a
 * ProductStock imported under an alias.
 */
package com.quamenix.data.inventory.entity

import com.google.gson.annotations.SerializedName
import com.quamenix.data.product.entity.ProductStock as StoreInventoryStockStatus

data class StoreInventory(
    @SerializedName("status")
    val status: String?,
    @SerializedName("result")
    val result: Map<String, StoreInventoryStockStatus>?,
)

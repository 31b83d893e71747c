/*
 * Gson model of one product's online stock: its quantity, a status parsed from a numeric string,
 * transit and arrival text, a back-in-stock flag and a pre-order time.
 */
package com.quamenix.data.inventory.entity

import com.google.gson.annotations.SerializedName

data class EcInventory(
    @SerializedName("stockQuantity")
    val stockQuantity: Int,
    @SerializedName("stockStatus")
    val stockStatus: InventoryStockStatus,
    @SerializedName("transitStatus")
    val transitStatus: String?,
    @SerializedName("arrivalDescription")
    val arrivalDescription: String? = null,
    @SerializedName("backInStockAvailable")
    val backInStockAvailable: Boolean = false,
    @SerializedName("preOrderEffectiveTime")
    val preOrderEffectiveTime: String?,
)

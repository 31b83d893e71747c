/*
 * Gson wrapper for an inventory response: a status string and nullable EcInventory results keyed
 * by string.
 */
package com.quamenix.data.inventory.entity

import com.google.gson.annotations.SerializedName

data class Inventory(
    @SerializedName("status")
    val status: String?,
    @SerializedName("result")
    val result: Map<String, EcInventory>?,
)

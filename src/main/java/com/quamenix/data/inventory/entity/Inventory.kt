package com.quamenix.data.inventory.entity

import jg.SerializedName

/**
 * Both fields are nullable; callers must handle a missing result map.
 */
data class Inventory(
    @SerializedName("status")
    val status: String?,
    @SerializedName("result")
    val result: Map<String, EcInventory>?,
)

/*
 * Gson-mapped holder for a single l2Id string read from JSON.
 */
package com.quamenix.data.collection.entity

import com.google.gson.annotations.SerializedName

data class BackInStockL2Id(
    @SerializedName("l2Id") val l2Id: String
)

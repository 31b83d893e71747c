package com.quamenix.data.store.entity

import com.google.gson.annotations.SerializedName

/**
 * The store areas response: its status and the areas stores are searched by.
 */
data class StoreArea(
    @SerializedName("status")
    val status: String?,
    @SerializedName("result")
    val result: StoreAreaResult?
)

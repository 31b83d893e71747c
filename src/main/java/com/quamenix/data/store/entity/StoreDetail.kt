package com.quamenix.data.store.entity

import com.google.gson.annotations.SerializedName

/**
 * The store detail response: its status and the stores it holds.
 */
data class StoreDetail(
    @SerializedName("status")
    val status: String,
    @SerializedName("result")
    val result: StoreDetailResult?
)

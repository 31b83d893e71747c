package com.quamenix.data.store.entity

import com.google.gson.annotations.SerializedName

/**
 * The stores of a store detail response; a null items list means no stores.
 */
data class StoreDetailResult(
    @SerializedName("items")
    val items: List<Store>?
)

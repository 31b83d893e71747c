package com.quamenix.data.store.entity

import api.client.PageInfo
import com.google.gson.annotations.SerializedName

/**
 * One page of stores; a null items list means no stores.
 */
data class StoreList(
    @SerializedName("pagination")
    val pagination: PageInfo?,
    @SerializedName("items")
    val items: List<Store>?
)

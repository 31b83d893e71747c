package com.quamenix.data.store.entity

import api.client.PageInfo
import com.google.gson.annotations.SerializedName

/**
 * One page of stores with the stock of the asked product in each.
 */
data class StoreStockDetailList(
    @SerializedName("pagination")
    val pagination: PageInfo?,
    @SerializedName("items")
    val items: List<Store>?
)

package com.quamenix.data.storebasket.entity

import com.google.gson.annotations.SerializedName

data class L2StoreBasketOrderSummaryEntryEntity(
    @SerializedName("price")
    val price: PriceEntity,
    @SerializedName("label")
    val label: String?
)

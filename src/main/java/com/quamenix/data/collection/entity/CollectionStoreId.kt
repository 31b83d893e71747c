/*
 * Store name with its stock status kept as a raw Int rather than CollectionStockStatus.
 */
package com.quamenix.data.collection.entity

import com.google.gson.annotations.SerializedName

data class CollectionStoreId(
    @SerializedName("stockStatus") val stockStatus: Int,
    @SerializedName("storeName") val storeName: String
)

/*
 * Per-store entry: numeric store id, optional store name and an integer stockStatus code.
 */
package com.quamenix.data.collection.entity

import com.google.gson.annotations.SerializedName

data class CollectionGeo(
    @SerializedName("storeId") val storeId: Int,
    @SerializedName("storeName") val storeName: String?,
    @SerializedName("stockStatus") val stockStatus: Int
)

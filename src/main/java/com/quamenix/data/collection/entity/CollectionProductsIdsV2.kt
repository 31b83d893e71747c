/*
 * References a product by l2Id plus a flag marking the representative entry.
 */
package com.quamenix.data.collection.entity

import com.google.gson.annotations.SerializedName

data class CollectionProductsIdsV2(
    @SerializedName("l2Id") val l2Id: String,
    @SerializedName("isRepresentative") val isRepresentative: Boolean
)

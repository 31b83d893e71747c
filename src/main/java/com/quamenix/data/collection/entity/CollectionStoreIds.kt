/*
 * Gson model holding a list of store ID strings.
 */
package com.quamenix.data.collection.entity

import com.google.gson.annotations.SerializedName

data class CollectionStoreIds(
    @SerializedName("storeIds") val storeIds: List<String>
)

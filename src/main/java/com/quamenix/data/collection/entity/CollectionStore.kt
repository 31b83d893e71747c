/*
 * Wraps an optional CollectionStoreId that Gson reads from its annotated key.
 */
package com.quamenix.data.collection.entity

import com.google.gson.annotations.SerializedName

data class CollectionStore(
    @SerializedName("storeId(variable)") val storeId: CollectionStoreId?
)

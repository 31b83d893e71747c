/*
 * Top-level response wrapper with an optional status string and an optional
 * ProductCollectionResult payload.
 */
package com.quamenix.data.collection.entity

import com.google.gson.annotations.SerializedName

data class ProductCollection(
    @SerializedName("status") val status: String?,
    @SerializedName("result") val result: ProductCollectionResult?
)

/*
 * Gson-mapped rating summary for a collection; every field is nullable, so callers must handle
 * absent values.
 */
package com.quamenix.data.collection.entity

import com.google.gson.annotations.SerializedName

data class CollectionRating(
    @SerializedName("average") val average: Float?,
    @SerializedName("count") val count: Int?,
    @SerializedName("fit") val fit: Int?,
    @SerializedName("rateCount") val rateCount: CollectionRateCount?
)

/*
 * Per-star rating tallies from one to five; each count is a nullable Int, so missing keys stay
 * null.
 */
package com.quamenix.data.collection.entity

import com.google.gson.annotations.SerializedName

data class CollectionRateCount(
    @SerializedName("one") val one: Int?,
    @SerializedName("two") val two: Int?,
    @SerializedName("three") val three: Int?,
    @SerializedName("four") val four: Int?,
    @SerializedName("five") val five: Int?
)

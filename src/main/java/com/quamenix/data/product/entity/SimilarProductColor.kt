package com.quamenix.data.product.entity

import com.google.gson.annotations.SerializedName

/**
 * A colour of a similar product, shown when display.showFlag is true.
 */
data class SimilarProductColor(
    @SerializedName("code") val code: String,
    @SerializedName("displayCode") val displayCode: String,
    @SerializedName("filterCode") val filterCode: String,
    @SerializedName("name") val name: String,
    @SerializedName("display") val display: DisplayFlag
)

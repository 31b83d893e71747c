package com.quamenix.data.product.entity

import com.google.gson.annotations.SerializedName

/**
 * A tag of a similar product; isMatched tells whether the viewed product has the same tag.
 */
data class SimilarProductTag(
    @SerializedName("group") val group: String,
    @SerializedName("tag") val tag: String,
    @SerializedName("groupName") val groupName: String,
    @SerializedName("tagName") val tagName: String,
    @SerializedName("isMatched") val isMatched: Boolean?
)

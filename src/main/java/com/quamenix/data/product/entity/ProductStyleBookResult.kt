package com.quamenix.data.product.entity

import api.client.PageInfo
import com.google.gson.annotations.SerializedName

/**
 * One page of the style book entries showing a product (sb-styles).
 */
data class ProductStyleBookResult(
    @SerializedName("pagination") val pagination: PageInfo?,
    @SerializedName("defaultStyles") val defaultStyles: List<DefaultStyle>
) {
    data class DefaultStyle(
        @SerializedName("styleId") val styleId: String,
        @SerializedName("imageUrl") val imageUrl: String
    )
}

/*
 * Styling entry that Gson fills from either outfitId or styleId, and from styleImageUrl or
 * imageUrl.
 */
package com.quamenix.data.product.entity

import com.google.gson.annotations.SerializedName

data class HomeStylingItem(
    @SerializedName(value = "outfitId", alternate = ["styleId"])
    val styleId: String,
    @SerializedName(value = "styleImageUrl", alternate = ["imageUrl"])
    val styleImageUrl: String
)

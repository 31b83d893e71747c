/*
 * One wishlist entry keyed by l2Id, with non-null Boolean flags for representative, alterable and
 * display states.
 */
package com.quamenix.data.collection.entity

import com.google.gson.annotations.SerializedName

data class FavoriteWishListItem(
    @SerializedName("l2Id") val l2Id: String,
    @SerializedName("isRepresentative") val isRepresentative: Boolean,
    @SerializedName("isAlterable") val isAlterable: Boolean,
    @SerializedName("display") val display: Boolean
)

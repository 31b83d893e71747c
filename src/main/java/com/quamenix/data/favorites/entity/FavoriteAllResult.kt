/*
 * Gson response model holding favorites keyed by string with untyped values.
 */
package com.quamenix.data.favorites.entity

import com.google.gson.annotations.SerializedName

data class FavoriteAllResult(
    @SerializedName("favorites")
    val favorites: Map<String, Any>,
)

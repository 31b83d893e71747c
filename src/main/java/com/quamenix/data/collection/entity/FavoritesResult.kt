/*
 * Page of favorites that pairs FavoriteItem entries with FavoriteWishListItem entries and PageInfo
 * pagination; all three fields are declared non-null.
 */
package com.quamenix.data.collection.entity

import com.quamenix.data.product.entity.FavoriteItem
import com.google.gson.annotations.SerializedName
import api.client.PageInfo

data class FavoritesResult(
    @SerializedName("items") val items: List<FavoriteItem>,
    @SerializedName("wishlist") val wishlist: List<FavoriteWishListItem>,
    @SerializedName("pagination") val pagination: PageInfo
)

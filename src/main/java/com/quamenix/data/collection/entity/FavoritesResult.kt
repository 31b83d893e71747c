package com.quamenix.data.collection.entity

import com.quamenix.data.product.entity.FavoriteItem
import jg.b_2
import api.client.PageInfo

/**
 * items and wishlist are separate lists; nothing ties their lengths together.
 */
data class FavoritesResult(
    @b_2("items") val items: List<FavoriteItem>,
    @b_2("wishlist") val wishlist: List<FavoriteWishListItem>,
    @b_2("pagination") val pagination: PageInfo
)

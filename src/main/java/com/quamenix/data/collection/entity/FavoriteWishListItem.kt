package com.quamenix.data.collection.entity

import jg.b_2

/**
 * All four fields are non-null, unlike most other entities here.
 */
data class FavoriteWishListItem(
    @b_2("l2Id") val l2Id: String,
    @b_2("isRepresentative") val isRepresentative: Boolean,
    @b_2("isAlterable") val isAlterable: Boolean,
    @b_2("display") val display: Boolean
)

package com.quamenix.data.product.entity

import jg.b_2

/**
 * Unlike most entities here, both fields are non-null Strings.
 */
data class HomeStylingItem(
    @b_2(value = "outfitId", alternate = ["styleId"])
    val styleId: String,
    @b_2(value = "styleImageUrl", alternate = ["imageUrl"])
    val styleImageUrl: String
)

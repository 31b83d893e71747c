package com.quamenix.data.product.entity

import jg.b_2
import api.client.PageInfo

/**
 * Pagination and styles are both declared non-null, unlike the nullable entities around them.
 */
data class HomeStylingListResult(
    @b_2("pagination")
    val pagination: PageInfo,
    @b_2(value = "images", alternate = ["styles"])
    val styles: List<HomeStylingItem>
)

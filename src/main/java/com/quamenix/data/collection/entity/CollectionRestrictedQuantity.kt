package com.quamenix.data.collection.entity

import jg.b_2

/**
 * Only currency is nullable; price, discountFlag and maxQuantity are non-null primitives.
 */
data class CollectionRestrictedQuantity(
    @b_2("currency") val currency: String?,
    @b_2("price") val price: Double,
    @b_2("discountFlag") val discountFlag: Boolean,
    @b_2("maxQuantity") val maxQuantity: Int
)

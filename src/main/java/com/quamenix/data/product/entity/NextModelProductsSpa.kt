package com.quamenix.data.product.entity

import jg.b_2

/**
 * Same fields as NextModelProduct, but data class equality never matches across the two types.
 */
data class NextModelProductsSpa(
        @b_2("id")
        val id: String?,
        @b_2("priceGroups")
        val priceGroup: List<String>
)

package com.quamenix.data.product.entity

import jg.b_2

/**
 * Both fields may be null, so callers must check each.
 */
data class ProductKingPromotion(
    @b_2("promoId")
    val promoId: String?,
    @b_2("description")
    val description: String?
)

package com.quamenix.data.product.entity

import json.JsonName

/**
 * Both fields are non-nullable, unlike ProductColor, so callers need no null checks.
 */
data class ProductCommonRating(
    @field:JsonName("average")
    val average: Double,
    @field:JsonName("count")
    val count: Int
)

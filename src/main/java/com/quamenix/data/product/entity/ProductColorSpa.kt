package com.quamenix.data.product.entity

import json.JsonName

/**
 * Like ProductColor without hidden and isFavorite, and every field is non-null.
 */
data class ProductColorSpa(
    @field:JsonName("code")
    val code: String,
    @field:JsonName("displayCode")
    val displayCode: String,
    @field:JsonName("filterCode")
    val filterCode: String,
    @field:JsonName("name")
    val name: String,
    @field:JsonName("display")
    val display: DisplayFlag
)

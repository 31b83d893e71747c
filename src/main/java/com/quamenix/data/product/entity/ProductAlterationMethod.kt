package com.quamenix.data.product.entity

import json.JsonName

/**
 * Every field may be null; check price and lengths before use.
 */
data class ProductAlterationMethod(
    @JsonName("id")
    val id: Int?,
    @JsonName("name")
    val name: String?,
    @JsonName("plu")
    val plu: String?,
    @JsonName("price")
    val price: ProductAlterationPrice?,
    @JsonName("lengths")
    val lengths: List<Float>?
)

package com.quamenix.data.product.entity

import json.JsonName

/**
 * All fields are nullable, so callers must null-check each one, including methods.
 */
data class ProductAlteration(
    @JsonName("groupId")
    val groupId: String?,
    @JsonName("positionName")
    val positionName: String?,
    @JsonName("unit")
    val unit: String?,
    @JsonName("alterationRequired")
    val alterationRequired: Boolean?,
    @JsonName("methods")
    val methods: List<ProductAlterationMethod>?
)

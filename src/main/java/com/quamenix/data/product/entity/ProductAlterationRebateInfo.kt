package com.quamenix.data.product.entity

import json.JsonName

/**
 * Either amount may be null independently, so check each one separately.
 */
data class ProductAlterationRebateInfo(
    @JsonName("rebateThreshold")
    val rebateThreshold: Double?,
    @JsonName("priceWithRebate")
    val priceWithRebate: Double?
)

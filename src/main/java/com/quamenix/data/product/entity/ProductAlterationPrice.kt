package com.quamenix.data.product.entity

import json.JsonName

/**
 * The JSON key is "currencys", not "priceCurrency"; keep the annotation when renaming.
 */
data class ProductAlterationPrice(
    @JsonName("currency")
    val currency: String?,
    @JsonName("currencys")
    val priceCurrency: PriceCurrency?,
    @JsonName("value")
    val value: Double?,
    @JsonName("rebateInfo")
    val rebateInfo: ProductAlterationRebateInfo?
)

package com.quamenix.data.product.entity

import json.JsonName

/**
 * discountFlag is never null, but conditions can be null regardless of the flag's value.
 */
data class ProductMultibuyPrice(
	@JsonName("discountFlag")
	val discountFlag: Boolean,
	@JsonName("conditions")
	val conditions: List<ProductMultibuyPriceCondition>?
)

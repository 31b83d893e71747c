package com.quamenix.data.product.entity

import json.JsonName

/**
 * requiredPrice and price are Double, so amounts carry floating-point rounding; currency may be
 * null.
 */
data class ProductMultibuyPriceCondition(
	@JsonName("requiredQuantity")
	val requiredQuantity: Int,
	@JsonName("requiredPrice")
	val requiredPrice: Double,
	@JsonName("price")
	val price: Double,
	@JsonName("currency")
	val currency: String?
)

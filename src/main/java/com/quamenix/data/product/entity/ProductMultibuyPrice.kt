/*
 * Gson reads a discount flag and an optional list of multi-buy price conditions into this class.
 */
package com.quamenix.data.product.entity

import com.google.gson.annotations.SerializedName

data class ProductMultibuyPrice(
	@SerializedName("discountFlag")
	val discountFlag: Boolean,
	@SerializedName("conditions")
	val conditions: List<ProductMultibuyPriceCondition>?
)

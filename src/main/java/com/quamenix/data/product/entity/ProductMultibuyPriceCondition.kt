/*
 * Gson maps one multi-buy price condition: a required quantity, a required price, a price and an
 * optional currency string.
 */
package com.quamenix.data.product.entity

import com.google.gson.annotations.SerializedName

data class ProductMultibuyPriceCondition(
	@SerializedName("requiredQuantity")
	val requiredQuantity: Int,
	@SerializedName("requiredPrice")
	val requiredPrice: Double,
	@SerializedName("price")
	val price: Double,
	@SerializedName("currency")
	val currency: String?
)

/*
 * Extends ProductBase with pickup-specific prices, flags, rating and favorite state that Gson
 * reads from their own keys. The remaining constructor parameters are passed on to the ProductBase
 * constructor in the same order.
 */
package com.quamenix.data.product.entity

import com.google.gson.annotations.SerializedName

/**
 * Only the first four parameters are declared as properties here; the rest reach this object only
 * through ProductBase when this constructor is called.
 */
class ProductPickupResult(
	@SerializedName("prices")
	val prices: SalesPriceSummary?,
	@SerializedName("flags")
	val flags: List<ProductFlag>?,
	@SerializedName("rating")
	val rating: ProductCommonRating?,
	@SerializedName("isFavorite")
	val isFavorite: Boolean?,
	productId: String?,
	priceGroupSequence: String?,
	l1Id: String?,
	name: String?,
	genderName: String?,
	tags: List<String>?,
	repColorDisplayCode: String?,
	sku: ProductBaseSku?,
	image: ProductListImage?,
	colors: List<ProductColor>?,
	salesAvailable: Boolean,
	displayAvailable: Boolean,
	sizes: List<ProductSize>?,
	plds: List<ProductPld>?
) : ProductBase(
	productId,
	priceGroupSequence,
	l1Id,
	name,
	genderName,
	tags,
	repColorDisplayCode,
	sku,
	image,
	colors,
	salesAvailable,
	displayAvailable,
	sizes,
	plds
)

package com.quamenix.data.product.entity

import com.google.gson.annotations.SerializedName

/**
 * Not a data class, so equals, hashCode and copy are not generated. Only the four annotated values
 * are its own properties; the rest pass straight to ProductBase in the same order, where swapping
 * two String parameters would still compile.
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
	name: String?,
	brandName: String?,
	categoryName: String?,
	description: String?,
	tags: List<String>?,
	url: String?,
	sku: ProductBaseSku?,
	image: ProductListImage?,
	colors: List<ProductColor>?,
	isNew: Boolean,
	isSale: Boolean,
	sizes: List<ProductSize>?,
	plds: List<ProductPld>?
) : ProductBase(
	productId,
	name,
	brandName,
	categoryName,
	description,
	tags,
	url,
	sku,
	image,
	colors,
	isNew,
	isSale,
	sizes,
	plds
)

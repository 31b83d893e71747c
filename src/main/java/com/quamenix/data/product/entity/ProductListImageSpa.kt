/*
 * Holds product list image data that Gson parses from the JSON keys main, chip and sub.
 */
package com.quamenix.data.product.entity

import com.google.gson.annotations.SerializedName

data class ProductListImageSpa(
	@SerializedName("main")
	val main: Map<String, ProductImageSpa>,
	@SerializedName("chip")
	val chip: Map<String, String>,
	@SerializedName("sub")
	val sub: List<ProductImageSpa>?
)

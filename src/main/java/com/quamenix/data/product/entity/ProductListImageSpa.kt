package com.quamenix.data.product.entity

import json.JsonName

/**
 * Only sub is nullable; main and chip are non-null maps keyed by String.
 */
data class ProductListImageSpa(
	@JsonName("main")
	val main: Map<String, ProductImageSpa>,
	@JsonName("chip")
	val chip: Map<String, String>,
	@JsonName("sub")
	val sub: List<ProductImageSpa>?
)

package com.quamenix.data.product.entity

import json.JsonName

/**
 * status and result are both nullable; result groups result lists under String keys.
 */
data class ProductPickup(
	@JsonName("status")
	val status: String?,
	@JsonName("result")
	val result: Map<String, List<ProductPickupResult>>?
)

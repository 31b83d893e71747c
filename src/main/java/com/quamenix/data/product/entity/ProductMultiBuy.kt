package com.quamenix.data.product.entity

import json.JsonName

/**
 * All three fields are nullable, so a promotion may arrive without an id, a link or a description.
 */
data class ProductMultiBuy(
	@JsonName("promoId")
	val promoId: String?,
	@JsonName("listPageUrl")
	val listPageUrl: String?,
	@JsonName("description")
	val description: String?
)

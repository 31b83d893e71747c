/*
 * Gson maps a multi-buy promotion's id, list page URL and description, all nullable, into this
 * class.
 */
package com.quamenix.data.product.entity

import com.google.gson.annotations.SerializedName

data class ProductMultiBuy(
	@SerializedName("promoId")
	val promoId: String?,
	@SerializedName("listPageUrl")
	val listPageUrl: String?,
	@SerializedName("description")
	val description: String?
)

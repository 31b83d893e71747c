package com.quamenix.data.product.entity

import json.JsonName

/**
 * display alone has a default, so constructor calls may leave it out.
 */
data class ProductPld(
	@JsonName("code")
	val code: String?,
	@JsonName("displayCode")
	val displayCode: String?,
	@JsonName("name")
	val name: String?,
	@JsonName("hidden")
	val hidden: Boolean?,
  @JsonName("display")
  val display: DisplayFlag? = null
)

/*
 * Gson maps a ProductPld entry; display alone defaults to null, so Kotlin callers may leave it
 * out.
 */
package com.quamenix.data.product.entity

import com.google.gson.annotations.SerializedName

data class ProductPld(
	@SerializedName("code")
	val code: String?,
	@SerializedName("displayCode")
	val displayCode: String?,
	@SerializedName("name")
	val name: String?,
	@SerializedName("hidden")
	val hidden: Boolean?,
  @SerializedName("display")
  val display: DisplayFlag? = null
)

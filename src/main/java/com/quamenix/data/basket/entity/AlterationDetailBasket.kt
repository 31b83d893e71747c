/*
 * Gson-mapped alteration of a basket item: a plu, a numeric length with its text form, and a unit,
 * all nullable.
 */
package com.quamenix.data.basket.entity

import com.google.gson.annotations.SerializedName

data class AlterationDetailBasket(
  @SerializedName("plu")
  val plu: String?,
  @SerializedName("length")
  val length: Number?,
  @SerializedName("lengthString")
  val lengthString: String?,
  @SerializedName("unit")
  val unit: String?
)

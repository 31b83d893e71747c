package com.quamenix.data.basket.entity

import com.google.gson.annotations.SerializedName

/**
 * Gson-mapped basket item: a basket id, an l2Id, a non-null quantity and an optional list of
 * AlterationDetailBasket entries.
 */
data class NewBasketItemV1(
  @SerializedName("basketId")
  val basketId: String?,
  @SerializedName("l2Id")
  val l2Id: String?,
  @SerializedName("quantity")
  val quantity: Int,
  @SerializedName("alterationList")
  val alterationList: List<AlterationDetailBasket>?
)

/*
 * Gson-mapped pair of basket ids, a base one and an extra one, both nullable.
 */
package com.quamenix.data.basket.entity

import com.google.gson.annotations.SerializedName

data class BasketMergence(
  @SerializedName("baseBasketId")
  val baseBasketId: String?,
  @SerializedName("extraBasketId")
  val extraBasketId: String?
)

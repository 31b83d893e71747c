/*
 * Gson-mapped order summary: a product count, BasketOrderGroup lists for orders and additions, and
 * single PostBasketOrder entries for subtotal and total.
 */
package com.quamenix.data.basket.entity

import com.google.gson.annotations.SerializedName

data class BasketOrderSummary(
  @SerializedName("productsCount")
  val productsCount: Int,
  @SerializedName("orders")
  val orders: BasketOrderGroup?,
  @SerializedName("subtotal")
  val subtotal: PostBasketOrder?,
  @SerializedName("additions")
  val additions: BasketOrderGroup?,
  @SerializedName("total")
  val total: PostBasketOrder?
)

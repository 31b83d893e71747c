/*
 * Basket result whose id Gson reads from either "id" or "basketId" and writes back under "id".
 */
package com.quamenix.data.basket.entity

import com.google.gson.annotations.SerializedName

data class BasketResultV2(
  @SerializedName(value = "id", alternate = ["basketId"])
  val basketId: String,
  @SerializedName("orderSummary")
  val orderSummary: BasketOrderSummary?
)

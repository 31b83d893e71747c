package com.quamenix.data.basket.entity

import jg.SerializedName

/**
 * basketId is declared non-null; the order summary may be absent.
 */
data class BasketResult(
  @SerializedName("basketId")
  val basketId: String,
  @SerializedName("orderSummary")
  val orderSummary: BasketOrderSummary?
)

package com.quamenix.data.basket.entity

import jg.SerializedName

/**
 * Response wrapper; result is nullable, so callers must check it first.
 */
data class Basket(
  @SerializedName("status")
  val status: String?,
  @SerializedName("result")
  val result: BasketResult?
)

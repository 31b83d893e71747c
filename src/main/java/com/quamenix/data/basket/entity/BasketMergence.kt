package com.quamenix.data.basket.entity

import jg.SerializedName

/**
 * Both basket IDs are nullable, so either side may be missing.
 */
data class BasketMergence(
  @SerializedName("baseBasketId")
  val baseBasketId: String?,
  @SerializedName("extraBasketId")
  val extraBasketId: String?
)

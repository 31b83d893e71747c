package com.quamenix.data.basket.entity

import jg.SerializedName

/**
 * Holds a currency code and symbol; neither field is declared nullable.
 */
data class Currency(
  @SerializedName("code")
  val code: String,
  @SerializedName("symbol")
  val symbol: String
)

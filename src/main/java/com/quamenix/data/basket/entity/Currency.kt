package com.quamenix.data.basket.entity

import com.google.gson.annotations.SerializedName

/**
 * Gson-mapped currency holding a code and a symbol, both declared non-null.
 */
data class Currency(
  @SerializedName("code")
  val code: String,
  @SerializedName("symbol")
  val symbol: String
)

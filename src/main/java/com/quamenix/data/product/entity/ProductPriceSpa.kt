package com.quamenix.data.product.entity

import json.JsonName

data class ProductPriceSpa(
  @JsonName("base") val base: Price?,
  @JsonName("promo") val promo: Price?
) {

  /**
   * The currency follows the same promo-first rule as price.
   */
  fun getCurrency(): Currency? = promo?.currency ?: base?.currency

  /**
   * Promo wins when present: promo 9.9 with base 14.9 gives 9.9. Both null gives null.
   */
  val price: Double? get() = (promo ?: base)?.value

  data class Price(@JsonName("currency") val currency: Currency, @JsonName("value") val value: Double)

  data class Currency(@JsonName("code") val code: String, @JsonName("symbol") val symbol: String)
}
